package com.norvitor.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.community.filter.ConfigStore;
import app.community.filter.TaskExecutor;
import app.model.PageTitle;
import app.tracking.EventRecorder;
import app.tracking.PageEndTask;
import app.tracking.PageStartTask;

/**
 * Base fragment that inflates its layout once and keeps it (rootView) across view re-creation, and
 * tells the subclass when it becomes visible: onFragmentFirstVisible the first time, then
 * onFragmentResume / onFragmentPause each time it is shown or left (resume and pause, or show and
 * hide). Pages in a MyFragmentPagerAdapter only resume when current, so a page that is never
 * shown never loads. Each visible period is reported as a page start and end, as BaseMvvmActivity
 * does for activities.
 */
public abstract class LazyLoadFragment extends BaseMvvmFragment {
    /**
     * Static, shared by all fragments. stopRecordEvent resets both before every page report; a
     * subclass may then set eventTime to -1 to skip the report, or simpleNameCustomized to report
     * under another page name.
     */
    public static long eventTime = 0L;
    public static String simpleNameCustomized;
    private static final EventRecorder event = new EventRecorder();
    private static final PageStartTask resumeTask = new PageStartTask(event);
    private static final PageEndTask pauseTask = new PageEndTask(event);

    protected View rootView;
    protected boolean mIsFirstVisible = true;
    private boolean isVisibleNow = false;

    public abstract int getLayoutRes();

    /**
     * Runs each time the view is (re)created, on the same rootView.
     */
    public abstract void initView(View view);

    /**
     * Runs before initView(View), with the saved state; empty by default.
     */
    public void initView(View view, @Nullable Bundle savedInstanceState) {

    }

    /**
     * Runs once, the first time the fragment is visible.
     */
    public abstract void onFragmentFirstVisible();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutRes(), container, false);
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        initView(rootView, savedInstanceState);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchVisible(!hidden);
        }
    }

    private void dispatchVisible(boolean visible) {
        if (visible == isVisibleNow) {
            return;
        }
        isVisibleNow = visible;
        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
        } else {
            onFragmentPause();
        }
    }

    /**
     * The fragment became visible. Subclasses call super, which reports the page start.
     */
    public void onFragmentResume() {
        recordPage(true);
    }

    /**
     * The fragment stopped being visible. Subclasses call super, which reports the page end.
     */
    public void onFragmentPause() {
        recordPage(false);
    }

    private void recordPage(boolean start) {
        stopRecordEvent();
        if (eventTime == -1) {
            return;
        }
        String name = simpleNameCustomized != null ? simpleNameCustomized : getClass().getSimpleName();
        PageTitle pageTitle = PageTitle.findByName(name);
        Map<String, Object> commentMap = new HashMap<>();
        commentMap.put("user_id", ConfigStore.getInstance().getUid());
        commentMap.put("tenant_id", ConfigStore.getInstance().getTenantId());
        String pageName = pageTitle != null ? pageTitle.getValue() : name;
        if (start) {
            PageStartTask resumeTask = new PageStartTask(event);
            resumeTask.setMsg(commentMap);
            resumeTask.setPageName(pageName);
            TaskExecutor.getInstance().execute(resumeTask);
        } else {
            PageEndTask pauseTask = new PageEndTask(event);
            pauseTask.setMsg(commentMap);
            pauseTask.setPageName(pageName);
            TaskExecutor.getInstance().execute(pauseTask);
        }
    }

    /**
     * Called before every page report. Resets eventTime and simpleNameCustomized; subclasses call
     * super first and may then change them.
     */
    public void stopRecordEvent() {
        eventTime = 0L;
        simpleNameCustomized = null;
    }
}
