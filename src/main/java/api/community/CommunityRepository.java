/*
 * Wraps CommunityApi behind one shared instance so that screens fetch place, topic, search and
 * video data through a single object. Nearly every method forwards its arguments unchanged and
 * returns the api's Observable; getPlaybackUrl alone rewrites its inputs first. The api proxy is
 * made once per repository from whatever RetrofitProvider returns at construction, which is why
 * getInstance may swap in a fresh repository. No scheduler is set here, so callers pick threads
 * when they subscribe.
 */
package api.community;

import com.alibaba.fastjson.JSONObject;
import com.norvitor.common.base.BaseListResultModel;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunitySearchHotModel;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.common.model.PlaceCategoryPropertyRequestModel;
import com.norvitor.common.model.PlaceCategoryPropertyResponseModel;
import com.norvitor.common.model.PlaceListRequestModel;
import com.norvitor.common.model.ScreenListModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.model.CommunityInfoModel;
import com.norvitor.community.model.CommunityModel;
import com.norvitor.community.model.PlaceFloorItemModel;
import com.norvitor.community.model.PlaceInfoModel;
import com.norvitor.community.model.PlaceListItemModel;
import com.norvitor.community.model.PlaceSpotFloorModel;
import com.norvitor.community.model.TopicModel;
import com.norvitor.community.model.TrafficModel;

import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CommunityRepository {
    /**
     * Created in the field initializer, so the Retrofit setup (base URL, converters, interceptors)
     * is fixed when this repository is built. Later changes to RetrofitProvider reach callers only
     * through a new repository.
     */
    private CommunityApi api = RetrofitProvider.getInstance().create(CommunityApi.class);

    /**
     * When FunctionUtil.isCustomBaseUrl() is true, every call constructs and stores a new
     * repository, whose proxy comes from RetrofitProvider's current state; otherwise the stored
     * instance is returned as is. A caller that keeps the returned object keeps the proxy it first
     * got.
     */
    public static CommunityRepository getInstance() {
        if (FunctionUtil.isCustomBaseUrl()) {
            SingletonHolder.setInstance(new CommunityRepository());
        }
        return SingletonHolder.getInstance();
    }
    /**
     * Holder idiom: the JVM creates the default instance when this class is first used. Even when
     * setInstance runs first, that default is built and then replaced.
     */
    public static class SingletonHolder {
        private static CommunityRepository instance = new CommunityRepository();
        private SingletonHolder(){}
        public static CommunityRepository getInstance() {
            return instance;
        }

        /**
         * Replaces the shared instance and returns the new one; getInstance relies on this to swap
         * repositories.
         */
        public static CommunityRepository setInstance(CommunityRepository repository) {
            instance = repository;
            return instance;
        }
    }

    /**
     * Each element is sent as one ids[] query parameter, as described in CommunityApi.
     */
    public Observable<ApiResponse<List<CommonItemModel>>> getSelectableAttributes(List<Integer> category_id) {
        return api.getSelectableAttributes(category_id);
    }

    public Observable<ApiResponse<BaseListResultModel<CommunityModel>>> listPlaces(Map<String, Object> parameters) {
        return api.listPlaces(parameters);
    }

    public Observable<ApiResponse<Integer>> countPlaces(Map<String, Object> parameters) {
        return api.countPlaces(parameters);
    }

    /**
     * Sent as form fields in a POST body rather than as query parameters.
     */
    public Observable<ApiResponse<Object>> clearRecentSearchWords(int city_id, int source) {
        return api.clearRecentSearchWords(city_id, source);
    }

    public Observable<ApiResponse<CommunitySearchHotModel>> searchPlacesFast(Map<String, Object> parameters) {
        return api.searchPlacesFast(parameters);
    }

    /**
     * Both the v2 and the v1 located-city calls are exposed; they differ only in path.
     */
    public Observable<ApiResponse<CommonSelectionsModel>> getLocatedCitiesV2() {
        return api.getLocatedCitiesV2();
    }

    public Observable<ApiResponse<CommunityInfoModel>> getCommunityInfo(int id) {
        return api.getCommunityInfo(id);
    }

    public Observable<ApiResponse<List<TopicModel>>> getHomeTopics(int city_id) {
        return api.getHomeTopics(city_id);
    }

    public Observable<ApiResponse<CommonSelectionsModel>> getLocatedCities() {
        return api.getLocatedCities();
    }

    public Observable<ApiResponse<Map<String, CommunityModel>>> getPlaceFloors(int id) {
        return api.getPlaceFloors(id);
    }
    public Observable<ApiResponse<List<String>>> getHotWords() {
        return api.getHotWords();
    }

    public Observable<ApiResponse<List<PlaceCategoryPropertyResponseModel>>> queryCategoryProperties(PlaceCategoryPropertyRequestModel placeCategoryPropertyRequestModel) {
        return api.queryCategoryProperties(placeCategoryPropertyRequestModel);
    }

    public Observable<ApiResponse<List<TopicModel>>> getTopics(int id, int city_id) {
        return api.getTopics(id, city_id);
    }

    public Observable<ApiResponse<TopicModel>> getTopic(int id) {
        return api.getTopic(id);
    }

    /**
     * Callers pass only the date part. start_time gets " 08:00:00" and end_time gets " 22:00:00"
     * appended, so a day string D becomes the range "D 08:00:00" to "D 22:00:00" when both are the
     * same day. Through string concatenation, a null argument becomes "null 08:00:00". device_id
     * is sent as the id query parameter.
     */
    public Observable<ApiResponse<CommunityVideoUrlModel>> getPlaybackUrl(String device_id, String source, String start_time, String end_time) {
        start_time = start_time +" 08:00:00";
        end_time = end_time +" 22:00:00";
        return api.getPlaybackUrl(device_id, source, start_time, end_time);
    }

    public Observable<ApiResponse<Object>> getCloudLiveUrl(JSONObject jsonObject) {
        return api.getCloudLiveUrl(jsonObject);
    }

    public Observable<ApiResponse<CommunityVideoUrlModel>> getVideoUrl(String device_id, String source) {
        return api.getVideoUrl(device_id, source);
    }

    public Observable<ApiResponse<CommunitySearchHotModel>> getHotSearchWords(int city_id, int source) {
        return api.getHotSearchWords(city_id, source);
    }

    /**
     * poiId is a String, unlike the integer ids of the other place calls.
     */
    public Observable<ApiResponse<PlaceFloorItemModel>> getPlaceFloor(String poiId) {
        return api.getPlaceFloor(poiId);
    }

    public Observable<ApiResponse<BaseListResultModel<PlaceListItemModel>>> queryPlaces(PlaceListRequestModel placeListRequestModel) {
        return api.queryPlaces(placeListRequestModel);
    }

    /**
     * Sends cityId to the terra/v2 path; getPlaceSelection below sends city_id to the v1 path.
     */
    public Observable<ApiResponse<ScreenListModel>> getPlaceSelectionV2(int cityId) {
        return api.getPlaceSelectionV2(cityId);
    }

    public Observable<ApiResponse<PlaceInfoModel>> getPlaceInfo(Integer id) {
        return api.getPlaceInfo(id);
    }
    public Observable<ApiResponse<LinkedHashMap<String, List<PlaceSpotFloorModel>>>> getSpotFloors(Integer id) {
        return api.getSpotFloors(id);
    }

    public Observable<ApiResponse<ScreenListModel>> getPlaceSelection(int city_id) {
        return api.getPlaceSelection(city_id);
    }

    public Observable<ApiResponse<TrafficModel>> getTraffic(int id) {
        return api.getTraffic(id);
    }

}
