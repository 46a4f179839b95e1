/*
 * Shows the registration protocol page in a WebView, with agree and refuse buttons. onCreate binds
 * the layout and then calls initWebView, which sets the status bar, configures the WebView and
 * loads LinkConfig.OAUTH_REGISTER_PROTOCOL_URL before wiring the click listener. Agreeing posts
 * true to "oarth_register_agreement_params" and closes the screen, and refusing only closes it. It
 * extends Activity directly rather than BaseMvvmActivity.
 */
package com.norvitor.maintab.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.config.LinkConfig;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityRegisterProtocolBinding;

public class RegisterProtocolActivity extends Activity {
    private ModuleActivityRegisterProtocolBinding binding;

    /**
     * Needs binding to be set already, which onCreate does just before calling this method.
     */
    private void initWebView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setAppCacheEnabled(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE, together with the clearing calls below, makes the page load fresh from
        // the network each time instead of from a cached copy.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.clearHistory();
        binding.webView.clearFormData();
        binding.webView.clearCache(true);
        // A plain WebViewClient keeps navigation inside this WebView rather than handing links to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.loadUrl(LinkConfig.OAUTH_REGISTER_PROTOCOL_URL);
        initClickListeners();
    }
    private void initClickListeners() {
        ProtocolClickListener clickListener = new ProtocolClickListener();
        binding.agreeTv.setOnClickListener(clickListener);
        binding.refuseTv.setOnClickListener(clickListener);
    }
    public class ProtocolClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only these two view IDs have an effect; a click from any other view does nothing.
            if (v.getId() == R.id.register_protocol_agree_tv) {
                // The value is posted before finish, so an observer of this key learns of the
                // agreement after the screen closes.
                LiveDataStore.getInstance().getLiveData("oarth_register_agreement_params", Boolean.class).postValue(true);
                finish();
            }else if (v.getId() == R.id.register_protocol_refuse_tv){
                finish();
            }
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_register_protocol);
        initWebView();
    }
}
