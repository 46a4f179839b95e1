/*
 * Exposes one lazily created MutableLiveData holder for each kind of community, place, topic,
 * search, city, traffic and video result, and one load method per request that hands the matching
 * holder to a static CommunityDataLoader call. Every load method returns nothing, so a result can
 * reach a screen only through the holder it passed, which the screen gets from the same getter.
 * Getters create a holder on first use and setters can swap it, so observers must watch the holder
 * that is current when a load runs. The two paged list loads copy the inherited page value into
 * their request before loading.
 */
package com.norvitor.community.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.maintab.viewmodel.BaseListViewModel;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunityRequestModel;
import com.norvitor.common.model.CommunitySearchHotModel;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.common.model.PlaceCategoryPropertyRequestModel;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;
import com.norvitor.common.model.PlaceListRequestModel;
import com.norvitor.common.model.ScreenListModel;
import com.norvitor.community.model.CommunityInfoModel;
import com.norvitor.community.model.CommunityModel;
import com.norvitor.community.model.CommunityPhyResResponseModel;
import com.norvitor.community.model.PlaceFloorItemModel;
import com.norvitor.community.model.PlaceInfoModel;
import com.norvitor.community.model.PlaceListItemModel;
import com.norvitor.community.model.PlaceSpotFloorModel;
import com.norvitor.community.model.TopicModel;
import com.norvitor.community.model.TrafficModel;

import app.community.api.CommunityDataLoader;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseListViewModel for its page field, which only loadCommunities and loadPlaceList read;
 * every field declared here is a result holder, null until its getter first runs.
 */
public class CommunityViewModel extends BaseListViewModel {
    /**
     * Each load method in this class reaches its holder through the getter, never the field, so
     * the loader is never handed a null holder even when nothing has observed it yet.
     */
    private MutableLiveData<NewBaseViewModel<List<CommonItemModel>>> attributesLiveData;
    private MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> commonSelectionsLiveData;
    private MutableLiveData<NewBaseViewModel<List<CommunityModel>>> communitiesLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityInfoModel>> communityInfoLiveData;
    /**
     * Shared by loadCommunityCount and loadPlaceCount, so a count from one replaces the other's,
     * and the holder itself does not record which request produced the current value.
     */
    private MutableLiveData<NewBaseViewModel<Integer>> countLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> cityStatusLiveData;
    private MutableLiveData<NewBaseViewModel<CommunitySearchHotModel>> fastSearchLiveData;
    private MutableLiveData<NewBaseViewModel<List<TopicModel>>> homeTopicLiveData;
    private MutableLiveData<NewBaseViewModel<CommunitySearchHotModel>> hotWordsLiveData;
    private MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> openCityLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityPhyResResponseModel>> phyResListLiveData;
    private MutableLiveData<NewBaseViewModel<PlaceFloorItemModel>> placeFloorLiveData;
    private MutableLiveData<NewBaseViewModel<List<String>>> placeHotWordLiveData;
    private MutableLiveData<NewBaseViewModel<PlaceInfoModel>> placeInfoLiveData;
    private MutableLiveData<NewBaseViewModel<List<PlaceListItemModel>>> placeListLiveData;
    private MutableLiveData<NewBaseViewModel<List<PlaceCategoryPropertyResponseModel>>> placePropertyLiveData;
    /**
     * The holder's type requires a LinkedHashMap, so observers can rely on the map iterating its
     * floor keys in insertion order rather than hash order.
     */
    private MutableLiveData<NewBaseViewModel<LinkedHashMap<String, List<PlaceSpotFloorModel>>>> placeSpotFloorLiveData;
    private MutableLiveData<NewBaseViewModel<ScreenListModel>> selectionLiveData;
    private MutableLiveData<NewBaseViewModel<TopicModel>> topicInfoLiveData;
    private MutableLiveData<NewBaseViewModel<List<TopicModel>>> topicsLiveData;
    private MutableLiveData<NewBaseViewModel<TrafficModel>> trafficLiveData;
    /**
     * Playback and live video URLs use separate holders, so a time-range request and a live
     * request do not replace each other's result.
     */
    private MutableLiveData<NewBaseViewModel<CommunityVideoUrlModel>> videoPlayBackUrlLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityVideoUrlModel>> videoUrlLiveData;

    /**
     * This method neither copies nor checks the list of category ids; the same list object goes to
     * the loader, and the result lands in attributesLiveData.
     */
    public void loadAttributes(List<Integer> category_id) {
        CommunityDataLoader.loadCategoryItems(getAttributesLiveData(), category_id);
    }

    /**
     * Overwrites the request's page with this view model's inherited page, so the caller's request
     * object is changed and any page it set itself is lost; for example, with page 2 the loader
     * always sees page 2. A null request throws NullPointerException at setPage before any load
     * starts.
     */
    public void loadCommunities(CommunityRequestModel request) {
        request.setPage(this.page);
        CommunityDataLoader.loadCommunities(getCommunitiesLiveData(), request);
    }

    /**
     * Unlike loadCommunities this does not set the request's page, so the count request is sent
     * with whatever page the object already holds.
     */
    public void loadCommunityCount(CommunityRequestModel request) {
        CommunityDataLoader.loadCommunityCount(getCountLiveData(), request);
    }

    /**
     * A fresh map is built for every call with exactly the keys city_id and keyword; for city 12
     * and keyword "park" it holds {city_id=12, keyword=park}. HashMap accepts a null value, so a
     * null keyword is passed on rather than rejected here.
     */
    public void loadFastSearch(int city_id, String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", city_id);
        params.put("keyword", keyword);
        CommunityDataLoader.loadSearchHot(getFastSearchLiveData(), params);
    }

    /**
     * The open-city list goes to openCityLiveData, not commonSelectionsLiveData, even though both
     * holders carry CommonSelectionsModel.
     */
    public void loadOpenCity() {
        CommunityDataLoader.loadCities(getOpenCityLiveData());
    }

    /**
     * This calls CommunityDataLoader.checkCityStatus and posts a Boolean into cityStatusLiveData.
     * Nothing in this class deletes anything.
     */
    public void checkCityStatus(int city_id, int source) {
        CommunityDataLoader.checkCityStatus(getCityStatusLiveData(), city_id, source);
    }

    /**
     * Takes the same city_id and source pair as checkCityStatus but writes hotWordsLiveData, a
     * holder separate from fastSearchLiveData although both carry CommunitySearchHotModel, so a
     * keyword search does not replace the city's hot words.
     */
    public void loadHotWords(int city_id, int source) {
        CommunityDataLoader.loadSearchHotByCity(getHotWordsLiveData(), city_id, source);
    }

    /**
     * loadScreenList and loadScreenListByCity both write selectionLiveData through
     * getSelectionLiveData, so the later result replaces the earlier and the holder does not say
     * which call produced it.
     */
    public void loadScreenList(int id) {
        CommunityDataLoader.loadScreenList(getSelectionLiveData(), id);
    }

    public void loadScreenListByCity(int cityId) {
        CommunityDataLoader.loadCityScreens(getSelectionLiveData(), cityId);
    }

    /**
     * Nothing is reset here. It loads common selections into commonSelectionsLiveData, which replaces that
     * holder's value when the result arrives.
     */
    public void loadCommonSelections() {
        CommunityDataLoader.loadCommonSelections(getCommonSelectionsLiveData());
    }

    public void loadCommunityInfo(int id) {
        CommunityDataLoader.loadCommunityInfo(getCommunityInfoLiveData(), id);
    }

    public void loadPhyResList(int id) {
        CommunityDataLoader.loadCommunityPhysicalResources(getPhyResListLiveData(), id);
    }

    /**
     * Every getter in this class follows this pattern: create the holder on the first call, then
     * return that same instance until a setter replaces it.
     */
    public MutableLiveData<NewBaseViewModel<List<CommonItemModel>>> getAttributesLiveData() {
        if (this.attributesLiveData == null) {
            this.attributesLiveData = new MutableLiveData();
        }
        return this.attributesLiveData;
    }

    /**
     * As with every setter here, replacing the holder sends later loads to the new instance, while
     * observers still attached to the old one get nothing more; setting null makes the next getter
     * call create a fresh, empty holder.
     */
    public void setAttributesLiveData(MutableLiveData<NewBaseViewModel<List<CommonItemModel>>> attributesLiveData) {
        this.attributesLiveData = attributesLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> getCommonSelectionsLiveData() {
        if (this.commonSelectionsLiveData == null) {
            this.commonSelectionsLiveData = new MutableLiveData();
        }
        return this.commonSelectionsLiveData;
    }

    public void setCommonSelectionsLiveData(MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> commonSelectionsLiveData) {
        this.commonSelectionsLiveData = commonSelectionsLiveData;
    }

    public MutableLiveData<NewBaseViewModel<List<CommunityModel>>> getCommunitiesLiveData() {
        if (this.communitiesLiveData == null) {
            this.communitiesLiveData = new MutableLiveData();
        }
        return this.communitiesLiveData;
    }

    public void setCommunitiesLiveData(MutableLiveData<NewBaseViewModel<List<CommunityModel>>> communitiesLiveData) {
        this.communitiesLiveData = communitiesLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommunityInfoModel>> getCommunityInfoLiveData() {
        if (this.communityInfoLiveData == null) {
            this.communityInfoLiveData = new MutableLiveData();
        }
        return this.communityInfoLiveData;
    }

    public void setCommunityInfoLiveData(MutableLiveData<NewBaseViewModel<CommunityInfoModel>> communityInfoLiveData) {
        this.communityInfoLiveData = communityInfoLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Integer>> getCountLiveData() {
        if (this.countLiveData == null) {
            this.countLiveData = new MutableLiveData();
        }
        return this.countLiveData;
    }

    public void setCountLiveData(MutableLiveData<NewBaseViewModel<Integer>> countLiveData) {
        this.countLiveData = countLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getCityStatusLiveData() {
        if (this.cityStatusLiveData == null) {
            this.cityStatusLiveData = new MutableLiveData();
        }
        return this.cityStatusLiveData;
    }

    public void setCityStatusLiveData(MutableLiveData<NewBaseViewModel<Boolean>> cityStatusLiveData) {
        this.cityStatusLiveData = cityStatusLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommunitySearchHotModel>> getFastSearchLiveData() {
        if (this.fastSearchLiveData == null) {
            this.fastSearchLiveData = new MutableLiveData();
        }
        return this.fastSearchLiveData;
    }

    public void setFastSearchLiveData(MutableLiveData<NewBaseViewModel<CommunitySearchHotModel>> fastSearchLiveData) {
        this.fastSearchLiveData = fastSearchLiveData;
    }

    public MutableLiveData<NewBaseViewModel<List<TopicModel>>> getHomeTopicLiveData() {
        if (this.homeTopicLiveData == null) {
            this.homeTopicLiveData = new MutableLiveData();
        }
        return this.homeTopicLiveData;
    }

    public void setHomeTopicLiveData(MutableLiveData<NewBaseViewModel<List<TopicModel>>> homeTopicLiveData) {
        this.homeTopicLiveData = homeTopicLiveData;
    }

    /**
     * Home topics for a city go to homeTopicLiveData; loadTopics also takes a city but writes
     * topicsLiveData, so the two topic lists do not overwrite each other.
     */
    public void loadHomeTopics(int city_id) {
        CommunityDataLoader.loadTopics(getHomeTopicLiveData(), city_id);
    }

    public MutableLiveData<NewBaseViewModel<CommunitySearchHotModel>> getHotWordsLiveData() {
        if (this.hotWordsLiveData == null) {
            this.hotWordsLiveData = new MutableLiveData();
        }
        return this.hotWordsLiveData;
    }

    public void setHotWordsLiveData(MutableLiveData<NewBaseViewModel<CommunitySearchHotModel>> hotWordsLiveData) {
        this.hotWordsLiveData = hotWordsLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> getOpenCityLiveData() {
        if (this.openCityLiveData == null) {
            this.openCityLiveData = new MutableLiveData();
        }
        return this.openCityLiveData;
    }

    public void setOpenCityLiveData(MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> openCityLiveData) {
        this.openCityLiveData = openCityLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommunityPhyResResponseModel>> getPhyResListLiveData() {
        if (this.phyResListLiveData == null) {
            this.phyResListLiveData = new MutableLiveData();
        }
        return this.phyResListLiveData;
    }

    public void setPhyResListLiveData(MutableLiveData<NewBaseViewModel<CommunityPhyResResponseModel>> phyResListLiveData) {
        this.phyResListLiveData = phyResListLiveData;
    }

    public MutableLiveData<NewBaseViewModel<TopicModel>> getTopicInfoLiveData() {
        if (this.topicInfoLiveData == null) {
            this.topicInfoLiveData = new MutableLiveData();
        }
        return this.topicInfoLiveData;
    }

    public void setTopicInfoLiveData(MutableLiveData<NewBaseViewModel<TopicModel>> topicInfoLiveData) {
        this.topicInfoLiveData = topicInfoLiveData;
    }

    /**
     * A single topic goes to topicInfoLiveData, apart from both topic-list holders, so opening one
     * topic leaves the lists as they were.
     */
    public void loadTopicInfo(int id) {
        CommunityDataLoader.loadTopic(getTopicInfoLiveData(), id);
    }

    public MutableLiveData<NewBaseViewModel<List<TopicModel>>> getTopicsLiveData() {
        if (this.topicsLiveData == null) {
            this.topicsLiveData = new MutableLiveData();
        }
        return this.topicsLiveData;
    }

    public void setTopicsLiveData(MutableLiveData<NewBaseViewModel<List<TopicModel>>> topicsLiveData) {
        this.topicsLiveData = topicsLiveData;
    }

    public void loadTopics(int id, int city_id) {
        CommunityDataLoader.loadTopicsForCity(getTopicsLiveData(), id, city_id);
    }

    public MutableLiveData<NewBaseViewModel<TrafficModel>> getTrafficLiveData() {
        if (this.trafficLiveData == null) {
            this.trafficLiveData = new MutableLiveData();
        }
        return this.trafficLiveData;
    }

    public void setTrafficLiveData(MutableLiveData<NewBaseViewModel<TrafficModel>> trafficLiveData) {
        this.trafficLiveData = trafficLiveData;
    }

    public void loadTraffic(int id) {
        CommunityDataLoader.loadTraffic(getTrafficLiveData(), id);
    }

    public MutableLiveData<NewBaseViewModel<CommunityVideoUrlModel>> getVideoPlayBackUrlLiveData() {
        if (this.videoPlayBackUrlLiveData == null) {
            this.videoPlayBackUrlLiveData = new MutableLiveData();
        }
        return this.videoPlayBackUrlLiveData;
    }

    public void setVideoPlayBackUrlLiveData(MutableLiveData<NewBaseViewModel<CommunityVideoUrlModel>> videoPlayBackUrlLiveData) {
        this.videoPlayBackUrlLiveData = videoPlayBackUrlLiveData;
    }

    /**
     * Start and end times pass to the loader as plain strings, with no parsing and no check that
     * start precedes end, so the caller must supply them in whatever form the loader expects.
     */
    public void loadVideoPlayBackUrl(String deviceId, String startTime, String endTime) {
        CommunityDataLoader.loadVideoUrlByTime(getVideoPlayBackUrlLiveData(), deviceId, startTime, endTime);
    }

    public MutableLiveData<NewBaseViewModel<CommunityVideoUrlModel>> getVideoUrlLiveData() {
        if (this.videoUrlLiveData == null) {
            this.videoUrlLiveData = new MutableLiveData();
        }
        return this.videoUrlLiveData;
    }

    public void setVideoUrlLiveData(MutableLiveData<NewBaseViewModel<CommunityVideoUrlModel>> videoUrlLiveData) {
        this.videoUrlLiveData = videoUrlLiveData;
    }

    public void loadVideoUrl(String deviceId) {
        // The third argument is always the fixed string "APP"; callers cannot choose another value
        // through this method.
        CommunityDataLoader.loadVideoUrl(getVideoUrlLiveData(), deviceId, "APP");
    }

    public MutableLiveData<NewBaseViewModel<PlaceInfoModel>> getPlaceInfoLiveData() {
        if (this.placeInfoLiveData == null) {
            this.placeInfoLiveData = new MutableLiveData();
        }
        return this.placeInfoLiveData;
    }

    public void setPlaceInfoLiveData(MutableLiveData<NewBaseViewModel<PlaceInfoModel>> placeInfoLiveData) {
        this.placeInfoLiveData = placeInfoLiveData;
    }

    /**
     * The Integer id is passed unchanged, so a null id reaches the loader without any check here.
     */
    public void loadPlaceInfo(Integer placeId) {
        CommunityDataLoader.loadPlaceInfo(getPlaceInfoLiveData(), placeId);
    }

    public MutableLiveData<NewBaseViewModel<List<PlaceCategoryPropertyResponseModel>>> getPlacePropertyLiveData() {
        if (this.placePropertyLiveData == null) {
            this.placePropertyLiveData = new MutableLiveData();
        }
        return this.placePropertyLiveData;
    }

    public void setPlacePropertyLiveData(MutableLiveData<NewBaseViewModel<List<PlaceCategoryPropertyResponseModel>>> placePropertyLiveData) {
        this.placePropertyLiveData = placePropertyLiveData;
    }

    /**
     * Like loadCommunityCount this leaves the request's page alone, and its total lands in the
     * same countLiveData holder that community counts use.
     */
    public void loadPlaceCount(PlaceListRequestModel request) {
        CommunityDataLoader.loadPlaceListTotal(getCountLiveData(), request);
    }

    public MutableLiveData<NewBaseViewModel<List<PlaceListItemModel>>> getPlaceListLiveData() {
        if (this.placeListLiveData == null) {
            this.placeListLiveData = new MutableLiveData();
        }
        return this.placeListLiveData;
    }

    public void setPlaceListLiveData(MutableLiveData<NewBaseViewModel<List<PlaceListItemModel>>> placeListLiveData) {
        this.placeListLiveData = placeListLiveData;
    }

    /**
     * Same paging rule as loadCommunities: the request's page is overwritten with the inherited
     * page value before the loader sees it, and a null request fails at setPage.
     */
    public void loadPlaceList(PlaceListRequestModel request) {
        request.setPage(this.page);
        CommunityDataLoader.loadPlaceList(getPlaceListLiveData(), request);
    }

    public MutableLiveData<NewBaseViewModel<PlaceFloorItemModel>> getPlaceFloorLiveData() {
        if (this.placeFloorLiveData == null) {
            this.placeFloorLiveData = new MutableLiveData();
        }
        return this.placeFloorLiveData;
    }

    public void setPlaceFloorLiveData(MutableLiveData<NewBaseViewModel<PlaceFloorItemModel>> placeFloorLiveData) {
        this.placeFloorLiveData = placeFloorLiveData;
    }

    public void loadPlaceFloor(String poiId) {
        CommunityDataLoader.loadPlaceFloor(getPlaceFloorLiveData(), poiId);
    }

    public MutableLiveData<NewBaseViewModel<List<String>>> getPlaceHotWordLiveData() {
        if (this.placeHotWordLiveData == null) {
            this.placeHotWordLiveData = new MutableLiveData();
        }
        return this.placeHotWordLiveData;
    }

    public void setPlaceHotWordLiveData(MutableLiveData<NewBaseViewModel<List<String>>> placeHotWordLiveData) {
        this.placeHotWordLiveData = placeHotWordLiveData;
    }

    /**
     * Takes no city or other filter, unlike loadHotWords; the keyword strings go to
     * placeHotWordLiveData, separate from the per-city hot-word holder.
     */
    public void loadPlaceHotWords() {
        CommunityDataLoader.loadKeywords(getPlaceHotWordLiveData());
    }

    /**
     * Category property results go to placePropertyLiveData, which nothing else in this class
     * writes.
     */
    public void loadPlaceProperty(PlaceCategoryPropertyRequestModel request) {
        CommunityDataLoader.loadPlaceCategoryProperties(getPlacePropertyLiveData(), request);
    }

    /**
     * Created like the others, but its generic type carries the ordered floor map described at the
     * field.
     */
    public MutableLiveData<NewBaseViewModel<LinkedHashMap<String, List<PlaceSpotFloorModel>>>> getPlaceSpotFloorLiveData() {
        if (this.placeSpotFloorLiveData == null) {
            this.placeSpotFloorLiveData = new MutableLiveData();
        }
        return this.placeSpotFloorLiveData;
    }

    public void setPlaceSpotFloorLiveData(MutableLiveData<NewBaseViewModel<LinkedHashMap<String, List<PlaceSpotFloorModel>>>> placeSpotFloorLiveData) {
        this.placeSpotFloorLiveData = placeSpotFloorLiveData;
    }

    /**
     * The place id is passed unchanged, null included, and the ordered floor map lands in
     * placeSpotFloorLiveData.
     */
    public void loadPlaceSpotFloor(Integer placeId) {
        CommunityDataLoader.loadPlaceSpotFloors(getPlaceSpotFloorLiveData(), placeId);
    }

    /**
     * This is the one holder that two load methods, loadScreenList and loadScreenListByCity, fetch
     * through this getter.
     */
    public MutableLiveData<NewBaseViewModel<ScreenListModel>> getSelectionLiveData() {
        if (this.selectionLiveData == null) {
            this.selectionLiveData = new MutableLiveData();
        }
        return this.selectionLiveData;
    }

    public void setSelectionLiveData(MutableLiveData<NewBaseViewModel<ScreenListModel>> selectionLiveData) {
        this.selectionLiveData = selectionLiveData;
    }
}
