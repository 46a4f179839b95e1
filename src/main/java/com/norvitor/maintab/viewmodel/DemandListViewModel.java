/*
 * Exposes four lazily created LiveData holders, for demands, common selections, cities and demand
 * templates. Each load request goes to DemandRepository together with its matching holder, so
 * results arrive through the LiveData rather than as return values. The demand search and template
 * loads copy the inherited page field into their request before forwarding it. Observers should
 * get a holder through its getter before the matching load runs, because the getter creates the
 * holder and a setter can swap it for another instance.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.DemandAllTemplateModel;
import com.norvitor.maintab.model.DemandModel;
import com.norvitor.maintab.model.DemandSearchModel;

import app.community.filter.ConfigStore;
import app.model.TenantStatus;
import app.core.demand.repository.DemandRepository;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

public class DemandListViewModel extends BaseListViewModel {
    private MutableLiveData<NewBaseViewModel<List<DemandModel>>> demands;
    private MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> selections;
    private MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> cityData;
    private MutableLiveData<NewBaseViewModel<DemandAllTemplateModel>> templates;

    public MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> getCityData() {
        if (cityData == null) {
            cityData = new MutableLiveData<>();
        }
        return cityData;
    }

    public void loadCities() {
        DemandRepository.loadCities(getCityData());
    }

    public MutableLiveData<NewBaseViewModel<List<DemandModel>>> getDemands() {
        if (demands == null) {
            demands = new MutableLiveData<>();
        }
        return demands;
    }

    /**
     * Changes the caller's search model: its page and enterprise id are overwritten on every call,
     * so any values the caller put there are lost. The disposable is passed through to the
     * repository unchanged.
     */
    public void loadDemands(DemandSearchModel demandSearchModel, CompositeDisposable mCompositeDisposable) {
        demandSearchModel.setPage(page);
        demandSearchModel.setEnterprise_id(ConfigStore.getInstance().getEnterpriseId());
        DemandRepository.searchDemands(demandSearchModel, getDemands(), mCompositeDisposable);
    }

    public void loadSelections() {
        DemandRepository.loadCommonSelections(getSelections());
    }

    public MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> getSelections() {
        if (selections == null) {
            selections = new MutableLiveData<>();
        }
        return selections;
    }

    public MutableLiveData<NewBaseViewModel<DemandAllTemplateModel>> getTemplates() {
        if (templates == null) {
            templates = new MutableLiveData<>();
        }
        return templates;
    }

    public void loadTemplates(Map<String, Object> params) {
        // When the registered tenant status equals the TRIAL id, no request is made and the
        // templates holder keeps whatever value it already had.
        if (ConfigStore.getInstance().getRegisterTenantStatus().equals(TenantStatus.TRIAL.getId()))
            return;

        // page 0 is sent as 1
        int currentPage = page;
        // Writes into the caller's map. For example, page 0 sends 1 and page 3 sends 3, so page 0
        // and page 1 both request page 1.
        params.put("page", currentPage == 0 ? 1 : currentPage);
        DemandRepository.loadDemandTemplates(params, getTemplates());
    }

    /**
     * Swapping a holder leaves observers on the old instance without further updates, and later
     * loads post into the new instance.
     */
    public void setCityData(MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> cityData) {
        this.cityData = cityData;
    }

    public void setSelections(MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> selections) {
        this.selections = selections;
    }

    public void setTemplates(MutableLiveData<NewBaseViewModel<DemandAllTemplateModel>> templates) {
        this.templates = templates;
    }
}
