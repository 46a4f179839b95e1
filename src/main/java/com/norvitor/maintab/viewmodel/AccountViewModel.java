/*
 * Wraps account operations for screens: each action method forwards its arguments to a static
 * AccountFacade call along with one MutableLiveData, and the screen observes that same object
 * through the matching getter. Every getter builds its LiveData on first use and returns the
 * stored instance after that, so an action called before any getter still has a target. Setters
 * overwrite the stored instance, which redirects later actions and getters to the new object. Both
 * text-code requests share one LiveData, and several results land in fields named for a different
 * flow, such as code login feeding registerByCodeLiveData.
 */
package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.common.model.CommonListItemModel;
import com.norvitor.common.model.IndustryListModel;
import com.norvitor.common.model.RegisterTrialModel;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.AuthUpdateBodyModel;
import com.norvitor.maintab.model.ChooseEnterpriseModel;
import com.norvitor.maintab.model.OauthUserModel;
import com.norvitor.maintab.model.UserModel;

import account.facade.AccountFacade;

import java.util.List;

/**
 * Its fields live as long as the androidx ViewModel that holds them, so any LiveData handed out
 * here outlasts a single view of the owning screen.
 */
public class AccountViewModel extends ViewModel {
    /**
     * Receives the results of both sendCode and sendCodeForUsage, so one observer on this object
     * is reached by either request.
     */
    private MutableLiveData<NewBaseViewModel<Boolean>> codeLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> voiceCodeLiveData;
    private MutableLiveData<NewBaseViewModel<UserModel>> loginLiveData;
    private MutableLiveData<NewBaseViewModel<OauthUserModel>> oauthLiveData;
    /**
     * Target of loginByCode; code-login results arrive here, not in loginLiveData.
     */
    private MutableLiveData<NewBaseViewModel<UserModel>> registerByCodeLiveData;
    /**
     * Target of registerWithEmail, the only action that feeds it.
     */
    private MutableLiveData<NewBaseViewModel<UserModel>> registerLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> resetPwLiveData;
    private MutableLiveData<NewBaseViewModel<UserModel>> oneClickLiveData;
    private MutableLiveData<NewBaseViewModel<List<ChooseEnterpriseModel>>> enterpriseListLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> changeEnterpriseLiveData;

    private MutableLiveData<NewBaseViewModel<Boolean>> logoutLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> nameLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> emailLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> pwLiveData;
    /**
     * Same element type as industriesLiveData but fed only by loadBrands through searchList.
     */
    private MutableLiveData<NewBaseViewModel<List<CommonListItemModel>>> brandsLiveData;

    private MutableLiveData<NewBaseViewModel<Integer>> addBrandLiveData;
    /**
     * Fed by loadIndustries via loadCommonList; it holds CommonListItemModel items, unlike
     * registerIndustryLiveData, which holds IndustryListModel items.
     */
    private MutableLiveData<NewBaseViewModel<List<CommonListItemModel>>> industriesLiveData;

    private MutableLiveData<NewBaseViewModel<UserModel>> authInfoLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> authInfoUpdateLiveData;

    private MutableLiveData<NewBaseViewModel<UserModel>> popupShowLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> popupStoreUpdateLiveData;

    /**
     * Written by updateIndustry; loadRegisterTrialStatus writes to registerTrialStatusLiveData
     * instead.
     */
    private MutableLiveData<NewBaseViewModel<UserModel>> registerTrialLiveData;
    private MutableLiveData<NewBaseViewModel<List<IndustryListModel>>> registerIndustryLiveData;
    private MutableLiveData<NewBaseViewModel<RegisterTrialModel>> registerTrialStatusLiveData;

    //获取注册需填写的行业
    public void loadRegisterIndustries(){
        // Goes through the getter rather than the field so the LiveData exists before the facade
        // receives it; passing the field would hand over null if no getter had run yet.
        AccountFacade.loadIndustryList(getRegisterIndustryLiveData());
    }

    public MutableLiveData<NewBaseViewModel<List<IndustryListModel>>> getRegisterIndustryLiveData() {
        // If a setter stored null, the next call here builds a fresh, empty instance, and
        // observers left on the earlier one are no longer reached through this ViewModel.
        if (registerIndustryLiveData == null) {
            registerIndustryLiveData = new MutableLiveData<>();
        }
        return registerIndustryLiveData;
    }

    //注册
    public MutableLiveData<NewBaseViewModel<UserModel>> getRegisterLiveData() {
        // Shared target of registerWithEmail; the getter and that action always return or use the
        // same stored object.
        if (registerLiveData == null) {
            registerLiveData = new MutableLiveData<>();
        }
        return registerLiveData;
    }

    //用户填写的试用信息
    public MutableLiveData<NewBaseViewModel<UserModel>> getRegisterTrialLiveData() {
        // Observers of industry updates must attach here, since updateIndustry passes this
        // getter's result.
        if (registerTrialLiveData == null) {
            registerTrialLiveData = new MutableLiveData<>();
        }
        return registerTrialLiveData;
    }

    //试用产品
    public MutableLiveData<NewBaseViewModel<RegisterTrialModel>> getRegisterTrialStatusLiveData() {
        // Holds the RegisterTrialModel produced by loadRegisterTrialStatus.
        if (registerTrialStatusLiveData == null) {
            registerTrialStatusLiveData = new MutableLiveData<>();
        }
        return registerTrialStatusLiveData;
    }

    //重置密码
    public MutableLiveData<NewBaseViewModel<Boolean>> getResetPwLiveData() {
        // Target of resetPassword; kept apart from pwLiveData, which serves changePassword.
        if (resetPwLiveData == null) {
            resetPwLiveData = new MutableLiveData<>();
        }
        return resetPwLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getVoiceCodeLiveData() {
        // Separate from codeLiveData, so voice-code results never reach observers of text-code
        // requests.
        if (voiceCodeLiveData == null) {
            voiceCodeLiveData = new MutableLiveData<>();
        }
        return voiceCodeLiveData;
    }

    //加载行业
    public void loadIndustries(){
        // Results go to getIndustriesLiveData, not to the registration industry list.
        AccountFacade.loadCommonList(getIndustriesLiveData());
    }

    //填写密码注册
    public void loginByPassword(String mobile, String password, String code, String username) {
        // Passes the four strings in this order and unchanged; this is the only action that feeds
        // loginLiveData.
        AccountFacade.loginByPassword(getLoginLiveData(), mobile, password, code, username);
    }

    //退出登录
    public void logoutDevice(String device_token) {
        // The device token is forwarded as given; the outcome is a Boolean in logoutLiveData.
        AccountFacade.logout(getLogoutLiveData(), device_token);
    }

    //获取验证码
    public void sendCode(String mobile) {
        // Shares getCodeLiveData with sendCodeForUsage, so the latest answer from either call is
        // what observers see there.
        AccountFacade.sendMobileCode(getCodeLiveData(), mobile);
    }

    //获取授权用户信息
    public void oauthLogin(String token) {
        // Unlike oneClickLogin, which uses the same kind of token, this asks loadOauthUser and
        // fills an OauthUserModel LiveData.
        AccountFacade.loadOauthUser(getOauthLiveData(), token);
    }

    //一键登录
    public void oneClickLogin(String token) {
        // Calls loginByOauthToken and fills a UserModel LiveData separate from loginLiveData.
        AccountFacade.loginByOauthToken(getOneClickLiveData(), token);
    }

    //加载弹窗用户信息
    public void loadPopup() {
        // Uses loadCurrentUser; the user lands in popupShowLiveData, not in authInfoLiveData.
        AccountFacade.loadCurrentUser(getPopupShowLiveData());
    }

    public void updatePopupStore(AuthUpdateBodyModel model){
        // Takes the same body type as updateAuthInfo but calls submitAuth and reports into
        // popupStoreUpdateLiveData.
        AccountFacade.submitAuth(getPopupStoreUpdateLiveData(), model);
    }

    public void registerWithEmail(String mobile, String password, String code, String email) {
        // Argument order is mobile, password, code, email; results go to getRegisterLiveData.
        AccountFacade.registerByEmail(getRegisterLiveData(), mobile, password, code, email);
    }

    //验证码登录
    public void loginByCode(String mobile, String code) {
        // Observers must watch getRegisterByCodeLiveData for this result.
        AccountFacade.loginByMobileCode(getRegisterByCodeLiveData(), mobile, code);
    }

    //更新行业
    public void updateIndustry(String mobile, Integer firstIndustryId, Integer secondIndustryId){
        // The boxed ids are forwarded as given, so a null id reaches the facade unchanged.
        AccountFacade.updateIndustry(getRegisterTrialLiveData(), mobile, firstIndustryId, secondIndustryId);
    }

    //重置密码
    public void resetPassword(String mobile, String password, String code) {
        // Forwards mobile, new password and code in that order into resetPwLiveData.
        AccountFacade.updateUserPassword(getResetPwLiveData(), mobile, password, code);
    }

    //按用途获取验证码
    public void sendCodeForUsage(String mobile, int usage) {
        // The usage value is passed through untouched; results share codeLiveData with sendCode.
        AccountFacade.sendCodeToUser(getCodeLiveData(), mobile, usage);
    }

    //获取语音验证码
    public void sendVoiceCode(String mobile) {
        // Routed to voiceCodeLiveData so its result is kept apart from text codes.
        AccountFacade.sendVoiceCode(getVoiceCodeLiveData(), mobile);
    }

    //添加品牌等
    public void setAddBrandLiveData(MutableLiveData<NewBaseViewModel<Integer>> addBrandLiveData) {
        // Later addBrand calls and getAddBrandLiveData use the new instance; observers left on the
        // old one get nothing further from this ViewModel.
        this.addBrandLiveData = addBrandLiveData;
    }

    //授权
    public void setAuthInfoLiveData(MutableLiveData<NewBaseViewModel<UserModel>> authInfoLiveData) {
        // Replaces the target of loadAuthInfo and getAuthInfoLiveData for all later calls.
        this.authInfoLiveData = authInfoLiveData;
    }

    public void setAuthInfoUpdateLiveData(MutableLiveData<NewBaseViewModel<Boolean>> authInfoUpdateLiveData) {
        this.authInfoUpdateLiveData = authInfoUpdateLiveData;
    }

    public void setBrandsLiveData(MutableLiveData<NewBaseViewModel<List<CommonListItemModel>>> brandsLiveData) {
        this.brandsLiveData = brandsLiveData;
    }

    public void setChangeEnterpriseLiveData(MutableLiveData<NewBaseViewModel<Boolean>> changeEnterpriseLiveData) {
        this.changeEnterpriseLiveData = changeEnterpriseLiveData;
    }

    //验证邮箱
    public void sendEmailCode(String email) {
        // Result is a Boolean in emailLiveData.
        AccountFacade.sendEmailCode(getEmailLiveData(), email);
    }

    public void setCodeLiveData(MutableLiveData<NewBaseViewModel<Boolean>> codeLiveData) {
        this.codeLiveData = codeLiveData;
    }

    //验证用户名
    public void checkName(String name) {
        // Result is a Boolean in nameLiveData.
        AccountFacade.checkUsername(getNameLiveData(), name);
    }

    public void setEmailLiveData(MutableLiveData<NewBaseViewModel<Boolean>> emailLiveData) {
        this.emailLiveData = emailLiveData;
    }

    //添加品牌
    public void addBrand(final String name) {
        // The created brand's result arrives as an Integer in addBrandLiveData.
        AccountFacade.createBrand(getAddBrandLiveData(), name);
    }

    //企业账号
    public void setEnterpriseListLiveData(MutableLiveData<NewBaseViewModel<List<ChooseEnterpriseModel>>> enterpriseListLiveData) {
        this.enterpriseListLiveData = enterpriseListLiveData;
    }

    //获取授权信息
    public void loadAuthInfo() {
        // Fetched through loadUserPosition, yet the result type is UserModel.
        AccountFacade.loadUserPosition(getAuthInfoLiveData());
    }

    public void setIndustriesLiveData(MutableLiveData<NewBaseViewModel<List<CommonListItemModel>>> industriesLiveData) {
        this.industriesLiveData = industriesLiveData;
    }

    //更新授权信息
    public void updateAuthInfo(AuthUpdateBodyModel model) {
        // Calls updateAuth, unlike updatePopupStore, which calls submitAuth with the same body
        // type.
        AccountFacade.updateAuth(getAuthInfoUpdateLiveData(), model);
    }

    public void setLoginLiveData(MutableLiveData<NewBaseViewModel<UserModel>> loginLiveData) {
        this.loginLiveData = loginLiveData;
    }

    //加载品牌
    public void loadBrands(String keyword, int page) {
        // Every keyword and page share brandsLiveData, so the caller must keep track of which page
        // it last requested.
        AccountFacade.searchList(getBrandsLiveData(), keyword, page);
    }

    public void setLogoutLiveData(MutableLiveData<NewBaseViewModel<Boolean>> logoutLiveData) {
        this.logoutLiveData = logoutLiveData;
    }

    //更换企业
    public void changeEnterprise(Integer enterprise_id) {
        // Switches tenant through loginByTenant; the boxed id is forwarded as is, null included.
        AccountFacade.loginByTenant(getChangeEnterpriseLiveData(), enterprise_id);
    }

    public void setNameLiveData(MutableLiveData<NewBaseViewModel<Boolean>> nameLiveData) {
        this.nameLiveData = nameLiveData;
    }

    //加载企业
    public void loadEnterpriseList() {
        // Fills a list of ChooseEnterpriseModel; changeEnterprise reports into a separate
        // LiveData.
        AccountFacade.loadEnterpriseList(getEnterpriseListLiveData());
    }

    //oauth登录
    public void setOauthLiveData(MutableLiveData<NewBaseViewModel<OauthUserModel>> oauthLiveData) {
        this.oauthLiveData = oauthLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Integer>> getAddBrandLiveData() {
        // Built on first use by either this getter or addBrand.
        if (addBrandLiveData == null) {
            addBrandLiveData = new MutableLiveData<>();
        }
        return addBrandLiveData;
    }

    public void setOneClickLiveData(MutableLiveData<NewBaseViewModel<UserModel>> oneClickLiveData) {
        this.oneClickLiveData = oneClickLiveData;
    }

    public MutableLiveData<NewBaseViewModel<UserModel>> getAuthInfoLiveData() {
        if (authInfoLiveData == null) {
            authInfoLiveData = new MutableLiveData<>();
        }
        return authInfoLiveData;
    }

    //修改密码
    public void changePassword(String password, String new_password) {
        // Current password comes first, then the new one; results go to pwLiveData.
        AccountFacade.changePassword(getPwLiveData(), password, new_password);
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getAuthInfoUpdateLiveData() {
        if (authInfoUpdateLiveData == null) {
            authInfoUpdateLiveData = new MutableLiveData<>();
        }
        return authInfoUpdateLiveData;
    }

    public void setPopupShowLiveData(MutableLiveData<NewBaseViewModel<UserModel>> popupShowLiveData) {
        this.popupShowLiveData = popupShowLiveData;
    }

    /**
     * Shared by every loadBrands call regardless of keyword or page.
     */
    public MutableLiveData<NewBaseViewModel<List<CommonListItemModel>>> getBrandsLiveData() {
        if (brandsLiveData == null) {
            brandsLiveData = new MutableLiveData<>();
        }
        return brandsLiveData;
    }

    public void setPopupStoreUpdateLiveData(MutableLiveData<NewBaseViewModel<Boolean>> popupStoreUpdateLiveData) {
        this.popupStoreUpdateLiveData = popupStoreUpdateLiveData;
    }

    /**
     * Target of changeEnterprise only.
     */
    public MutableLiveData<NewBaseViewModel<Boolean>> getChangeEnterpriseLiveData() {
        if (changeEnterpriseLiveData == null) {
            changeEnterpriseLiveData = new MutableLiveData<>();
        }
        return changeEnterpriseLiveData;
    }

    public void setPwLiveData(MutableLiveData<NewBaseViewModel<Boolean>> pwLiveData) {
        this.pwLiveData = pwLiveData;
    }

    /**
     * Read by both sendCode and sendCodeForUsage.
     */
    public MutableLiveData<NewBaseViewModel<Boolean>> getCodeLiveData() {
        if (codeLiveData == null) {
            codeLiveData = new MutableLiveData<>();
        }
        return codeLiveData;
    }

    public void setRegisterByCodeLiveData(MutableLiveData<NewBaseViewModel<UserModel>> registerByCodeLiveData) {
        this.registerByCodeLiveData = registerByCodeLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getEmailLiveData() {
        if (emailLiveData == null) {
            emailLiveData = new MutableLiveData<>();
        }
        return emailLiveData;
    }

    public void setRegisterIndustryLiveData(MutableLiveData<NewBaseViewModel<List<IndustryListModel>>> registerIndustryLiveData) {
        this.registerIndustryLiveData = registerIndustryLiveData;
    }

    public MutableLiveData<NewBaseViewModel<List<ChooseEnterpriseModel>>> getEnterpriseListLiveData() {
        if (enterpriseListLiveData == null) {
            enterpriseListLiveData = new MutableLiveData<>();
        }
        return enterpriseListLiveData;
    }

    public void setRegisterLiveData(MutableLiveData<NewBaseViewModel<UserModel>> registerLiveData) {
        this.registerLiveData = registerLiveData;
    }

    /**
     * Written only by loadIndustries.
     */
    public MutableLiveData<NewBaseViewModel<List<CommonListItemModel>>> getIndustriesLiveData() {
        if (industriesLiveData == null) {
            industriesLiveData = new MutableLiveData<>();
        }
        return industriesLiveData;
    }

    public void setRegisterTrialLiveData(MutableLiveData<NewBaseViewModel<UserModel>> registerTrialLiveData) {
        this.registerTrialLiveData = registerTrialLiveData;
    }

    /**
     * Written only by loginByPassword.
     */
    public MutableLiveData<NewBaseViewModel<UserModel>> getLoginLiveData() {
        if (loginLiveData == null) {
            loginLiveData = new MutableLiveData<>();
        }
        return loginLiveData;
    }

    /**
     * A replacement here is used by the next loadRegisterTrialStatus call.
     */
    public void setRegisterTrialStatusLiveData(MutableLiveData<NewBaseViewModel<RegisterTrialModel>> registerTrialStatusLiveData) {
        this.registerTrialStatusLiveData = registerTrialStatusLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getLogoutLiveData() {
        if (logoutLiveData == null) {
            logoutLiveData = new MutableLiveData<>();
        }
        return logoutLiveData;
    }

    /**
     * A replacement here becomes the target of later resetPassword calls.
     */
    public void setResetPwLiveData(MutableLiveData<NewBaseViewModel<Boolean>> resetPwLiveData) {
        this.resetPwLiveData = resetPwLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getNameLiveData() {
        if (nameLiveData == null) {
            nameLiveData = new MutableLiveData<>();
        }
        return nameLiveData;
    }

    public void setVoiceCodeLiveData(MutableLiveData<NewBaseViewModel<Boolean>> voiceCodeLiveData) {
        this.voiceCodeLiveData = voiceCodeLiveData;
    }

    /**
     * Holds OauthUserModel, not UserModel, unlike the one-click result.
     */
    public MutableLiveData<NewBaseViewModel<OauthUserModel>> getOauthLiveData() {
        if (oauthLiveData == null) {
            oauthLiveData = new MutableLiveData<>();
        }
        return oauthLiveData;
    }

    //获取试用产品
    public void loadRegisterTrialStatus() {
        // Results go to getRegisterTrialStatusLiveData, not to the trial info written by
        // updateIndustry.
        AccountFacade.loadTrialStatus(getRegisterTrialStatusLiveData());
    }

    public MutableLiveData<NewBaseViewModel<UserModel>> getOneClickLiveData() {
        if (oneClickLiveData == null) {
            oneClickLiveData = new MutableLiveData<>();
        }
        return oneClickLiveData;
    }

    //不接收返回结果
    public void refreshUserBriefInfo(){
        // Passes null instead of a LiveData, so no field of this ViewModel is handed the outcome
        // and callers get no result through it.
        AccountFacade.loadUserBriefInfo(null);
    }

    /**
     * Target of loadPopup only.
     */
    public MutableLiveData<NewBaseViewModel<UserModel>> getPopupShowLiveData() {
        if (popupShowLiveData == null) {
            popupShowLiveData = new MutableLiveData<>();
        }
        return popupShowLiveData;
    }

    /**
     * Target of updatePopupStore only.
     */
    public MutableLiveData<NewBaseViewModel<Boolean>> getPopupStoreUpdateLiveData() {
        if (popupStoreUpdateLiveData == null) {
            popupStoreUpdateLiveData = new MutableLiveData<>();
        }
        return popupStoreUpdateLiveData;
    }

    /**
     * Target of changePassword; resetPassword uses resetPwLiveData instead.
     */
    public MutableLiveData<NewBaseViewModel<Boolean>> getPwLiveData() {
        if (pwLiveData == null) {
            pwLiveData = new MutableLiveData<>();
        }
        return pwLiveData;
    }

    /**
     * Despite the name, this is where loginByCode results arrive.
     */
    public MutableLiveData<NewBaseViewModel<UserModel>> getRegisterByCodeLiveData() {
        if (registerByCodeLiveData == null) {
            registerByCodeLiveData = new MutableLiveData<>();
        }
        return registerByCodeLiveData;
    }
}
