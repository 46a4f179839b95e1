package com.norvitor.maintab.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norvitor.common.model.CommonListItemModel;
import com.norvitor.common.model.IndustryListModel;
import com.norvitor.common.model.RegisterTrialModel;
import com.norvitor.maintab.base.BaseViewModel;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.model.AuthUpdateBodyModel;
import com.norvitor.maintab.model.ChooseEnterpriseModel;
import com.norvitor.maintab.model.OauthUserModel;
import com.norvitor.maintab.model.UserModel;

import account.facade.AccountFacade;

import java.util.List;

/**
 * Holds one LiveData per account request, so results survive configuration changes. Each field is
 * created on first use by its getter. Every request method goes through that getter, so a facade
 * call never receives a null field. The getters are unsynchronized, so call them from one thread,
 * or two callers may get different instances.
 */
public class AccountViewModel extends ViewModel {
    private MutableLiveData<NewBaseViewModel<Boolean>> codeLiveData;
    private MutableLiveData<NewBaseViewModel<Boolean>> voiceCodeLiveData;
    private MutableLiveData<BaseViewModel<UserModel>> loginLiveData;
    private MutableLiveData<BaseViewModel<OauthUserModel>> oauthLiveData;
    private MutableLiveData<BaseViewModel<UserModel>> registerByCodeLiveData;
    private MutableLiveData<BaseViewModel<UserModel>> registerLiveData;
    private MutableLiveData<BaseViewModel<Boolean>> resetPwLiveData;
    private MutableLiveData<BaseViewModel<UserModel>> oneClickLiveData;
    private MutableLiveData<BaseViewModel<List<ChooseEnterpriseModel>>> enterpriseListLiveData;
    private MutableLiveData<BaseViewModel<Boolean>> changeEnterpriseLiveData;

    private MutableLiveData<BaseViewModel<Boolean>> logoutLiveData;
    private MutableLiveData<BaseViewModel<Boolean>> nameLiveData;
    private MutableLiveData<BaseViewModel<Boolean>> emailLiveData;
    private MutableLiveData<BaseViewModel<Boolean>> pwLiveData;
    private MutableLiveData<BaseViewModel<List<CommonListItemModel>>> brandsLiveData;

    private MutableLiveData<BaseViewModel<Integer>> addBrandLiveData;
    private MutableLiveData<BaseViewModel<List<CommonListItemModel>>> industriesLiveData;

    private MutableLiveData<BaseViewModel<UserModel>> authInfoLiveData;
    private MutableLiveData<BaseViewModel<Boolean>> authInfoUpdateLiveData;

    private MutableLiveData<BaseViewModel<UserModel>> popupShowLiveData;
    private MutableLiveData<BaseViewModel<Boolean>> popupStoreUpdateLiveData;

    private MutableLiveData<BaseViewModel<UserModel>> registerTrialLiveData;
    private MutableLiveData<BaseViewModel<List<IndustryListModel>>> registerIndustryLiveData;
    private MutableLiveData<BaseViewModel<RegisterTrialModel>> registerTrialStatusLiveData;

    //获取注册需填写的行业
    public void loadRegisterIndustries(){
        AccountFacade.loadIndustryList(getRegisterIndustryLiveData());
    }

    /**
     * The getter creates the LiveData on the first call and returns that same instance afterwards,
     * so observers and the facade share it. The other getters follow the same pattern.
     */
    public MutableLiveData<BaseViewModel<List<IndustryListModel>>> getRegisterIndustryLiveData() {
        if (registerIndustryLiveData == null) {
            registerIndustryLiveData = new MutableLiveData<>();
        }
        return registerIndustryLiveData;
    }

    //注册
    public MutableLiveData<BaseViewModel<UserModel>> getRegisterLiveData() {
        if (registerLiveData == null) {
            registerLiveData = new MutableLiveData<>();
        }
        return registerLiveData;
    }

    //用户填写的试用信息
    public MutableLiveData<BaseViewModel<UserModel>> getRegisterTrialLiveData() {
        if (registerTrialLiveData == null) {
            registerTrialLiveData = new MutableLiveData<>();
        }
        return registerTrialLiveData;
    }

    //试用产品
    public MutableLiveData<BaseViewModel<RegisterTrialModel>> getRegisterTrialStatusLiveData() {
        if (registerTrialStatusLiveData == null) {
            registerTrialStatusLiveData = new MutableLiveData<>();
        }
        return registerTrialStatusLiveData;
    }

    //重置密码
    public MutableLiveData<BaseViewModel<Boolean>> getResetPwLiveData() {
        if (resetPwLiveData == null) {
            resetPwLiveData = new MutableLiveData<>();
        }
        return resetPwLiveData;
    }

    /**
     * Voice code results are wrapped in NewBaseViewModel, as are SMS code results. All other
     * streams here use BaseViewModel, so observers must match the wrapper type.
     */
    public MutableLiveData<NewBaseViewModel<Boolean>> getVoiceCodeLiveData() {
        if (voiceCodeLiveData == null) {
            voiceCodeLiveData = new MutableLiveData<>();
        }
        return voiceCodeLiveData;
    }

    //加载行业
    public void loadIndustries(){
        AccountFacade.loadCommonList(getIndustriesLiveData());
    }

    //填写密码注册
    public void registerByPassword(String mobile, String password, String code, String username) {
        // The result goes to getLoginLiveData(), not getRegisterLiveData(). Observe the login
        // stream for this call.
        AccountFacade.registerAccount(getLoginLiveData(), mobile, password, code, username);
    }

    //退出登录
    public void logoutDevice(String device_token) {
        AccountFacade.logout(getLogoutLiveData(), device_token);
    }

    //获取验证码
    public void sendCode(String mobile) {
        // sendCode and sendCodeForUsage post to the same LiveData, so an observer cannot tell
        // which request produced a value.
        AccountFacade.sendMobileCode(getCodeLiveData(), mobile);
    }

    //获取授权用户信息
    public void oauthLogin(String token) {
        AccountFacade.loadOauthUser(getOauthLiveData(), token);
    }

    //一键登录
    public void oneClickLogin(String token) {
        AccountFacade.loginByOauthToken(getOneClickLiveData(), token);
    }

    //加载弹窗用户信息
    public void loadPopup() {
        AccountFacade.loadCurrentUser(getPopupShowLiveData());
    }

    public void updatePopupStore(AuthUpdateBodyModel model){
        // Popup store updates call submitAuth, while updateAuthInfo calls updateAuth. The two post
        // to separate LiveData, so one observer does not see both.
        AccountFacade.submitAuth(getPopupStoreUpdateLiveData(), model);
    }

    public void registerWithEmail(String mobile, String password, String code, String email) {
        // Only this method feeds getRegisterLiveData().
        AccountFacade.registerByEmail(getRegisterLiveData(), mobile, password, code, email);
    }

    //验证码登录
    public void registerByCode(String mobile, String code) {
        // Calls loginByMobileCode. The result is delivered through getRegisterByCodeLiveData().
        AccountFacade.loginByMobileCode(getRegisterByCodeLiveData(), mobile, code);
    }

    //更新行业
    public void updateIndustry(String mobile, Integer firstIndustryId, Integer secondIndustryId){
        // Industry updates share the LiveData used for trial registration, so observers of
        // getRegisterTrialLiveData() receive these results too.
        AccountFacade.updateIndustry(getRegisterTrialLiveData(), mobile, firstIndustryId, secondIndustryId);
    }

    //重置密码
    public void resetPassword(String mobile, String password, String code) {
        AccountFacade.resetPassword(getResetPwLiveData(), mobile, password, code);
    }

    //按用途获取验证码
    public void sendCodeForUsage(String mobile, int usage) {
        AccountFacade.sendVerifyCode(getCodeLiveData(), mobile, usage);
    }

    //获取语音验证码
    public void sendVoiceCode(String mobile) {
        AccountFacade.verifyMobile(getVoiceCodeLiveData(), mobile);
    }

    //添加品牌等
    public void setAddBrandLiveData(MutableLiveData<BaseViewModel<Integer>> addBrandLiveData) {
        // Observers registered on the old instance stay attached to it and stop getting results,
        // because the next request posts to the new one. Setting null makes the next getter create
        // a fresh instance. The other setters behave the same way.
        this.addBrandLiveData = addBrandLiveData;
    }

    //授权
    public void setAuthInfoLiveData(MutableLiveData<BaseViewModel<UserModel>> authInfoLiveData) {
        this.authInfoLiveData = authInfoLiveData;
    }

    public void setAuthInfoUpdateLiveData(MutableLiveData<BaseViewModel<Boolean>> authInfoUpdateLiveData) {
        this.authInfoUpdateLiveData = authInfoUpdateLiveData;
    }

    public void setBrandsLiveData(MutableLiveData<BaseViewModel<List<CommonListItemModel>>> brandsLiveData) {
        this.brandsLiveData = brandsLiveData;
    }

    public void setChangeEnterpriseLiveData(MutableLiveData<BaseViewModel<Boolean>> changeEnterpriseLiveData) {
        this.changeEnterpriseLiveData = changeEnterpriseLiveData;
    }

    //验证邮箱
    public void sendEmailCode(String email) {
        AccountFacade.sendEmailCode(getEmailLiveData(), email);
    }

    public void setCodeLiveData(MutableLiveData<NewBaseViewModel<Boolean>> codeLiveData) {
        this.codeLiveData = codeLiveData;
    }

    //验证用户名
    public void checkName(String name) {
        AccountFacade.checkUsername(getNameLiveData(), name);
    }

    public void setEmailLiveData(MutableLiveData<BaseViewModel<Boolean>> emailLiveData) {
        this.emailLiveData = emailLiveData;
    }

    //添加品牌
    public void addBrand(final String name) {
        // The result is an Integer, delivered through getAddBrandLiveData().
        AccountFacade.queryCountByName(getAddBrandLiveData(), name);
    }

    //企业账号
    public void setEnterpriseListLiveData(MutableLiveData<BaseViewModel<List<ChooseEnterpriseModel>>> enterpriseListLiveData) {
        this.enterpriseListLiveData = enterpriseListLiveData;
    }

    //获取授权信息
    public void loadAuthInfo() {
        AccountFacade.loadUserPosition(getAuthInfoLiveData());
    }

    public void setIndustriesLiveData(MutableLiveData<BaseViewModel<List<CommonListItemModel>>> industriesLiveData) {
        this.industriesLiveData = industriesLiveData;
    }

    //更新授权信息
    public void updateAuthInfo(AuthUpdateBodyModel model) {
        AccountFacade.updateAuth(getAuthInfoUpdateLiveData(), model);
    }

    public void setLoginLiveData(MutableLiveData<BaseViewModel<UserModel>> loginLiveData) {
        this.loginLiveData = loginLiveData;
    }

    //加载品牌
    public void loadBrands(String keyword, int page) {
        // page is forwarded unchanged; this class keeps no paging state of its own.
        AccountFacade.searchList(getBrandsLiveData(), keyword, page);
    }

    public void setLogoutLiveData(MutableLiveData<BaseViewModel<Boolean>> logoutLiveData) {
        this.logoutLiveData = logoutLiveData;
    }

    //更换企业
    public void changeEnterprise(Integer enterprise_id) {
        // enterprise_id is boxed and forwarded as is, so a null id reaches the facade unchecked.
        AccountFacade.loginByTenant(getChangeEnterpriseLiveData(), enterprise_id);
    }

    public void setNameLiveData(MutableLiveData<BaseViewModel<Boolean>> nameLiveData) {
        this.nameLiveData = nameLiveData;
    }

    //加载企业
    public void loadEnterpriseList() {
        AccountFacade.loadEnterpriseList(getEnterpriseListLiveData());
    }

    //oauth登录
    public void setOauthLiveData(MutableLiveData<BaseViewModel<OauthUserModel>> oauthLiveData) {
        this.oauthLiveData = oauthLiveData;
    }

    public MutableLiveData<BaseViewModel<Integer>> getAddBrandLiveData() {
        if (addBrandLiveData == null) {
            addBrandLiveData = new MutableLiveData<>();
        }
        return addBrandLiveData;
    }

    public void setOneClickLiveData(MutableLiveData<BaseViewModel<UserModel>> oneClickLiveData) {
        this.oneClickLiveData = oneClickLiveData;
    }

    public MutableLiveData<BaseViewModel<UserModel>> getAuthInfoLiveData() {
        if (authInfoLiveData == null) {
            authInfoLiveData = new MutableLiveData<>();
        }
        return authInfoLiveData;
    }

    //修改密码
    public void changePassword(String password, String new_password) {
        AccountFacade.changePassword(getPwLiveData(), password, new_password);
    }

    public MutableLiveData<BaseViewModel<Boolean>> getAuthInfoUpdateLiveData() {
        if (authInfoUpdateLiveData == null) {
            authInfoUpdateLiveData = new MutableLiveData<>();
        }
        return authInfoUpdateLiveData;
    }

    public void setPopupShowLiveData(MutableLiveData<BaseViewModel<UserModel>> popupShowLiveData) {
        this.popupShowLiveData = popupShowLiveData;
    }

    public MutableLiveData<BaseViewModel<List<CommonListItemModel>>> getBrandsLiveData() {
        if (brandsLiveData == null) {
            brandsLiveData = new MutableLiveData<>();
        }
        return brandsLiveData;
    }

    public void setPopupStoreUpdateLiveData(MutableLiveData<BaseViewModel<Boolean>> popupStoreUpdateLiveData) {
        this.popupStoreUpdateLiveData = popupStoreUpdateLiveData;
    }

    public MutableLiveData<BaseViewModel<Boolean>> getChangeEnterpriseLiveData() {
        if (changeEnterpriseLiveData == null) {
            changeEnterpriseLiveData = new MutableLiveData<>();
        }
        return changeEnterpriseLiveData;
    }

    public void setPwLiveData(MutableLiveData<BaseViewModel<Boolean>> pwLiveData) {
        this.pwLiveData = pwLiveData;
    }

    public MutableLiveData<NewBaseViewModel<Boolean>> getCodeLiveData() {
        if (codeLiveData == null) {
            codeLiveData = new MutableLiveData<>();
        }
        return codeLiveData;
    }

    public void setRegisterByCodeLiveData(MutableLiveData<BaseViewModel<UserModel>> registerByCodeLiveData) {
        this.registerByCodeLiveData = registerByCodeLiveData;
    }

    public MutableLiveData<BaseViewModel<Boolean>> getEmailLiveData() {
        if (emailLiveData == null) {
            emailLiveData = new MutableLiveData<>();
        }
        return emailLiveData;
    }

    public void setRegisterIndustryLiveData(MutableLiveData<BaseViewModel<List<IndustryListModel>>> registerIndustryLiveData) {
        this.registerIndustryLiveData = registerIndustryLiveData;
    }

    public MutableLiveData<BaseViewModel<List<ChooseEnterpriseModel>>> getEnterpriseListLiveData() {
        if (enterpriseListLiveData == null) {
            enterpriseListLiveData = new MutableLiveData<>();
        }
        return enterpriseListLiveData;
    }

    public void setRegisterLiveData(MutableLiveData<BaseViewModel<UserModel>> registerLiveData) {
        this.registerLiveData = registerLiveData;
    }

    public MutableLiveData<BaseViewModel<List<CommonListItemModel>>> getIndustriesLiveData() {
        if (industriesLiveData == null) {
            industriesLiveData = new MutableLiveData<>();
        }
        return industriesLiveData;
    }

    public void setRegisterTrialLiveData(MutableLiveData<BaseViewModel<UserModel>> registerTrialLiveData) {
        this.registerTrialLiveData = registerTrialLiveData;
    }

    public MutableLiveData<BaseViewModel<UserModel>> getLoginLiveData() {
        if (loginLiveData == null) {
            loginLiveData = new MutableLiveData<>();
        }
        return loginLiveData;
    }

    public void setRegisterTrialStatusLiveData(MutableLiveData<BaseViewModel<RegisterTrialModel>> registerTrialStatusLiveData) {
        this.registerTrialStatusLiveData = registerTrialStatusLiveData;
    }

    public MutableLiveData<BaseViewModel<Boolean>> getLogoutLiveData() {
        if (logoutLiveData == null) {
            logoutLiveData = new MutableLiveData<>();
        }
        return logoutLiveData;
    }

    public void setResetPwLiveData(MutableLiveData<BaseViewModel<Boolean>> resetPwLiveData) {
        this.resetPwLiveData = resetPwLiveData;
    }

    public MutableLiveData<BaseViewModel<Boolean>> getNameLiveData() {
        if (nameLiveData == null) {
            nameLiveData = new MutableLiveData<>();
        }
        return nameLiveData;
    }

    public void setVoiceCodeLiveData(MutableLiveData<NewBaseViewModel<Boolean>> voiceCodeLiveData) {
        this.voiceCodeLiveData = voiceCodeLiveData;
    }

    public MutableLiveData<BaseViewModel<OauthUserModel>> getOauthLiveData() {
        if (oauthLiveData == null) {
            oauthLiveData = new MutableLiveData<>();
        }
        return oauthLiveData;
    }

    //获取试用产品
    public void loadRegisterTrialStatus() {
        AccountFacade.registerTrial(getRegisterTrialStatusLiveData());
    }

    public MutableLiveData<BaseViewModel<UserModel>> getOneClickLiveData() {
        if (oneClickLiveData == null) {
            oneClickLiveData = new MutableLiveData<>();
        }
        return oneClickLiveData;
    }

    //不接收返回结果
    public void resetSession(){
        // No LiveData is passed, so no field in this class is updated by the result.
        AccountFacade.loadUserBriefInfo(null);
    }

    public MutableLiveData<BaseViewModel<UserModel>> getPopupShowLiveData() {
        if (popupShowLiveData == null) {
            popupShowLiveData = new MutableLiveData<>();
        }
        return popupShowLiveData;
    }

    public MutableLiveData<BaseViewModel<Boolean>> getPopupStoreUpdateLiveData() {
        if (popupStoreUpdateLiveData == null) {
            popupStoreUpdateLiveData = new MutableLiveData<>();
        }
        return popupStoreUpdateLiveData;
    }

    public MutableLiveData<BaseViewModel<Boolean>> getPwLiveData() {
        if (pwLiveData == null) {
            pwLiveData = new MutableLiveData<>();
        }
        return pwLiveData;
    }

    public MutableLiveData<BaseViewModel<UserModel>> getRegisterByCodeLiveData() {
        if (registerByCodeLiveData == null) {
            registerByCodeLiveData = new MutableLiveData<>();
        }
        return registerByCodeLiveData;
    }
}
