/*
 * Drives the map screen with two lazily created LiveData holders: one for community search results
 * and one for a community's point information. Each is filled by forwarding the arguments and the
 * holder to CommunityRepository. Results arrive through the holders rather than as return values,
 * so observers should attach through the getters. The setters swap instances, which cuts off
 * observers on the old ones.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.common.model.MapCommunityInfoModel;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.MapApiResourcesModel;
import com.norvitor.maintab.model.MapCommunitySearchListModel;

import account.facade.CommunityRepository;

import java.util.List;
import java.util.Map;

public class MapViewModel extends ViewModel {
    private MutableLiveData<NewBaseViewModel<MapCommunitySearchListModel>> communitySearchData;
    //    点位信息
    private MutableLiveData<NewBaseViewModel<List<MapCommunityInfoModel>>> physicalResourceData;

    public MutableLiveData<NewBaseViewModel<List<MapCommunityInfoModel>>> getPhysicalResourceData() {
        if (physicalResourceData == null) {
            physicalResourceData = new MutableLiveData<>();
        }
        return physicalResourceData;
    }

    /**
     * The community id is forwarded as given, and results land in physicalResourceData.
     */
    public void loadPhysicalResources(int community_id) {
        CommunityRepository.loadCommunityInfo(getPhysicalResourceData(), community_id);
    }

    /**
     * Both maps are passed through unchanged alongside the query model, and results land in
     * communitySearchData.
     */
    public void loadCommunitySearch(MapApiResourcesModel mapQueryParamsModel
            , Map<String, Object> mapList, Map<String, Object> screen_search_type_in_list) {
        CommunityRepository.searchCommunities(getCommunitySearchData(), mapQueryParamsModel, mapList, screen_search_type_in_list);
    }

    public MutableLiveData<NewBaseViewModel<MapCommunitySearchListModel>> getCommunitySearchData() {
        if (communitySearchData == null) {
            communitySearchData = new MutableLiveData<>();
        }
        return communitySearchData;
    }

    /**
     * Replacing either holder leaves observers of the previous instance without later results.
     */
    public void setCommunitySearchData(MutableLiveData<NewBaseViewModel<MapCommunitySearchListModel>> communitySearchData) {
        this.communitySearchData = communitySearchData;
    }

    public void setPhysicalResourceData(MutableLiveData<NewBaseViewModel<List<MapCommunityInfoModel>>> physicalResourceData) {
        this.physicalResourceData = physicalResourceData;
    }
}
