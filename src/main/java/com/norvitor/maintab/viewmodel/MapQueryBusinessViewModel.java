/*
 * Serves the map query and business report screens with thirteen lazily created LiveData holders,
 * each filled by forwarding a request and its matching holder to MapDataLoader. Requests that
 * differ only in their query share holders: three store list loads feed storePageData, and three
 * report calls feed reportData. Observers of those holders receive whichever response was posted
 * last, so they must keep track of which request they issued. Report history paging reads the
 * inherited page field.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.model.MapCommunityInfoModel;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.BusinessReportBodyModel;
import com.norvitor.maintab.model.BusinessReportHistoryModel;
import com.norvitor.maintab.model.BusinessReportModel;
import com.norvitor.maintab.model.MapApiResourcesModel;
import com.norvitor.maintab.model.MapCommunitySearchListModel;
import com.norvitor.maintab.model.MapStoreBrandPageQueryModel;
import com.norvitor.maintab.model.MapStoreClusterDetailModel;
import com.norvitor.maintab.model.MapStoreCompetitorsPageQueryModel;
import com.norvitor.maintab.model.MapStoreLevelCountModel;
import com.norvitor.maintab.model.MapStoreLevelCountQueryModel;
import com.norvitor.maintab.model.MapStoreLevelPageQueryModel;
import com.norvitor.maintab.model.MapStorePageModel;

import account.facade.MapDataLoader;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MapQueryBusinessViewModel extends BaseListViewModel {
    private MutableLiveData<NewBaseViewModel<MapCommunitySearchListModel>> communityData;
    private MutableLiveData<NewBaseViewModel<List<MapCommunityInfoModel>>> businessData;
    private MutableLiveData<NewBaseViewModel<BusinessReportModel>> upgradeData;
    private MutableLiveData<NewBaseViewModel<BusinessReportModel>> reportData;
    private MutableLiveData<NewBaseViewModel<BusinessReportModel>> checkData;
    private MutableLiveData<NewBaseViewModel<List<BusinessReportModel>>> insightPointsData;
    private MutableLiveData<NewBaseViewModel<List<BusinessReportHistoryModel>>> reportHistoryData;
    /**
     * Unlike the other holders, this one carries a plain list with no NewBaseViewModel wrapper,
     * and no method in this class posts into it.
     */
    private MutableLiveData<List<CommonItemModel>> searchReportHistoryData;
    private MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> selectionsData;
    private MutableLiveData<NewBaseViewModel<List<CommunitySearchItemModel>>> searchData;

    private MutableLiveData<NewBaseViewModel<MapStoreLevelCountModel>> levelCountData;
    private MutableLiveData<NewBaseViewModel<BaseListResultModel<MapStorePageModel>>> storePageData;
    private MutableLiveData<NewBaseViewModel<MapStoreClusterDetailModel>> clusterDetailData;

    /**
     * Created on first access and filled only by loadClusterDetail.
     */
    public MutableLiveData<NewBaseViewModel<MapStoreClusterDetailModel>> getClusterDetailData() {
        if (clusterDetailData == null) {
            clusterDetailData = new MutableLiveData<>();
        }
        return clusterDetailData;
    }

    public MutableLiveData<NewBaseViewModel<MapCommunitySearchListModel>> getCommunityData() {
        if (communityData == null) {
            communityData = new MutableLiveData<>();
        }
        return communityData;
    }

    /**
     * Passes null for the loader's second and third arguments, so only the resource model shapes
     * this search. Results land in communityData.
     */
    public void loadCommunity(MapApiResourcesModel mapApiResourcesModel) {
        MapDataLoader.searchCommunitiesOnMap(mapApiResourcesModel, null, null, getCommunityData());
    }

    public MutableLiveData<NewBaseViewModel<List<MapCommunityInfoModel>>> getBusinessData() {
        if (businessData == null) {
            businessData = new MutableLiveData<>();
        }
        return businessData;
    }

    public MutableLiveData<NewBaseViewModel<BusinessReportModel>> getCheckData() {
        if (checkData == null) {
            checkData = new MutableLiveData<>();
        }
        return checkData;
    }

    /**
     * Results go to checkData, which is separate from reportData, so a detailed check does not
     * overwrite a submitted or fetched report.
     */
    public void loadCheckReport(BusinessReportBodyModel bodyModel) {
        MapDataLoader.loadBusinessReportWithDetail(bodyModel, getCheckData());
    }

    /**
     * The city id string is forwarded unchanged, and results land in businessData.
     */
    public void loadBusiness(String city_id) {
        MapDataLoader.loadCommunitiesByCity(city_id, getBusinessData());
    }

    public MutableLiveData<NewBaseViewModel<List<BusinessReportHistoryModel>>> getReportHistoryData() {
        if (reportHistoryData == null) {
            reportHistoryData = new MutableLiveData<>();
        }
        return reportHistoryData;
    }

    /**
     * Both history loads post into reportHistoryData. This one passes the inherited page number
     * directly, while loadReportHistoryPage writes it into the body model first.
     */
    public void loadReportHistory() {
        MapDataLoader.loadBusinessReportHistory(getReportHistoryData(), page);
    }

    /**
     * Overwrites the page in the caller's body model with the inherited page, then forwards the
     * body, the shared history holder and the disposable.
     */
    public void loadReportHistoryPage(BusinessReportBodyModel bodyModel, CompositeDisposable mCompositeDisposable) {
        bodyModel.setPage(page);
        MapDataLoader.loadBusinessReportHistoryTotal(bodyModel, getReportHistoryData(), mCompositeDisposable);
    }

    public MutableLiveData<NewBaseViewModel<BusinessReportModel>> getUpgradeData() {
        if (upgradeData == null) {
            upgradeData = new MutableLiveData<>();
        }
        return upgradeData;
    }

    /**
     * Writes into upgradeData, not reportData, so upgrade detail and report detail can be observed
     * separately even though both take an int id.
     */
    public void loadUpgrade(int id) {
        MapDataLoader.loadBusinessReportDetail(getUpgradeData(), id);
    }

    public MutableLiveData<NewBaseViewModel<List<BusinessReportModel>>> getInsightPointsData() {
        if (insightPointsData == null) {
            insightPointsData = new MutableLiveData<>();
        }
        return insightPointsData;
    }

    /**
     * Results land in insightPointsData as a list of reports.
     */
    public void loadInsightPoints() {
        MapDataLoader.loadBusinessReportList(getInsightPointsData());
    }

    public MutableLiveData<NewBaseViewModel<BusinessReportModel>> getReportData() {
        if (reportData == null) {
            reportData = new MutableLiveData<>();
        }
        return reportData;
    }

    /**
     * Submitting a body here, fetching by id in loadReportDetail and the call in loadReportById
     * all post to reportData, so an observer cannot tell from the holder which of the three
     * produced a value.
     */
    public void loadReportByBody(BusinessReportBodyModel bodyModel) {
        MapDataLoader.submitBusinessReport(bodyModel, getReportData());
    }

    public void loadReportDetail(int id) {
        MapDataLoader.loadBusinessReportById(id, getReportData());
    }

    /**
     * Forwards the id to markBusinessReportDeleted. The response arrives through the same
     * reportData holder that loadReportDetail uses.
     */
    public void loadReportById(int id) {
        MapDataLoader.markBusinessReportDeleted(id, getReportData());
    }

    public MutableLiveData<List<CommonItemModel>> getSearchReportHistoryData() {
        if (searchReportHistoryData == null) {
            searchReportHistoryData = new MutableLiveData<>();
        }
        return searchReportHistoryData;
    }

    public MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> getSelectionsData() {
        if (selectionsData == null) {
            selectionsData = new MutableLiveData<>();
        }
        return selectionsData;
    }

    /**
     * Results land in selectionsData.
     */
    public void loadSelections() {
        MapDataLoader.loadCommonSelections(getSelectionsData());
    }

    public MutableLiveData<NewBaseViewModel<List<CommunitySearchItemModel>>> getSearchData() {
        if (searchData == null) {
            searchData = new MutableLiveData<>();
        }
        return searchData;
    }

    /**
     * Both arguments are forwarded unchanged to the keyword search, and results land in
     * searchData.
     */
    public void loadSearchResults(int cityPinyin, String name) {
        MapDataLoader.searchCommunitiesByKeyword(getSearchData(), cityPinyin, name);
    }

    public MutableLiveData<NewBaseViewModel<MapStoreLevelCountModel>> getLevelCountData() {
        if (levelCountData == null) {
            levelCountData = new MutableLiveData<>();
        }
        return levelCountData;
    }

    public MutableLiveData<NewBaseViewModel<BaseListResultModel<MapStorePageModel>>> getStorePageData() {
        if (storePageData == null) {
            storePageData = new MutableLiveData<>();
        }
        return storePageData;
    }

    /**
     * Results land in levelCountData. The same query model type also drives loadClusterDetail,
     * which posts to a different holder.
     */
    public void loadLevelCount(MapStoreLevelCountQueryModel queryModel) {
        MapDataLoader.loadStoreLevelCount(getLevelCountData(), queryModel);
    }

    /**
     * loadBrandPage, loadCompetitorsPage and loadStorePage each take a different query model, but
     * all post into storePageData, so observers see whichever result was posted last.
     */
    public void loadBrandPage(MapStoreBrandPageQueryModel queryModel) {
        MapDataLoader.loadBrandStorePage(getStorePageData(), queryModel);
    }

    /**
     * Reuses the level count query model type, and results land in clusterDetailData.
     */
    public void loadClusterDetail(MapStoreLevelCountQueryModel storeLevelCountQueryModel) {
        MapDataLoader.loadStoreClusterDetail(getClusterDetailData(), storeLevelCountQueryModel);
    }

    public void loadCompetitorsPage(MapStoreCompetitorsPageQueryModel queryModel) {
        MapDataLoader.loadCompetitorStores(getStorePageData(), queryModel);
    }

    public void loadStorePage(MapStoreLevelPageQueryModel queryModel) {
        MapDataLoader.loadStoreLevelPage(getStorePageData(), queryModel);
    }

    /**
     * Each setter from here on replaces a holder. Observers on the old instance get no further
     * updates, and setting null makes the next getter create a fresh holder.
     */
    public void setBusinessData(MutableLiveData<NewBaseViewModel<List<MapCommunityInfoModel>>> businessData) {
        this.businessData = businessData;
    }

    public void setCheckData(MutableLiveData<NewBaseViewModel<BusinessReportModel>> checkData) {
        this.checkData = checkData;
    }

    public void setClusterDetailData(MutableLiveData<NewBaseViewModel<MapStoreClusterDetailModel>> clusterDetailData) {
        this.clusterDetailData = clusterDetailData;
    }

    public void setCommunityData(MutableLiveData<NewBaseViewModel<MapCommunitySearchListModel>> communityData) {
        this.communityData = communityData;
    }

    public void setInsightPointsData(MutableLiveData<NewBaseViewModel<List<BusinessReportModel>>> insightPointsData) {
        this.insightPointsData = insightPointsData;
    }

    public void setLevelCountData(MutableLiveData<NewBaseViewModel<MapStoreLevelCountModel>> levelCountData) {
        this.levelCountData = levelCountData;
    }

    public void setReportHistoryData(MutableLiveData<NewBaseViewModel<List<BusinessReportHistoryModel>>> reportHistoryData) {
        this.reportHistoryData = reportHistoryData;
    }

    public void setReportData(MutableLiveData<NewBaseViewModel<BusinessReportModel>> reportData) {
        this.reportData = reportData;
    }

    public void setSearchData(MutableLiveData<NewBaseViewModel<List<CommunitySearchItemModel>>> searchData) {
        this.searchData = searchData;
    }

    public void setSearchReportHistoryData(MutableLiveData<List<CommonItemModel>> searchReportHistoryData) {
        this.searchReportHistoryData = searchReportHistoryData;
    }

    public void setSelectionsData(MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> selectionsData) {
        this.selectionsData = selectionsData;
    }

    public void setStorePageData(MutableLiveData<NewBaseViewModel<BaseListResultModel<MapStorePageModel>>> storePageData) {
        this.storePageData = storePageData;
    }

    public void setUpgradeData(MutableLiveData<NewBaseViewModel<BusinessReportModel>> upgradeData) {
        this.upgradeData = upgradeData;
    }
}
