package com.norvitor.community.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.common.base.BaseResponseModel;
import com.norvitor.community.model.CommunityReportAroundInfoModel;
import com.norvitor.community.model.CommunityReportBasicFloorModel;
import com.norvitor.community.model.CommunityReportBasicFlowAroundModel;
import com.norvitor.community.model.CommunityReportBasicFlowAroundSourceModel;
import com.norvitor.community.model.CommunityReportBasicInfoModel;
import com.norvitor.community.model.CommunityReportBasicPoiFlowModel;
import com.norvitor.community.model.CommunityReportCaseReviewModel;
import com.norvitor.community.model.CommunityReportCityModel;
import com.norvitor.community.model.CommunityReportInfoModel;
import com.norvitor.community.model.CommunityReportStoreModel;
import com.norvitor.community.model.ReportInsightFacilityModel;

import app.community.api.CommunityReportRepository;

import java.util.List;

/**
 * One LiveData per report section. Each is created on first get, so a request and an observer
 * always get the same instance. Each request passes that instance to CommunityReportRepository as
 * the place for the result.
 */
public class CommunityReportViewModel extends ViewModel {
    private MutableLiveData<BaseResponseModel<CommunityReportCityModel>> cityLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportBasicInfoModel>> basicInfoLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportBasicInfoModel>> photosLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportBasicFloorModel>> floorsLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportBasicPoiFlowModel>> poiFlowLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportBasicFlowAroundModel>> flowAroundLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportCaseReviewModel>> caseReviewLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportAroundInfoModel>> aroundInfoLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportInfoModel>> infoLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportStoreModel>> storeLiveData;
    private MutableLiveData<BaseResponseModel<String>> priceLiveData;
    private MutableLiveData<BaseResponseModel<String>> typeTwoPriceLiveData;
    private MutableLiveData<BaseResponseModel<Boolean>> saveReportLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportBasicFlowAroundSourceModel>> sourceLiveData;
    private MutableLiveData<BaseResponseModel<List<ReportInsightFacilityModel>>> insightFacilityLiveData;
    private MutableLiveData<BaseResponseModel<CommunityReportInfoModel>> shareLiveData;

    /**
     * Lazy getter. Every getter below follows the same pattern and never returns null.
     */
    public MutableLiveData<BaseResponseModel<CommunityReportBasicFlowAroundSourceModel>> getSourceLiveData() {
        if (sourceLiveData == null) {
            sourceLiveData = new MutableLiveData<BaseResponseModel<CommunityReportBasicFlowAroundSourceModel>>();
        }
        return sourceLiveData;
    }

    /**
     * Price and type-two price both come from getReportText. Each has its own LiveData, so two
     * report types can load without one result replacing the other.
     */
    public void requestPrice(int orderId, int reportType){
        CommunityReportRepository.getReportText(getPriceLiveData(), orderId, reportType);
    }

    /**
     * Uses getReportDetail, and its result goes to shareLiveData, not infoLiveData, though both
     * hold CommunityReportInfoModel.
     */
    public void requestShare(int orderId) {
        CommunityReportRepository.getReportDetail(getShareLiveData(), orderId);
    }

    /**
     * Same call as requestPrice, but the result goes to typeTwoPriceLiveData.
     */
    public void requestTypeTwoPrice(int orderId, int reportType){
        CommunityReportRepository.getReportText(getTypeTwoPriceLiveData(), orderId, reportType);
    }

    /**
     * The result is a Boolean response in saveReportLiveData. The email is passed on unchanged.
     */
    public void requestSaveReport(int id, String email){
        CommunityReportRepository.sendReportByEmail(getSaveReportLiveData(), id, email);
    }

    /**
     * Each setter replaces the instance that requests use from then on. Observers on the old
     * instance get no later results, so set before observing.
     */
    public void setAroundInfoLiveData(MutableLiveData<BaseResponseModel<CommunityReportAroundInfoModel>> aroundInfoLiveData) {
        this.aroundInfoLiveData = aroundInfoLiveData;
    }

    public void setBasicInfoLiveData(MutableLiveData<BaseResponseModel<CommunityReportBasicInfoModel>> basicInfoLiveData) {
        this.basicInfoLiveData = basicInfoLiveData;
    }

    public void setCaseReviewLiveData(MutableLiveData<BaseResponseModel<CommunityReportCaseReviewModel>> caseReviewLiveData) {
        this.caseReviewLiveData = caseReviewLiveData;
    }

    public void setCityLiveData(MutableLiveData<BaseResponseModel<CommunityReportCityModel>> cityLiveData) {
        this.cityLiveData = cityLiveData;
    }

    public void setFloorsLiveData(MutableLiveData<BaseResponseModel<CommunityReportBasicFloorModel>> floorsLiveData) {
        this.floorsLiveData = floorsLiveData;
    }

    public void setFlowAroundLiveData(MutableLiveData<BaseResponseModel<CommunityReportBasicFlowAroundModel>> flowAroundLiveData) {
        this.flowAroundLiveData = flowAroundLiveData;
    }

    public void setInfoLiveData(MutableLiveData<BaseResponseModel<CommunityReportInfoModel>> infoLiveData) {
        this.infoLiveData = infoLiveData;
    }

    public void setInsightFacilityLiveData(MutableLiveData<BaseResponseModel<List<ReportInsightFacilityModel>>> insightFacilityLiveData) {
        this.insightFacilityLiveData = insightFacilityLiveData;
    }

    /**
     * Photos share the CommunityReportBasicInfoModel type with basic info, but they have a
     * separate LiveData, so the two results do not overwrite each other.
     */
    public void setPhotosLiveData(MutableLiveData<BaseResponseModel<CommunityReportBasicInfoModel>> photosLiveData) {
        this.photosLiveData = photosLiveData;
    }

    public void setPoiFlowLiveData(MutableLiveData<BaseResponseModel<CommunityReportBasicPoiFlowModel>> poiFlowLiveData) {
        this.poiFlowLiveData = poiFlowLiveData;
    }

    public void setPriceLiveData(MutableLiveData<BaseResponseModel<String>> priceLiveData) {
        this.priceLiveData = priceLiveData;
    }

    public void setStoreLiveData(MutableLiveData<BaseResponseModel<CommunityReportStoreModel>> storeLiveData) {
        this.storeLiveData = storeLiveData;
    }

    public void setTypeTwoPriceLiveData(MutableLiveData<BaseResponseModel<String>> typeTwoPriceLiveData) {
        this.typeTwoPriceLiveData = typeTwoPriceLiveData;
    }

    public void setSaveReportLiveData(MutableLiveData<BaseResponseModel<Boolean>> saveReportLiveData) {
        this.saveReportLiveData = saveReportLiveData;
    }

    public void setShareLiveData(MutableLiveData<BaseResponseModel<CommunityReportInfoModel>> shareLiveData) {
        this.shareLiveData = shareLiveData;
    }

    public void setSourceLiveData(MutableLiveData<BaseResponseModel<CommunityReportBasicFlowAroundSourceModel>> sourceLiveData) {
        this.sourceLiveData = sourceLiveData;
    }

    public void requestStore(int orderId, int reportType){
        CommunityReportRepository.getStoreInfo(getStoreLiveData(), orderId, reportType);
    }

    public void requestAroundInfo(int orderId){
        CommunityReportRepository.getAroundInfo(getAroundInfoLiveData(),  orderId);
    }

    public void requestCaseReview(int orderId){
        CommunityReportRepository.getCaseReview(getCaseReviewLiveData(), orderId);
    }

    public void requestFloors(int orderId){
        CommunityReportRepository.getBasicFloor(getFloorsLiveData(), orderId);
    }

    public void requestFlowAround(int orderId){
        CommunityReportRepository.getBasicFlowAround(getFlowAroundLiveData(), orderId);
    }

    /**
     * isInsight is passed through unchanged; this ViewModel does not use it.
     */
    public void requestSource(int orderId, boolean isInsight){
        CommunityReportRepository.getBasicFlowAroundSource(getSourceLiveData(), orderId, isInsight);
    }

    /**
     * type and page are passed as given. Each page's result replaces the last value in
     * insightFacilityLiveData.
     */
    public void requestInsightFacility(int orderId, String type, int page){
        CommunityReportRepository.getInsightFacilities(getInsightFacilityLiveData(), orderId, type, page);
    }

    public void requestPhotos(int orderId){
        CommunityReportRepository.getPhotos(getPhotosLiveData(), orderId);
    }

    public void requestPoiFlow(int orderId){
        CommunityReportRepository.getBasicPoiFlow(getPoiFlowLiveData(), orderId);
    }

    public MutableLiveData<BaseResponseModel<CommunityReportAroundInfoModel>> getAroundInfoLiveData() {
        if (aroundInfoLiveData == null) {
            aroundInfoLiveData = new MutableLiveData<BaseResponseModel<CommunityReportAroundInfoModel>>();
        }
        return aroundInfoLiveData;
    }

    public void requestBasicInfo(int orderId){
        CommunityReportRepository.getBasicInfo(getBasicInfoLiveData(), orderId);
    }

    public MutableLiveData<BaseResponseModel<CommunityReportBasicInfoModel>> getBasicInfoLiveData() {
        if (basicInfoLiveData == null) {
            basicInfoLiveData = new MutableLiveData<BaseResponseModel<CommunityReportBasicInfoModel>>();
        }
        return basicInfoLiveData;
    }

    public MutableLiveData<BaseResponseModel<CommunityReportCaseReviewModel>> getCaseReviewLiveData() {
        if (caseReviewLiveData == null) {
            caseReviewLiveData = new MutableLiveData<BaseResponseModel<CommunityReportCaseReviewModel>>();
        }
        return caseReviewLiveData;
    }

    /**
     * Takes a city id, unlike most requests here, which take an order id.
     */
    public void requestCity(int cityId){
        CommunityReportRepository.getCity(getCityLiveData(), cityId);
    }

    public MutableLiveData<BaseResponseModel<CommunityReportCityModel>> getCityLiveData() {
        if (cityLiveData == null) {
            cityLiveData = new MutableLiveData<BaseResponseModel<CommunityReportCityModel>>();
        }
        return cityLiveData;
    }

    public MutableLiveData<BaseResponseModel<CommunityReportBasicFloorModel>> getFloorsLiveData() {
        if (floorsLiveData == null) {
            floorsLiveData = new MutableLiveData<BaseResponseModel<CommunityReportBasicFloorModel>>();
        }
        return floorsLiveData;
    }

    public MutableLiveData<BaseResponseModel<CommunityReportBasicFlowAroundModel>> getFlowAroundLiveData() {
        if (flowAroundLiveData == null) {
            flowAroundLiveData = new MutableLiveData<BaseResponseModel<CommunityReportBasicFlowAroundModel>>();
        }
        return flowAroundLiveData;
    }

    /**
     * Takes a report id. The result goes to infoLiveData.
     */
    public void requestInfo(int id){
        CommunityReportRepository.getReportInfo(getInfoLiveData(), id);
    }

    public MutableLiveData<BaseResponseModel<CommunityReportInfoModel>> getInfoLiveData() {
        if (infoLiveData == null) {
            infoLiveData = new MutableLiveData<BaseResponseModel<CommunityReportInfoModel>>();
        }
        return infoLiveData;
    }

    public MutableLiveData<BaseResponseModel<List<ReportInsightFacilityModel>>> getInsightFacilityLiveData() {
        if (insightFacilityLiveData == null) {
            insightFacilityLiveData = new MutableLiveData<BaseResponseModel<List<ReportInsightFacilityModel>>>();
        }
        return insightFacilityLiveData;
    }

    public MutableLiveData<BaseResponseModel<CommunityReportBasicInfoModel>> getPhotosLiveData() {
        if (photosLiveData == null) {
            photosLiveData = new MutableLiveData<BaseResponseModel<CommunityReportBasicInfoModel>>();
        }
        return photosLiveData;
    }

    public MutableLiveData<BaseResponseModel<CommunityReportBasicPoiFlowModel>> getPoiFlowLiveData() {
        if (poiFlowLiveData == null) {
            poiFlowLiveData = new MutableLiveData<BaseResponseModel<CommunityReportBasicPoiFlowModel>>();
        }
        return poiFlowLiveData;
    }

    public MutableLiveData<BaseResponseModel<String>> getPriceLiveData() {
        if (priceLiveData == null) {
            priceLiveData = new MutableLiveData<BaseResponseModel<String>>();
        }
        return priceLiveData;
    }

    public MutableLiveData<BaseResponseModel<CommunityReportStoreModel>> getStoreLiveData() {
        if (storeLiveData == null) {
            storeLiveData = new MutableLiveData<BaseResponseModel<CommunityReportStoreModel>>();
        }
        return storeLiveData;
    }

    public MutableLiveData<BaseResponseModel<String>> getTypeTwoPriceLiveData() {
        if (typeTwoPriceLiveData == null) {
            typeTwoPriceLiveData = new MutableLiveData<BaseResponseModel<String>>();
        }
        return typeTwoPriceLiveData;
    }

    public MutableLiveData<BaseResponseModel<Boolean>> getSaveReportLiveData() {
        if (saveReportLiveData == null) {
            saveReportLiveData = new MutableLiveData<BaseResponseModel<Boolean>>();
        }
        return saveReportLiveData;
    }

    public MutableLiveData<BaseResponseModel<CommunityReportInfoModel>> getShareLiveData() {
        if (shareLiveData == null) {
            shareLiveData = new MutableLiveData<BaseResponseModel<CommunityReportInfoModel>>();
        }
        return shareLiveData;
    }
}
