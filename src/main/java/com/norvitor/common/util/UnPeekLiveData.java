/*
 * Each setValue bumps a version counter. Each observer is wrapped so that it forwards only values
 * whose version is newer than the counter at the time it was wrapped, and wrappers are kept per
 * original observer so removal can find them. Example: after two setValue calls the version is 2,
 * and a new observer wraps at 2. Its replay of the held value is dropped, since 2 is not above 2,
 * and the next setValue, at version 3, passes.
 */
package com.norvitor.common.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A MutableLiveData whose observers only get values set after they started observing: a new
 * observer (for example a screen coming back) is not handed the last value again.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private final AtomicInteger version = new AtomicInteger(0);
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T value) {
        version.incrementAndGet();
        super.setValue(value);
    }

    private Observer<T> wrap(final Observer<? super T> observer) {
        // The same observer reuses its first wrapper, so its start version stays the one from its
        // first observe.
        Observer<T> wrapper = wrappers.get(observer);
        if (wrapper == null) {
            final int startVersion = version.get();
            wrapper = new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    if (version.get() > startVersion) {
                        observer.onChanged(value);
                    }
                }
            };
            wrappers.put(observer, wrapper);
        }
        return wrapper;
    }
}
