package com.norvitor.common.base;

import android.app.Activity;

import com.google.gson.Gson;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.MyInfoModel;
import com.norvitor.common.myapplication.MyApplication;
import com.norvitor.common.util.LiveDataBus;

import app.core.common.util.UserSession;
import app.core.net.base.ApiObserver;
import app.core.net.base.ApiResponse;
import common.net.error.ApiException;
import f.a.u0.b_2;
import e.a.a.a.e.a_2;

/**
 * Routes responses to onSuccess and onFailure, and handles token and account-state codes
 * centrally.
 */
public abstract class BaseObserver<T> extends ApiObserver<T> {
    /**
     * Local codes placed on the ApiException given to onFailure, so subclasses can compare against
     * them.
     */
    public static final int CONNECT_ERROR_CODE = -998;
    public static final int OPERATE_LIMIT_ERROR_CODE = -95;
    public static final int WALLET_ERROR_CODE = -97;
    public static final int POINT_USE_LIMIT_ERROR_CODE = -96;
    public static final int POINT_NOT_ENOUGH_ERROR_CODE = -101;
    public static final int REGISTER_ERROR_CODE = -102;

    public BaseObserver() {
    }

    public BaseObserver(b_2 compositeDisposable) {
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
            // Defaults to code 440, with a null message turned into "".
            ApiException apiException = new ApiException(data.getMessage() == null ? "" : (data.getMessage().toString()), 440);
            // HTTP 403 takes precedence over the error string. Unrecognised error strings keep
            // 440.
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
            // The second argument is the response data as JSON, or "" when absent. Exceptions from
            // onFailure are caught and printed here and never propagate.
            failure(apiException, data.getData() != null ? (new Gson().toJson(data.getData())) : "");
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void tokenFailure(int code) {
        super.tokenFailure(code);
        // For -99, outside LoginActivity the code-login page opens. When there is no current
        // activity, nothing happens.
        if(code == -99){
            Activity currentActivity = MyApplication.getInstance().getCurrentActivity();
            if(currentActivity != null) {
                if(currentActivity.getClass().getSimpleName().equals("LoginActivity")){
                    LiveDataBus.get().with("choose_tenant_token_lose_live_data", Boolean.class);
                }
            }
            if(currentActivity != null && !currentActivity.getClass().getSimpleName().equals("LoginActivity")) {
                LinkConfig.loadWeb(currentActivity, "/code-login?");
            }
        } else if (code == -1000 || code == -1006) {
            // Handled at most once per 10 s through the shared request time. Example: with
            // requestTime at 0 ms, a call at 9,000 ms is ignored and one at 10,001 ms is handled.
            if(System.currentTimeMillis() - UserSession.getInstance().getRequestTime() > 10 * 1000L) {
                UserSession.getInstance().setRequestTime(System.currentTimeMillis());
                // Needs non-empty cached brief info. It forces status 3, posts check_wallet, saves
                // the info back and opens the home tab.
                if (UserSession.getInstance().getBriefInfo().length() > 0) {
                    Gson gson = new Gson();
                    MyInfoModel myInfoModel = gson.fromJson(UserSession.getInstance().getBriefInfo(), MyInfoModel.class);
                    myInfoModel.setStatus(3);
                    LiveDataBus.get().with("check_wallet", Boolean.class).postValue(true);
                    UserSession.getInstance().setBriefInfo(gson.toJson(myInfoModel));
                    a_2.i().c("/maintab/MainTabActivity")
                            .withString("tab", "home").navigation();
                }
            }
        } else if (code == -2001 || code == -2002) {
            if(System.currentTimeMillis() - UserSession.getInstance().getRequestTime() > 10 * 1000L) {
                UserSession.getInstance().setRequestTime(System.currentTimeMillis());
                if (UserSession.getInstance().getBriefInfo().length() > 0) {
                    Gson gson = new Gson();
                    MyInfoModel myInfoModel = gson.fromJson(UserSession.getInstance().getBriefInfo(), MyInfoModel.class);
                    // Unlike the -1000 branch, the code itself (-2001 or -2002) is stored as the
                    // status.
                    myInfoModel.setStatus(code);
                    LiveDataBus.get().with("check_wallet", Boolean.class).postValue(true);
                    UserSession.getInstance().setBriefInfo(gson.toJson(myInfoModel));
                    a_2.i().c("/maintab/MainTabActivity")
                            .withString("tab", "home").navigation();
                }
            }
        }
    }
}
