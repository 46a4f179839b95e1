/*
 * Provides three UnPeekLiveData channels for community search: a chosen search item, a search type
 * and a city change. Each getter creates its holder on first call, and each post method goes
 * through that getter, so posting before anyone observes still creates the holder that later
 * observers get.
 */
package com.norvitor.community.viewmodel;

import androidx.lifecycle.ViewModel;

import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.util.UnPeekLiveData;

public class CommunitySearchViewModel extends ViewModel {
    private UnPeekLiveData<CommunitySearchItemModel> searchItemLiveData;
    private UnPeekLiveData<CommunitySearchItemModel> searchTypeLiveData;
    private UnPeekLiveData<CommunitySearchItemModel> changeCityLiveData;

    public UnPeekLiveData<CommunitySearchItemModel> getChangeCityLiveData() {
        if (changeCityLiveData == null) {
            changeCityLiveData = new UnPeekLiveData<CommunitySearchItemModel>();
        }
        return changeCityLiveData;
    }

    public UnPeekLiveData<CommunitySearchItemModel> getSearchItemLiveData() {
        if (searchItemLiveData == null) {
            searchItemLiveData = new UnPeekLiveData<CommunitySearchItemModel>();
        }
        return searchItemLiveData;
    }

    public UnPeekLiveData<CommunitySearchItemModel> getSearchTypeLiveData() {
        if (searchTypeLiveData == null) {
            searchTypeLiveData = new UnPeekLiveData<CommunitySearchItemModel>();
        }
        return searchTypeLiveData;
    }

    /**
     * Posted with postValue, which does not require the caller to be on the main thread;
     * postSearchItem and postSearchType do the same on their own holders.
     */
    public void postChangeCity(CommunitySearchItemModel searchItemModel) {
        getChangeCityLiveData().postValue(searchItemModel);
    }

    public void postSearchItem(CommunitySearchItemModel searchItemModel) {
        getSearchItemLiveData().postValue(searchItemModel);
    }

    public void postSearchType(CommunitySearchItemModel searchItemModel) {
        getSearchTypeLiveData().postValue(searchItemModel);
    }
}
