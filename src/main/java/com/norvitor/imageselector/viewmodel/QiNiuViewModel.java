/*
 * Fetches Qiniu upload tokens from three server paths and hands one shared LiveData to TokenLoader
 * for every request, so observers of getTokenLiveData see the results of all three. The app-token
 * request goes through the same certs loader as the certs request, with a shorter path.
 */
package com.norvitor.imageselector.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.maintab.viewmodel.BaseListViewModel;
import com.norvitor.maintab.base.NewBaseViewModel;

import app.viewmodel.TokenLoader;

public class QiNiuViewModel extends BaseListViewModel {

    private MutableLiveData<NewBaseViewModel<String>> tokenLiveData;

    public void requestQiniuToken() {
        TokenLoader.loadServerToken(getTokenLiveData(), "server/api/qiniu_token");
    }

    public void requestCertsToken() {
        TokenLoader.loadCertsToken(getTokenLiveData(), "qiniu/app-token/norvitor-certs");
    }

    public void requestAppToken() {
        TokenLoader.loadCertsToken(getTokenLiveData(), "qiniu/app-token");
    }

    /**
     * The LiveData is created lazily, so a request made before anything is observed still has a
     * target. After setTokenLiveData swaps it, later requests write to the new instance, and
     * observers of the old one stop receiving results.
     */
    public MutableLiveData<NewBaseViewModel<String>> getTokenLiveData() {
        if (tokenLiveData == null) {
            tokenLiveData = new MutableLiveData<>();
        }
        return tokenLiveData;
    }

    public void setTokenLiveData(MutableLiveData<NewBaseViewModel<String>> tokenLiveDaTa) {
        this.tokenLiveData = tokenLiveDaTa;
    }
}
