/*
 * Common base for the app's activities. onCreate locks most screens to portrait and then calls
 * initView, init and initData in that order, while onResume and onPause hand page start and end
 * events to TaskExecutor. It also offers a reused Toast, a lazily created progress dialog and a
 * screenshot listener that shows a popup for each captured image. Static fields such as eventTime
 * and the toast timing values are shared by every activity, so one screen's state affects the
 * others.
 */
package com.norvitor.common.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.norvitor.common.R;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.view.MyProgressDialog;

import app.model.PageTitle;
import com.norvitor.common.permissions.permission.PermissionCallback;
import app.core.common.util.ScreenShotManager;
import app.community.filter.TaskExecutor;
import app.community.filter.ConfigStore;
import app.tracking.EventRecorder;
import app.tracking.PageEndTask;
import app.tracking.PageStartTask;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("SourceLockedOrientationActivity")
public abstract class BaseMvvmActivity extends AppCompatActivity {
    /**
     * Shared across all activities. When it is -1 at pause or resume time, no page event is sent.
     * stopRecordEvent runs just before this check, so a subclass can set the value there.
     */
    public static long eventTime = 0L;
    private static long oneTime = 0L;
    private static long twoTime = 0L;
    /**
     * Request code matched in the permission callback to start screenshot listening.
     */
    private static final int    SCREEN_SHOT_CODE = 102;
    private static String oldMsg;
    /**
     * Null until startScreenShotListen creates it; onDestroy checks for null before stopping it.
     */
    private ScreenShotManager   screenShotListenManager;
    /**
     * Static, so these are shared by every activity instance. onResume and onPause submit their own
     * task instances, built on the shared recorder, with their message and page name.
     */
    private static EventRecorder event =new EventRecorder();
    private static PageStartTask myResumeRunnable=new PageStartTask(event);
    private static PageEndTask myPauseRunnable=new PageEndTask(event);
    /**
     * Shared by showToast and showMapToast, so each call moves it to its own gravity before
     * showing.
     */
    private Toast mToast;
    private MyProgressDialog mProgressDialog;
    /**
     * When SCREEN_SHOT_CODE is granted, attaches a popup listener to screenShotListenManager and
     * starts listening, so the manager must already exist. Any denial only shows the rationale
     * toast.
     */
    private PermissionCallback listener=new PermissionCallback() {

        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            switch (requestCode) {
                case SCREEN_SHOT_CODE:{
                    screenShotListenManager.setListener(
                            new ScreenShotManager.OnShotListener() {
                                @Override
                                public void onShot(String imagePath) {
                                    FunctionUtil.showScreenshotPopup(getActivity(), imagePath);
                                }
                            }
                    );
                    screenShotListenManager.startListen();
                    break;
                }
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            showToast(getResources().getString(R.string.permission_message_permission_rationale));
        }
    };

    /**
     * Creates the manager for this activity, attaches the popup listener and starts it. onDestroy
     * stops it only when the privacy remind value is non-zero.
     */
    private void startScreenShotListen() {
        screenShotListenManager = ScreenShotManager.create(this);
        screenShotListenManager.setListener(
                new ScreenShotManager.OnShotListener() {
                    @Override
                    public void onShot(String imagePath) {
                        FunctionUtil.showScreenshotPopup(getActivity(), imagePath);
                    }
                }
        );
        screenShotListenManager.startListen();
    }

    public abstract void initView();

    public void init() {

    }

    public abstract void initData();

    /**
     * Uses the activity's default factory, so ViewModels are scoped to the given activity and
     * survive its configuration changes.
     */
    public ViewModelProvider getActivityViewModelProvider(AppCompatActivity activity) {
        return new ViewModelProvider(activity, activity.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // The two named screens keep their own orientation. Every other activity is forced to
        // portrait before its views are built.
        if(!getLocalClassName().equals("com.norvitor.community.activity.CommunityVideoActivity") && !getLocalClassName().equals("com.norvitor.maintab.activity.MainWebLandscapeActivity"))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Subclasses can rely on this order: views exist before init and initData run.
        initView();
        init();
        initData();
        ConfigStore userSession = ConfigStore.getInstance();
        userSession.getHomePrivacyRemind();

    }

    @Override
    public void onDestroy() {
        // hideProgressDialog only hides the dialog, so this is where it is cancelled and released,
        // keeping it from outliving the window.
        if (mProgressDialog!=null){
            mProgressDialog.cancel();
            mProgressDialog=null;

        }
        ConfigStore userSession = ConfigStore.getInstance();
        int privacyStatus = userSession.getHomePrivacyRemind();
        // Listening is stopped only when the privacy remind value is non-zero; with 0 the manager
        // is left as it is.
        if(privacyStatus != 0) {
            if(screenShotListenManager != null) {
                screenShotListenManager.stopListen();
            }
        }
        // Wrapped so that an exception from the storage check is printed and does not stop
        // super.onDestroy.
        try {
            FunctionUtil.isExternalStorageMounted();
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if(newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 隐藏进度对话框
     */
    public synchronized void hideProgressDialog() {

        // hide keeps the dialog object, so a later showProgressDialog shows the same instance
        // again.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.hide();
        }
    }
    /**
     * 显示Toast
     *
     * @param toastString 信息
     */
    public void showToast(String toastString) {

        if (toastString != null && toastString.length() > 0) {
            // One Toast is reused per activity, so a new message replaces the text on screen
            // instead of stacking. Null or empty strings are ignored.
            if (mToast == null) {
                mToast = Toast.makeText(BaseMvvmActivity.this, "", Toast.LENGTH_SHORT);
            }
            mToast.setText(toastString);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    }

    /**
     * Bottom toast, offset 40 px. oneTime, twoTime and oldMsg are static, so they are shared by
     * all activities. oldMsg is recorded when a new message is shown, including when the toast is
     * first created.
     */
    public void showMapToast(String msg) {
        if(mToast==null) {
            mToast = Toast.makeText(BaseMvvmActivity.this, "", Toast.LENGTH_SHORT);
            mToast.setText(msg);
            mToast.setGravity(Gravity.BOTTOM, 0, 40);
            mToast.show();
            oneTime = System.currentTimeMillis();
            twoTime = oneTime;
            oldMsg = msg;
        }else {
            mToast.setGravity(Gravity.BOTTOM, 0, 40);
            twoTime = System.currentTimeMillis();
            // msg must be non-null here, since equals is called on it. A repeat of the last
            // message is shown again only if the clock has moved since the previous call, so two
            // calls in the same millisecond show it once.
            if (msg.equals(oldMsg)) {
                if (twoTime - oneTime > 0) {
                    mToast.setText(oldMsg);
                    mToast.show();
                }
            } else {
                oldMsg = msg;
                mToast.setText(msg);
                mToast.show();
            }
        }
        // Stores this call's time as the baseline for the next call; after the first branch both
        // values are already equal.
        oneTime = twoTime;
    }

    /**
     * 显示进度对话框
     *
     * @param msg 信息
     */
    public synchronized void showProgressDialog(String msg) {
        showProgressDialog(msg, true);
    }

    /**
     * 显示进度对话框
     */
    public synchronized void showProgressDialog() {
        showProgressDialog(getResources().getString(R.string.app_progress_dialog_msg), true);
    }

    /**
     * 显示进度对话框
     */
    public synchronized void showProgressDialog(String msg, boolean isCanCancel) {

        // Created once and reused. The cancelable flag starts as true and is overwritten by
        // isCanCancel on every call.
        if (mProgressDialog == null) {
            mProgressDialog = new MyProgressDialog(this);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.setCancelable(isCanCancel);
        mProgressDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        String className =getClass().getSimpleName();
        String[] nameList=new String[]{"CommunityListActivity","SettingUserActivity",
                "LoginActivity","BusinessReportHistoryActivity","CommunityPhyInfoActivity"
                ,"CreditActivity","MainTabActivity","MainWebActivity","PlaceListActivity","PlaceSpotInfoActivity",
                "ModuleFlowActivityMainActivity"};
        // Screens listed by simple class name send no page-end event and skip the stopRecordEvent
        // hook.
        if (Arrays.asList(nameList).contains(className)){
            return;
        }
        stopRecordEvent();
        if(eventTime == -1)
            return;
        // Uses the mapped page title when one exists for the class name, otherwise the raw simple
        // name, so a screen's resume and pause events carry the same page name.
        PageTitle pageTitle = PageTitle.findByName(className);
        Map<String,Object> commentMap=new HashMap<>();
        commentMap.put("user_id", ConfigStore.getInstance().getUid());
        commentMap.put("tenant_id",ConfigStore.getInstance().getTenantId());

        // A new task for each pause carries its own message and page name, shares the static
        // recorder and is handed to TaskExecutor.
        PageEndTask pauseTask = new PageEndTask(event);
        pauseTask.setMsg(commentMap);
        pauseTask.setPageName(pageTitle != null ? pageTitle.getValue() : className);
        TaskExecutor.getInstance().execute(pauseTask);
    }
    @Override
    public void onResume() {
        super.onResume();
        String className =getClass().getSimpleName();
        String[] nameList=new String[]{"CommunityListActivity","SettingUserActivity",
                "LoginActivity","BusinessReportHistoryActivity","CommunityPhyInfoActivity"
                ,"CreditActivity","MainTabActivity","MainWebActivity","PlaceListActivity","PlaceSpotInfoActivity",
        "ModuleFlowActivityMainActivity"};
        // Same exclusion list as onPause, so excluded screens send neither start nor end events.
        if (Arrays.asList(nameList).contains(className)){
            return;
        }
        stopRecordEvent();
        if(eventTime == -1)
            return;
        PageTitle pageTitle = PageTitle.findByName(className);
        Map<String,Object> commentMap=new HashMap<>();
        commentMap.put("user_id", ConfigStore.getInstance().getUid());
        commentMap.put("tenant_id",ConfigStore.getInstance().getTenantId());
        // Mirrors onPause with a start task. The map holds the user and tenant ids read at this
        // moment.
        PageStartTask resumeTask = new PageStartTask(event);
        resumeTask.setMsg(commentMap);
        resumeTask.setPageName(pageTitle != null ? pageTitle.getValue() : className);
        TaskExecutor.getInstance().execute(resumeTask);
    }

    /**
     * Returns this activity for use inside anonymous listeners, where this would refer to the
     * listener.
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * Hook run on every pause and resume of a non-excluded screen, just before the eventTime
     * check; it is empty here.
     */
    public void stopRecordEvent() {

    }
}
