/*
 * Keeps one process-wide map from string keys to shared MutableLiveData instances, created on
 * first request.
 */
package app.community.filter;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public class LiveDataStore {
    private Map<String, MutableLiveData<Object>> liveDataMap;
    private static LiveDataStore instance = new LiveDataStore();
    
    private LiveDataStore(){
        this.liveDataMap = new HashMap<>();
    }
    
    public static LiveDataStore getInstance(){
        return instance;
    } 
    
    // 按 key 取出 LiveData，不存在时创建
    public synchronized <T> MutableLiveData<T> getLiveData(String key, Class<T> type){
        // The type argument only fixes the return type; the cast is unchecked, so one key
        // requested with two types returns the same instance.
        if (!liveDataMap.containsKey(key)){
            liveDataMap.put(key, new MutableLiveData<>());
        }
        return (MutableLiveData<T>) liveDataMap.get(key);
    }
}
