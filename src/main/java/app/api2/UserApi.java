/*
 * Exposes account, tenant, registration, login and lookup calls as RxJava Observables by
 * forwarding each one to a Retrofit-built AuthApi service. Most methods pass their arguments
 * straight through, and the rest first build a HashMap body with fixed key names. The shared
 * instance lives in InstanceHolder, and getInstance swaps in a freshly built instance on every
 * call while FunctionUtil.isCustomBaseUrl() is true, so the AuthApi is recreated from
 * RetrofitProvider's current state.
 */
package app.api2;

import com.norvitor.common.model.CommonListItemModel;
import com.norvitor.common.model.IndustryListModel;
import com.norvitor.common.model.RegisterTrialModel;
import com.norvitor.common.model.TenantShareConfigResponse;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.model.AuthUpdateBodyModel;
import com.norvitor.maintab.model.BaseListResultModel;
import com.norvitor.maintab.model.ChooseEnterpriseModel;
import com.norvitor.maintab.model.OauthUserModel;
import com.norvitor.maintab.model.UserBriefInfoModel;
import com.norvitor.maintab.model.UserModel;
import com.norvitor.maintab.model.VersionModel;

import app.util.StringUtils;
import common.net.ApiResponse;
import common.net.RetrofitProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Thin wrapper over the Retrofit AuthApi service. Each method only shapes request arguments and
 * returns the Observable stream, so nothing is sent until a caller subscribes.
 */
public class UserApi {
    /**
     * Built once per instance in the constructor; every public method delegates to this service.
     */
    private AuthApi api;

    private UserApi() {
        // The constructor is private, so instances come only from InstanceHolder's initializer or
        // from getInstance.
        api = RetrofitProvider.getInstance().create(AuthApi.class);
    }

    public static UserApi getInstance() {
        // With a custom base URL, each call allocates a new UserApi and AuthApi and stores it as
        // the shared one; a caller that kept an older reference keeps using the older service.
        if (FunctionUtil.isCustomBaseUrl()) {
            InstanceHolder.set(new UserApi());
        }
        return InstanceHolder.get();
    }

    /**
     * The boolean map comes back exactly as AuthApi.checkTenant returns it.
     */
    public Observable<ApiResponse<Map<String, Boolean>>> getFeatureFlags() {
        return api.checkTenant();
    }

    public Observable<ApiResponse<Map<String, TenantShareConfigResponse>>> getTenantShareConfig() {
        return api.getTenantShareConfig();
    }

    public Observable<ApiResponse<RegisterTrialModel>> getRegisterTrial() {
        return api.getTrialStatus();
    }

    /**
     * 获取用户简要信息
     */
    public Observable<ApiResponse<UserBriefInfoModel>> getUserBriefInfo() {
        return api.getUserBriefInfo();
    }

    /**
     * 绑定邮箱
     *
     * @param email 邮箱
     */
    public Observable<ApiResponse<Object>> bindEmail(String email) {
        // The body has one entry, keyed "email".
        Map<String, String> body = new HashMap<>();
        body.put("email", email);
        return api.updateEmail(body);
    }

    /**
     * 提交用户名
     *
     * @param name 用户名
     */
    public Observable<ApiResponse<Object>> updateName(String name) {
        return api.updateName(name);
    }


    /**
     * 提交企业/个人名称
     *
     * @param nickname 企业名称
     */
    public Observable<ApiResponse<Object>> createBrand(String nickname) {
        return api.createBrand(nickname);
    }

    /**
     * 获取用户信息
     */
    public Observable<ApiResponse<UserModel>> getCurrentUser() {
        return api.getCurrentUser();
    }

    /**
     * 提交修改信息
     *
     * @param body 用户信息
     */
    public Observable<ApiResponse<Object>> submitAuthUpdate(AuthUpdateBodyModel body) {
        return api.updateAuth(body);
    }

    /**
     * 搜索品牌
     *
     * @param search     搜索关键词
     * @param pageNumber 页码
     */
    public Observable<ApiResponse<BaseListResultModel<CommonListItemModel>>> searchBrands(String search, int pageNumber) {
        // Only the search text and page number vary; the middle argument is always the constant
        // "100".
        return api.searchBrands(search, "100", pageNumber);
    }

    /**
     * 切换企业
     *
     * @param id 企业id
     */
    public Observable<ApiResponse<UserModel>> chooseTenant(Integer id) {
        Map<String, Object> body = new HashMap<>();
        // A null id is stored as a null map value under "tenantId" rather than left out.
        body.put("tenantId", id);
        return api.chooseTenant(body);
    }

    /**
     * 绑定设备
     *
     * @param body 信息
     */
    public Observable<ApiResponse<Object>> bindDevice(HashMap<String, Object> body) {
        return api.bindDevice(body);
    }

    /**
     * 获取所有企业列表
     */

    public Observable<ApiResponse<List<ChooseEnterpriseModel>>> getEnterprises() {
        return api.getTenantList();
    }

    /**
     * 获取行业列表
     */

    public Observable<ApiResponse<List<IndustryListModel>>> getIndustryList() {
        Map<String, String> map = new HashMap<>(4);
        // The fixed selection key picks which tree the shared selection endpoint returns.
        map.put("key", "lc:industry");
        return api.getSelectionTree(map);
    }

    /**
     * 获取版本信息
     */

    public Observable<ApiResponse<VersionModel>> checkVersion(HashMap<String, Object> map) {
        return api.getVersionInfo(map);
    }

    /**
     * 获取主流行业
     */

    public Observable<ApiResponse<List<CommonListItemModel>>> getCommonList() {
        return api.getIndustries();
    }


    /**
     * 账密登录
     */

    public Observable<ApiResponse<UserModel>> login(String mobile, String password, String code, String mobileCode) {
        // Each field is added only when non-empty, so password login and code login share one
        // endpoint. For example, login("m", null, "c", null) sends only {mobile, code}.
        Map<String, Object> body = new HashMap<>();
        if (StringUtils.isNotEmpty(mobile)) {
            body.put("mobile", mobile);
        }
        if (StringUtils.isNotEmpty(password)) {
            body.put("password", password);
        }
        if (StringUtils.isNotEmpty(code)) {
            body.put("code", code);
        }
        if (StringUtils.isNotEmpty(mobileCode)) {
            // mobileCode is sent under the key "username", not under its own name.
            body.put("username", mobileCode);
        }
        return api.login(body);
    }

    /**
     * 登出
     */

    public Observable<ApiResponse<Object>> logout() {
        return api.logout();
    }

    /**
     * 获取短信验证码
     */

    public Observable<ApiResponse<Object>> sendSmsCode(String mobile) {
        Map<String, String> body = new HashMap<>(4);
        body.put("mobile", mobile);
        return api.sendCode(body);
    }

    /**
     * 第三方一键登录
     */
    public Observable<ApiResponse<OauthUserModel>> oauthLogin(Map<String, Object> params) {
        return api.loginFast(params);
    }

    /**
     * 获取个人信息
     */
    public Observable<ApiResponse<UserModel>> getUserInfo() {
        // Reads from AuthApi.getPopup, a different endpoint from getCurrentUser.
        return api.getPopup();
    }

    /**
     * 个人提交信息
     */
    public Observable<ApiResponse<Object>> updateAuth(AuthUpdateBodyModel body) {
        // Goes to AuthApi.storePopup, whereas submitAuthUpdate sends the same body type to
        // AuthApi.updateAuth.
        return api.storePopup(body);
    }

    /**
     * 账号注册
     */
    public Observable<ApiResponse<UserModel>> register(String mobile, String password, String code, String mobileCode) {
        // The trailing constant 5 is fixed here, and loginBySms passes the same value.
        return api.register(mobile, password, code, mobileCode, 5);
    }


    /**
     * 验证码登录
     */
    public Observable<ApiResponse<UserModel>> loginBySms(String mobile, String code) {
        return api.registerByMobile(mobile, code, 5);
    }

    /**
     * 账号快捷注册
     */
    public Observable<ApiResponse<UserModel>> registerWithIndustry(String mobile, Integer firstIndustryId, Integer secondIndustryId) {
        // firstIndustryId is always put, even when null, while secondIndustryId is left out when
        // null; registFrom is always 1.
        Map<String, Object> body = new HashMap<>(6);
        body.put("mobile", mobile);
        body.put("firstIndustryId", firstIndustryId);
        if (secondIndustryId != null) {
            body.put("secondIndustryId", secondIndustryId);
        }
        body.put("registFrom", 1);
        return api.registerTrial(body);
    }

    /**
     * 重置密码
     */
    public Observable<ApiResponse<Object>> resetPassword(String mobile, String password, String code) {
        Map<String, String> body = new HashMap<>();
        body.put("mobile", mobile);
        body.put("code", code);
        body.put("password", password);
        // The confirmation field is copied from password, so the two always match.
        body.put("rePassword", password);
        return api.resetAuth(body);
    }

    /**
     * 发送验证码
     */
    public Observable<ApiResponse<Object>> sendVerifyCode(String mobile, int type) {
        // type is passed through unchanged; no values are checked here.
        return api.sendAuthCode(mobile, type);
    }

    /**
     * 按手机号发送请求
     */
    public Observable<ApiResponse<Object>> sendVoiceCode(String mobile) {
        Map<String, String> body = new HashMap<>(4);
        body.put("mobile", mobile);
        return api.sendVoiceCode(body);
    }

    /**
     * 账号密码修改
     */
    public Observable<ApiResponse<Object>> changePassword(String old_pwd, String new_pwd) {
        // Sends to AuthApi.resetPassword, not to AuthApi.resetAuth, which this class's own
        // resetPassword uses.
        Map<String, String> body = new HashMap<>();
        body.put("oldPassword", old_pwd);
        body.put("newPassword", new_pwd);
        // The confirmation is set to new_pwd, so it always matches the new password.
        body.put("rePassword", new_pwd);
        return api.resetPassword(body);
    }

    /**
     * The first UserApi is created when this holder class is initialized; set replaces it and
     * returns the value just stored.
     */
    public static class InstanceHolder {
        private static UserApi instance = new UserApi();

        private InstanceHolder() {
        }

        public static UserApi get() {
            return instance;
        }

        public static UserApi set(UserApi newInstance) {
            instance = newInstance;
            return instance;
        }
    }
}
