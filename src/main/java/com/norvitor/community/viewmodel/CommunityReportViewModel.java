/*
 * Holds one MutableLiveData per section of a community report, each wrapping its payload in
 * NewBaseViewModel and created lazily. Each request method gets its holder through the matching
 * getter, creating it if needed, and passes it with the ids to a static CommunityReportRepository
 * call, so observers must be attached to the instance that getter returns. Setters swap a holder
 * out; observers on the old instance are not attached to the new one, and setting null makes the
 * getter build a fresh holder on next use.
 */
package com.norvitor.community.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.maintab.base.NewBaseViewModel;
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

public class CommunityReportViewModel extends ViewModel {
    /**
     * Fields are not created in a constructor; each stays null until its getter, request method or
     * setter runs.
     */
    private MutableLiveData<NewBaseViewModel<CommunityReportCityModel>> cityLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityReportBasicInfoModel>> basicInfoLiveData;
    /**
     * Same model type as basicInfoLiveData but a separate holder, so photo and basic info
     * observers watch different instances.
     */
    private MutableLiveData<NewBaseViewModel<CommunityReportBasicInfoModel>> photosLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityReportBasicFloorModel>> floorsLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityReportBasicPoiFlowModel>> poiFlowLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityReportBasicFlowAroundModel>> flowAroundLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityReportCaseReviewModel>> caseReviewLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityReportAroundInfoModel>> aroundInfoLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityReportInfoModel>> infoLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityReportStoreModel>> storeLiveData;
    /**
     * Two String holders for report text: requestPrice and requestTypeTwoPrice call the same
     * repository method but pass different holders, so the two texts stay apart.
     */
    private MutableLiveData<NewBaseViewModel<String>> priceLiveData;
    private MutableLiveData<NewBaseViewModel<String>> typeTwoPriceLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> saveReportLiveData;
    private MutableLiveData<NewBaseViewModel<CommunityReportBasicFlowAroundSourceModel>> sourceLiveData;
    private MutableLiveData<NewBaseViewModel<List<ReportInsightFacilityModel>>> insightFacilityLiveData;
    /**
     * Shares CommunityReportInfoModel with infoLiveData but is passed to getReportDetail rather
     * than getReportInfo.
     */
    private MutableLiveData<NewBaseViewModel<CommunityReportInfoModel>> shareLiveData;

    /**
     * Created on first call; requestSource passes this same instance, so observing before or after
     * the request watches one holder.
     */
    public MutableLiveData<NewBaseViewModel<CommunityReportBasicFlowAroundSourceModel>> getSourceLiveData() {
        if (sourceLiveData == null) {
            sourceLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportBasicFlowAroundSourceModel>>();
        }
        return sourceLiveData;
    }

    /**
     * orderId and reportType are forwarded unchanged; the target is priceLiveData.
     */
    public void requestPrice(int orderId, int reportType){
        CommunityReportRepository.getReportText(getPriceLiveData(), orderId, reportType);
    }

    /**
     * Targets shareLiveData, so a share lookup and requestInfo for the same id feed different
     * observers.
     */
    public void requestShare(int orderId) {
        CommunityReportRepository.getReportDetail(getShareLiveData(), orderId);
    }

    /**
     * Differs from requestPrice only in passing typeTwoPriceLiveData as the target.
     */
    public void requestTypeTwoPrice(int orderId, int reportType){
        CommunityReportRepository.getReportText(getTypeTwoPriceLiveData(), orderId, reportType);
    }

    /**
     * id and email are forwarded unchanged; the Boolean holder is the only result channel this
     * class offers for the email send.
     */
    public void requestSaveReport(int id, String email){
        CommunityReportRepository.sendReportByEmail(getSaveReportLiveData(), id, email);
    }

    /**
     * Replacing a holder leaves existing observers on the old instance, while later requests pass
     * whichever instance the field now holds.
     */
    public void setAroundInfoLiveData(MutableLiveData<NewBaseViewModel<CommunityReportAroundInfoModel>> aroundInfoLiveData) {
        this.aroundInfoLiveData = aroundInfoLiveData;
    }

    public void setBasicInfoLiveData(MutableLiveData<NewBaseViewModel<CommunityReportBasicInfoModel>> basicInfoLiveData) {
        this.basicInfoLiveData = basicInfoLiveData;
    }

    /**
     * Passing null resets the holder; getCaseReviewLiveData then creates a new one.
     */
    public void setCaseReviewLiveData(MutableLiveData<NewBaseViewModel<CommunityReportCaseReviewModel>> caseReviewLiveData) {
        this.caseReviewLiveData = caseReviewLiveData;
    }

    public void setCityLiveData(MutableLiveData<NewBaseViewModel<CommunityReportCityModel>> cityLiveData) {
        this.cityLiveData = cityLiveData;
    }

    /**
     * Lets the caller supply its own holder, which requestFloors then passes to the repository.
     */
    public void setFloorsLiveData(MutableLiveData<NewBaseViewModel<CommunityReportBasicFloorModel>> floorsLiveData) {
        this.floorsLiveData = floorsLiveData;
    }

    public void setFlowAroundLiveData(MutableLiveData<NewBaseViewModel<CommunityReportBasicFlowAroundModel>> flowAroundLiveData) {
        this.flowAroundLiveData = flowAroundLiveData;
    }

    public void setInfoLiveData(MutableLiveData<NewBaseViewModel<CommunityReportInfoModel>> infoLiveData) {
        this.infoLiveData = infoLiveData;
    }

    /**
     * Holder type is a list rather than a single model, matching the paged facility request.
     */
    public void setInsightFacilityLiveData(MutableLiveData<NewBaseViewModel<List<ReportInsightFacilityModel>>> insightFacilityLiveData) {
        this.insightFacilityLiveData = insightFacilityLiveData;
    }

    public void setPhotosLiveData(MutableLiveData<NewBaseViewModel<CommunityReportBasicInfoModel>> photosLiveData) {
        this.photosLiveData = photosLiveData;
    }

    public void setPoiFlowLiveData(MutableLiveData<NewBaseViewModel<CommunityReportBasicPoiFlowModel>> poiFlowLiveData) {
        this.poiFlowLiveData = poiFlowLiveData;
    }

    public void setPriceLiveData(MutableLiveData<NewBaseViewModel<String>> priceLiveData) {
        this.priceLiveData = priceLiveData;
    }

    public void setStoreLiveData(MutableLiveData<NewBaseViewModel<CommunityReportStoreModel>> storeLiveData) {
        this.storeLiveData = storeLiveData;
    }

    public void setTypeTwoPriceLiveData(MutableLiveData<NewBaseViewModel<String>> typeTwoPriceLiveData) {
        this.typeTwoPriceLiveData = typeTwoPriceLiveData;
    }

    public void setSaveReportLiveData(MutableLiveData<NewBaseViewModel<Boolean>> saveReportLiveData) {
        this.saveReportLiveData = saveReportLiveData;
    }

    public void setShareLiveData(MutableLiveData<NewBaseViewModel<CommunityReportInfoModel>> shareLiveData) {
        this.shareLiveData = shareLiveData;
    }

    /**
     * Also reached by requestSource through getSourceLiveData, which keeps any non-null instance
     * set here.
     */
    public void setSourceLiveData(MutableLiveData<NewBaseViewModel<CommunityReportBasicFlowAroundSourceModel>> sourceLiveData) {
        this.sourceLiveData = sourceLiveData;
    }

    /**
     * orderId and reportType are forwarded to getStoreInfo after the holder is created if missing.
     */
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
     * isInsight is forwarded unchanged; both variants target the same sourceLiveData.
     */
    public void requestSource(int orderId, boolean isInsight){
        CommunityReportRepository.getBasicFlowAroundSource(getSourceLiveData(), orderId, isInsight);
    }

    /**
     * type and page are passed through as given; every type and page targets the one
     * insightFacilityLiveData holder.
     */
    public void requestInsightFacility(int orderId, String type, int page){
        CommunityReportRepository.getInsightFacilities(getInsightFacilityLiveData(), orderId, type, page);
    }

    /**
     * Targets photosLiveData, not basicInfoLiveData, although both carry the same model type.
     */
    public void requestPhotos(int orderId){
        CommunityReportRepository.getPhotos(getPhotosLiveData(), orderId);
    }

    public void requestPoiFlow(int orderId){
        CommunityReportRepository.getBasicPoiFlow(getPoiFlowLiveData(), orderId);
    }

    /**
     * Every getter here follows this pattern: create on first null, then return the same instance
     * until a setter replaces it.
     */
    public MutableLiveData<NewBaseViewModel<CommunityReportAroundInfoModel>> getAroundInfoLiveData() {
        if (aroundInfoLiveData == null) {
            aroundInfoLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportAroundInfoModel>>();
        }
        return aroundInfoLiveData;
    }

    public void requestBasicInfo(int orderId){
        CommunityReportRepository.getBasicInfo(getBasicInfoLiveData(), orderId);
    }

    public MutableLiveData<NewBaseViewModel<CommunityReportBasicInfoModel>> getBasicInfoLiveData() {
        if (basicInfoLiveData == null) {
            basicInfoLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportBasicInfoModel>>();
        }
        return basicInfoLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommunityReportCaseReviewModel>> getCaseReviewLiveData() {
        if (caseReviewLiveData == null) {
            caseReviewLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportCaseReviewModel>>();
        }
        return caseReviewLiveData;
    }

    /**
     * Keyed by cityId rather than an order id.
     */
    public void requestCity(int cityId){
        CommunityReportRepository.getCity(getCityLiveData(), cityId);
    }

    public MutableLiveData<NewBaseViewModel<CommunityReportCityModel>> getCityLiveData() {
        if (cityLiveData == null) {
            cityLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportCityModel>>();
        }
        return cityLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommunityReportBasicFloorModel>> getFloorsLiveData() {
        if (floorsLiveData == null) {
            floorsLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportBasicFloorModel>>();
        }
        return floorsLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommunityReportBasicFlowAroundModel>> getFlowAroundLiveData() {
        if (flowAroundLiveData == null) {
            flowAroundLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportBasicFlowAroundModel>>();
        }
        return flowAroundLiveData;
    }

    /**
     * id goes to getReportInfo; requestShare uses a separate holder with the same model type.
     */
    public void requestInfo(int id){
        CommunityReportRepository.getReportInfo(getInfoLiveData(), id);
    }

    public MutableLiveData<NewBaseViewModel<CommunityReportInfoModel>> getInfoLiveData() {
        if (infoLiveData == null) {
            infoLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportInfoModel>>();
        }
        return infoLiveData;
    }

    /**
     * Created on first call like the others; requestInsightFacility passes this instance for every
     * page.
     */
    public MutableLiveData<NewBaseViewModel<List<ReportInsightFacilityModel>>> getInsightFacilityLiveData() {
        if (insightFacilityLiveData == null) {
            insightFacilityLiveData = new MutableLiveData<NewBaseViewModel<List<ReportInsightFacilityModel>>>();
        }
        return insightFacilityLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommunityReportBasicInfoModel>> getPhotosLiveData() {
        if (photosLiveData == null) {
            photosLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportBasicInfoModel>>();
        }
        return photosLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommunityReportBasicPoiFlowModel>> getPoiFlowLiveData() {
        if (poiFlowLiveData == null) {
            poiFlowLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportBasicPoiFlowModel>>();
        }
        return poiFlowLiveData;
    }

    /**
     * Target of requestPrice only; requestTypeTwoPrice uses getTypeTwoPriceLiveData.
     */
    public MutableLiveData<NewBaseViewModel<String>> getPriceLiveData() {
        if (priceLiveData == null) {
            priceLiveData = new MutableLiveData<NewBaseViewModel<String>>();
        }
        return priceLiveData;
    }

    public MutableLiveData<NewBaseViewModel<CommunityReportStoreModel>> getStoreLiveData() {
        if (storeLiveData == null) {
            storeLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportStoreModel>>();
        }
        return storeLiveData;
    }

    public MutableLiveData<NewBaseViewModel<String>> getTypeTwoPriceLiveData() {
        if (typeTwoPriceLiveData == null) {
            typeTwoPriceLiveData = new MutableLiveData<NewBaseViewModel<String>>();
        }
        return typeTwoPriceLiveData;
    }

    /**
     * Target of requestSaveReport.
     */
    public MutableLiveData<NewBaseViewModel<Boolean>> getSaveReportLiveData() {
        if (saveReportLiveData == null) {
            saveReportLiveData = new MutableLiveData<NewBaseViewModel<Boolean>>();
        }
        return saveReportLiveData;
    }

    /**
     * Target of requestShare.
     */
    public MutableLiveData<NewBaseViewModel<CommunityReportInfoModel>> getShareLiveData() {
        if (shareLiveData == null) {
            shareLiveData = new MutableLiveData<NewBaseViewModel<CommunityReportInfoModel>>();
        }
        return shareLiveData;
    }
}
