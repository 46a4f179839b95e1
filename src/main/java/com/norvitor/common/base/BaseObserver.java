/*
 * Adapts ApiObserver's callbacks into onSuccess and onFailure for subclasses, and turns special
 * server failures and token errors into app actions. specialFailure maps the response's HTTP code
 * or error string onto the negative constants here before routing the result to onFailure.
 * tokenFailure reacts to token error codes either by opening login or by updating the stored
 * profile and returning to the home tab.
 */
package com.norvitor.common.base;

import android.app.Activity;

import com.google.gson.Gson;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.myapplication.MyApplication;
import app.community.filter.LiveDataStore;

import app.community.filter.ConfigStore;
import common.net.ApiObserver;
import common.net.ApiResponse;
import common.net.error.ApiException;
import io.reactivex.disposables.CompositeDisposable;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseObserver<T> extends ApiObserver<T> {
    public static final int CONNECT_ERROR_CODE = -998;
    public static final int OPERATE_LIMIT_ERROR_CODE = -95;
    public static final int WALLET_ERROR_CODE = -97;
    public static final int POINT_USE_LIMIT_ERROR_CODE = -96;
    public static final int POINT_NOT_ENOUGH_ERROR_CODE = -101;
    public static final int REGISTER_ERROR_CODE = -102;

    public BaseObserver() {
    }

    public BaseObserver(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    public abstract void onFailure(ApiException t, String message) throws Exception;

    public abstract void onSuccess(ApiResponse<T> data) throws Exception;

    @Override
    public void failure(ApiException e, String message) throws Exception {
        onFailure(e, message);
    }

    @Override
    public void success(ApiResponse<T> data) throws Exception {
        onSuccess(data);
    }

    @Override
    public void specialFailure(ApiResponse<T> data) {
        super.specialFailure(data);
        try {
            // Starts with code 440 and the response message, or empty text when there is none. An
            // error string not matched below keeps 440.
            ApiException apiException = new ApiException(data.getMessage() == null ? "" : (data.getMessage().toString()), 440);
            // A 403 takes precedence over any error string in the body.
            if(data.getCode() == 403) {
                apiException.setCode(OPERATE_LIMIT_ERROR_CODE);
            } else {
                if(data.getError() != null && data.getError().toString().length() > 0) {
                    if(data.getError().toString().equals("point_use_limit")) {
                        apiException.setCode(POINT_USE_LIMIT_ERROR_CODE);
                    }else if (data.getError().toString().equals("not_enough_point")) {
                        apiException.setCode(POINT_NOT_ENOUGH_ERROR_CODE);
                    }else if (data.getError().toString().equals("not_found_wallet")) {
                        apiException.setCode(WALLET_ERROR_CODE);
                    } else if (data.getError().toString().equals("account_already_register")) {
                        apiException.setCode(REGISTER_ERROR_CODE);
                    }
                }
            }
            // The response data reaches onFailure as JSON, or as empty text when absent. Any
            // exception, including one thrown by onFailure, is printed and swallowed.
            failure(apiException, data.getData() != null ? (new Gson().toJson(data.getData())) : "");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void tokenFailure(int code) {
        super.tokenFailure(code);
        // For -99, a LiveData flag tells the login screen that the token was lost when that screen
        // is current; any other screen opens the code-login web page. With no current activity,
        // nothing happens.
        if(code == -99){
            Activity currentActivity = MyApplication.getInstance().getCurrentActivity();
            if(currentActivity != null) {
                if(currentActivity.getClass().getSimpleName().equals("LoginActivity")){
                    LiveDataStore.getInstance().getLiveData("choose_tenant_token_lose_live_data", Boolean.class).postValue(true);
                }
            }
            if(currentActivity != null && !currentActivity.getClass().getSimpleName().equals("LoginActivity")) {
                LinkConfig.loadWeb(currentActivity, "/code-login?");
            }
        } else if (code == -1000 || code == -1006) {
            // Throttled through the shared request time and handled only if more than 10 seconds
            // have passed since the last time. A second call 5 seconds after the first is skipped,
            // since 5000 is not above 10000.
            if(System.currentTimeMillis() - ConfigStore.getInstance().getRequestTime() > 10 * 1000L) {
                // The timestamp is updated before the profile check, so even an empty stored
                // profile uses up the 10-second window.
                ConfigStore.getInstance().setRequestTime(System.currentTimeMillis());
                if (ConfigStore.getInstance().getBriefInfo().length() > 0) {
                    Gson gson = new Gson();
                    MyInfoModel myInfoModel = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
                    // Marks the cached profile with status 3, raises check_wallet, saves the
                    // profile back and opens the main tab on home.
                    myInfoModel.setStatus(3);
                    LiveDataStore.getInstance().getLiveData("check_wallet", Boolean.class).postValue(true);
                    ConfigStore.getInstance().setBriefInfo(gson.toJson(myInfoModel));
                    ARouter.getInstance().build("/maintab/MainTabActivity")
                            .withString("tab", "home").navigation();
                }
            }
        } else if (code == -2001 || code == -2002) {
            if(System.currentTimeMillis() - ConfigStore.getInstance().getRequestTime() > 10 * 1000L) {
                ConfigStore.getInstance().setRequestTime(System.currentTimeMillis());
                if (ConfigStore.getInstance().getBriefInfo().length() > 0) {
                    Gson gson = new Gson();
                    MyInfoModel myInfoModel = gson.fromJson(ConfigStore.getInstance().getBriefInfo(), MyInfoModel.class);
                    // Same flow, but the stored status is the error code itself, -2001 or -2002.
                    myInfoModel.setStatus(code);
                    LiveDataStore.getInstance().getLiveData("check_wallet", Boolean.class).postValue(true);
                    ConfigStore.getInstance().setBriefInfo(gson.toJson(myInfoModel));
                    ARouter.getInstance().build("/maintab/MainTabActivity")
                            .withString("tab", "home").navigation();
                }
            }
        }
    }
}
