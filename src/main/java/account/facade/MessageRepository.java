package account.facade;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.base.BaseResponseModel;
import com.norvitor.common.util.LiveDataBus;
import com.norvitor.maintab.base.BaseViewModel;
import com.norvitor.maintab.model.MessageHomeModel;
import com.norvitor.maintab.model.MessageModel;

import app.community.filter.AppHelper;
import app.community.filter.UserSession;
import common.net.ApiResponse;
import common.net.error.ApiException;

import java.util.List;
import java.util.Map;

/**
 * Static helpers for message requests. Each publishes a model on success, or the error code and
 * message on failure, into the given LiveData.
 */
public class MessageRepository {
    /**
     * With isHomeOnly true the LiveData gets no success value; only the total count is broadcast
     * and stored.
     */
    public static void loadMessageHome(MutableLiveData<BaseViewModel<List<MessageModel>>> liveData, boolean isHomeOnly) {
        AppHelper.onRequestStart();
        app.api2.MessageRepository.getInstance().getMessageHome()
                .subscribeOn(f.a.e1.b_2.c())
                .observeOn(f.a.s0.d.a_2.c())
                .subscribe(new BaseObserver<MessageHomeModel>() {
                    @Override
                    public void onSuccess(ApiResponse<MessageHomeModel> response) throws Exception {
                        if (response.getResult() != null) {
                            if (!isHomeOnly) {
                                BaseViewModel responseViewModel = new BaseViewModel();
                                // The list from the reply is changed in place: each title is
                                // copied from its type name and one extra entry is appended.
                                List<MessageModel> messageModelList = response.getResult().getMsgTypes();
                                for (int i = 0; i < messageModelList.size(); i++) {
                                    messageModelList.get(i).setTitle(messageModelList.get(i).getTypeName());
                                }
                                // The appended entry has type 4 and always sits last. Its title
                                // depends on the session channel.
                                MessageModel messageModel = new MessageModel();
                                messageModel.setType(4);
                                messageModel.setTitle("专题推荐");
                                if (UserSession.getInstance().getChannel().equals("xiaomi")) {
                                    messageModel.setTitle("为您推荐专题");
                                }
                                messageModelList.add(messageModel);
                                responseViewModel.setModel(messageModelList);
                                // Success goes through postValue, which hands the value to the
                                // main thread later rather than at once, as setValue does in
                                // onFailure.
                                liveData.postValue(responseViewModel);
                            }
                            // For every non-null result, whatever isHomeOnly is, the count is
                            // broadcast on "main_message_total_count" and saved in the session.
                            LiveDataBus.get().with("main_message_total_count", Integer.class).postValue(response.getResult().getTotalCount());
                            UserSession.getInstance().setMessageCount(response.getResult().getTotalCount());
                        }
                    }

                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        BaseViewModel response = new BaseViewModel();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }
                });
    }

    public static void leaveGroup(MutableLiveData<BaseResponseModel<Boolean>> liveData, String group_id) {
        AppHelper.onRequestStart();
        app.api2.MessageRepository.getInstance().getHiddenGroup(group_id)
                .subscribeOn(f.a.e1.b_2.c())
                .observeOn(f.a.s0.d.a_2.c())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        BaseResponseModel<Boolean> response = new BaseResponseModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> response) throws Exception {
                        // True is published only when the reply code is 1; other codes publish
                        // nothing.
                        if ((response.getCode() == 1)) {
                            BaseResponseModel<Boolean> responseViewModel = new BaseResponseModel<>();
                            responseViewModel.setModel(true);
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    public static void loadMessageTypes(MutableLiveData<BaseResponseModel<List<MessageModel>>> liveData) {
        AppHelper.onRequestStart();
        app.api2.MessageRepository.getInstance().getGroupList()
                .subscribeOn(f.a.e1.b_2.c())
                .observeOn(f.a.s0.d.a_2.c())
                .subscribe(new BaseObserver<List<MessageModel>>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        BaseResponseModel<List<MessageModel>> response = new BaseResponseModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<MessageModel>> response) throws Exception {
                        // There is no null or code check: the result is published as is, so the
                        // model may be null.
                        BaseResponseModel<List<MessageModel>> responseViewModel = new BaseResponseModel<>();
                        responseViewModel.setModel(response.getResult());
                        liveData.setValue(responseViewModel);
                    }
                });
    }

    /**
     * params is passed through unchanged. Success publishes true only for reply code 1.
     */
    public static void markMessagesRead(MutableLiveData<BaseViewModel<Boolean>> liveData, Map<String, Object> params) {
        AppHelper.onRequestStart();
        app.api2.MessageRepository.getInstance().setAllRead(params)
                .subscribeOn(f.a.e1.b_2.c())
                .observeOn(f.a.s0.d.a_2.c())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        BaseViewModel<Boolean> response = new BaseViewModel<>();
                        response.setErrorMsg(httpException.getMsg());
                        response.setErrorCode(httpException.getCode());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> response) throws Exception {
                        if ((response.getCode() == 1)) {
                            BaseViewModel<Boolean> responseViewModel = new BaseViewModel<>();
                            responseViewModel.setModel(true);
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }
}
