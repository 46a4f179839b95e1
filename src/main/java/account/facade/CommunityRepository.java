/*
 * Builds community map requests and turns their replies into NewBaseViewModel values pushed into a
 * caller's MutableLiveData. Each public method calls AppHelper.configureHttpClient, then runs a
 * MapStoreRepository request on the io scheduler and handles the reply on the Android main thread,
 * so setValue runs on the main thread. A failure becomes a view model carrying the exception's
 * code and message. A success becomes a view model carrying the result, but only when that
 * method's guard passes; otherwise nothing is posted. Before its request, searchCommunities
 * flattens two filter maps and the map resource model into one string-valued query map, using
 * toList for Java arrays.
 */
package account.facade;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.model.MapCommunityInfoModel;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.MapApiResourcesModel;
import com.norvitor.maintab.model.MapCommunitySearchListModel;

import app.api2.MapStoreRepository;
import app.community.filter.AppHelper;
import common.net.ApiResponse;
import common.net.error.ApiException;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CommunityRepository {
    /**
     * Fetches one community by id, sent as its decimal string; the caller learns the outcome only
     * through liveData.
     */
    public static void loadCommunityInfo(MutableLiveData<NewBaseViewModel<List<MapCommunityInfoModel>>> liveData, int community_id) {
        AppHelper.configureHttpClient();
        MapStoreRepository.getInstance().getCommunityInfo(String.valueOf(community_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<MapCommunityInfoModel>>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<List<MapCommunityInfoModel>> response = new NewBaseViewModel<>();
                        response.setErrorCode(httpException.getCode());
                        response.setErrorMsg(httpException.getMsg());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<List<MapCommunityInfoModel>> response) throws Exception {
                        // Both a non-null result and a response code of 1 are required; any other
                        // success reply leaves liveData unchanged, so observers get no update at
                        // all.
                        if (response.getResult() != null && response.getCode() == 1) {
                            NewBaseViewModel<List<MapCommunityInfoModel>> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(response.getResult());
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    /**
     * Assembles a flat String-to-String query map and runs the community search.
     * mapApiResourcesModel must be non-null because its getters are called unconditionally, while
     * either filter map may be null or empty and is then skipped.
     */
    public static void searchCommunities(MutableLiveData<NewBaseViewModel<MapCommunitySearchListModel>> liveData, MapApiResourcesModel mapApiResourcesModel, Map<String, Object> areasearch_map, Map<String, Object> screensearch_map) {
        AppHelper.configureHttpClient();
        Map<String, String> map = new HashMap<>();
        // list-like values are sent as indexed keys: key[0], key[1], ...
        if (areasearch_map != null && areasearch_map.size() > 0) {
            // Area filters are written first and screen filters after, so a plain key present in
            // both ends up with the screen value. Null values are dropped.
            for (Map.Entry<String, Object> entry : areasearch_map.entrySet()) {
                String mapK = entry.getKey();
                Object mapV = entry.getValue();
                // A fastjson JSONArray is itself a List, so the cast below covers it; Java arrays,
                // including primitive ones, go through toList instead. Each element must be
                // non-null because toString is called on it. For example tags = [3, 7] becomes
                // tags[0] = "3" and tags[1] = "7", and an empty list adds no key at all.
                if(mapV != null && (mapV instanceof JSONArray || mapV.getClass().isArray()|| mapV instanceof List)) {
                    List mapVList = mapV.getClass().isArray() ? toList(mapV) : (List) mapV;
                    for(int i=0;i<mapVList.size();i++){
                        map.put(mapK + "[" + String.valueOf(i) + "]", mapVList.get(i).toString());
                    }
                }else if(mapV != null){
                    map.put(mapK, mapV.toString());
                }
            }
        }

        // Same expansion as above. Indexed keys from the area pass are not cleared: if the area
        // map gave tags three elements and this map gives it two, tags[0] and tags[1] are replaced
        // while tags[2] from the area map stays.
        if (screensearch_map != null && screensearch_map.size() > 0) {
            for (Map.Entry<String, Object> entry : screensearch_map.entrySet()) {
                String mapK = entry.getKey();
                Object mapV = entry.getValue();
                if(mapV != null && (mapV instanceof JSONArray || mapV.getClass().isArray()|| mapV instanceof List)) {
                    List mapVList = mapV.getClass().isArray() ? toList(mapV) : (List) mapV;
                    for(int i=0;i<mapVList.size();i++){
                        map.put(mapK + "[" + String.valueOf(i) + "]", mapVList.get(i).toString());
                    }
                }else if(mapV != null){
                    map.put(mapK, mapV.toString());
                }
            }
        }

        // The fixed fields are written after both filter maps, so a filter entry with the same
        // key, such as zoom_level, is overwritten here. A zoom level, delta or near_by of zero or
        // less is treated as unset and omitted.
        if (mapApiResourcesModel.getZoom_level() > 0) {
            map.put("zoom_level", String.valueOf(mapApiResourcesModel.getZoom_level()));
        }

        if (mapApiResourcesModel.getCity_id() != null && mapApiResourcesModel.getCity_id().length() > 0) {
            map.put("city_id", mapApiResourcesModel.getCity_id());
        }

        // Latitude and longitude are always sent, even when they are 0.
        map.put("latitude", String.valueOf(mapApiResourcesModel.getLatitude()));
        map.put("longitude", String.valueOf(mapApiResourcesModel.getLongitude()));

        if (mapApiResourcesModel.getLatitude_delta() > 0) {
            map.put("latitude_delta", String.valueOf(mapApiResourcesModel.getLatitude_delta()));
        }

        if (mapApiResourcesModel.getLongitude_delta() > 0) {
            map.put("longitude_delta", String.valueOf(mapApiResourcesModel.getLongitude_delta()));
        }

        // Each city id becomes its own indexed key, e.g. ids [10, 12] give city_ids[0] = "10" and
        // city_ids[1] = "12".
        if (mapApiResourcesModel.getCity_ids() != null && mapApiResourcesModel.getCity_ids().size() > 0) {
            for (int i = 0; i < mapApiResourcesModel.getCity_ids().size(); i++) {
                map.put("city_ids[" + String.valueOf(i) + "]", String.valueOf(mapApiResourcesModel.getCity_ids().get(i)));
            }
        }

        if (mapApiResourcesModel.getNear_by() > 0) {
            map.put("near_by", String.valueOf(mapApiResourcesModel.getNear_by())
            );
        }

        MapStoreRepository.getInstance().searchCommunities(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MapCommunitySearchListModel>() {
                    @Override
                    public void onFailure(ApiException httpException, String message) throws Exception {
                        NewBaseViewModel<MapCommunitySearchListModel> response = new NewBaseViewModel<>();
                        response.setErrorCode(httpException.getCode());
                        response.setErrorMsg(httpException.getMsg());
                        liveData.setValue(response);
                    }

                    @Override
                    public void onSuccess(ApiResponse<MapCommunitySearchListModel> response) throws Exception {
                        // Unlike loadCommunityInfo, only a non-null result is required here; the
                        // response code is not checked.
                        if (response.getResult() != null) {
                            NewBaseViewModel<MapCommunitySearchListModel> responseViewModel = new NewBaseViewModel<>();
                            responseViewModel.setModel(response.getResult());
                            liveData.setValue(responseViewModel);
                        }
                    }
                });
    }

    /**
     * Copies any Java array into a List through reflection, so int[] {1, 2} yields boxed Integers
     * 1 and 2; a non-array argument makes Array.getLength throw IllegalArgumentException.
     */
    private static List<Object> toList(Object array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Array.getLength(array); i++) {
            list.add(Array.get(array, i));
        }
        return list;
    }
}
