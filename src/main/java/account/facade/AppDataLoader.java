/*
 * Loads server data for the app's screens and account state through static calls on repository
 * singletons. Each loader turns a response into a NewBaseViewModel that carries either a model or
 * an error message, sometimes with a code, and hands it to the caller's MutableLiveData instead of
 * returning it. Some loaders also or instead write Gson JSON strings into ConfigStore for later
 * reads. Many success callbacks emit nothing when the result is null or empty, leaving the
 * LiveData at its previous value. The menu path runs loadMenusAndNavigate through
 * filterAvailableMenus and the recursive collectAvailableMenus before storing the user and tab
 * menus.
 */
package account.facade;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.norvitor.common.base.BaseObserver;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.UserMenuModel;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.DemandModel;
import com.norvitor.maintab.model.HomeCommunityModel;
import com.norvitor.maintab.model.HomeIndexModel;
import com.norvitor.maintab.model.IndemnityModel;
import com.norvitor.maintab.model.PermissionsModel;
import com.norvitor.maintab.model.TenantInfoModel;
import com.norvitor.maintab.model.VersionModel;
import com.norvitor.maintab.model.WorkTaskListModel;

import app.api2.DemandRepository;
import app.api2.CaseRepository;
import app.api2.MainRepository;
import app.api2.UserApi;
import app.community.filter.AppHelper;
import app.community.filter.ConfigStore;
import app.util.StringUtils;
import app.menu.BottomTab;
import app.model.MenuCode;
import common.net.error.ApiException;
import common.net.ApiResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each method starts one request, subscribes on one scheduler and observes on another. It then
 * publishes the outcome into the caller's LiveData wrapped in a BaseViewModel, or into
 * ConfigStore. Most callbacks use setValue, which LiveData allows only on the main thread, so the
 * observeOn scheduler must deliver there. Every method calls AppHelper.configureHttpClient() before
 * subscribing.
 */
public class AppDataLoader {

    /**
     * Registers the push token with the server and discards the outcome; nothing is returned,
     * emitted or retried.
     */
    public static void reportPushToken() {
        // getToken() is dereferenced without a null check, so it must return a non-null string
        // here, while getUimsToken() may be null. Both tokens must be non-empty or no request is
        // made.
        if (ConfigStore.getInstance().getToken().length() > 0 && ConfigStore.getInstance().getUimsToken() != null && ConfigStore.getInstance().getUimsToken().length() > 0) {
            AppHelper.configureHttpClient();
            HashMap<String, Object> hashMap = new HashMap();
            hashMap.put("token", ConfigStore.getInstance().getToken());
            hashMap.put("os", "android");
            // userId is sent only when a uid is known, so a device can be bound before login with
            // just the token and the fixed "android" os value.
            if (ConfigStore.getInstance().getUid().length() > 0) {
                hashMap.put("userId", ConfigStore.getInstance().getUid());
            }
            // Both callbacks are empty, so a failed binding is silently dropped and the next call
            // is the only retry.
            UserApi.getInstance().bindDevice(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
                @Override
                public void onSuccess(ApiResponse<Object> data) throws Exception {

                }

                @Override
                public void onFailure(ApiException e, String errorMsg) throws Exception {

                }
            });
        }
    }

    /**
     * Updates ConfigStore's verified flag from the reviewing-version endpoint and emits nothing to
     * any LiveData.
     */
    public static void syncSwitchState() {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchReviewingVersion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(ApiResponse<Object> data) throws Exception {
                // Only code 1 with a non-null result changes the flag, compared by toString(). A
                // result of "0" stores 1 and a result of "1" stores 0. Any other result, another
                // code or a failure leaves the stored flag as it was.
                if (data.getResult() != null && data.getCode() == 1 && data.getResult().toString().equals("0")) {
                    ConfigStore.getInstance().setAppIsVerified(1);
                } else {
                    if (data.getResult() != null && data.getCode() == 1 && data.getResult().toString().equals("1")) {
                        ConfigStore.getInstance().setAppIsVerified(0);
                    }
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {

            }
        });
    }

    /**
     * Success passes the result straight through without a null check, so observers can receive a
     * model that is null. Failure carries both message and code.
     */
    public static void loadWorkTasks(final MutableLiveData<NewBaseViewModel<List<WorkTaskListModel>>> liveData, int type) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchApprovals(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<WorkTaskListModel>>() {
            @Override
            public void onSuccess(ApiResponse<List<WorkTaskListModel>> data) throws Exception {
                NewBaseViewModel<List<WorkTaskListModel>> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setModel(data.getResult());
                liveData.setValue(baseViewModel);
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<List<WorkTaskListModel>> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                baseViewModel.setErrorCode(e.getCode());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * Requests a paged list with the caller's params and unwraps the wrapper to its data list,
     * dropping any paging fields it holds.
     */
    public static void loadHomeCommunities(final MutableLiveData<NewBaseViewModel<List<HomeCommunityModel>>> liveData, Map<String, Object> params) {
        AppHelper.configureHttpClient();
        CaseRepository.getInstance().queryCases(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseListResultModel<HomeCommunityModel>>() {
            @Override
            public void onSuccess(ApiResponse<BaseListResultModel<HomeCommunityModel>> data) throws Exception {
                // A null wrapper or a null list emits nothing, but an empty list is emitted as a
                // model.
                if (data.getResult() != null && data.getResult().getData() != null) {
                    NewBaseViewModel<List<HomeCommunityModel>> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(data.getResult().getData());
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                // Failure here sets only the message; the error code stays unset.
                NewBaseViewModel<List<HomeCommunityModel>> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * Emits the selections model only when it holds at least one city. An empty or missing city
     * list emits nothing, and a failure emits only the message.
     */
    public static void loadCities(final MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> liveData) {
        AppHelper.configureHttpClient();
        DemandRepository.getInstance().fetchCities().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonSelectionsModel>() {
            @Override
            public void onSuccess(ApiResponse<CommonSelectionsModel> data) throws Exception {
                if (data.getResult() != null && data.getResult().getCities() != null && data.getResult().getCities().size() > 0) {
                    NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(data.getResult());
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * Same contract as loadCities, but this endpoint fills cityList rather than cities.
     */
    public static void loadCityList(final MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchCityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonSelectionsModel>() {
            @Override
            public void onSuccess(ApiResponse<CommonSelectionsModel> data) throws Exception {
                if (data.getResult() != null && data.getResult().getCityList() != null && data.getResult().getCityList().size() > 0) {
                    // Copies cityList into cities so observers can read getCities() the same way
                    // as for loadCities output. Without this copy, cities would stay as the
                    // response left it.
                    data.getResult().setCities(data.getResult().getCityList());
                    NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(data.getResult());
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * Like loadCityList, but it also carries over the hot-city list.
     */
    public static void loadCitiesWithHot(final MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchTerraLocatedCity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonSelectionsModel>() {
            @Override
            public void onSuccess(ApiResponse<CommonSelectionsModel> data) throws Exception {
                if (data.getResult() != null && data.getResult().getCityList() != null && data.getResult().getCityList().size() > 0) {
                    data.getResult().setCities(data.getResult().getCityList());
                    // Only cityList is checked for content, so hot_cities may be set to null or an
                    // empty list.
                    data.getResult().setHot_cities(data.getResult().getHotCityList());
                    NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(data.getResult());
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * Success writes the menus to ConfigStore as Gson JSON and does not touch liveData. Only a
     * failure reaches the caller, and then with the message alone.
     */
    public static void loadUserMenus(final MutableLiveData<NewBaseViewModel<List<UserMenuModel>>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchFastCreateMenus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<UserMenuModel>>() {
            @Override
            public void onSuccess(ApiResponse<List<UserMenuModel>> data) throws Exception {
                if (data.getResult() != null) {
                    // A null result leaves the previously stored fast-create menu unchanged.
                    ConfigStore.getInstance().setFastCreateMenu(new Gson().toJson(data.getResult()));
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<List<UserMenuModel>> baseViewModel = new NewBaseViewModel<List<UserMenuModel>>();
                baseViewModel.setErrorMsg(e.getMsg());
                // postValue is used here rather than setValue, so delivery is queued to the main
                // thread. Two posts before it runs collapse into the last.
                liveData.postValue(baseViewModel);
            }
        });
    }

    /**
     * Success emits exactly one value, true or false, so observers always get an answer. Failure
     * carries message and code with no model.
     */
    public static void loadHasPermission(final MutableLiveData<NewBaseViewModel<Boolean>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchFlowPermission().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(ApiResponse<Object> data) throws Exception {
                NewBaseViewModel<Boolean> baseViewModel = new NewBaseViewModel<>();
                // Defaults to false so that a null, empty or flagless result still emits a
                // definite answer.
                baseViewModel.setModel(false);
                if (data.getResult() != null && data.getResult().toString().length() > 0) {
                    // The result arrives as an untyped Object, so it is serialised with Gson and
                    // re-parsed with fastjson to read a single key. A result map
                    // {has_permission=1} becomes {"has_permission":1}, and getInteger returns 1,
                    // so the model becomes true.
                    JSONObject jsonObject = JSON.parseObject(new Gson().toJson(data.getResult()));
                    // The null check on the key comes first, so a missing key leaves false rather
                    // than unboxing a null Integer.
                    if (jsonObject.get("has_permission") != null && jsonObject.getInteger("has_permission") == 1) {
                        baseViewModel.setModel(true);
                    }
                }
                liveData.setValue(baseViewModel);
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<Boolean> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                baseViewModel.setErrorCode(e.getCode());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * A null indemnity result emits nothing; failure emits the message with no code.
     */
    public static void loadIndemnity(final MutableLiveData<NewBaseViewModel<IndemnityModel>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchIndemnity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<IndemnityModel>() {
            @Override
            public void onSuccess(ApiResponse<IndemnityModel> data) throws Exception {
                if (data.getResult() != null) {
                    NewBaseViewModel<IndemnityModel> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(data.getResult());
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<IndemnityModel> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * The enterprise id is read from ConfigStore when the call is made, so it must be stored
     * before this runs. A later change does not affect a request already sent.
     */
    public static void loadDemands(final MutableLiveData<NewBaseViewModel<List<DemandModel>>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchHomeDemands(ConfigStore.getInstance().getEnterpriseId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<DemandModel>>() {
            @Override
            public void onSuccess(ApiResponse<List<DemandModel>> data) throws Exception {
                if (data.getResult() != null) {
                    NewBaseViewModel<List<DemandModel>> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(data.getResult());
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<List<DemandModel>> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * city_id is forwarded as given. A null result emits nothing, and failure carries both message
     * and code.
     */
    public static void loadHomeIndex(final MutableLiveData<NewBaseViewModel<HomeIndexModel>> liveData, int city_id) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchHomeIndex(city_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<HomeIndexModel>() {
            @Override
            public void onSuccess(ApiResponse<HomeIndexModel> data) throws Exception {
                if (data.getResult() != null) {
                    NewBaseViewModel<HomeIndexModel> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(data.getResult());
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<HomeIndexModel> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                baseViewModel.setErrorCode(e.getCode());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * Same shape as loadCities but fed by the located-city endpoint. It requires a non-empty
     * cities list before emitting.
     */
    public static void loadCityOptions(final MutableLiveData<NewBaseViewModel<CommonSelectionsModel>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchLocatedCity().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CommonSelectionsModel>() {
            @Override
            public void onSuccess(ApiResponse<CommonSelectionsModel> data) throws Exception {
                if (data.getResult() != null && data.getResult().getCities() != null && data.getResult().getCities().size() > 0) {
                    NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(data.getResult());
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<CommonSelectionsModel> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * The count is passed through unchecked, so observers may receive a null Integer model and
     * must not unbox it blindly.
     */
    public static void loadBadgeCount(final MutableLiveData<NewBaseViewModel<Integer>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().countApproverDeals().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Integer>() {
            @Override
            public void onSuccess(ApiResponse<Integer> data) throws Exception {
                NewBaseViewModel<Integer> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setModel(data.getResult());
                liveData.setValue(baseViewModel);
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<Integer> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                baseViewModel.setErrorCode(e.getCode());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * Observers only ever see true. A null or empty list emits nothing and failures are ignored,
     * so no value means no permissions loaded.
     */
    public static void loadPermissions(final MutableLiveData<NewBaseViewModel<Boolean>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchPermissions().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<PermissionsModel>>() {
            @Override
            public void onSuccess(ApiResponse<List<PermissionsModel>> data) throws Exception {
                if (data.getResult() != null && data.getResult().size() > 0) {
                    Gson gson = new Gson();
                    // The full list is kept in ConfigStore as Gson JSON before the signal, so code
                    // reacting to true can read the stored permissions at once.
                    ConfigStore.getInstance().setPermissions(gson.toJson(data.getResult()));
                    NewBaseViewModel<Boolean> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(true);
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {

            }
        });
    }

    // walks the menu tree and keeps every encode that is in allAvailableMenus
    private static List<String> collectAvailableMenus(List<String> allAvailableMenus, List<UserMenuModel> userMenuTree) {
        // Traversal is depth-first preorder: a parent's encode comes before its children's.
        // Duplicates in the tree are kept. For a tree A with children B and C, and allowed {A, C},
        // the result is [A, C].
        List<String> tab_menu = new ArrayList<>();
        for (UserMenuModel userMenuModel : userMenuTree) {
            if (allAvailableMenus.contains(userMenuModel.getEncode())) {
                tab_menu.add(userMenuModel.getEncode());
            }
            // Recursion stops at nodes whose children list is null or empty, so arbitrarily deep
            // trees are walked fully.
            if (StringUtils.isNotEmpty(userMenuModel.getChildren())) {
                tab_menu.addAll(collectAvailableMenus(allAvailableMenus, userMenuModel.getChildren()));
            }
        }
        return tab_menu;
    }

    /**
     * The first argument is the list of allowed encodes and the second is the menu tree, forwarded
     * in that order. With raw types the compiler cannot check the elements, so they must really be
     * String and UserMenuModel or a ClassCastException occurs during iteration.
     */
    public static List filterAvailableMenus(List menuTree, List bottomTabConfigs) {
        return collectAvailableMenus(menuTree, bottomTabConfigs);
    }

    /**
     * Emits a list of exactly one WorkTaskListModel whose count is chosen by type.
     */
    public static void loadWorkTaskCounts(final MutableLiveData<NewBaseViewModel<List<WorkTaskListModel>>> liveData, int type) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().countExpandShopTasks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<WorkTaskListModel>() {
            @Override
            public void onSuccess(ApiResponse<WorkTaskListModel> data) throws Exception {
                // A null result emits nothing, not even an empty list.
                if (data.getResult() == null) {
                    return;
                }
                NewBaseViewModel<List<WorkTaskListModel>> baseViewModel = new NewBaseViewModel<List<WorkTaskListModel>>();
                // A fresh model gets a fixed name, label "expandShopTask" and background image for
                // types 1 to 3. A type outside 0 to 3 emits this fixed model with no count set.
                WorkTaskListModel workTaskListModel = new WorkTaskListModel();
                workTaskListModel.setName("\u62d3\u5e97\u4efb\u52a1");
                workTaskListModel.setLabel("expandShopTask");
                workTaskListModel.setBg_url("https://staticres.example/project-custom/locationweb2b/ic_bg_renwu@2x%20(1).png");
                // type picks which count is shown; 0 uses the server model as it is
                if (type == 1) {
                    // For type 1 with an assignee count of 5, the emitted list holds one model
                    // labelled expandShopTask whose count is 5.
                    workTaskListModel.setCount(data.getResult().getAssigneeCount());
                } else if (type == 2) {
                    workTaskListModel.setCount(data.getResult().getCreatorCount());
                } else if (type == 3) {
                    workTaskListModel.setCount(data.getResult().getCloseCount());
                } else if (type == 0) {
                    // Type 0 replaces the fixed model, so the fixed name, label and background set
                    // above are not applied.
                    workTaskListModel = data.getResult();
                }
                List<WorkTaskListModel> workTaskListModelList = new ArrayList();
                workTaskListModelList.add(workTaskListModel);
                baseViewModel.setModel(workTaskListModelList);
                liveData.setValue(baseViewModel);
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<List<WorkTaskListModel>> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                baseViewModel.setErrorCode(e.getCode());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * The result is passed through unchecked, so the model may be null. Failure carries message
     * and code.
     */
    public static void loadTenantInfo(final MutableLiveData<NewBaseViewModel<TenantInfoModel>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchTenantInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<TenantInfoModel>() {
            @Override
            public void onSuccess(ApiResponse<TenantInfoModel> data) throws Exception {
                NewBaseViewModel<TenantInfoModel> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setModel(data.getResult());
                liveData.setValue(baseViewModel);
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                NewBaseViewModel<TenantInfoModel> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorMsg(e.getMsg());
                baseViewModel.setErrorCode(e.getCode());
                liveData.setValue(baseViewModel);
            }
        });
    }

    /**
     * Fetches the bottom menus, stores the filtered user menu and tab menu in ConfigStore, then
     * signals the caller. liveData may be null, and then navigate decides which value is posted to
     * the shared main-tab LiveData.
     */
    public static void loadMenusAndNavigate(final MutableLiveData<NewBaseViewModel<List<UserMenuModel>>> liveData, boolean navigate) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().fetchBottomMenus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<List<UserMenuModel>>() {
            @Override
            public void onSuccess(ApiResponse<List<UserMenuModel>> data) throws Exception {
                if (data.getResult() != null) {
                    // 兼容code写死的tab选项和从接口获取的bottom_tab
                    List<String> avaliableMenus = new ArrayList();

                    // The allowed set is the menu codes plus the bottom-tab encodes, so the tree
                    // keeps both ordinary menus and tabs. addAll appends to the list returned by
                    // MenuCode.getMenuEncodeList().
                    List<String> bottomTab = BottomTab.getMenuEncode();
                    List<String> allAvailableMenus = MenuCode.getMenuEncodeList();
                    allAvailableMenus.addAll(bottomTab);
                    // The filtered list follows the tree's preorder and is stored in full as the
                    // user menu. The tab menu below is a subset of it.
                    List<String> menus = filterAvailableMenus(allAvailableMenus, data.getResult());

                    ConfigStore.getInstance().setUserMenu(new Gson().toJson(menus));

                    // Keeps only the encodes that are bottom tabs, in tree order. For a filtered
                    // list [M, T] with T a bottom tab and M a plain menu code, the tab menu
                    // becomes [T, MY].
                    for (String menu : menus) {
                        if (bottomTab.contains(menu)) {
                            avaliableMenus.add(menu);
                        }
                    }
                    // the MY tab is always present
                    if (!avaliableMenus.contains(BottomTab.MY.getMenu())) {
                        avaliableMenus.add(BottomTab.MY.getMenu());
                    }
                    // Both ConfigStore writes finish before any value is posted, so an observer
                    // that reads ConfigStore on receiving the signal sees the new menus.
                    ConfigStore.getInstance().setTabMenu(new Gson().toJson(avaliableMenus));
                    if (liveData != null) {
                        NewBaseViewModel<List<UserMenuModel>> baseViewModel = new NewBaseViewModel<>();
                        baseViewModel.setModel(data.getResult());
                        // The caller receives the raw server tree, not the filtered encodes; the
                        // filtered lists reach it only through ConfigStore.
                        liveData.postValue(baseViewModel);
                    } else {
                        if (navigate) {
                            // With no liveData, the "main_tab_change_live_data" key receives 2
                            // when navigate is true and 1 otherwise. This key is shared through
                            // LiveDataStore with any other observer of it.
                            LiveDataStore.getInstance().getLiveData("main_tab_change_live_data", Integer.class).postValue(2);
                        } else {
                            LiveDataStore.getInstance().getLiveData("main_tab_change_live_data", Integer.class).postValue(1);
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                // With a null liveData a failure is dropped entirely, so no tab-change value is
                // posted and ConfigStore keeps its old menus.
                if (liveData != null) {
                    NewBaseViewModel<List<UserMenuModel>> baseViewModel = new NewBaseViewModel<List<UserMenuModel>>();
                    baseViewModel.setErrorMsg(e.getMsg());
                    liveData.postValue(baseViewModel);
                }
            }
        });
    }

    /**
     * Sends a fixed versionId and the platform name with the version check. A null result or any
     * failure emits nothing, so observers only hear about a returned version model.
     */
    public static void loadAppVersion(final MutableLiveData<NewBaseViewModel<VersionModel>> liveData) {
        AppHelper.configureHttpClient();
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("versionId", String.valueOf(137));
        hashMap.put("platform", "location_android");
        UserApi.getInstance().checkVersion(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<VersionModel>() {
            @Override
            public void onSuccess(ApiResponse<VersionModel> data) throws Exception {
                if (data.getResult() != null) {
                    NewBaseViewModel<VersionModel> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(data.getResult());
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {

            }
        });
    }

    /**
     * Asks the server to send an auth template to the given address and reports the outcome
     * through liveData.
     */
    public static void verifyEmail(String email, final MutableLiveData<NewBaseViewModel<Boolean>> liveData) {
        AppHelper.configureHttpClient();
        MainRepository.getInstance().sendAuthTemplate(email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Object>() {
            @Override
            public void onSuccess(ApiResponse<Object> data) throws Exception {
                // True is emitted only for code 1 with a non-null result. A failure emits its code
                // and message with no model; no outcome emits false.
                if (data.getResult() != null && data.getCode() == 1) {
                    NewBaseViewModel<Boolean> baseViewModel = new NewBaseViewModel<>();
                    baseViewModel.setModel(true);
                    liveData.setValue(baseViewModel);
                }
            }

            @Override
            public void onFailure(ApiException e, String errorMsg) throws Exception {
                // The error code is set here along with the message, so observers can branch on
                // the code when the send is rejected.
                NewBaseViewModel<Boolean> baseViewModel = new NewBaseViewModel<>();
                baseViewModel.setErrorCode(e.getCode());
                baseViewModel.setErrorMsg(e.getMsg());
                liveData.setValue(baseViewModel);
            }
        });
    }
}
