/*
 * Single-method callback that is handed a returned value of type T.
 */
package com.norvitor.maintab.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
