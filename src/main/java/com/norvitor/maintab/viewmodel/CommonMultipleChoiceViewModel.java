/*
 * Holds one lazily created LiveData that carries a wrapped list of CommonMultipleChoiceModel. List
 * paging state comes from BaseListViewModel, and no method in this class fills the LiveData.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.model.CommonMultipleChoiceModel;
import com.norvitor.maintab.base.NewBaseViewModel;

import java.util.List;

public class CommonMultipleChoiceViewModel extends BaseListViewModel {
    private MutableLiveData<NewBaseViewModel<List<CommonMultipleChoiceModel>>> choiceData;

    public MutableLiveData<NewBaseViewModel<List<CommonMultipleChoiceModel>>> getChoiceData() {
        if (choiceData == null) {
            choiceData = new MutableLiveData<>();
        }
        return choiceData;
    }

    /**
     * Replacing the holder cuts off observers that were registered on the previous instance.
     */
    public void setChoiceData(MutableLiveData<NewBaseViewModel<List<CommonMultipleChoiceModel>>> choiceData) {
        this.choiceData = choiceData;
    }
}
