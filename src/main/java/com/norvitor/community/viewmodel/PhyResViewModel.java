/*
 * Holds lazily created LiveData holders for one physical resource, its reviews, inquiries, orders,
 * payment status, point top-ups, contact data, credit periods, place-spot details and email
 * authority checks, and forwards each request to a static CommunityRepository call with the
 * matching holder. Results reach screens only through those holders, fetched from the getters.
 * Some requests share a holder: submitOrder and loadOrderInfo write orderInfoLiveData, loadPhyInfo
 * and refreshPhyInfo write phyInfoLiveData, and inquiries share one too, so the later result
 * replaces the earlier. Reviews are paged with the inherited page value and a fixed page size of
 * 10.
 */
package com.norvitor.community.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.maintab.viewmodel.BaseListViewModel;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.model.ContactModel;
import com.norvitor.community.model.InquiryRequestModel;
import com.norvitor.community.model.OrderCreditPeriodsModel;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.model.OrderRequireModel;
import com.norvitor.community.model.OrderSubmitRequestModel;
import com.norvitor.community.model.PhyReviewModel;
import com.norvitor.community.model.PhysicalResModel;
import com.norvitor.community.model.PlaceSpotInfoModel;

import app.community.api.CommunityRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field declared here is a result holder; paging state comes from the inherited page field,
 * which only loadReviews reads.
 */
public class PhyResViewModel extends BaseListViewModel {
    private MutableLiveData<NewBaseViewModel<List<OrderCreditPeriodsModel>>> creditPeriodsLiveData;
    private MutableLiveData<NewBaseViewModel<ContactModel>> contactLiveData;
    private MutableLiveData<NewBaseViewModel<InquiryRequestModel>> inquiryLiveData;
    /**
     * orderInfo, orderPayStatus and pointsRecharge all carry OrderInfoModel but are separate
     * holders, so a pay-status lookup or a top-up does not replace the order shown from
     * submitOrder or loadOrderInfo.
     */
    private MutableLiveData<NewBaseViewModel<OrderInfoModel>> orderInfoLiveData;
    private MutableLiveData<NewBaseViewModel<OrderRequireModel>> orderRequireLiveData;
    private MutableLiveData<NewBaseViewModel<OrderInfoModel>> orderPayStatusLiveData;
    private MutableLiveData<NewBaseViewModel<PhysicalResModel>> phyInfoLiveData;
    private MutableLiveData<NewBaseViewModel<PlaceSpotInfoModel>> placeSpotInfoLiveData;
    private MutableLiveData<NewBaseViewModel<OrderInfoModel>> pointsRechargeLiveData;
    private MutableLiveData<NewBaseViewModel<List<PhyReviewModel>>> reviewLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> sendAuthorityLiveData;

    /**
     * The Integer id is passed unchanged, so a null id reaches the repository without any check
     * here.
     */
    public void loadPlaceSpotInfo(Integer id) {
        CommunityRepository.loadPlaceSpotInfo(getPlaceSpotInfoLiveData(), id);
    }

    public MutableLiveData<NewBaseViewModel<PlaceSpotInfoModel>> getPlaceSpotInfoLiveData() {
        if (this.placeSpotInfoLiveData == null) {
            this.placeSpotInfoLiveData = new MutableLiveData();
        }
        return this.placeSpotInfoLiveData;
    }

    public void setPlaceSpotInfoLiveData(MutableLiveData<NewBaseViewModel<PlaceSpotInfoModel>> placeSpotInfoLiveData) {
        this.placeSpotInfoLiveData = placeSpotInfoLiveData;
    }

    /**
     * Writes the same orderInfoLiveData that loadOrderInfo fills, so a submitted order's result
     * and the current-order lookup replace each other.
     */
    public void submitOrder(OrderSubmitRequestModel request) {
        CommunityRepository.submitOrder(getOrderInfoLiveData(), request);
    }

    /**
     * Like every getter in this class, it creates the holder on first call and then returns that
     * instance until a setter replaces it; observers on a replaced holder get no further results.
     */
    public MutableLiveData<NewBaseViewModel<OrderInfoModel>> getOrderInfoLiveData() {
        if (this.orderInfoLiveData == null) {
            this.orderInfoLiveData = new MutableLiveData();
        }
        return this.orderInfoLiveData;
    }

    /**
     * Takes no argument and fills orderInfoLiveData, the same holder submitOrder uses.
     */
    public void loadOrderInfo() {
        CommunityRepository.loadCurrentOrder(getOrderInfoLiveData());
    }

    public void setOrderInfoLiveData(MutableLiveData<NewBaseViewModel<OrderInfoModel>> orderInfoLiveData) {
        this.orderInfoLiveData = orderInfoLiveData;
    }

    /**
     * The serial number string is passed unchanged, and the result goes to its own holder, apart
     * from orderInfoLiveData.
     */
    public void loadOrderPayStatus(String serialNum) {
        CommunityRepository.loadOrderBySerial(getOrderPayStatusLiveData(), serialNum);
    }

    public MutableLiveData<NewBaseViewModel<OrderInfoModel>> getOrderPayStatusLiveData() {
        if (this.orderPayStatusLiveData == null) {
            this.orderPayStatusLiveData = new MutableLiveData();
        }
        return this.orderPayStatusLiveData;
    }

    public void setOrderPayStatusLiveData(MutableLiveData<NewBaseViewModel<OrderInfoModel>> orderPayStatusLiveData) {
        this.orderPayStatusLiveData = orderPayStatusLiveData;
    }

    public void loadContact() {
        CommunityRepository.loadContact(getContactLiveData());
    }

    public void loadCreditPeriods() {
        CommunityRepository.loadCreditPeriods(getCreditPeriodsLiveData());
    }

    public MutableLiveData<NewBaseViewModel<InquiryRequestModel>> getInquiryLiveData() {
        if (this.inquiryLiveData == null) {
            this.inquiryLiveData = new MutableLiveData();
        }
        return this.inquiryLiveData;
    }

    public void setInquiryLiveData(MutableLiveData<NewBaseViewModel<InquiryRequestModel>> inquiryLiveData) {
        this.inquiryLiveData = inquiryLiveData;
    }

    /**
     * submitInquiry and loadInquiryPrice share inquiryLiveData, so a result from either one
     * replaces the other.
     */
    public void submitInquiry(InquiryRequestModel request) {
        CommunityRepository.submitInquiry(request, getInquiryLiveData());
    }

    /**
     * Writes the same holder as submitInquiry; as there, the repository takes the request before
     * the holder, with communityId first, an argument order unlike most calls in this class.
     */
    public void loadInquiryPrice(int communityId, InquiryRequestModel request) {
        CommunityRepository.loadInquiryPrice(communityId, request, getInquiryLiveData());
    }

    public MutableLiveData<NewBaseViewModel<ContactModel>> getContactLiveData() {
        if (this.contactLiveData == null) {
            this.contactLiveData = new MutableLiveData();
        }
        return this.contactLiveData;
    }

    public MutableLiveData<NewBaseViewModel<List<OrderCreditPeriodsModel>>> getCreditPeriodsLiveData() {
        if (this.creditPeriodsLiveData == null) {
            this.creditPeriodsLiveData = new MutableLiveData();
        }
        return this.creditPeriodsLiveData;
    }

    public void setContactLiveData(MutableLiveData<NewBaseViewModel<ContactModel>> contactLiveData) {
        this.contactLiveData = contactLiveData;
    }

    public void setCreditPeriodsLiveData(MutableLiveData<NewBaseViewModel<List<OrderCreditPeriodsModel>>> creditPeriodsLiveData) {
        this.creditPeriodsLiveData = creditPeriodsLiveData;
    }

    public MutableLiveData<NewBaseViewModel<PhysicalResModel>> getPhyInfoLiveData() {
        if (this.phyInfoLiveData == null) {
            this.phyInfoLiveData = new MutableLiveData();
        }
        return this.phyInfoLiveData;
    }

    public void setPhyInfoLiveData(MutableLiveData<NewBaseViewModel<PhysicalResModel>> phyInfoLiveData) {
        this.phyInfoLiveData = phyInfoLiveData;
    }

    /**
     * Uses loadPhysicalRes, while refreshPhyInfo uses loadPhysicalResDetail, yet both write
     * phyInfoLiveData, so whichever result comes later is what observers see.
     */
    public void loadPhyInfo(int id) {
        CommunityRepository.loadPhysicalRes(getPhyInfoLiveData(), id);
    }

    public MutableLiveData<NewBaseViewModel<OrderRequireModel>> getOrderRequireLiveData() {
        if (this.orderRequireLiveData == null) {
            this.orderRequireLiveData = new MutableLiveData();
        }
        return this.orderRequireLiveData;
    }

    public void setOrderRequireLiveData(MutableLiveData<NewBaseViewModel<OrderRequireModel>> orderRequireLiveData) {
        this.orderRequireLiveData = orderRequireLiveData;
    }

    public void loadOrderRequire() {
        CommunityRepository.loadOrderRequire(getOrderRequireLiveData());
    }

    public MutableLiveData<NewBaseViewModel<OrderInfoModel>> getPointsRechargeLiveData() {
        if (this.pointsRechargeLiveData == null) {
            this.pointsRechargeLiveData = new MutableLiveData();
        }
        return this.pointsRechargeLiveData;
    }

    public void setPointsRechargeLiveData(MutableLiveData<NewBaseViewModel<OrderInfoModel>> pointsRechargeLiveData) {
        this.pointsRechargeLiveData = pointsRechargeLiveData;
    }

    /**
     * Amount and points are passed as strings, unparsed and unchecked here, and the result goes to
     * pointsRechargeLiveData rather than the order holders.
     */
    public void rechargePoints(String amount, String points) {
        CommunityRepository.payOrder(getPointsRechargeLiveData(), amount, points);
    }

    public MutableLiveData<NewBaseViewModel<List<PhyReviewModel>>> getReviewLiveData() {
        if (this.reviewLiveData == null) {
            this.reviewLiveData = new MutableLiveData();
        }
        return this.reviewLiveData;
    }

    public void setReviewLiveData(MutableLiveData<NewBaseViewModel<List<PhyReviewModel>>> reviewLiveData) {
        this.reviewLiveData = reviewLiveData;
    }

    /**
     * Builds a fresh map with exactly two keys: the inherited page and a fixed per_page of 10, so
     * with page 3 it holds {page=3, per_page=10}; id and isSellingRes are passed beside it
     * unchanged.
     */
    public void loadReviews(int id, boolean isSellingRes) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", this.page);
        params.put("per_page", 10);
        CommunityRepository.loadPhyReviews(getReviewLiveData(), id, params, isSellingRes);
    }

    /**
     * Refreshes into phyInfoLiveData, replacing whatever loadPhyInfo last delivered there.
     */
    public void refreshPhyInfo(int id) {
        CommunityRepository.loadPhysicalResDetail(getPhyInfoLiveData(), id);
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getSendAuthorityLiveData() {
        if (this.sendAuthorityLiveData == null) {
            this.sendAuthorityLiveData = new MutableLiveData();
        }
        return this.sendAuthorityLiveData;
    }

    public void setSendAuthorityLiveData(MutableLiveData<NewBaseViewModel<Boolean>> sendAuthorityLiveData) {
        this.sendAuthorityLiveData = sendAuthorityLiveData;
    }

    /**
     * The email string is not checked here; it goes first and the holder last, and the Boolean
     * result arrives in sendAuthorityLiveData.
     */
    public void sendAuthorityEmail(String email) {
        CommunityRepository.verifyEmail(email, getSendAuthorityLiveData());
    }
}
