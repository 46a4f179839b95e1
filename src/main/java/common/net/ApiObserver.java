package common.net;

import com.google.gson.Gson;

import common.net.error.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * Sorts API answers: code 1 goes to success, the session codes (-99 token lost, -1000/-1006 and
 * -2001/-2002 account state) to tokenFailure, any other code or HTTP error to specialFailure, and a
 * request that got no answer (or an unreadable one) to failure with CONNECT_ERROR_CODE.
 */
public abstract class ApiObserver<T> implements Observer<ApiResponse<T>> {
    public static final int SUCCESS_CODE = 1;
    public static final int CONNECT_ERROR_CODE = -998;

    private CompositeDisposable compositeDisposable;

    public ApiObserver() {
    }

    /** The subscription is added to compositeDisposable, so its owner can cancel it. */
    public ApiObserver(CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
    }

    public abstract void success(ApiResponse<T> data) throws Exception;

    public abstract void failure(ApiException e, String message) throws Exception;

    /** An answer with an error code; subclasses turn it into a failure. */
    public void specialFailure(ApiResponse<T> data) {
    }

    /** An answer with one of the session codes. */
    public void tokenFailure(int code) {
    }

    public static boolean isTokenCode(int code) {
        return code == -99 || code == -1000 || code == -1006 || code == -2001 || code == -2002;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (compositeDisposable != null) {
            compositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(ApiResponse<T> response) {
        try {
            if (response.getCode() == SUCCESS_CODE) {
                success(response);
            } else if (isTokenCode(response.getCode())) {
                tokenFailure(response.getCode());
            } else {
                specialFailure(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // An HTTP error still carries the server's envelope: read it, and take the HTTP status
            // as the code when the body has none.
            HttpException httpException = (HttpException) e;
            ApiResponse<T> response = null;
            try {
                if (httpException.response() != null && httpException.response().errorBody() != null) {
                    response = new Gson().fromJson(httpException.response().errorBody().string(), ApiResponse.class);
                }
            } catch (Exception ignored) {
            }
            if (response == null) {
                response = new ApiResponse<>();
                response.setMsg(httpException.message());
            }
            if (response.getCode() == 0 || response.getCode() == SUCCESS_CODE) {
                response.setCode(httpException.code());
            }
            onNext(response);
            return;
        }
        try {
            String message = e instanceof IOException ? "网络连接失败，请稍后重试" : String.valueOf(e.getMessage());
            failure(new ApiException(message, CONNECT_ERROR_CODE), "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
    }
}
