/*
 * Wraps calls to the singleton client app.api2.DemandRepository for cities, selection options,
 * demand search and demand templates, and publishes each outcome into a caller-supplied
 * MutableLiveData as a NewBaseViewModel holding either a model or an error. Every method first
 * calls AppHelper.configureHttpClient(), then subscribes on the io scheduler and observes on the
 * Android main thread, so each setValue call in a callback runs on the main thread as LiveData
 * requires. The methods are static and share no state. Results arrive after the method has
 * returned. When a success carries a result the method does not accept, nothing is posted and
 * observers see no change.
 */
package app.core.demand.repository;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.DemandAllTemplateModel;
import com.norvitor.maintab.model.DemandModel;
import com.norvitor.maintab.model.DemandSearchModel;
import com.norvitor.maintab.model.DemandTemplateModel;

import app.community.filter.AppHelper;
import common.net.error.ApiException;
import common.net.ApiResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class DemandRepository {


    public static void loadCities(final MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> liveData) {
        AppHelper.configureHttpClient();
        // The fully qualified name is needed because this class has the same simple name,
        // DemandRepository.
        app.api2.DemandRepository.getInstance().fetchCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonSelectionsModel>() {

                               @Override
                               public void onFailure(ApiException e, String msg) throws Exception {
                                   NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                                   // Only the message is copied here, not the error code, so
                                   // observers cannot tell failures apart by code.
                                   baseViewModel.setErrorMsg(e.getMsg());
                                   liveData.setValue(baseViewModel);
                               }

                               @Override
                               public void onSuccess(ApiResponse<CommonSelectionsModel> response) throws Exception {
                                   // A result whose cities list is null or empty is dropped. For
                                   // example, a response with zero cities fails the size check, so
                                   // liveData keeps its previous value. loadCommonSelections, by
                                   // contrast, posts any non-null result.
                                   if (response.getResult() != null && response.getResult().getCities() != null && response.getResult().getCities().size() > 0) {
                                       NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                                       baseViewModel.setModel(response.getResult());
                                       liveData.setValue(baseViewModel);
                                   }
                               }
                           }
                );
    }

    /**
     * Builds the query from the search model, so that the request includes only the filters that
     * are actually set. The caller's CompositeDisposable goes to the observer; this is the only
     * method here that passes one.
     */
    public static void searchDemands(DemandSearchModel demandSearchModel, final MutableLiveData<NewBaseViewModel<List<DemandModel>>> liveData, CompositeDisposable compositeDisposable) {
        AppHelper.configureHttpClient();
        Map<String, Object> map  = new HashMap<>();
        if(demandSearchModel.getKeyword() !=  null)map.put("keyword",demandSearchModel.getKeyword());
        // tab and page are always sent, even when they hold default values.
        map.put("tab",demandSearchModel.getTab());
        // A city_id of 0 or less counts as "no filter" and is left out; the same rule applies to
        // category_id on the next line.
        if(demandSearchModel.getCity_id() >  0)map.put("city_id",demandSearchModel.getCity_id());
        if(demandSearchModel.getCategory_id() > 0)map.put("category_id",demandSearchModel.getCategory_id());
        if(demandSearchModel.getStart() != null)map.put("start",demandSearchModel.getStart());
        if(demandSearchModel.getEnd() != null) map.put("end",demandSearchModel.getEnd());
        // getEnterprise_id is checked for null before the comparison, because comparing a null
        // boxed value with > 0 would throw a NullPointerException while unboxing. A null or 0
        // enterprise_id is omitted.
        if(demandSearchModel.getEnterprise_id() != null && demandSearchModel.getEnterprise_id() > 0)map.put("enterprise_id",demandSearchModel.getEnterprise_id());
        map.put("page",demandSearchModel.getPage());
        app.api2.DemandRepository.getInstance().queryDemands(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<DemandModel>>(compositeDisposable) {

                               @Override
                               public void onFailure(ApiException e, String msg) throws Exception {
                                   NewBaseViewModel<List<DemandModel>> baseViewModel = new NewBaseViewModel<>();
                                   baseViewModel.setErrorMsg(e.getMsg());
                                   // This is the only failure path here that also copies the error
                                   // code.
                                   baseViewModel.setErrorCode(e.getCode());
                                   liveData.setValue(baseViewModel);
                               }

                               @Override
                               public void onSuccess(ApiResponse<BaseListResultModel<DemandModel>> response) throws Exception {
                                   // Only a null result or null data list is skipped; an empty
                                   // list is still posted, so a page with no matches reaches
                                   // observers as an empty model.
                                   if (response.getResult() != null && response.getResult().getData() != null) {
                                       NewBaseViewModel<List<DemandModel>> baseViewModel = new NewBaseViewModel<>();
                                       baseViewModel.setModel(response.getResult().getData());
                                       liveData.setValue(baseViewModel);
                                   }
                               }
                           }
                );
    }
    /**
     * Posts the selection options whenever the result is non-null, without checking what the
     * result contains.
     */
    public static void loadCommonSelections(final MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> liveData) {
        AppHelper.configureHttpClient();
        app.api2.DemandRepository.getInstance().fetchSelections()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CommonSelectionsModel>() {


                               @Override
                               public void onFailure(ApiException e, String msg) throws Exception {
                                   NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                                   baseViewModel.setErrorMsg(e.getMsg());
                                   liveData.setValue(baseViewModel);
                               }

                               @Override
                               public void onSuccess(ApiResponse<CommonSelectionsModel> response) throws Exception {
                                   if (response.getResult() != null) {
                                       NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                                       baseViewModel.setModel(response.getResult());
                                       liveData.setValue(baseViewModel);
                                   }
                               }
                           }
                );
    }

    /**
     * param is sent to the API as it is and is read again in onSuccess. It must therefore hold a
     * non-null "type" entry, or the toString call throws inside the callback, and the same map
     * should not be changed before the response arrives.
     */
    public static void loadDemandTemplates(final Map<String,Object> param,final MutableLiveData<NewBaseViewModel<DemandAllTemplateModel>> liveData) {
        AppHelper.configureHttpClient();
        app.api2.DemandRepository.getInstance().queryTemplates( param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseListResultModel<DemandTemplateModel>>() {


                               @Override
                               public void onSuccess(ApiResponse<BaseListResultModel<DemandTemplateModel>> response) throws Exception {
                                   if (response.getResult() != null && response.getResult().getData() != null) {
                                       NewBaseViewModel<DemandAllTemplateModel> baseViewModel = new NewBaseViewModel<>();
                                       // The list fills exactly one field of the combined model,
                                       // chosen by type. For example, type 2 fills commonTemplate
                                       // and leaves myTemplate unset.
                                       DemandAllTemplateModel model = new DemandAllTemplateModel();
                                       // "1": the user's own templates, "2": common templates
                                       if("1".equals(param.get("type").toString())) {
                                           model.setMyTemplate(response.getResult().getData());
                                       }else if("2".equals(param.get("type").toString())){
                                           model.setCommonTemplate(response.getResult().getData());
                                       }
                                       // A type other than "1" or "2" still posts a model, but
                                       // with neither template list set.
                                       baseViewModel.setModel(model);
                                       liveData.setValue(baseViewModel);
                                   }
                               }

                               @Override
                               public void onFailure(ApiException e, String msg) throws Exception {
                                   // Failure posts only the message, just as loadCities and
                                   // loadCommonSelections do.
                                   NewBaseViewModel<DemandAllTemplateModel> baseViewModel = new NewBaseViewModel<>();
                                   baseViewModel.setErrorMsg(e.getMsg());
                                   liveData.setValue(baseViewModel);
                               }
                           }
                );
    }
}
