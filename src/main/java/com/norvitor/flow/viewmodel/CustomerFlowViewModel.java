/*
 * Backs the customer-flow screens: each request method passes one of these MutableLiveData objects
 * to a static StoreRepository call, which is given it to fill with the answer, and screens observe
 * the answers through the getters. Paged requests read getPage() from BaseListViewModel, so one
 * page counter serves the store list, the ranking and the manager search alike. Some answers share
 * a target: both statistics requests fill storeStatistics, and both durations and attentions fill
 * durationsAttentions. An observer of a shared LiveData therefore sees whichever answer arrived
 * last.
 */
package com.norvitor.flow.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.viewmodel.BaseListViewModel;

import app.data.model.BoothInfo;
import app.data.model.CameraDevice;
import app.data.model.CustomerProfile;
import app.data.model.FlowReport;
import app.data.model.FlowUser;
import app.data.model.PageQuery;
import app.data.model.StoreFlowStats;
import app.data.remote.StoreRepository;

import java.util.List;

/**
 * Requests of the customer-flow screens (stores, ranking, managers, statistics) and the LiveData
 * each answer lands in. Paged requests use the page of this view model.
 */
public class CustomerFlowViewModel extends BaseListViewModel {
    private final MutableLiveData<NewBaseViewModel<List<BoothInfo>>> storeListLiveData = new MutableLiveData<>();
    /**
     * Kept apart from storeListLiveData, so the duration setting and the store search never
     * overwrite each other's list.
     */
    private final MutableLiveData<NewBaseViewModel<List<BoothInfo>>> storeDuration = new MutableLiveData<>();
    private final MutableLiveData<NewBaseViewModel<List<StoreFlowStats>>> storeRankList = new MutableLiveData<>();
    private final MutableLiveData<NewBaseViewModel<List<FlowUser>>> managerSearchResult = new MutableLiveData<>();
    private final MutableLiveData<NewBaseViewModel<Boolean>> setManagerResult = new MutableLiveData<>();
    private final MutableLiveData<NewBaseViewModel<FlowReport>> storeStatistics = new MutableLiveData<>();
    private final MutableLiveData<NewBaseViewModel<FlowReport>> flowChart = new MutableLiveData<>();
    private final MutableLiveData<NewBaseViewModel<FlowReport>> statisticsImg = new MutableLiveData<>();
    /**
     * Filled by both requestDurations and requestAttentions. An observer has to know which of the
     * two it asked for last.
     */
    private final MutableLiveData<NewBaseViewModel<List<CustomerProfile>>> durationsAttentions = new MutableLiveData<>();
    /**
     * The two camera lists have separate LiveData objects, so the heat-map list and the video list
     * can be loaded for the same store without replacing each other.
     */
    private final MutableLiveData<NewBaseViewModel<List<CameraDevice>>> heatMapDevices = new MutableLiveData<>();
    private final MutableLiveData<NewBaseViewModel<List<CameraDevice>>> videoDevices = new MutableLiveData<>();
    private final MutableLiveData<NewBaseViewModel<CameraDevice>> heatMap = new MutableLiveData<>();

    public MutableLiveData<NewBaseViewModel<List<BoothInfo>>> getStoreListLiveData() {
        return storeListLiveData;
    }

    public MutableLiveData<NewBaseViewModel<List<BoothInfo>>> getStoreDuration() {
        return storeDuration;
    }

    public MutableLiveData<NewBaseViewModel<List<StoreFlowStats>>> getStoreRankList() {
        return storeRankList;
    }

    public MutableLiveData<NewBaseViewModel<List<FlowUser>>> getManagerSearchResult() {
        return managerSearchResult;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getSetManagerResult() {
        return setManagerResult;
    }

    public MutableLiveData<NewBaseViewModel<FlowReport>> getStoreStatistics() {
        return storeStatistics;
    }

    public MutableLiveData<NewBaseViewModel<FlowReport>> getFlowChart() {
        return flowChart;
    }

    public MutableLiveData<NewBaseViewModel<FlowReport>> getStatisticsImg() {
        return statisticsImg;
    }

    public MutableLiveData<NewBaseViewModel<List<CustomerProfile>>> getDurationsAttentions() {
        return durationsAttentions;
    }

    public MutableLiveData<NewBaseViewModel<List<CameraDevice>>> getHeatMapDevices() {
        return heatMapDevices;
    }

    public MutableLiveData<NewBaseViewModel<List<CameraDevice>>> getVideoDevices() {
        return videoDevices;
    }

    public MutableLiveData<NewBaseViewModel<CameraDevice>> getHeatMap() {
        return heatMap;
    }

    /** Stores whose name contains the keyword, a page of 10. */
    public void loadStoreList(String keyword) {
        // The page number is not passed in here; it is read from BaseListViewModel's paging state,
        // which must be set before this call.
        StoreRepository.listStores(storeListLiveData, keyword, getPage());
    }

    public void loadStoreRankList(PageQuery query) {
        // Any page the caller put in the query is overwritten with the view model's page, and the
        // caller's query object is changed in place.
        query.setPage(getPage());
        StoreRepository.rankStores(storeRankList, query);
    }

    public void searchManagers(String keyword) {
        // This uses the same page counter as the store list and the ranking.
        StoreRepository.searchUsers(managerSearchResult, keyword, getPage());
    }

    public void saveManagers(List<Integer> managerIds, int storeId) {
        // The answer to the manager update arrives as a Boolean in setManagerResult, which is
        // separate from the search results.
        StoreRepository.updateStoreManagers(setManagerResult, managerIds, storeId);
    }

    /** Today and total cards of the stores of the query. */
    public void requestStoreStatistics(PageQuery query) {
        // requestMainStatistics fills this same LiveData, so its observer cannot tell the two
        // answers apart.
        StoreRepository.fetchStatistics(storeStatistics, query);
    }

    /** Today and total cards of all stores; they land with the store statistics. */
    public void requestMainStatistics(PageQuery query) {
        StoreRepository.fetchStatisticsApp(storeStatistics, query);
    }

    public void requestFlowChart(PageQuery query) {
        // The flow chart has its own LiveData, while the analysis chart in requestStatisticsImg
        // uses statisticsImg. Both carry a FlowReport.
        StoreRepository.fetchFlowStatistics(flowChart, query);
    }

    /** The store analysis: its flow chart and the gender and age shares. */
    public void requestStatisticsImg(PageQuery query) {
        StoreRepository.fetchAnalysis(statisticsImg, query);
    }

    /** The stores of the query's store ids, for their duration setting. */
    public void requestStoreDuration(PageQuery query) {
        StoreRepository.searchStores(storeDuration, query);
    }

    public void requestDurations(PageQuery query) {
        // Shares durationsAttentions with requestAttentions.
        StoreRepository.fetchDurations(durationsAttentions, query);
    }

    public void requestAttentions(PageQuery query) {
        StoreRepository.fetchAttentions(durationsAttentions, query);
    }

    public void requestHeatMap(PageQuery query) {
        // The answer is a single CameraDevice rather than a list. It arrives in heatMap, not in
        // heatMapDevices.
        StoreRepository.fetchHeatmap(heatMap, query);
    }

    /** The store's cameras that have a heat map. */
    public void requestHeatMapDevices(int storeId) {
        // The only difference from requestVideoDevices is the third argument, 1 here and null
        // there, along with the LiveData that is filled.
        StoreRepository.fetchStoreDevices(heatMapDevices, storeId, 1);
    }

    /** All cameras of the store, for the device videos. */
    public void requestVideoDevices(int storeId) {
        StoreRepository.fetchStoreDevices(videoDevices, storeId, null);
    }
}
