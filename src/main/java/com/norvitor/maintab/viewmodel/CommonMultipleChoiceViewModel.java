package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.model.CommonMultipleChoiceModel;
import com.norvitor.maintab.base.BaseViewModel;

import java.util.List;

/**
 * Holds one list of choices for observers. Nothing in this class posts to it, so values come only
 * from whoever uses getChoiceData().
 */
public class CommonMultipleChoiceViewModel extends BaseListViewModel {
    private MutableLiveData<BaseViewModel<List<CommonMultipleChoiceModel>>> choiceData;

    public MutableLiveData<BaseViewModel<List<CommonMultipleChoiceModel>>> getChoiceData() {
        if (choiceData == null) {
            choiceData = new MutableLiveData<>();
        }
        return choiceData;
    }

    public void setChoiceData(MutableLiveData<BaseViewModel<List<CommonMultipleChoiceModel>>> choiceData) {
        this.choiceData = choiceData;
    }
}
