/*
 * Each static method runs one request from the SupplyOrderRepository singleton and turns its
 * outcome into a NewBaseViewModel published to a MutableLiveData supplied by the caller. The flow
 * is the same in every method. AppHelper.configureHttpClient is called first, then the request is
 * subscribed on the io scheduler and observed on the Android main thread, then a BaseObserver
 * wraps the result. On failure it copies the ApiException code and message; on success it copies
 * the result. No state is shared between calls: the caller owns the LiveData and observes it to
 * learn how each request ended. A success whose result is null publishes nothing in every method.
 */
package app.community.api;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.model.ContactModel;
import com.norvitor.community.model.InquiryRequestModel;
import com.norvitor.community.model.OrderCreditPeriodsModel;
import com.norvitor.community.model.OrderInfoModel;
import com.norvitor.community.model.OrderRequireModel;
import com.norvitor.community.model.OrderSubmitRequestModel;
import com.norvitor.community.model.PhyReviewModel;
import com.norvitor.community.model.PhyReviewResultModel;
import com.norvitor.community.model.PhysicalResModel;
import com.norvitor.community.model.PlaceSpotInfoModel;

import api.community.SupplyOrderRepository;
import app.community.filter.AppHelper;
import common.net.error.ApiException;
import common.net.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

/**
 * Holds no fields. The caller's LiveData is the only link back to the caller, so two calls given
 * the same LiveData overwrite each other's values in arrival order.
 */
public class CommunityRepository {
    /**
     * Sends the inquiry model to payInquiryPoint. A failure publishes an error whose message
     * source depends on the code. A success with a result publishes that result tagged with error
     * code 1.
     */
    public static void submitInquiry(
            final InquiryRequestModel model,
            final MutableLiveData<NewBaseViewModel<InquiryRequestModel>> requestModelMutableLiveData){
        // Runs before SupplyOrderRepository.getInstance, and so before the request Observable is
        // built. Every method in this class keeps this order.
        AppHelper.configureHttpClient();
        // subscribeOn moves the request onto an io thread, and observeOn brings both callbacks
        // back to the main thread. LiveData.setValue is only allowed on the main thread, so the
        // setValue calls below rely on this observeOn.
        SupplyOrderRepository.getInstance().payInquiryPoint(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InquiryRequestModel>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<InquiryRequestModel> tmpModel = new NewBaseViewModel<>();
                        // Code -96 takes its text from the msg argument that BaseObserver passes
                        // in, while any other code uses the exception's own getMsg. For example,
                        // code -96 stores msg, and code 404 stores e.getMsg().
                        if(e.getCode() == -96){
                            tmpModel.setErrorMsg(msg);
                        } else {
                            tmpModel.setErrorMsg(e.getMsg());
                        }
                        // The error code is stored even for -96, so observers can branch on the
                        // code as well as show the message.
                        tmpModel.setErrorCode(e.getCode());
                        // setValue delivers at once because this callback already runs on the main
                        // thread. The success path uses postValue instead, which queues delivery
                        // for a later main-thread pass and keeps only the newest value if several
                        // are posted before then.
                        requestModelMutableLiveData.setValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<InquiryRequestModel> response) throws Exception {
                        if (response.getResult() != null){
                            NewBaseViewModel<InquiryRequestModel> tmpModel = new NewBaseViewModel<>();
                            // Code 1 is how observers tell this success apart from a failure,
                            // which carries e.getCode() instead.
                            tmpModel.setErrorCode(1);
                            tmpModel.setModel(response.getResult());
                            tmpModel.setErrorCode(1);
                            requestModelMutableLiveData.postValue(tmpModel);
                        }
                    }
                });
    }
    /**
     * Asks checkInquiryPoint about the given communityId. The flatMap reshapes the answer before
     * BaseObserver sees it.
     */
    public static void loadInquiryPrice(
            final int communityId,
            final InquiryRequestModel model,
            final MutableLiveData<NewBaseViewModel<InquiryRequestModel>> requestModelMutableLiveData){
        AppHelper.configureHttpClient();
        SupplyOrderRepository.getInstance().checkInquiryPoint(communityId)
                // Turn the check result into a response whose code (-3, -2 or -1) tells the outcome
                .flatMap(new Function<ApiResponse<InquiryRequestModel>, ObservableSource<ApiResponse<InquiryRequestModel>>>() {
                    @Override
                    public ObservableSource<ApiResponse<InquiryRequestModel>> apply(ApiResponse<InquiryRequestModel> businessReportModelBaseEntity) throws Exception {
                        // Three outcomes are traced here. A null result gives code -1 with the
                        // outer message and no result. A result whose isStatus is true gives -3
                        // with the result's own getMessage and a null result. A result whose
                        // isStatus is false gives -2 with the outer message and a fresh model
                        // holding price and rest_point.
                        if(businessReportModelBaseEntity.getResult() != null ){

                            if(businessReportModelBaseEntity.getResult().isStatus()){
                                ApiResponse<InquiryRequestModel> response = new ApiResponse<>();
                                response.setCode(-3);
                                response.setMsg(businessReportModelBaseEntity.getResult().getMessage());
                                response.setResult(null);
                                return Observable.just(response);
                            } else {
                                ApiResponse<InquiryRequestModel> response = new ApiResponse<>();
                                response.setCode(-2);
                                response.setMsg(businessReportModelBaseEntity.getMsg());
                                // Only price and rest_point are copied into the new model. Every
                                // other field keeps the default of a newly constructed
                                // InquiryRequestModel.
                                InquiryRequestModel tmpModel = new InquiryRequestModel();
                                tmpModel.setPrice(businessReportModelBaseEntity.getResult().getPrice());
                                tmpModel.setRest_point(businessReportModelBaseEntity.getResult().getRest_point());
                                response.setResult(tmpModel);
                                return Observable.just(response);
                            }
                        } else {
                            ApiResponse<InquiryRequestModel> response = new ApiResponse<>();
                            response.setCode(-1);
                            response.setMsg(businessReportModelBaseEntity.getMsg());
                            response.setResult(null);
                            return Observable.just(response);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InquiryRequestModel>() {

                    @Override
                    public void onFailure(ApiException e,String msg) throws Exception {
                        NewBaseViewModel<InquiryRequestModel> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorMsg(e.getMsg());
                        tmpModel.setErrorCode(e.getCode());
                        // For code -2 the msg text is parsed by Gson as a JSON InquiryRequestModel
                        // and attached as the model; other codes publish no model. A null msg
                        // makes Gson return null, which leaves the model null. Malformed JSON
                        // makes fromJson throw JsonSyntaxException, and then postValue is not
                        // reached.
                        if (e.getCode() == -2){
                            InquiryRequestModel model = new Gson().fromJson(msg,InquiryRequestModel.class);
                            tmpModel.setModel(model);
                        }
                        // postValue queues delivery onto the main thread, even though this
                        // callback is already running there.
                        requestModelMutableLiveData.postValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<InquiryRequestModel> response) throws Exception {
                        // Code 1 is set on every published success. A response built with a null
                        // result, as in the -3 and -1 branches above, publishes nothing if it
                        // arrives here.
                        if (response.getResult() != null){
                            NewBaseViewModel<InquiryRequestModel> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setErrorCode(1);
                            tmpModel.setModel(response.getResult());
                            tmpModel.setErrorCode(1);
                            requestModelMutableLiveData.postValue(tmpModel);
                        }

                    }
                });
    }

    /**
     * A failure publishes its code and message. A success publishes the list with the error code
     * left unset.
     */
    public static void loadCreditPeriods(
            final MutableLiveData<NewBaseViewModel<List<OrderCreditPeriodsModel>>> requestModelMutableLiveData){
        AppHelper.configureHttpClient();
        // The list is published as returned. An empty list is non-null, so it is still published
        // with an empty model, while a null list publishes nothing.
        SupplyOrderRepository.getInstance().getCreditPeriods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<OrderCreditPeriodsModel>>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<List<OrderCreditPeriodsModel>> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorCode(e.getCode());
                        tmpModel.setErrorMsg(e.getMsg());
                        requestModelMutableLiveData.setValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<OrderCreditPeriodsModel>> response) throws Exception {
                        if (response.getResult() != null){
                            NewBaseViewModel<List<OrderCreditPeriodsModel>> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult());
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }

    /**
     * Fetches the default address as a ContactModel, using the usual failure and success wrapping.
     */
    public static void loadContact(
            final MutableLiveData<NewBaseViewModel<ContactModel>> requestModelMutableLiveData){
        AppHelper.configureHttpClient();
        // A failure leaves the model unset, so observers must check the error fields before
        // reading getModel.
        SupplyOrderRepository.getInstance().getDefaultAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ContactModel>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<ContactModel> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorCode(e.getCode());
                        tmpModel.setErrorMsg(e.getMsg());
                        requestModelMutableLiveData.setValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<ContactModel> response) throws Exception {
                        if (response.getResult() != null){
                            NewBaseViewModel<ContactModel> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult());
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }
    /**
     * Fetches the additional requirements as an OrderRequireModel. Both outcomes are delivered
     * with setValue on the main thread.
     */
    public static void loadOrderRequire(
            final MutableLiveData<NewBaseViewModel<OrderRequireModel>> requestModelMutableLiveData){
        AppHelper.configureHttpClient();
        SupplyOrderRepository.getInstance().getAdditionalRequirements()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderRequireModel>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<OrderRequireModel> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorCode(e.getCode());
                        tmpModel.setErrorMsg(e.getMsg());
                        requestModelMutableLiveData.setValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<OrderRequireModel> response) throws Exception {
                        if (response.getResult() != null){
                            NewBaseViewModel<OrderRequireModel> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult());
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }
    /**
     * Loads booth detail for the given id through getBoothDetail. The result type is
     * PhysicalResModel, the same type that loadPhysicalResDetail publishes.
     */
    public static void loadPhysicalRes(
            final MutableLiveData<NewBaseViewModel<PhysicalResModel>> requestModelMutableLiveData,int id){
        AppHelper.configureHttpClient();
        // The id is forwarded unchanged. No range or sign check happens here, so an invalid id
        // shows up only as a failure or an empty result from the request.
        SupplyOrderRepository.getInstance().getBoothDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PhysicalResModel>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<PhysicalResModel> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorCode(e.getCode());
                        tmpModel.setErrorMsg(e.getMsg());
                        requestModelMutableLiveData.setValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<PhysicalResModel> response) throws Exception {
                        if (response.getResult() != null){
                            NewBaseViewModel<PhysicalResModel> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult());
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }
    /**
     * Same wrapping as loadPhysicalRes, except that the id goes to getSupplyDetail. A caller can
     * pass one LiveData type to either method.
     */
    public static void loadPhysicalResDetail(
            final MutableLiveData<NewBaseViewModel<PhysicalResModel>> requestModelMutableLiveData,int id){
        AppHelper.configureHttpClient();
        SupplyOrderRepository.getInstance().getSupplyDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PhysicalResModel>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<PhysicalResModel> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorCode(e.getCode());
                        tmpModel.setErrorMsg(e.getMsg());
                        requestModelMutableLiveData.setValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<PhysicalResModel> response) throws Exception {
                        if (response.getResult() != null){
                            NewBaseViewModel<PhysicalResModel> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult());
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }
    /**
     * Forwards the submit model unchanged to submitOrder. On success the created order comes back
     * as an OrderInfoModel.
     */
    public static void submitOrder(
            final MutableLiveData<NewBaseViewModel<OrderInfoModel>> requestModelMutableLiveData,
            OrderSubmitRequestModel model){
        AppHelper.configureHttpClient();
        // Nothing here checks the model for null before the request is built. Any such handling
        // happens inside SupplyOrderRepository.submitOrder.
        SupplyOrderRepository.getInstance().submitOrder(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<OrderInfoModel> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorCode(e.getCode());
                        tmpModel.setErrorMsg(e.getMsg());
                        requestModelMutableLiveData.setValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<OrderInfoModel> response) throws Exception {
                        if (response.getResult() != null){
                            NewBaseViewModel<OrderInfoModel> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult());
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }
    /**
     * Looks up payment status by serial number. Failures are delivered with postValue and
     * successes with setValue, so a success reaches observers at once, while a failure waits for
     * the main thread to process the posted value.
     */
    public static void loadOrderBySerial(
            final MutableLiveData<NewBaseViewModel<OrderInfoModel>> requestModelMutableLiveData,String serial_num){
        AppHelper.configureHttpClient();
        // serial_num is passed through as given, with no trimming or empty check.
        SupplyOrderRepository.getInstance().getPaymentStatus(serial_num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<OrderInfoModel> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorMsg(e.getMsg());
                        tmpModel.setErrorCode(e.getCode());
                        requestModelMutableLiveData.postValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<OrderInfoModel> response) throws Exception {
                        if (response.getResult() != null){
                            NewBaseViewModel<OrderInfoModel> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult());
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }
    /**
     * Forwards amount and points unchanged, as strings, to rechargePoints. The result is published
     * as an OrderInfoModel.
     */
    public static void payOrder(
            final MutableLiveData<NewBaseViewModel<OrderInfoModel>> requestModelMutableLiveData,
            String amount, String points){
        AppHelper.configureHttpClient();
        // Because no numeric parsing happens here, a value such as "12.50" reaches the request as
        // typed, and any format error surfaces only through onFailure.
        SupplyOrderRepository.getInstance().rechargePoints(amount,points)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<OrderInfoModel> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorMsg(e.getMsg());
                        tmpModel.setErrorCode(e.getCode());
                        requestModelMutableLiveData.postValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<OrderInfoModel> response) throws Exception {
                        if (response.getResult() != null){
                            NewBaseViewModel<OrderInfoModel> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult());
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }
    /**
     * Fetches one page of reviews for id. The query map and the isSellingRes flag are passed
     * through to getReviews. Only the data list is published; score and meta are folded into the
     * first review of a page that starts at 1.
     */
    public static void loadPhyReviews(
            final MutableLiveData<NewBaseViewModel<List<PhyReviewModel>>> requestModelMutableLiveData,
            int id, Map<String,Object> map, boolean isSellingRes){
        AppHelper.configureHttpClient();
        SupplyOrderRepository.getInstance().getReviews(id,map,isSellingRes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PhyReviewResultModel<PhyReviewModel>>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<List<PhyReviewModel>> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorCode(e.getCode());
                        tmpModel.setErrorMsg(e.getMsg());
                        requestModelMutableLiveData.setValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<PhyReviewResultModel<PhyReviewModel>> response) throws Exception {
                        // Both the wrapper and its data list must be non-null. Without the second
                        // check, the getModel().size() calls below would be made on a null list.
                        if (response.getResult() != null && response.getResult().getData() != null){
                            NewBaseViewModel<List<PhyReviewModel>> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult().getData());
                            // This runs only when meta is present and meta.from is 1. For example,
                            // a response with from 1, three reviews, a non-null score and total 25
                            // leaves the first review holding that score with total set to 25. A
                            // later page with from 11 is published exactly as returned.
                            if (response.getResult().getMeta() != null && response.getResult().getMeta().getFrom() == 1){
                                // The score is attached only when it is non-null and the list has
                                // at least one item. This guard also stops get(0) from throwing on
                                // an empty first page.
                                if (response.getResult().getScore() != null && tmpModel.getModel().size() > 0){
                                    tmpModel.getModel().get(0).setScoreModel(response.getResult().getScore());
                                }
                                // The total count from meta is written into the first review's
                                // score model. On an empty first page, or when the first review
                                // has no score model, this is skipped.
                                if (tmpModel.getModel().size() > 0 && tmpModel.getModel().get(0).getScoreModel() != null){
                                    tmpModel.getModel().get(0).getScoreModel().setTotal(response.getResult().getMeta().getTotal());
                                }
                            }
                            // The list is published even when it is empty, so observers receive an
                            // empty page instead of nothing.
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }

    /**
     * Publishes true only when the response has a result and code 1. A failure publishes its code
     * and message with no model; a success without a result publishes nothing, so the LiveData
     * never receives false from here.
     */
    public static void verifyEmail(String email,
                                   final MutableLiveData<NewBaseViewModel<Boolean>> requestModelMutableLiveData){
        // Sends the email through sendVerificationEmail. The result is typed Object because only
        // its presence is checked, never its content.
        AppHelper.configureHttpClient();
        SupplyOrderRepository.getInstance().sendVerificationEmail(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<Boolean> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorCode(e.getCode());
                        tmpModel.setErrorMsg(e.getMsg());
                        requestModelMutableLiveData.setValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<Object> response) throws Exception {
                        // For example, code 1 with a non-null result publishes true. Code 1 with a
                        // null result, or a non-null result with any other code, publishes
                        // nothing.
                        if (response.getResult() != null && response.getCode() == 1){
                            NewBaseViewModel<Boolean> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(true);
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }
    /**
     * The id is a boxed Integer and is forwarded without a null check. The spot info is published
     * as a PlaceSpotInfoModel.
     */
    public static void loadPlaceSpotInfo(
            final MutableLiveData<NewBaseViewModel<PlaceSpotInfoModel>> requestModelMutableLiveData, Integer id){
        AppHelper.configureHttpClient();
        SupplyOrderRepository.getInstance().getSpotInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PlaceSpotInfoModel>() {
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<PlaceSpotInfoModel> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorMsg(e.getMsg());
                        tmpModel.setErrorCode(e.getCode());
                        // Like loadOrderBySerial, failures here use postValue and successes use
                        // setValue.
                        requestModelMutableLiveData.postValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<PlaceSpotInfoModel> response) throws Exception {
                        if (response.getResult() != null){
                            NewBaseViewModel<PlaceSpotInfoModel> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult());
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }

    /**
     * Fetches the current order through payWallet. A failure publishes its code and message, and
     * only a non-null success result reaches the LiveData.
     */
    public static void loadCurrentOrder(
            final MutableLiveData<NewBaseViewModel<OrderInfoModel>> requestModelMutableLiveData){
        AppHelper.configureHttpClient();
        SupplyOrderRepository.getInstance().payWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderInfoModel>() {
                    // Unlike payOrder and loadOrderBySerial, which return the same OrderInfoModel
                    // type, this failure path uses setValue, so both outcomes here are delivered
                    // at once on the main thread.
                    @Override
                    public void onFailure(ApiException e, String msg) throws Exception {
                        NewBaseViewModel<OrderInfoModel> tmpModel = new NewBaseViewModel<>();
                        tmpModel.setErrorCode(e.getCode());
                        tmpModel.setErrorMsg(e.getMsg());
                        requestModelMutableLiveData.setValue(tmpModel);
                    }

                    @Override
                    public void onSuccess(ApiResponse<OrderInfoModel> response) throws Exception {
                        // The result is published as returned, with no error code set. Observers
                        // can tell it apart from a failure only by the presence of the model or by
                        // the error fields.
                        if (response.getResult() != null){
                            NewBaseViewModel<OrderInfoModel> tmpModel = new NewBaseViewModel<>();
                            tmpModel.setModel(response.getResult());
                            requestModelMutableLiveData.setValue(tmpModel);
                        }
                    }
                });
    }
}
