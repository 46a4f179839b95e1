/*
 * Holds four lazily created UnPeekLiveData holders that callers post to and observe: two lists of
 * CommonListItemModel, an Integer and a MyTopicRequestBodyModel. It issues no requests of its own.
 * Each getter creates its holder on the first call and returns that same instance afterwards, and
 * each setter swaps in another instance.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.ViewModel;

import com.norvitor.common.model.CommonListItemModel;
import com.norvitor.common.util.UnPeekLiveData;
import com.norvitor.maintab.model.MyTopicRequestBodyModel;

import java.util.List;

public class SearchCommonViewModel extends ViewModel {
    private UnPeekLiveData<List<CommonListItemModel>> brandsLiveData;
    private UnPeekLiveData<Integer> creditTopicIdLiveData;
    private UnPeekLiveData<List<CommonListItemModel>> industriesLiveData;
    private UnPeekLiveData<MyTopicRequestBodyModel> topicBodyLiveData;
    /**
     * Because of the null check, a holder set to null through its setter comes back new and empty
     * on the next get. Observers attached to a replaced instance stay on the old one and see no
     * later posts.
     */
    public UnPeekLiveData<List<CommonListItemModel>> getBrandsLiveData() {
        if(brandsLiveData == null)
            brandsLiveData = new UnPeekLiveData<>();
        return brandsLiveData;
    }

    public UnPeekLiveData<Integer> getCreditTopicIdLiveData() {
        if(creditTopicIdLiveData==null){
            creditTopicIdLiveData = new UnPeekLiveData<>();
        }
        return creditTopicIdLiveData;
    }

    public UnPeekLiveData<List<CommonListItemModel>> getIndustriesLiveData() {
        if(industriesLiveData==null){
            industriesLiveData = new UnPeekLiveData<>();
        }
        return industriesLiveData;
    }

    public UnPeekLiveData<MyTopicRequestBodyModel> getTopicBodyLiveData() {
        if(topicBodyLiveData==null){
            topicBodyLiveData = new UnPeekLiveData<>();
        }
        return topicBodyLiveData;
    }

    public void setBrandsLiveData(UnPeekLiveData<List<CommonListItemModel>> brandsLiveData) {
        this.brandsLiveData = brandsLiveData;
    }
    public void setCreditTopicIdLiveData(UnPeekLiveData<Integer> creditTopicIdLiveData) {
        this.creditTopicIdLiveData = creditTopicIdLiveData;
    }

    public void setIndustriesLiveData(UnPeekLiveData<List<CommonListItemModel>> industriesLiveData) {
        this.industriesLiveData = industriesLiveData;
    }

    public void setTopicBodyLiveData(UnPeekLiveData<MyTopicRequestBodyModel> topicBodyLiveData) {
        this.topicBodyLiveData = topicBodyLiveData;
    }
}
