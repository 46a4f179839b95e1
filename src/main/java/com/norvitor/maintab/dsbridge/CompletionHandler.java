/*
 * Callback that takes a final result, with or without a value, or interim progress values.
 */
package com.norvitor.maintab.dsbridge;

public interface CompletionHandler<T> {
    void complete();
    void complete(T retValue);
    void setProgressData(T value);
}
