/*
 * Wraps the account-related UserApi calls (login, registration, verification codes, tenant choice,
 * profile and config lookups) and delivers each outcome to a caller-supplied MutableLiveData.
 * Every method first calls AppHelper.configureHttpClient(), subscribes on the io scheduler and
 * observes on the Android main thread, so the BaseObserver callbacks can call setValue directly.
 * Failures become a NewBaseViewModel carrying the exception's code and message. Successes become a
 * NewBaseViewModel holding the result, or true for calls without a useful payload. Several methods
 * also merge data into the JSON user info kept in ConfigStore, and loginByTenant chains into
 * loadUserBriefInfo(null) to refresh that stored state.
 */
package account.facade;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.model.CommonListItemModel;
import com.norvitor.common.model.IndustryListModel;
import com.norvitor.common.model.RegisterTrialModel;
import com.norvitor.common.model.TenantShareConfigResponse;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.AuthUpdateBodyModel;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.ChooseEnterpriseModel;
import com.norvitor.maintab.model.OauthUserModel;
import com.norvitor.maintab.model.UserBriefInfoModel;
import com.norvitor.maintab.model.UserModel;

import app.api2.UserApi;
import app.model.TenantStatus;
import app.community.filter.AppHelper;
import app.community.filter.ConfigStore;
import app.event.track.Logger;
import app.util.StringUtils;
import common.net.error.ApiException;
import common.net.ApiResponse;
import app.event.track.AppConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户账号相关接口调用，结果写入传入的 LiveData。
 */
public class AccountFacade {

    /**
     * Posts true once the auth update is accepted; the liveData must be non-null because both
     * callbacks call setValue on it.
     */
    public static void updateAuth(MutableLiveData<NewBaseViewModel<Boolean>> liveData, AuthUpdateBodyModel model) {
        AppHelper.configureHttpClient();
        // The io/main scheduler pair used throughout lets the network call run off the UI thread
        // while setValue, which LiveData only allows on the main thread, runs on the main thread.
        UserApi.getInstance().submitAuthUpdate(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    // Only code and message are copied from the exception; no custom error code is
                    // set here, unlike sendVoiceCode.
                    NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }
                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    // Both a non-null result and code 1 are required; any other response reaching
                    // onSuccess posts nothing, so observers see no update at all.
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setModel(true);
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Requests a voice verification code for the mobile number and posts true on code 1.
     */
    public static void sendVoiceCode(MutableLiveData<NewBaseViewModel<Boolean>> liveData, String mobile) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().sendVoiceCode(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    // The server's custom error code is forwarded as a string only when
                    // StringUtils.isValid accepts it, so callers can tell specific rejections
                    // apart from the generic code.
                    if (StringUtils.isValid(apiException.getErrCode())) {
                        vm.setCustomErrCode(apiException.getErrCode().toString());
                    }
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    // Success depends on code 1 alone; the result body may be null for this call.
                    if (httpResult.getCode() == 1) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setModel(true);
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Sends a verification code; usage is passed straight to UserApi.sendVerifyCode, and true is
     * posted when a non-null result arrives with code 1.
     */
    public static void sendCodeToUser(MutableLiveData<NewBaseViewModel<Boolean>> liveData, String mobile, int usage) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().sendVerifyCode(mobile, usage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setModel(true);
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Sends the mobile number and the two industry ids to registerWithIndustry and posts the
     * returned UserModel; the Integer ids may be null and are forwarded unchanged.
     */
    public static void updateIndustry(MutableLiveData<NewBaseViewModel<UserModel>> liveData, String mobile, Integer firstIndustryId, Integer secondIndustryId) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().registerWithIndustry(mobile, firstIndustryId, secondIndustryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<UserModel>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<UserModel> httpResult) throws Exception {
                    // The UserModel is posted only with code 1 and a non-null result.
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Registers with mobile, password, code and email and posts the returned UserModel.
     */
    public static void registerByEmail(MutableLiveData<NewBaseViewModel<UserModel>> liveData, String mobile, String password, String code, String email) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().register(mobile, password, code, email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<UserModel>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<UserModel> httpResult) throws Exception {
                    // Only the result is checked here; the response code is not looked at, so any
                    // non-null UserModel counts as success.
                    if (httpResult.getResult() != null) {
                        NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Runs the OAuth token lookup and posts the raw OauthUserModel, letting the caller inspect its
     * status itself.
     */
    public static void loadOauthUser(MutableLiveData<NewBaseViewModel<OauthUserModel>> liveData, String token) {
        AppHelper.configureHttpClient();
        // The token goes into the request body as a map under the key "token", the same shape
        // loginByOauthToken uses.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        UserApi.getInstance().oauthLogin(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<OauthUserModel>() {
                @Override
                public void onSuccess(ApiResponse<OauthUserModel> httpResult) throws Exception {
                    // A null result posts nothing; the code is not checked.
                    if (httpResult.getResult() != null) {
                        NewBaseViewModel<OauthUserModel> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }

                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<OauthUserModel> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }
            });
    }

    /**
     * Password login; mobile, password, code and username are forwarded as given and the returned
     * UserModel is posted when non-null.
     */
    public static void loginByPassword(MutableLiveData<NewBaseViewModel<UserModel>> liveData, String mobile, String password, String code, String username) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().login(mobile, password, code, username)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<UserModel>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<UserModel> httpResult) throws Exception {
                    if (httpResult.getResult() != null) {
                        NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * SMS login with mobile and code; the same loginBySms call is reused by loginByOauthToken for
     * its status 2 path.
     */
    public static void loginByMobileCode(MutableLiveData<NewBaseViewModel<UserModel>> liveData, String mobile, String code) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().loginBySms(mobile, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<UserModel>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<UserModel> httpResult) throws Exception {
                    if (httpResult.getResult() != null) {
                        NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Turns an OAuth token into a UserModel in one chain: the token lookup's status decides
     * whether the user comes straight from the response or from a further SMS login, and the final
     * UserModel reaches the same observer either way.
     */
    public static void loginByOauthToken(MutableLiveData<NewBaseViewModel<UserModel>> liveData, String token) {
        AppHelper.configureHttpClient();
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        UserApi.getInstance().oauthLogin(map)
            // status 1 直接返回用户信息，status 2 用手机号和验证码登录，其余情况返回错误
            .flatMap((Function<ApiResponse<OauthUserModel>, ObservableSource<ApiResponse<UserModel>>>) oauthResponse -> {
                // A missing OAuth result is turned into a synthetic response with code -2 and a
                // null result instead of an error; because the onSuccess below posts only non-null
                // results, such a response posts nothing there.
                if (oauthResponse.getResult() == null) {
                    ApiResponse<UserModel> empty = new ApiResponse<>();
                    empty.setCode(-2);
                    empty.setMsg("出错请重试");
                    empty.setResult(null);
                    return Observable.just(empty);
                } else if (oauthResponse.getResult().getStatus() == 1) {
                    ApiResponse<UserModel> resp = new ApiResponse<>();
                    if (oauthResponse.getResult().getInfo() != null) {
                        resp.setCode(1);
                        resp.setMsg("成功");
                        resp.setResult(oauthResponse.getResult().getInfo());
                        return Observable.just(resp);
                    } else {
                        resp.setCode(-2);
                        resp.setMsg("出错请重试");
                        resp.setResult(null);
                        return Observable.just(resp);
                    }
                } else if (oauthResponse.getResult().getStatus() == 2) {
                    // The SMS login is attempted only when info exists and both its mobile and
                    // code have at least one character; an empty mobile or code falls to the -2
                    // response instead.
                    if (oauthResponse.getResult().getInfo() != null &&
                        oauthResponse.getResult().getInfo().getMobile().length() > 0 &&
                        oauthResponse.getResult().getInfo().getCode().length() > 0) {
                        // Returning the loginBySms observable makes flatMap subscribe to it, so
                        // its response replaces the OAuth one downstream.
                        return UserApi.getInstance().loginBySms(
                            oauthResponse.getResult().getInfo().getMobile(),
                            oauthResponse.getResult().getInfo().getCode());
                    } else {
                        ApiResponse<UserModel> fail = new ApiResponse<>();
                        fail.setCode(-2);
                        fail.setMsg("出错请重试");
                        fail.setResult(null);
                        return Observable.just(fail);
                    }
                } else {
                    // Any status other than 1 or 2, for example 0 or 3, yields the same code -2
                    // response with a null result.
                    ApiResponse<UserModel> fail = new ApiResponse<>();
                    fail.setCode(-2);
                    fail.setMsg("出错请重试");
                    fail.setResult(null);
                    return Observable.just(fail);
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<UserModel>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<UserModel> httpResult) throws Exception {
                    // Whether the UserModel came from status 1 or from the chained SMS login, only
                    // a non-null result is posted.
                    if (httpResult.getResult() != null) {
                        NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Loads the registration trial state and posts it when the result is non-null and the code is
     * 1.
     */
    public static void loadTrialStatus(MutableLiveData<NewBaseViewModel<RegisterTrialModel>> liveData) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().getRegisterTrial()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<RegisterTrialModel>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<RegisterTrialModel> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<RegisterTrialModel> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        NewBaseViewModel<RegisterTrialModel> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Sends the current and new password to changePassword; true is posted only for a non-null
     * result with code 1.
     */
    public static void changePassword(MutableLiveData<NewBaseViewModel<Boolean>> liveData, String password, String new_password) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().changePassword(password, new_password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setModel(true);
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Calls UserApi.updateAuth with the body and posts true for a non-null result with code 1.
     */
    public static void submitAuth(MutableLiveData<NewBaseViewModel<Boolean>> liveData, AuthUpdateBodyModel model) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().updateAuth(model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setModel(true);
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Searches by keyword and page number and posts only the item list, not the paging wrapper.
     */
    public static void searchList(MutableLiveData<NewBaseViewModel<List<CommonListItemModel>>> liveData, String keyword, int page) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().searchBrands(keyword, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<BaseListResultModel<CommonListItemModel>>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<List<CommonListItemModel>> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<BaseListResultModel<CommonListItemModel>> httpResult) throws Exception {
                    if (httpResult.getResult() != null) {
                        NewBaseViewModel<List<CommonListItemModel>> vm = new NewBaseViewModel<>();
                        // The list is unwrapped from BaseListResultModel.getData(); the response
                        // code is not checked, only that the wrapper is non-null.
                        vm.setModel(httpResult.getResult().getData());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Resets the password with mobile, new password and verification code; success depends only on
     * code 1.
     */
    public static void updateUserPassword(MutableLiveData<NewBaseViewModel<Boolean>> liveData, String mobile, String password, String code) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().resetPassword(mobile, password, code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    if (httpResult.getCode() == 1) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setModel(true);
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Switches the session to the chosen tenant. On success it saves the enterprise id, the
     * returned token, the employee id and tenant id into ConfigStore, then notifies the caller,
     * reloads brief user info into local storage and schedules the push-token report. liveData may
     * be null; id may be null too.
     */
    public static void loginByTenant(MutableLiveData<NewBaseViewModel<Boolean>> liveData, Integer id) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().chooseTenant(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<UserModel>() {
                @Override
                public void onSuccess(ApiResponse<UserModel> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        // Unboxing a null id would throw, so null is stored as enterprise id 0;
                        // for example id 42 stores 42 and null stores 0.
                        int enterpriseId = id == null ? 0 : id;
                        ConfigStore.getInstance().setEnterpriseId(enterpriseId);
                        // The stored token and user info are only updated when the response
                        // carries a non-empty token; with an empty token the enterprise id is
                        // still saved and the flow continues.
                        if (httpResult.getResult().getToken() != null && httpResult.getResult().getToken().length() > 0) {
                            ConfigStore.getInstance().setUimsToken(httpResult.getResult().getToken());
                            Gson gson = new Gson();
                            UserModel model;
                            // The stored user info JSON is parsed and updated in place, so fields
                            // set elsewhere, such as the position name, survive; an empty string
                            // starts from a blank UserModel.
                            if (ConfigStore.getInstance().getUserInfo().length() > 0) {
                                model = gson.fromJson(ConfigStore.getInstance().getUserInfo(), UserModel.class);
                            } else {
                                model = new UserModel();
                            }
                            model.setUims_token(httpResult.getResult().getToken());
                            // The employee id becomes both the model's user id and ConfigStore's
                            // uid, so the two stay in step.
                            model.setUser_id(httpResult.getResult().getEmployeeId());
                            ConfigStore.getInstance().setUid(String.valueOf(httpResult.getResult().getEmployeeId()));
                            // Tenant id is written only when an id was passed; with null the
                            // stored tenant id keeps its previous value.
                            if (id != null) {
                                model.setTenantId(id);
                                ConfigStore.getInstance().setTenantId(String.valueOf(id));
                            }
                            ConfigStore.getInstance().setUserInfo(gson.toJson(model));
                        }
                        // A supplied liveData gets the result directly. Without one, the broadcast
                        // below fires only when id is also null, so a call with no liveData and a
                        // non-null id sends no notification.
                        if (liveData != null) {
                            NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                            vm.setModel(true);
                            liveData.setValue(vm);
                        } else if (id == null) {
                            // postValue is used on a shared LiveData fetched by the
                            // "login_refresh" key, so any observer registered under that key is
                            // told to refresh.
                            LiveDataStore.getInstance().getLiveData("login_refresh", Boolean.class).postValue(true);
                        }
                        // Passing null makes loadUserBriefInfo write tenant and user fields into
                        // ConfigStore instead of posting to a caller.
                        loadUserBriefInfo(null);
                        // The no-argument Handler binds to the current thread's Looper, which is
                        // the main thread here because of observeOn; the push-token report runs
                        // 100 ms after this callback rather than inline.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppDataLoader.reportPushToken();
                            }
                        }, 100);
                    }
                }

                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    // Failures are reported only when a liveData was supplied; with null, a failed
                    // tenant switch leaves ConfigStore untouched and notifies nobody.
                    if (liveData != null) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setErrorCode(apiException.getCode());
                        vm.setErrorMsg(apiException.getMsg());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Loads the enterprises the user can choose from and posts the list whenever it is non-null,
     * regardless of code.
     */
    public static void loadEnterpriseList(MutableLiveData<NewBaseViewModel<List<ChooseEnterpriseModel>>> liveData) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().getEnterprises()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<List<ChooseEnterpriseModel>>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<List<ChooseEnterpriseModel>> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<List<ChooseEnterpriseModel>> httpResult) throws Exception {
                    if (httpResult.getResult() != null) {
                        NewBaseViewModel<List<ChooseEnterpriseModel>> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Loads the industry list; unlike loadCommonList it also requires code 1.
     */
    public static void loadIndustryList(MutableLiveData<NewBaseViewModel<List<IndustryListModel>>> liveData) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().getIndustryList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<List<IndustryListModel>>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<List<IndustryListModel>> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<List<IndustryListModel>> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        NewBaseViewModel<List<IndustryListModel>> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Loads the common list and posts it whenever the result is non-null.
     */
    public static void loadCommonList(MutableLiveData<NewBaseViewModel<List<CommonListItemModel>>> liveData) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().getCommonList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<List<CommonListItemModel>>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<List<CommonListItemModel>> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<List<CommonListItemModel>> httpResult) throws Exception {
                    if (httpResult.getResult() != null) {
                        NewBaseViewModel<List<CommonListItemModel>> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Fetches a map of feature flags and stores it in ConfigStore as tenant check data; nothing is
     * posted to callers.
     */
    public static void loadPermissions() {
        AppHelper.configureHttpClient();
        UserApi.getInstance().getFeatureFlags()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Map<String, Boolean>>() {
                @Override
                public void onSuccess(ApiResponse<Map<String, Boolean>> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        // The map is serialized with fastjson only when StringUtils.isValid
                        // accepts it; otherwise the previously stored value stays.
                        if (StringUtils.isValid(httpResult.getResult())) {
                            ConfigStore.getInstance().setTenantCheck(JSON.toJSONString(httpResult.getResult()));
                        }
                    }
                }
                // Failures are ignored, so a failed fetch keeps whatever tenant check string was
                // stored before.
                @Override
                public void onFailure(ApiException e, String s) throws Exception {}
            });
    }

    /**
     * Logs out on the server and, on code 1, clears the stored token, uims token, uid, brief info
     * and user info. device_token is not used by this method.
     */
    public static void logout(MutableLiveData<NewBaseViewModel<Boolean>> liveData, String device_token) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    if (liveData != null) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setErrorCode(apiException.getCode());
                        vm.setErrorMsg(apiException.getMsg());
                        liveData.setValue(vm);
                    }
                }

                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    // Local credentials are cleared only when a liveData is supplied and the code
                    // is 1; a call with null liveData leaves all stored values in place even after
                    // a successful logout.
                    if (liveData != null && httpResult.getCode() == 1) {
                        // Each field is reset to an empty string, which is the same empty state
                        // the user-info readers in this class treat as "start from a new
                        // UserModel".
                        ConfigStore.getInstance().setToken("");
                        ConfigStore.getInstance().setUimsToken("");
                        ConfigStore.getInstance().setUid("");
                        ConfigStore.getInstance().setBriefInfo("");
                        ConfigStore.getInstance().setUserInfo("");
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setModel(true);
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Fetches the full user profile and posts it when non-null; no ConfigStore state changes.
     */
    public static void loadCurrentUser(MutableLiveData<NewBaseViewModel<UserModel>> liveData) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<UserModel>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<UserModel> httpResult) throws Exception {
                    if (httpResult.getResult() != null) {
                        NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * 加载用户简要信息；liveData 为空时只更新本地保存的用户信息和埋点配置。
     */
    public static void loadUserBriefInfo(MutableLiveData<NewBaseViewModel<UserBriefInfoModel>> liveData) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().getUserBriefInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<UserBriefInfoModel>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    if (liveData != null) {
                        NewBaseViewModel<UserBriefInfoModel> vm = new NewBaseViewModel<>();
                        vm.setErrorCode(apiException.getCode());
                        vm.setErrorMsg(apiException.getMsg());
                        liveData.setValue(vm);
                    }
                }

                @Override
                public void onSuccess(ApiResponse<UserBriefInfoModel> httpResult) throws Exception {
                    // Both modes need code 1 and a non-null result; otherwise nothing is stored or
                    // posted.
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        // The null-liveData mode is the one loginByTenant uses after switching
                        // tenants.
                        if (liveData == null) {
                            Gson gson = new Gson();
                            UserModel model;
                            // The stored user JSON is merged rather than replaced, so only tenant
                            // id, tenant name and user id change.
                            if (ConfigStore.getInstance().getUserInfo().length() > 0) {
                                model = gson.fromJson(ConfigStore.getInstance().getUserInfo(), UserModel.class);
                            } else {
                                model = new UserModel();
                            }
                            model.setTenantId(httpResult.getResult().getTenantId());
                            model.setTenantName(httpResult.getResult().getTenantName());
                            model.setUser_id(String.valueOf(httpResult.getResult().getUserId()));
                            ConfigStore.getInstance().setUserInfo(gson.toJson(model));
                            // uid must be saved before the AppConfig builder below reads it back
                            // through ConfigStore.getUid().
                            ConfigStore.getInstance().setUid(String.valueOf(httpResult.getResult().getUserId()));
                            ConfigStore.getInstance().setTenantId(String.valueOf(httpResult.getResult().getTenantId()));
                            // A missing tenant status is stored as TenantStatus.FORMAL's id; a
                            // non-null status is stored as returned.
                            ConfigStore.getInstance().setRegisterTenantStatus(
                                httpResult.getResult().getTenantStatus() == null ? TenantStatus.FORMAL.getId() :
                                    httpResult.getResult().getTenantStatus());
                            // The builder is filled from the values just written to ConfigStore,
                            // including the uims token and the uid updated above, so this step has
                            // to stay after those writes.
                            new AppConfig.Builder()
                                .setToken(ConfigStore.getInstance().getUimsToken())
                                .setAppVer("2.57.0")
                                .setBasePEtUrl("https://stats.example/")
                                .setBaseUrl(EnvironmentConfig.BASE_API_URL)
                                .setChannel(ConfigStore.getInstance().getChannel())
                                .setChaType("Location")
                                .setHomePrivacyRemind(ConfigStore.getInstance().getHomePrivacyRemind())
                                .setUid(ConfigStore.getInstance().getUid())
                                .setUimToken(ConfigStore.getInstance().getUimsToken())
                                .build();
                        } else {
                            // With a caller liveData the result is only posted; ConfigStore is not
                            // touched in this branch.
                            NewBaseViewModel<UserBriefInfoModel> vm = new NewBaseViewModel<>();
                            vm.setModel(httpResult.getResult());
                            liveData.setValue(vm);
                        }
                    }
                }
            });
    }

    /**
     * 加载用户岗位信息，并把岗位名称写入本地保存的用户信息。
     */
    public static void loadUserPosition(MutableLiveData<NewBaseViewModel<UserModel>> liveData) {
        // Despite the liveData, ConfigStore is also updated on success, and both callbacks call
        // setValue, so a non-null liveData is required.
        AppHelper.configureHttpClient();
        UserApi.getInstance().getCurrentUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<UserModel>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<UserModel> httpResult) throws Exception {
                    if (httpResult.getResult() != null) {
                        // The current stored user JSON is read, or a blank UserModel used when it
                        // is empty, so that only the position name is overwritten.
                        Gson gson = new Gson();
                        UserModel model;
                        if (ConfigStore.getInstance().getUserInfo().length() > 0) {
                            model = gson.fromJson(ConfigStore.getInstance().getUserInfo(), UserModel.class);
                        } else {
                            model = new UserModel();
                        }
                        model.setPositionName(httpResult.getResult().getPositionName());
                        ConfigStore.getInstance().setUserInfo(gson.toJson(model));
                        // The full response model is posted, not the merged local copy, so the
                        // caller sees server values for every field.
                        NewBaseViewModel<UserModel> vm = new NewBaseViewModel<>();
                        vm.setModel(httpResult.getResult());
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * The custom error code is copied only when valid, the same as in sendVoiceCode. Success
     * checks only the code.
     */
    public static void sendMobileCode(MutableLiveData<NewBaseViewModel<Boolean>> liveData, String mobile) {
        // Requests an SMS verification code for the mobile number.
        AppHelper.configureHttpClient();
        UserApi.getInstance().sendSmsCode(mobile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    if (StringUtils.isValid(apiException.getErrCode())) {
                        vm.setCustomErrCode(apiException.getErrCode().toString());
                    }
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    if (httpResult.getCode() == 1) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setModel(true);
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Sends the name to UserApi.updateName and posts true for a non-null result with code 1.
     */
    public static void checkUsername(MutableLiveData<NewBaseViewModel<Boolean>> liveData, String name) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().updateName(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setModel(true);
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Fetches the tenant share configuration and stores it in ConfigStore as a JSON string;
     * nothing is posted to callers.
     */
    public static void loadShareConfig() {
        AppHelper.configureHttpClient();
        UserApi.getInstance().getTenantShareConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Map<String, TenantShareConfigResponse>>() {
                @Override
                public void onSuccess(ApiResponse<Map<String, TenantShareConfigResponse>> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        // Storage happens only when StringUtils.isValid accepts the map; otherwise
                        // the previous stored share config stays.
                        if (StringUtils.isValid(httpResult.getResult())) {
                            ConfigStore.getInstance().setTenantShare(JSON.toJSONString(httpResult.getResult()));
                            // Logs the value read back from ConfigStore, so the log shows what was
                            // actually stored.
                            Logger.debug("okhttp-share1", ConfigStore.getInstance().getTenantShare());
                        }
                    }
                }
                // Errors are swallowed; the stored share config stays as it was.
                @Override
                public void onFailure(ApiException e, String s) throws Exception {}
            });
    }

    /**
     * Sends the email to UserApi.bindEmail and posts true once a non-null result arrives with code
     * 1.
     */
    public static void sendEmailCode(MutableLiveData<NewBaseViewModel<Boolean>> liveData, String email) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().bindEmail(email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        NewBaseViewModel<Boolean> vm = new NewBaseViewModel<>();
                        vm.setModel(true);
                        liveData.setValue(vm);
                    }
                }
            });
    }

    /**
     * Creates a brand by name and posts the number the server returns as an Integer.
     */
    public static void createBrand(MutableLiveData<NewBaseViewModel<Integer>> liveData, String name) {
        AppHelper.configureHttpClient();
        UserApi.getInstance().createBrand(name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void onFailure(ApiException apiException, String s) throws Exception {
                    NewBaseViewModel<Integer> vm = new NewBaseViewModel<>();
                    vm.setErrorCode(apiException.getCode());
                    vm.setErrorMsg(apiException.getMsg());
                    liveData.setValue(vm);
                }

                @Override
                public void onSuccess(ApiResponse<Object> httpResult) throws Exception {
                    if (httpResult.getResult() != null && httpResult.getCode() == 1) {
                        NewBaseViewModel<Integer> vm = new NewBaseViewModel<>();
                        // The result's toString() is parsed as a double, passed through
                        // FunctionUtil.formatPriceTwoDecimals with 1.0, and the returned text is
                        // parsed with Integer.parseInt. That text must be a plain integer;
                        // anything else, such as a decimal point, makes parseInt throw
                        // NumberFormatException out of onSuccess.
                        vm.setModel(Integer.parseInt(FunctionUtil.formatPriceTwoDecimals(
                            Double.valueOf(Double.parseDouble(httpResult.getResult().toString())), 1.0)));
                        liveData.setValue(vm);
                    }
                }
            });
    }
}
