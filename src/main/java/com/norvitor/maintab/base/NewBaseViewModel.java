/*
 * Holds a screen's result data of type T together with error details: a numeric code that defaults
 * to 0, and a message and a custom string code that stay null until set. These are plain fields,
 * not observable values, so a view sees a change only when it reads them again.
 */
package com.norvitor.maintab.base;

import androidx.lifecycle.ViewModel;

public class NewBaseViewModel<T> extends ViewModel {
    private int errorCode;
    private String errorMsg;
    private String customErrCode;
    private T model;

    public String getCustomErrCode() {
        return customErrCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getModel() {
        return model;
    }

    public void setCustomErrCode(String customErrCode) {
        this.customErrCode = customErrCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setModel(T model) {
        this.model = model;
    }
}
