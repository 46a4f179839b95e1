/*
 * Holds one lazily created LiveData of a wrapped String. No method here loads it, so any value
 * must be posted by code that gets the holder through getTextData.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.maintab.base.NewBaseViewModel;

public class MainViewModel extends ViewModel {
    private MutableLiveData<NewBaseViewModel<String>> textData;

    public MutableLiveData<NewBaseViewModel<String>> getTextData() {
        if (textData == null) {
            textData = new MutableLiveData<>();
        }
        return textData;
    }
}
