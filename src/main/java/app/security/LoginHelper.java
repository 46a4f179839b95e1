package app.security;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.norvitor.maintab.R;
import com.norvitor.maintab.model.UserModel;

import app.community.filter.ConfigStore;

/**
 * 登录成功后的处理：保存登录信息，再进入选择企业页（多企业账号选择企业，单企业账号直接进入首页）。
 */
public class LoginHelper {

    /**
     * Stores the signed-in user as the session (token, uid, tenant and the user JSON). With
     * saveOnly the caller stays where it is; otherwise the login graph goes on to the enterprise
     * choice, which opens the main tab at once for an account with one tenant.
     */
    public static void onLoginSuccess(UserModel user, Fragment fragment, boolean saveOnly) {
        if (user == null) {
            return;
        }
        String token = user.getUims_token() != null && user.getUims_token().length() > 0 ? user.getUims_token() : user.getToken();
        if (token != null && token.length() > 0) {
            user.setUims_token(token);
            ConfigStore.getInstance().setToken(token);
            ConfigStore.getInstance().setUimsToken(token);
        }
        String uid = user.getEmployeeId() != null && user.getEmployeeId().length() > 0 ? user.getEmployeeId() : user.getUser_id();
        if (uid != null) {
            ConfigStore.getInstance().setUid(uid);
        }
        if (user.getTenantId() != null) {
            ConfigStore.getInstance().setTenantId(String.valueOf(user.getTenantId()));
            ConfigStore.getInstance().setEnterpriseId(user.getTenantId());
        }
        ConfigStore.getInstance().setUserInfo(new Gson().toJson(user));
        if (saveOnly) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoginIntent", true);
        bundle.putInt("multiTenant", user.isMultiTenant() ? 1 : 0);
        NavHostFragment.findNavController(fragment).navigate(R.id.chooseEnterpriseFragment, bundle);
    }
}
