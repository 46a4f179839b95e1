/*
 * Runs topic requests through TopicRepository and posts each outcome into the caller's
 * MutableLiveData as a NewBaseViewModel. Each method calls AppHelper.configureHttpClient,
 * subscribes on the io scheduler and observes on the Android main thread. On failure it posts the
 * exception's code and message. On success it posts only when that method's guard holds, otherwise
 * leaving liveData untouched. The two list loaders first reshape a loose parameter map into page,
 * keyword and an id list, and requestTopicByEmail may substitute the observer's message for the
 * exception's own.
 */
package account.facade;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.MyTopicInfoModel;
import com.norvitor.maintab.model.MyTopicModel;
import com.norvitor.maintab.model.MyTopicRequestBodyModel;

import app.api2.TopicRepository;
import app.community.filter.AppHelper;
import common.net.ApiResponse;
import common.net.error.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyTopicRepository {
    /**
     * params must be non-null. Only page, keyword and ids are read, and any other keys are
     * dropped. The value under ids is cast without a check, so a non-List value throws
     * ClassCastException here, and a list holding other element types is not caught at this point.
     */
    public static void loadMyTopics(MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> liveData, Map<String, Object> params) {
        List<Integer> ids = (List<Integer>) params.get("ids");
        // A missing ids entry becomes an empty list, so searchPlaces always gets a non-null list.
        if (ids == null) {
            ids = new ArrayList<>();
        }
        Map<String, Object> mapParams = new HashMap<>();
        // page is copied as-is, so a missing page is sent as a null value, whereas a missing
        // keyword becomes an empty string.
        mapParams.put("page", params.get("page"));
        mapParams.put("keyword", params.get("keyword") == null ? "" : params.get("keyword"));
        AppHelper.configureHttpClient();
        // The reply is a BaseListResultModel wrapper; only its getData list is forwarded below,
        // and nothing else from the wrapper reaches the caller.
        TopicRepository.getInstance().searchPlaces(mapParams, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<MyTopicModel>>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<List<MyTopicModel>> response = new NewBaseViewModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BaseListResultModel<MyTopicModel>> response) throws Exception {
                        if (response.getResult() != null) {
                            NewBaseViewModel<List<MyTopicModel>> responseViewModel = new NewBaseViewModel<>();
                            // getData may itself be null; it is set as the model without a check.
                            responseViewModel.setModel(response.getResult().getData());
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    /**
     * Same parameter shaping as loadMyTopics, with identical defaults for ids and keyword, but the
     * request goes to searchBooths.
     */
    public static void loadMyCollectTopics(MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> liveData, Map<String, Object> params) {
        List<Integer> ids = (List<Integer>) params.get("ids");
        if (ids == null) {
            ids = new ArrayList<>();
        }
        Map<String, Object> mapParams = new HashMap<>();
        mapParams.put("page", params.get("page"));
        mapParams.put("keyword", params.get("keyword") == null ? "" : params.get("keyword"));
        AppHelper.configureHttpClient();
        TopicRepository.getInstance().searchBooths(mapParams, ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<MyTopicModel>>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<List<MyTopicModel>> response = new NewBaseViewModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<BaseListResultModel<MyTopicModel>> response) throws Exception {
                        if (response.getResult() != null) {
                            NewBaseViewModel<List<MyTopicModel>> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(response.getResult().getData());
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    /**
     * Sends the id to copyTopic and posts the topic info that comes back; only a non-null result
     * is required, not a code of 1.
     */
    public static void loadTopicInfo(MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> liveData, int id) {
        AppHelper.configureHttpClient();
        TopicRepository.getInstance().copyTopic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyTopicInfoModel>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<MyTopicInfoModel> response = new NewBaseViewModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<MyTopicInfoModel> response) throws Exception {
                        if (response.getResult() != null) {
                            NewBaseViewModel<MyTopicInfoModel> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(response.getResult());
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    /**
     * Sends the request body to createTopic; the returned topic is posted only when the result is
     * non-null and the code is 1, the same guard updateTopic uses.
     */
    public static void saveTopic(MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> liveData, MyTopicRequestBodyModel params) {
        AppHelper.configureHttpClient();
        TopicRepository.getInstance().createTopic(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyTopicInfoModel>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<MyTopicInfoModel> response = new NewBaseViewModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<MyTopicInfoModel> response) throws Exception {
                        if (response.getResult() != null && response.getCode() == 1) {
                            NewBaseViewModel<MyTopicInfoModel> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(response.getResult());
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    /**
     * Sends all ids in one destroyTopics call. Success needs both a non-null result and code 1, so
     * a reply with code 1 but no result posts nothing, even though the model posted is just true.
     */
    public static void deleteTopics(MutableLiveData<NewBaseViewModel<Boolean>> liveData, List<Integer> topic_ids) {
        AppHelper.configureHttpClient();
        TopicRepository.getInstance().destroyTopics(topic_ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<Boolean> response = new NewBaseViewModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> response) throws Exception {
                        if (response.getResult() != null && response.getCode() == 1) {
                            NewBaseViewModel<Boolean> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(true);
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    /**
     * Sends the topic id and email text to exportTopic and posts true on a non-null result with
     * code 1.
     */
    public static void requestTopicByEmail(MutableLiveData<NewBaseViewModel<Boolean>> liveData, int topic_id, String emailText) {
        AppHelper.configureHttpClient();
        TopicRepository.getInstance().exportTopic(topic_id, emailText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<Boolean> response = new NewBaseViewModel<>();
                        // The message set here is always replaced by the branch below; only the
                        // error code keeps this assignment's effect.
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        // For codes -101 and -96, a non-empty message from the observer replaces
                        // the exception's text. For example, code -96 with message "x" posts "x",
                        // while code -96 with an empty message, or code -1 with any message, posts
                        // getMsg.
                        if ((httpException.getCode() == -101 || (httpException.getCode() == -96)) && message != null && message.length() > 0) {
                            response.setErrorMsg(message);
                        } else {
                            response.setErrorMsg(httpException.getMsg());
                        }
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> response) throws Exception {
                        if (response.getResult() != null && response.getCode() == 1) {
                            NewBaseViewModel<Boolean> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(true);
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    /**
     * Fetches a topic by id via getTopic; unlike saveTopic and updateTopic, a non-null result
     * alone is enough to post it.
     */
    public static void loadTopicDetail(MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> liveData, int id) {
        AppHelper.configureHttpClient();
        TopicRepository.getInstance().getTopic(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyTopicInfoModel>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<MyTopicInfoModel> response = new NewBaseViewModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<MyTopicInfoModel> response) throws Exception {
                        if (response.getResult() != null) {
                            NewBaseViewModel<MyTopicInfoModel> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(response.getResult());
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    /**
     * Sends the edited body to updateTopic and posts the returned topic only on a non-null result
     * with code 1.
     */
    public static void updateTopic(MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> liveData, MyTopicRequestBodyModel params) {
        AppHelper.configureHttpClient();
        TopicRepository.getInstance().updateTopic(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MyTopicInfoModel>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<MyTopicInfoModel> response = new NewBaseViewModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<MyTopicInfoModel> response) throws Exception {
                        if (response.getResult() != null && response.getCode() == 1) {
                            NewBaseViewModel<MyTopicInfoModel> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(response.getResult());
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    /**
     * Loads the topic list from getTopicIndex with no parameters, posting it whenever the result
     * is non-null.
     */
    public static void loadAllTopics(MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> liveData) {
        AppHelper.configureHttpClient();
        TopicRepository.getInstance().getTopicIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MyTopicModel>>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<List<MyTopicModel>> response = new NewBaseViewModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<MyTopicModel>> response) throws Exception {
                        if (response.getResult() != null) {
                            NewBaseViewModel<List<MyTopicModel>> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(response.getResult());
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }
}
