/*
 * Keeps a pool of preconfigured DWebView instances that are already loading tab pages or a preload
 * page, so a screen can take one ready to use. init creates the first view and addViews adds the
 * rest up to poolSize from the tab menu in ConfigStore. obtainWebView hands views out by URL,
 * domain or position; recycleWebView and releaseWebView end their use. The lists and poolSize are
 * static and shared, while inUseCount and savedTabs live on the getInstance singleton. addViews
 * keeps the index-0 view and fills from index 1, so init runs first.
 */
package app.security;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.dsbridge.DWebView;

import app.event.track.Logger;
import app.util.StringUtils;
import app.community.filter.ConfigStore;
import app.menu.BottomTab;

import java.util.ArrayList;
import java.util.List;

public class WebViewPool {
    /**
     * Views ready to hand out, each loading a URL; obtainWebView removes from here and moves the
     * view to usedViews.
     */
    private static List<DWebView> availableViews = new ArrayList<>();
    private static List<DWebView> usedViews = new ArrayList<>();
    /**
     * Raised by obtainWebView and lowered by recycleWebView and releaseWebView.
     */
    private int inUseCount = 0;
    /**
     * Tab menu JSON captured by addViews; recycleWebView compares it with the current menu and
     * skips refilling once they differ.
     */
    private String savedTabs="";
    /**
     * Zero-length array used only as the monitor for the synchronized blocks.
     */
    private static final byte[] LOCK = new byte[0];
    /**
     * Target number of available views; init and addViews set it to the number of remaining tab
     * entries plus 2 when the menu is not empty, so 4 preloadable tabs give 6.
     */
    private static int poolSize = 3;
    private static final String CACHE_DIR_NAME = "webCache";
    private static long timestamp=0;
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built pool to other
     * threads.
     */
    private static volatile WebViewPool instance = null;

    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    private String getPreloadUrl(String url){
        String preloadUrl = LinkConfig.getAreaLink() + "/preload?&is_location_app=1";
        if(LinkConfig.isShopDomain(url)){
            preloadUrl = LinkConfig.getShopLink() + "/preload?&is_location_app=1";
        }
        return preloadUrl;
    }
    /**
     * Empties both lists, then resets the config URL before building the first view.
     */
    public static void init(Context ctx) {
        availableViews.clear();
        usedViews.clear();
        EnvironmentConfig.setDefaultConfigUrl();
        List<String> menu=new ArrayList<>();
        if(ConfigStore.getInstance().getTabMenu().length()>0){

            // Parses the stored JSON array of menu names and drops the MY and MENU_ADD_STANDARD
            // entries, so those tabs get no preloaded view; List.remove drops only the first
            // occurrence of each.
            menu= JSON.parseArray(ConfigStore.getInstance().getTabMenu(),String.class);
            menu.remove(BottomTab.MY.getMenu());
            menu.remove(BottomTab.MENU_ADD_STANDARD.getMenu());
        }
        // With no tab menu poolSize keeps its earlier value, which is 3 unless setPoolSize changed
        // it.
        if(menu.size()>0) {
            poolSize = menu.size() + 2;
        }
        // Only index 0 is built here: the first tab's page, or the area preload page when there is
        // no menu or the name maps to no BottomTab.
        for (int i = 0; i < 1; i++) {
            DWebView webView = new DWebView(ctx);
            String preloadUrl = LinkConfig.getAreaLink() + "/preload?&is_location_app=1";
            configureWebView(ctx,webView);
            if(menu.size()>0){
                if(i<menu.size()){
                    BottomTab currentTab=BottomTab.getByEnum(menu.get(i));
                    if(currentTab!=null){
                        // A tab page URL is its project's domain, then the tab path, then
                        // "&inAppTab=1"; obtainWebView later matches requests against these loaded
                        // URLs.
                        preloadUrl = BottomTab.getDomain(currentTab.getProjectEnum())+currentTab.getPath()+"&inAppTab=1";
                    }
                }
            }
            // Cookies for the URL are synced onto the view before it starts loading.
            FunctionUtil.syncWebCookies(preloadUrl,ctx,webView);
            webView.loadUrl(preloadUrl);
            availableViews.add(webView);
            Log.d("WebViewPool-","init");
        }
        for (int i = 0; i < availableViews.size(); i++) {
            Logger.debug("web","availableurlstart:"+availableViews.get(i).getUrl());
        }
    }
    /**
     * Applies one fixed setup to every pooled view: JavaScript and DOM storage on, zoom and file
     * access off, three JavaScript interface names removed, hardware layer, transparent background
     * and a fixed user agent.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void configureWebView(Context ctx,DWebView webView) {
        webView.setLayoutParams(new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        webView.setBackgroundColor(0);

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // 支持缩放，默认为true
        settings.setSupportZoom(false);

        settings.setBuiltInZoomControls(false);
        // 设置布局，会引起webview重绘
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        // 设置不显示缩放按钮
        settings.setDisplayZoomControls(false);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 支持自动加载图片
        settings.setLoadsImagesAutomatically(true);

        settings.setDefaultTextEncodingName("utf-8");

        // 关闭密码保存提醒
        settings.setSavePassword(false);

        // 关闭file域的访问权限
        settings.setAllowFileAccess(false);

        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        //删除风险接口
        webView.removeJavascriptObject("searchBoxJavaBridge_");
        webView.removeJavascriptObject("accessibility");
        webView.removeJavascriptObject("accessibilityTraversal");

        // 支持Web Storage:
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);

        // 设置应用缓存路径
        settings.setAppCachePath(ctx.getFilesDir().getAbsolutePath() + CACHE_DIR_NAME);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setBackgroundColor(ContextCompat.getColor(ctx,android.R.color.transparent));
        webView.setBackgroundResource(R.color.transparent);

        webView.getSettings().setGeolocationEnabled(true);
        // setUserAgentString replaces the whole default agent, so pages see only this string.
        webView.getSettings().setUserAgentString("location-android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    /**
     * Reads the tab menu again and records it in savedTabs, which recycleWebView later checks.
     */
    public void addViews(Context ctx) {
        List<String> menu=new ArrayList<>();
        if(ConfigStore.getInstance().getTabMenu().length()>0){
            savedTabs=ConfigStore.getInstance().getTabMenu();
            menu= JSON.parseArray(ConfigStore.getInstance().getTabMenu(),String.class);
            menu.remove(BottomTab.MY.getMenu());
            menu.remove(BottomTab.MENU_ADD_STANDARD.getMenu());
        }
        if(menu.size()>0) {
            poolSize = menu.size() + 2;
            // Builds the first tab's URL, or the area preload URL when the name maps to no
            // BottomTab, to decide which existing view to keep.
            BottomTab currentTab=BottomTab.getByEnum(menu.get(0));
            String firstUrl = currentTab!=null ? BottomTab.getDomain(currentTab.getProjectEnum())+currentTab.getPath()+"&inAppTab=1" : LinkConfig.getAreaLink() + "/preload?&is_location_app=1";
            // Walking from the end, this removes and destroys every view whose URL lacks firstUrl
            // and every match not at index 0, so at most the index-0 view survives.
            for (int rm=availableViews.size()-1;rm>=0;rm--){
                if(availableViews.get(rm).getUrl().indexOf(firstUrl)==-1){
                    availableViews.remove(rm).destroy();
                }else if(rm!=0&&availableViews.get(rm).getUrl().indexOf(firstUrl)!=-1){
                    availableViews.remove(rm).destroy();
                }
            }
        }
        // Fills indices 1 to poolSize-1: with 3 tabs poolSize is 5, so i=1 and 2 load tabs 1 and
        // 2, i=3 the area preload page and i=4 the shop preload page.
        for (int i = 1; i < poolSize; i++) {
            DWebView webView = new DWebView(ctx);
            configureWebView(ctx,webView);
            String preloadUrl = LinkConfig.getAreaLink() + "/preload?&is_location_app=1";
            // The last slot gets the shop preload page; when the menu is not empty no tab index
            // reaches it, because poolSize is the menu size plus 2.
            if(i==poolSize-1){
                preloadUrl =LinkConfig.getShopLink() + "/preload?&is_location_app=1";
            }
            if(menu.size()>0){
                if(i<menu.size()){
                    BottomTab currentTab=BottomTab.getByEnum(menu.get(i));
                    if(currentTab!=null){
                        preloadUrl = BottomTab.getDomain(currentTab.getProjectEnum())+currentTab.getPath()+"&inAppTab=1";
                    }
                }
            }

            FunctionUtil.syncWebCookies(preloadUrl,ctx,webView);
            webView.loadUrl(preloadUrl);
            availableViews.add(webView);
        }
        for (int i = 0; i < availableViews.size(); i++) {
            Logger.debug("web","availableurladd:"+availableViews.get(i).getUrl());
        }
    }

    /**
     * Picks in three passes: a view whose URL contains url as a substring, then a preload view on
     * the same area or shop domain as url, then the last view in the list. An empty pool builds a
     * fresh view loading the area preload page. The returned view may show a different page than
     * url, and it is counted in usedViews and inUseCount in every case.
     */
    public DWebView obtainWebView(Context ctx,String url) {
        DWebView webView = null;
        synchronized (LOCK) {
            if (availableViews.size() > 0) {
                int i = 0;
                for (i = 0; i < availableViews.size(); i++) {
                    Logger.debug("web", "availableurl:" + availableViews.get(i).getUrl());
                }
                for(i = 0; i < availableViews.size(); i++){
                    if(StringUtils.isNotEmpty(availableViews.get(i).getUrl())&&StringUtils.isNotEmpty(url)) {
                        if (availableViews.get(i).getUrl().indexOf(url) != -1) {
                            webView = availableViews.get(i);
                            availableViews.remove(i);
                            break;
                        }
                    }
                }
                if(webView==null) {
                    for (i = 0; i < availableViews.size(); i++) {
                        if (StringUtils.isNotEmpty(availableViews.get(i).getUrl()) && availableViews.get(i).getUrl().indexOf("/preload?") != -1) {
                            // When url is on neither the area nor the shop domain this pass finds
                            // nothing and the last view is taken.
                            if (LinkConfig.isAreaDomain(url)) {
                                if (LinkConfig.isAreaDomain(availableViews.get(i).getUrl())) {
                                    webView = availableViews.get(i);
                                    availableViews.remove(i);
                                    break;
                                }
                            } else if (LinkConfig.isShopDomain(url)) {
                                if (LinkConfig.isShopDomain(availableViews.get(i).getUrl())) {
                                    webView = availableViews.get(i);
                                    availableViews.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                }
                if(webView==null) {
                    webView = availableViews.get(availableViews.size() - 1);
                    availableViews.remove(availableViews.size() - 1);
                }
            } else {
                webView = new DWebView(ctx);
                configureWebView(ctx,webView);
                webView.loadUrl(LinkConfig.getAreaLink() + "/preload?&is_location_app=1");
                usedViews.add(webView);
                inUseCount++;
                return webView;
            }
            inUseCount++;
            usedViews.add(webView);
            return webView;
        }
    }

    /**
     * Detaches the view first, outside the lock. The returned view is not put back: when the pool
     * is below poolSize a new view is made instead, preloaded for the tab whose URL matched the
     * old page, else the shop preload page for a shop URL, else the area preload page.
     */
    public void recycleWebView(ViewGroup parent,DWebView webView,Context ctx) {
        try {
            parent.removeView(webView);
            synchronized (LOCK) {
                // The old URL is read before removal because it decides which page the replacement
                // preloads.
                String historyUrl = webView.getUrl();
                usedViews.remove(webView);
                // A changed tab menu since addViews means the old slots no longer fit, so no
                // replacement is built.
                if (!savedTabs.equals(ConfigStore.getInstance().getTabMenu())) {
                    return;
                }
                if (availableViews.size() < poolSize) {
                    DWebView newWebview=new DWebView(ctx);
                    configureWebView(ctx,newWebview);
                    String preloadUrl = LinkConfig.getAreaLink() + "/preload?&is_location_app=1";
                    BottomTab currentTab=BottomTab.getByUrl(historyUrl);
                    if(currentTab!=null){
                        preloadUrl = BottomTab.getDomain(currentTab.getProjectEnum())+currentTab.getPath()+"&inAppTab=1";
                    }else {
                        if(LinkConfig.isShopDomain(historyUrl)){
                            preloadUrl = LinkConfig.getShopLink() + "/preload?&is_location_app=1";
                        }
                    }

                    newWebview.loadUrl(preloadUrl);
                    availableViews.add(newWebview);
                }
                inUseCount--;
            }
        }catch (Exception e){}
    }

    /**
     * Reuses the same view: clears its clients and in-memory cache, since clearCache(false) keeps
     * disk files, and loads the area preload page so obtainWebView's domain pass can match it
     * again. Unlike recycleWebView it does not detach the view from a parent, and when the pool is
     * full the view is only dropped from usedViews.
     */
    public void releaseWebView(DWebView webView) {
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.clearCache(false);
        webView.loadUrl(LinkConfig.getAreaLink() + "/preload?&is_location_app=1");
        synchronized (LOCK) {
            usedViews.remove(webView);
            if (availableViews.size() < poolSize) {
                availableViews.add(webView);
            }
            inUseCount--;
        }
    }

    /**
     * Sets the shared cap; a later init or addViews overwrites it whenever the tab menu is not
     * empty.
     */
    public void setPoolSize(int poolSize) {
        synchronized (LOCK) {
            WebViewPool.poolSize = poolSize;
        }
    }

}
