/*
 * Gives a screen one lazily created LiveData for the current user's info and forwards load
 * requests to static repository and facade calls. requestMyInfo hands that same LiveData, a fixed
 * argument 1 and the caller's CompositeDisposable to UserInfoRepository, which reports into it.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.common.model.MyInfoModel;
import com.norvitor.maintab.base.NewBaseViewModel;

import account.facade.AccountFacade;
import account.facade.UserInfoRepository;

import io.reactivex.disposables.CompositeDisposable;

public class MyInfoViewModel extends ViewModel {
    private MutableLiveData<NewBaseViewModel<MyInfoModel>> myInfoLiveData;
    public void requestMyInfo(CompositeDisposable compositeDisposable){
        UserInfoRepository.loadEnterpriseInfo(getMyInfoLiveData(),1, compositeDisposable);
    }
    public MutableLiveData<NewBaseViewModel<MyInfoModel>> getMyInfoLiveData() {
        if(myInfoLiveData==null){
            myInfoLiveData=new MutableLiveData<>();
        }
        return myInfoLiveData;
    }

    public void setMyInfoLiveData(MutableLiveData<NewBaseViewModel<MyInfoModel>> myInfoLiveData) {
        this.myInfoLiveData = myInfoLiveData;
    }

    /**
     * Unlike requestMyInfo, this and loadShareConfig pass no LiveData, so their results never
     * reach observers of this ViewModel.
     */
    public void loadPermissions(){
        AccountFacade.loadPermissions();
    }
    public void loadShareConfig(){
        AccountFacade.loadShareConfig();
    }
}
