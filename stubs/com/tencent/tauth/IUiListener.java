/*
 * Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves. Only the members
 * FunctionUtil calls, written from its calls.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
