/*
 * Turns topic operations into calls on the static MyTopicRepository, giving each call one of eight
 * lazily created LiveData holders to report into, so a screen calls a request method and observes
 * the matching getter. The two list requests add the inherited page value to the caller's
 * parameter map before sending it. Some holders are shared: both list requests report to
 * communityTopicsLiveData, and both detail requests report to topicInfoLiveData, so an observer of
 * either holder receives the results of both calls.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.MyTopicInfoModel;
import com.norvitor.maintab.model.MyTopicModel;
import com.norvitor.maintab.model.MyTopicRequestBodyModel;

import account.facade.MyTopicRepository;

import java.util.List;
import java.util.Map;

public class TopicViewModel extends BaseListViewModel{
    private MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> communityTopicsLiveData;
    private MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> topicLiveData;
    private MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> topicCreateLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> topicDestroyLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> topicExportLiveData;
    private MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> topicInfoLiveData;
    private MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> topicPhyLiveData;
    private MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> topicUpdateLiveData;

    /**
     * Writes page into the caller's own map, replacing any page already there, so a map reused for
     * the next page carries the new value; a null map throws NullPointerException here.
     */
    public void requestCommunityTopics(Map<String, Object> params){
        params.put("page",page);
        MyTopicRepository.loadMyTopics(getCommunityTopicsLiveData(),params);
    }

    /**
     * Sends the same kind of paged map, but to loadMyCollectTopics, and still into
     * communityTopicsLiveData, so an observer cannot tell from the holder alone which of the two
     * requests produced a result.
     */
    public void requestMoreTopics(Map<String, Object> params){
        params.put("page",page);
        MyTopicRepository.loadMyCollectTopics(getCommunityTopicsLiveData(),params);
    }
    public void requestTopicInfo(int id){
        MyTopicRepository.loadTopicInfo(getTopicInfoLiveData(),id);
    }
    public void createTopic(MyTopicRequestBodyModel params){
        MyTopicRepository.saveTopic(getTopicCreateLiveData(),params);
    }
    /**
     * The whole id list goes out in one repository call, and its Boolean outcome arrives in
     * topicDestroyLiveData.
     */
    public void destroyTopics(List<Integer> ids){
        MyTopicRepository.deleteTopics(getTopicDestroyLiveData(),ids);
    }
    public void exportTopic(int id,String email){
        MyTopicRepository.requestTopicByEmail(getTopicExportLiveData(),id,email);
    }
    /**
     * Differs from requestTopicInfo only in the repository method it calls; both write to
     * topicInfoLiveData, so that holder's observers receive the result of either call.
     */
    public void refreshTopicInfo(int id){
        MyTopicRepository.loadTopicDetail(getTopicInfoLiveData(),id);
    }
    public void updateTopic(MyTopicRequestBodyModel params){
        MyTopicRepository.updateTopic(getTopicUpdateLiveData(),params);
    }
    public void requestTopics(){
        MyTopicRepository.loadAllTopics(getTopicLiveData());
    }
    /**
     * All eight getters follow this pattern: the first call creates the holder and later calls
     * return the same instance, so request methods and observers meet on one object as long as no
     * setter replaces it.
     */
    public MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> getCommunityTopicsLiveData() {
        if(communityTopicsLiveData==null){
            communityTopicsLiveData=new MutableLiveData<>();
        }
        return communityTopicsLiveData;
    }

    public MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> getTopicCreateLiveData() {
        if(topicCreateLiveData==null){
            topicCreateLiveData=new MutableLiveData<>();
        }
        return topicCreateLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getTopicDestroyLiveData() {
        if(topicDestroyLiveData==null){
            topicDestroyLiveData=new MutableLiveData<>();
        }
        return topicDestroyLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getTopicExportLiveData() {
        if(topicExportLiveData==null){
            topicExportLiveData=new MutableLiveData<>();
        }
        return topicExportLiveData;
    }

    public MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> getTopicInfoLiveData() {
        if(topicInfoLiveData==null){
            topicInfoLiveData=new MutableLiveData<>();
        }
        return topicInfoLiveData;
    }

    public MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> getTopicLiveData() {
        if(topicLiveData==null){
            topicLiveData=new MutableLiveData<>();
        }
        return topicLiveData;
    }

    public MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> getTopicPhyLiveData() {
        if(topicPhyLiveData==null){
            topicPhyLiveData=new MutableLiveData<>();
        }
        return topicPhyLiveData;
    }

    public MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> getTopicUpdateLiveData() {
        if(topicUpdateLiveData==null){
            topicUpdateLiveData=new MutableLiveData<>();
        }
        return topicUpdateLiveData;
    }

    /**
     * Replacing a holder leaves observers of the old one without later results; passing null makes
     * the next getter create a fresh, empty holder.
     */
    public void setCommunityTopicsLiveData(MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> topicCommunityLiveData) {
        this.communityTopicsLiveData = topicCommunityLiveData;
    }

    public void setTopicCreateLiveData(MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> topicCreateLiveData) {
        this.topicCreateLiveData = topicCreateLiveData;
    }

    public void setTopicDestroyLiveData(MutableLiveData<NewBaseViewModel<Boolean>> topicDestroyLiveData) {
        this.topicDestroyLiveData = topicDestroyLiveData;
    }

    public void setTopicExportLiveData(MutableLiveData<NewBaseViewModel<Boolean>> topicExportLiveData) {
        this.topicExportLiveData = topicExportLiveData;
    }

    public void setTopicInfoLiveData(MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> topicInfoLiveData) {
        this.topicInfoLiveData = topicInfoLiveData;
    }

    public void setTopicLiveData(MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> topicLiveData) {
        this.topicLiveData = topicLiveData;
    }

    public void setTopicPhyLiveData(MutableLiveData<NewBaseViewModel<List<MyTopicModel>>> topicPhyLiveData) {
        this.topicPhyLiveData = topicPhyLiveData;
    }

    public void setTopicUpdateLiveData(MutableLiveData<NewBaseViewModel<MyTopicInfoModel>> topicUpdateLiveData) {
        this.topicUpdateLiveData = topicUpdateLiveData;
    }
}
