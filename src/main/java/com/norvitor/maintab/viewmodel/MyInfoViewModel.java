package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.common.model.MyInfoModel;
import com.norvitor.maintab.base.BaseViewModel;

import account.facade.AccountFacade;
import account.facade.UserInfoRepository;

import f.a.u0.b_2;

public class MyInfoViewModel extends ViewModel {
    private MutableLiveData<BaseViewModel<MyInfoModel>> myInfoLiveData;
    /**
     * Results land on the same instance getMyInfoLiveData returns, so observers can subscribe
     * before or after the call. The disposable container and the 1 are passed through unchanged.
     */
    public void requestMyInfo(b_2 compositeDisposable){
        UserInfoRepository.loadEnterpriseInfo(getMyInfoLiveData(),1, compositeDisposable);
    }
    /**
     * Created on first access and reused afterwards. Once setMyInfoLiveData swaps it, earlier
     * observers get no further results.
     */
    public MutableLiveData<BaseViewModel<MyInfoModel>> getMyInfoLiveData() {
        if(myInfoLiveData==null){
            myInfoLiveData=new MutableLiveData<>();
        }
        return myInfoLiveData;
    }

    public void setMyInfoLiveData(MutableLiveData<BaseViewModel<MyInfoModel>> myInfoLiveData) {
        this.myInfoLiveData = myInfoLiveData;
    }

    public void startSession(){
        AccountFacade.loadPermissions();
    }
    public void endSession(){
        AccountFacade.loadShareConfig();
    }
}
