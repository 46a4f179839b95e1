/*
 * Gives callers one shared entry point to the topic endpoints of TopicApi. Every method forwards
 * its arguments unchanged to the matching api call and returns that Observable, so the annotations
 * on TopicApi decide how lists and bodies are encoded.
 */
package app.api2;

import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.model.MyTopicInfoModel;
import com.norvitor.maintab.model.MyTopicModel;
import com.norvitor.maintab.model.MyTopicRequestBodyModel;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class TopicRepository {
    private TopicApi api;

    /**
     * When FunctionUtil.isCustomBaseUrl() is true, a new repository with a new TopicApi service
     * replaces the held one on each call. Otherwise the instance created when the holder class
     * first loaded is returned.
     */
    public static TopicRepository getInstance() {
        if (FunctionUtil.isCustomBaseUrl()) {
            TopicRepositoryHolder.setInstance(new TopicRepository());
        }
        return TopicRepositoryHolder.getInstance();
    }
    public static class TopicRepositoryHolder {
        private static TopicRepository instance =new TopicRepository();
        private TopicRepositoryHolder() {}
        public static TopicRepository getInstance() {return instance;}
        public static TopicRepository setInstance(TopicRepository repository) {
            instance = repository;
            return instance;
        }
    }

    private TopicRepository(){
        this.api = RetrofitProvider.getInstance().createService(TopicApi.class);
    }

    /**
     * ids is passed apart from the map so it can be sent as repeated ids[] query parameters.
     */
    public Observable<ApiResponse<BaseListResultModel<MyTopicModel>>> searchPlaces(Map<String, Object> bodyMap, List<Integer> ids){
        return this.api.searchPlaces(bodyMap, ids);

    }

    public Observable<ApiResponse<BaseListResultModel<MyTopicModel>>> searchBooths(Map<String, Object> bodyMap, List<Integer> ids){
        return this.api.searchBooths(bodyMap, ids);

    }

    public Observable<ApiResponse<MyTopicInfoModel>> copyTopic(int id){
        return this.api.copyTopic(id);
    }

    public Observable<ApiResponse<MyTopicInfoModel>> createTopic(MyTopicRequestBodyModel model){
        return this.api.createTopic(model);
    }

    /**
     * An empty list sends no ids[] fields at all.
     */
    public Observable<ApiResponse<Object>> destroyTopics(List<Integer> idList){
        return this.api.destroyTopics(idList);
    }

    public Observable<ApiResponse<Object>> exportTopic(int id, String email){
        return this.api.exportTopic(id, email);

    }

    public Observable<ApiResponse<MyTopicInfoModel>> getTopic(int id) {
        return this.api.getTopic(id);

    }

    public Observable<ApiResponse<MyTopicInfoModel>> updateTopic(MyTopicRequestBodyModel model) {
        return this.api.updateTopic(model);

    }

    public Observable<ApiResponse<List<MyTopicModel>>> getTopicIndex(){
        return this.api.getTopicIndex();
    }
}
