/*
 * Exposes the message home, group list, group hiding and mark-all-read calls of MessageApi through
 * one shared repository. Each method returns the api's Observable unchanged.
 */
package app.api2;

import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.model.MessageHomeModel;
import com.norvitor.maintab.model.MessageModel;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class MessageRepository {
    private MessageApi api;

    /**
     * When FunctionUtil.isCustomBaseUrl() is true, each call replaces the held instance with a new
     * one carrying a fresh MessageApi service; otherwise the existing instance is returned.
     */
    public static MessageRepository getInstance() {
        if (FunctionUtil.isCustomBaseUrl()) {
            MessageRepositoryHolder.setInstance(new MessageRepository());
        }
        return MessageRepositoryHolder.getInstance();
    }
    public static class MessageRepositoryHolder {
        private static MessageRepository instance =new MessageRepository();
        private MessageRepositoryHolder() {}
        public static MessageRepository getInstance() {return instance;}
        public static MessageRepository setInstance(MessageRepository repository) {
            instance = repository;
            return instance;
        }
    }

    private MessageRepository(){
        this.api = RetrofitProvider.getInstance().createService(MessageApi.class);
    }

    public Observable<ApiResponse<MessageHomeModel>> getMessageHome(){
        return this.api.getMessageHome();
    }

    /**
     * group_id is sent as a query parameter of a GET request.
     */
    public Observable<ApiResponse<Object>> getHiddenGroup(String group_id){
        return this.api.getHiddenGroup(group_id);
    }

    public Observable<ApiResponse<List<MessageModel>>> getGroupList(){
        return this.api.getGroupList();

    }

    public Observable<ApiResponse<Object>> setAllRead(Map<String, Object> bodyMap){
        return this.api.setAllRead(bodyMap);

    }
}
