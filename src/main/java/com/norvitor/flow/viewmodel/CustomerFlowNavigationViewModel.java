package com.norvitor.flow.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.common.model.CommunityVideoUrlModel;

import app.data.model.FlowUser;

import java.util.List;

/**
 * Shared by the screens of the customer-flow activity: the managers confirmed on the search
 * screen, and the video chosen on the video page.
 */
public class CustomerFlowNavigationViewModel extends ViewModel {
    private final MutableLiveData<List<FlowUser>> checkedManagers = new MutableLiveData<>();
    private final MutableLiveData<CommunityVideoUrlModel> videoUrlModel = new MutableLiveData<>();

    public MutableLiveData<List<FlowUser>> getCheckedManagers() {
        return checkedManagers;
    }

    public MutableLiveData<CommunityVideoUrlModel> getVideoUrlModel() {
        return videoUrlModel;
    }
}
