/*
 * Wraps message requests from app.api2.MessageRepository and delivers their outcomes to the
 * caller's MutableLiveData as NewBaseViewModel values. The wrapped class shares this class's
 * simple name, so it is always referred to by its full package. Every method calls
 * AppHelper.configureHttpClient, subscribes on the io scheduler and observes on the Android main
 * thread. Each failure posts a view model with the exception's code and message. On a successful
 * reply with a non-null result, loadMessageHome also writes the unread total into the shared
 * LiveDataStore and into ConfigStore, whichever way isHomeOnly is set.
 */
package account.facade;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseObserver;
import com.norvitor.maintab.base.NewBaseViewModel;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.model.MessageHomeModel;
import com.norvitor.maintab.model.MessageModel;

import app.community.filter.AppHelper;
import app.community.filter.ConfigStore;
import common.net.ApiResponse;
import common.net.error.ApiException;

import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageRepository {
    /**
     * With isHomeOnly true the list is not posted to liveData and only the total count is
     * published; with false the caller receives the message types plus one appended entry.
     */
    public static void loadMessageHome(MutableLiveData<NewBaseViewModel<List<MessageModel>>> liveData, boolean isHomeOnly) {
        AppHelper.configureHttpClient();
        app.api2.MessageRepository.getInstance().getMessageHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MessageHomeModel>() {
                    @Override
                    public void onSuccess(ApiResponse<MessageHomeModel> response) throws Exception {
                        if (response.getResult() != null) {
                            if (!isHomeOnly) {
                                NewBaseViewModel responseViewModel = new NewBaseViewModel();
                                // getMsgTypes must return a non-null, mutable list, because it is
                                // iterated and then appended to in place.
                                List<MessageModel> messageModelList = response.getResult().getMsgTypes();
                                for (int i = 0; i < messageModelList.size(); i++) {
                                    // Each entry's title is overwritten with its type name, so
                                    // every row, including the appended one, exposes its label
                                    // through the title.
                                    messageModelList.get(i).setTitle(messageModelList.get(i).getTypeName());
                                }
                                // Appends a synthetic entry of type 4 after the server's types.
                                // Its title is a fixed string, swapped for a different fixed
                                // string when the configured channel matches the checked value;
                                // getChannel must be non-null because equals is called on it.
                                MessageModel messageModel = new MessageModel();
                                messageModel.setType(4);
                                messageModel.setTitle("专题推荐");
                                if (ConfigStore.getInstance().getChannel().equals("xiaomi")) {
                                    messageModel.setTitle("为您推荐专题");
                                }
                                messageModelList.add(messageModel);
                                responseViewModel.setModel(messageModelList);
                                // postValue is used here while the failure path uses setValue;
                                // postValue hands the value to the main thread later, so it can
                                // arrive after code that runs right after this callback.
                                liveData.postValue(responseViewModel);
                            }
                            // The total count is published under the shared key
                            // main_message_total_count and saved in ConfigStore even when
                            // isHomeOnly is true, so other observers see it on every successful
                            // reply with a non-null result.
                            LiveDataStore.getInstance().getLiveData("main_message_total_count", Integer.class).postValue(response.getResult().getTotalCount());
                            ConfigStore.getInstance().setMessageCount(response.getResult().getTotalCount());
                        }
                    }

                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel response = new NewBaseViewModel();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }
                });
    }

    /**
     * Calls getHiddenGroup with the group id; liveData receives true only when the reply code is
     * 1, and any other code posts nothing.
     */
    public static void leaveGroup(MutableLiveData<NewBaseViewModel<Boolean>> liveData, String group_id) {
        AppHelper.configureHttpClient();
        app.api2.MessageRepository.getInstance().getHiddenGroup(group_id)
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
                        if ((response.getCode() == 1)) {
                            NewBaseViewModel<Boolean> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(true);
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    public static void loadMessageTypes(MutableLiveData<NewBaseViewModel<List<MessageModel>>> liveData) {
        AppHelper.configureHttpClient();
        app.api2.MessageRepository.getInstance().getGroupList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MessageModel>>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<List<MessageModel>> response = new NewBaseViewModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<MessageModel>> response) throws Exception {
                        // No guard here: the view model is posted even when the result is null, so
                        // observers must handle a null model.
                        NewBaseViewModel<List<MessageModel>> responseViewModel = new NewBaseViewModel<>();
                        responseViewModel.setModel(response.getResult());
                        liveData.setValue(responseViewModel);
                    }
                });
    }

    /**
     * params is passed to setAllRead unchanged; as in leaveGroup, only code 1 yields a true model
     * and any other code posts nothing.
     */
    public static void markMessagesRead(MutableLiveData<NewBaseViewModel<Boolean>> liveData, Map<String, Object> params) {
        AppHelper.configureHttpClient();
        app.api2.MessageRepository.getInstance().setAllRead(params)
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
                        if ((response.getCode() == 1)) {
                            NewBaseViewModel<Boolean> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(true);
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }
}
