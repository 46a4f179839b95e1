package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.norvitor.common.base.BaseResponseModel;
import com.norvitor.maintab.model.MyTopicInfoModel;
import com.norvitor.maintab.model.MyTopicModel;
import com.norvitor.maintab.model.MyTopicRequestBodyModel;

import account.facade.MyTopicRepository;

import java.util.List;
import java.util.Map;

/**
 * Each request posts into its own lazily created holder, except where noted below. The page value
 * comes from BaseListViewModel.
 */
public class TopicViewModel extends BaseListViewModel{
    private MutableLiveData<BaseResponseModel<List<MyTopicModel>>> communityTopicsLiveData;
    private MutableLiveData<BaseResponseModel<List<MyTopicModel>>> topicLiveData;
    private MutableLiveData<BaseResponseModel<MyTopicInfoModel>> topicCreateLiveData;
    private MutableLiveData<BaseResponseModel<Boolean>> topicDestroyLiveData;
    private MutableLiveData<BaseResponseModel<Boolean>> topicExportLiveData;
    private MutableLiveData<BaseResponseModel<MyTopicInfoModel>> topicInfoLiveData;
    private MutableLiveData<BaseResponseModel<List<MyTopicModel>>> topicPhyLiveData;
    private MutableLiveData<BaseResponseModel<MyTopicInfoModel>> topicUpdateLiveData;

    /**
     * Writes the current page into the caller's map and overwrites any existing "page" key. The
     * map must therefore be mutable, or put throws.
     */
    public void requestCommunityTopics(Map<String, Object> params){
        params.put("page",page);
        MyTopicRepository.loadMyTopics(getCommunityTopicsLiveData(),params);
    }

    /**
     * Posts into communityTopicsLiveData, the same holder requestCommunityTopics uses. An observer
     * cannot tell which of the two calls produced a value.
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
     * The ids are passed on exactly as given. An empty or duplicated list is not filtered here.
     */
    public void destroyTopics(List<Integer> ids){
        MyTopicRepository.deleteTopics(getTopicDestroyLiveData(),ids);
    }
    public void exportTopic(int id,String email){
        MyTopicRepository.requestTopicByEmail(getTopicExportLiveData(),id,email);
    }
    /**
     * Shares topicInfoLiveData with requestTopicInfo. Observers see whichever result was set last.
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
     * Each getter creates its holder on first use and then returns that same instance. After a
     * setter swaps a holder, observers must subscribe to the new one.
     */
    public MutableLiveData<BaseResponseModel<List<MyTopicModel>>> getCommunityTopicsLiveData() {
        if(communityTopicsLiveData==null){
            communityTopicsLiveData=new MutableLiveData<>();
        }
        return communityTopicsLiveData;
    }

    public MutableLiveData<BaseResponseModel<MyTopicInfoModel>> getTopicCreateLiveData() {
        if(topicCreateLiveData==null){
            topicCreateLiveData=new MutableLiveData<>();
        }
        return topicCreateLiveData;
    }

    public MutableLiveData<BaseResponseModel<Boolean>> getTopicDestroyLiveData() {
        if(topicDestroyLiveData==null){
            topicDestroyLiveData=new MutableLiveData<>();
        }
        return topicDestroyLiveData;
    }

    public MutableLiveData<BaseResponseModel<Boolean>> getTopicExportLiveData() {
        if(topicExportLiveData==null){
            topicExportLiveData=new MutableLiveData<>();
        }
        return topicExportLiveData;
    }

    public MutableLiveData<BaseResponseModel<MyTopicInfoModel>> getTopicInfoLiveData() {
        if(topicInfoLiveData==null){
            topicInfoLiveData=new MutableLiveData<>();
        }
        return topicInfoLiveData;
    }

    public MutableLiveData<BaseResponseModel<List<MyTopicModel>>> getTopicLiveData() {
        if(topicLiveData==null){
            topicLiveData=new MutableLiveData<>();
        }
        return topicLiveData;
    }

    /**
     * No request method in this class fills this holder.
     */
    public MutableLiveData<BaseResponseModel<List<MyTopicModel>>> getTopicPhyLiveData() {
        if(topicPhyLiveData==null){
            topicPhyLiveData=new MutableLiveData<>();
        }
        return topicPhyLiveData;
    }

    public MutableLiveData<BaseResponseModel<MyTopicInfoModel>> getTopicUpdateLiveData() {
        if(topicUpdateLiveData==null){
            topicUpdateLiveData=new MutableLiveData<>();
        }
        return topicUpdateLiveData;
    }

    public void setCommunityTopicsLiveData(MutableLiveData<BaseResponseModel<List<MyTopicModel>>> topicCommunityLiveData) {
        this.communityTopicsLiveData = topicCommunityLiveData;
    }

    public void setTopicCreateLiveData(MutableLiveData<BaseResponseModel<MyTopicInfoModel>> topicCreateLiveData) {
        this.topicCreateLiveData = topicCreateLiveData;
    }

    public void setTopicDestroyLiveData(MutableLiveData<BaseResponseModel<Boolean>> topicDestroyLiveData) {
        this.topicDestroyLiveData = topicDestroyLiveData;
    }

    public void setTopicExportLiveData(MutableLiveData<BaseResponseModel<Boolean>> topicExportLiveData) {
        this.topicExportLiveData = topicExportLiveData;
    }

    public void setTopicInfoLiveData(MutableLiveData<BaseResponseModel<MyTopicInfoModel>> topicInfoLiveData) {
        this.topicInfoLiveData = topicInfoLiveData;
    }

    public void setTopicLiveData(MutableLiveData<BaseResponseModel<List<MyTopicModel>>> topicLiveData) {
        this.topicLiveData = topicLiveData;
    }

    public void setTopicPhyLiveData(MutableLiveData<BaseResponseModel<List<MyTopicModel>>> topicPhyLiveData) {
        this.topicPhyLiveData = topicPhyLiveData;
    }

    public void setTopicUpdateLiveData(MutableLiveData<BaseResponseModel<MyTopicInfoModel>> topicUpdateLiveData) {
        this.topicUpdateLiveData = topicUpdateLiveData;
    }
}
