/*
 * Shows customer-flow statistics for a store or a company in one of two modes, picked from the
 * host activity. Main-child mode has a fading title bar, a store-rank list and date pill tabs.
 * Store mode has heat maps, device videos and a durations/attentions table. A date tab or a custom
 * date pick goes through requestDateRangeLoad to the main-thread handler, which rewrites the
 * shared storeQuery and calls loadStatisticsForQuery. The view-model requests it fires are
 * answered through the LiveData observers registered in observeStatistics, which fill the cards,
 * bar charts, pie charts and tables. Heat maps load per device on tap and are cached in
 * selectedDevices until the date range changes.
 */
package com.norvitor.flow.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.databinding.ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding;
import com.norvitor.common.databinding.ModuleMaintabHomeTopicTabItemBinding;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.common.model.DsBridgeVideoUrlModel;
import com.norvitor.common.model.PieChartModel;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.BarChartCustomeFlowView;
import com.norvitor.common.view.MyScrollView;
import com.norvitor.flow.R;
import com.norvitor.flow.activity.ModuleFlowActivityMainActivity;
import com.norvitor.flow.adapter.CustomerFlowStatisticsSelectAdapter;
import com.norvitor.flow.adapter.CustomerFlowStoreDurationAttentionAdapter;
import com.norvitor.flow.databinding.ModuleFlowFragmentStatisticsBinding;
import com.norvitor.flow.databinding.ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding;
import com.norvitor.flow.databinding.ModuleFlowRecyclerItemStatisticsTableBinding;
import com.norvitor.flow.viewmodel.CustomerFlowNavigationViewModel;
import com.norvitor.flow.viewmodel.CustomerFlowViewModel;

import app.model.PageNavigation;
import app.community.filter.CalendarUtils;
import app.community.filter.ConfigStore;
import app.community.filter.EventTracker;
import app.util.StringUtils;
import app.community.filter.TaskExecutor;
import app.data.model.BoothInfo;
import app.data.model.CameraDevice;
import app.data.model.CustomerProfile;
import app.data.model.FlowReport;
import app.data.model.PageQuery;
import app.event.track.EventBuffer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Lives inside ModuleFlowActivityMainActivity: the setup code casts the host to that type and
 * reads its query, storeModel, flowMainChild, company, duration and storeId fields, so the
 * fragment cannot be hosted by any other activity.
 */
public class ModuleFlowStatisticsFragment extends LazyLoadFragment {
    /**
     * Request code given to ARouter when the video page is opened from a device image tap, so the
     * result comes back to the host activity under this code.
     */
    public static final int REQUEST_VIDEO_PAGE = 126;
    // above this bar count the scrollable chart with separate axes is used
    private static final int BAR_SCROLL_THRESHOLD = 11;
    /**
     * Set once in initView and kept for the fragment's life; every other method dereferences it,
     * so none of them may run before initView.
     */
    private ModuleFlowFragmentStatisticsBinding binding;
    /**
     * Fragment-scoped view model; its request methods and LiveData getters are the only data path
     * for the statistics sections.
     */
    private CustomerFlowViewModel viewModel;
    /**
     * Shared query sent with every request. The handler overwrites start, end and dateScope on
     * each date change, and the heat-map prompt tap sets its deviceId. onFragmentFirstVisible
     * replaces it with a single-store query when the host gives a positive storeId. It is also
     * handed to the store-rank fragment and to the rank "more" navigation.
     */
    private PageQuery storeQuery = new PageQuery();
    private SkeletonScreen skeletonScreen;
    /**
     * One preset per date label, in the same order as the date tabs, so a tab position indexes it
     * directly. Only getDateScope is read back. The last entry stands for the custom range, whose
     * scope the handler computes from the picked dates instead.
     */
    private List<PageQuery> dateRanges;
    /**
     * Held from the single transaction in showStoreRankFragment that places the store-rank
     * fragment into its frame.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * Created at most once; its non-null value is what stops showStoreRankFragment from adding it
     * again on later date changes.
     */
    private ModuleFlowStoresRankFragment storesRankFragment;
    /**
     * Adapter for the horizontal durations/attentions table. It receives a column-major list in
     * which each inner list is one column, header first.
     */
    private CustomerFlowStoreDurationAttentionAdapter attentionAdapter;
    /**
     * Heat-map devices from the last device-list reply; index i matches tab i of flowHeatMapsTabs,
     * and both are rebuilt together by the heat-map device observer.
     */
    private List<CameraDevice> deviceTabs;
    /**
     * Device whose heat map was last requested. The heat-map observer reads it to stamp the
     * reply's id and to decide whether the reply still matches the selected tab, so it has to be
     * set before requestHeatMap is called.
     */
    private CameraDevice heatMapRequestDevice;
    /**
     * Scratch view and binding reused while inflating custom tab items. Each loop iteration
     * overwrites them, so after a loop they refer only to the last tab built.
     */
    private View topicTabItemView;
    private ModuleMaintabHomeTopicTabItemBinding topicTabItemBinding;
    /**
     * Date tab labels, where position drives the behaviour: the handler maps indexes 0 to 6 to
     * fixed offsets from today, and the last index, 7, is the custom range. The labels are also
     * compared by text when the dateScope presets are built. A renamed label therefore has to be
     * renamed in those comparisons as well.
     */
    private String[] dateLabels = {"今日", "昨日", "近7天", "近1月", "近3月", "近6月", "近1年", "自定义"};
    /**
     * Filled in onFragmentFirstVisible; its widthPixels sizes the chart scroll area, the heat-map
     * images and the video preview.
     */
    private DisplayMetrics displayMetrics;
    /**
     * Cache of heat maps already loaded for the current date range, matched by the device id that
     * the heat-map observer stamps on each entry. The handler clears it whenever the date range
     * changes, because a cached map belongs to the previous range.
     */
    private List<CameraDevice> selectedDevices = new ArrayList<>();
    private View tableItemView;
    private ModuleFlowRecyclerItemStatisticsTableBinding tableItemBinding;
    /**
     * Title bar model, bound to the layout only in main-child mode; the scroll listener fades it
     * in and out.
     */
    private TitleBarUtil titleBar;
    /**
     * Status-bar height in pixels. It is used as top padding for both title bars and subtracted in
     * the scroll fade threshold.
     */
    private int statusBarHeight;
    /**
     * Column headers of the durations table, in the order the durations branch of the observer
     * maps to model fields: name, average duration, flow duration count, ge count, le count.
     * Entries 3 and 4 contain the ge-count title text, which is how the observer finds the headers
     * to patch with the store duration.
     */
    private String[] durationTitles;
    /**
     * Column headers of the attentions table; entry i pairs with the i-th getter used in the
     * attentions branch of the durations/attentions observer.
     */
    private String[] attentionTitles;
    private CustomerFlowNavigationViewModel navigationViewModel;
    /**
     * Store duration substituted into the durations headers. In store mode it is taken from the
     * host activity first, then overwritten by the first entry of each store-duration reply. While
     * it is null the headers keep their resource text.
     */
    private Integer duration;
    /**
     * Video devices from the last reply; index i matches tab i of flowDeviceTabs and entry i of
     * videos. The navigation observer and the device image tap both index into it, so both need a
     * device reply first.
     */
    private List<CameraDevice> videoTabs;
    /**
     * Video models built from videoTabs in the same order; handed whole to the video page as its
     * list.
     */
    private List<CommunityVideoUrlModel> videos;
    /**
     * Scratch buffer, replaced for every pie legend entry before that entry's label text is built.
     */
    private StringBuffer valueBuffer;
    private ModuleFlowActivityMainActivity mainActivity;
    /**
     * True when the host's flowMainChild flag is set. It is decided once in onFragmentFirstVisible
     * and then read by nearly every branch to pick main-child or store behaviour; otherwise it
     * stays false.
     */
    private boolean isFlowMainChild;
    private CustomerFlowStatisticsSelectAdapter selectAdapter;

    /**
     * Returns a fragment whose arguments bundle carries the company name under the key company and
     * the mode flag under isFlowMainChild.
     */
    public static ModuleFlowStatisticsFragment newInstance(String company, boolean isFlowMainChild) {
        ModuleFlowStatisticsFragment fragment = new ModuleFlowStatisticsFragment();
        Bundle args = new Bundle();
        args.putString("company", company);
        args.putBoolean("isFlowMainChild", isFlowMainChild);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_flow_fragment_statistics;
    }

    /**
     * Shows the heat-map loading overlay and switches the progress view to the animated drawable.
     * hideLoadingIndicator reverses both, and it is also called when no request is running, which
     * just sets the same hidden state again.
     */
    public void showLoadingIndicator() {
        binding.flowLoadProgress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.load_anim));
        binding.flowLoadProgress.setProgressDrawable(getResources().getDrawable(R.drawable.load_anim));
        binding.flowHeatMapsLoadingLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoadingIndicator() {
        binding.flowHeatMapsLoadingLayout.setVisibility(View.GONE);
        binding.flowLoadProgress.setIndeterminateDrawable(getResources().getDrawable(R.drawable.img_jiazaizhong_normal));
        binding.flowLoadProgress.setProgressDrawable(getResources().getDrawable(R.drawable.img_jiazaizhong_normal));
    }

    /**
     * One-time binding and view-model setup. The null check on binding keeps a second call from
     * rebinding the root or adding a second observer to the shared navigation LiveData.
     */
    @Override
    public void initView(View mRootView) {
        if (binding == null) {
            binding = ModuleFlowFragmentStatisticsBinding.bindView(mRootView);
            // This view model is scoped to the fragment, while the navigation view model below is
            // scoped to the activity, so only the latter is shared with other fragments of the
            // same activity.
            viewModel = getFragmentViewModelProvider(this).get(CustomerFlowViewModel.class);
            // The cast throws ClassCastException under any other host; onFragmentFirstVisible
            // reads several fields of this host.
            mainActivity = (ModuleFlowActivityMainActivity) getActivity();
            navigationViewModel = new ViewModelProvider(getActivity()).get(CustomerFlowNavigationViewModel.class);
            // Observed with this fragment as lifecycle owner, so tab selection follows videos
            // picked elsewhere in the activity. A video is matched to a device tab by id, and it
            // only works once videoTabs has been filled by a device response.
            navigationViewModel.getVideoUrlModel().observe(this, new Observer<CommunityVideoUrlModel>() {
                @Override
                public void onChanged(CommunityVideoUrlModel communityVideoUrlModel) {
                    // The loop stops at the first id match, and with no match no tab changes.
                    // Selecting a tab here runs the device-tab listener, which only restyles tabs.
                    for (int i = 0; i < videoTabs.size(); i++) {
                        if (communityVideoUrlModel.getId().equals(videoTabs.get(i).getId())) {
                            binding.flowDeviceTabs.getTabAt(i).select();
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the whole screen the first time the fragment becomes visible. A host query or store
     * model short-circuits into navigation to another destination. Otherwise the mode is chosen,
     * that mode's tabs and listeners are built, the observers are registered and the first data
     * load is queued.
     */
    @Override
    public void onFragmentFirstVisible() {
        binding.flowMainLayout.setVisibility(View.VISIBLE);
        // The skeleton is laid over flowMainLayout and stays until the first store-statistics
        // reply, whose observer hides it.
        skeletonScreen = Skeleton.bind(binding.flowMainLayout)
                .load(R.layout.module_flow_fragment_skeleton_main)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(1000).show();
        // A host query sends the user to the rank destination with that query and skips the rest
        // of the setup, so no tabs, listeners or observers below are created in that case.
        if (mainActivity.query != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("query", mainActivity.query);
            NavHostFragment.findNavController(this).navigate(R.id.action_moduleFlowMainFragment_to_moduleFlowStoresRankFragment, bundle);
            return;
        }
        // Same early exit for a host store model, which goes to the set-manager destination
        // instead.
        if (mainActivity.storeModel != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("model", mainActivity.storeModel);
            NavHostFragment.findNavController(this).navigate(R.id.action_moduleFlowMainFragment_to_moduleFlowSetManagerFragment, bundle);
            return;
        }
        // Store mode keeps the host's duration as the initial header value. For a positive storeId
        // it replaces storeQuery with one that targets just that store, with sort field and order
        // cleared. With a storeId of 0 or less the default PageQuery stays.
        if (!mainActivity.flowMainChild) {
            if (mainActivity.company != null) {
                binding.companyText.setText(mainActivity.company);
            }
            duration = mainActivity.duration;
            if (mainActivity.storeId > 0) {
                storeQuery = new PageQuery();
                storeQuery.setSortField(null);
                storeQuery.setAsc(null);
                List<Integer> ids = new ArrayList<>();
                ids.add(mainActivity.storeId);
                storeQuery.setStoreIds(ids);
                storeQuery.setStoreId(mainActivity.storeId);
            }
        } else {
            if (mainActivity.company != null) {
                binding.companyText.setText(mainActivity.company);
            }
            // This branch runs only when flowMainChild is true, so isFlowMainChild becomes true
            // here; in store mode it keeps its default false.
            isFlowMainChild = mainActivity.flowMainChild;
        }
        statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
        dateRanges = new ArrayList<>();
        displayMetrics = new DisplayMetrics();
        // Reads the default display's metrics; later sizes are derived from widthPixels.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width is the screen width minus 22 dp, which equals the 12 dp start and 10 dp end
        // margins set next, so the scrollable chart area fills the row exactly. With dpToPx giving
        // 66 px for 22 dp, a 1080 px screen gets a 1014 px wide area.
        ConstraintLayout.LayoutParams flowStatisticsTableScrollLayoutParams = new ConstraintLayout.LayoutParams(displayMetrics.widthPixels - FunctionUtil.dpToPx(getContext(), 22.0F), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        flowStatisticsTableScrollLayoutParams.setMargins(FunctionUtil.dpToPx(getContext(), 12.0F), FunctionUtil.dpToPx(getContext(), 5.0F), FunctionUtil.dpToPx(getContext(), 10.0F), 0);
        flowStatisticsTableScrollLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        flowStatisticsTableScrollLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.flowStatisticsTableScrollLayout.setLayoutParams(flowStatisticsTableScrollLayoutParams);
        // Main-child mode: a transparent title bar over the header that fades in on scroll, date
        // pill tabs and the store-rank section. The heat-map, video and durations sections are not
        // set up in this branch.
        if (isFlowMainChild) {
            binding.flowTitleBarLayout.setVisibility(View.VISIBLE);
            // mutate() gives this background its own drawable state, so the alpha changes here and
            // in the scroll listener do not affect other views using the same drawable resource.
            binding.flowTitleBarLayout.getBackground().mutate().setAlpha(0);
            // Top padding of the status-bar height keeps the bar's content below the status bar.
            binding.flowTitleBarLayout.setPadding(0, statusBarHeight, 0, 0);
            // The title text is copied from companyText as it stands now, so it shows the host
            // company set above.
            titleBar = new TitleBarUtil.Builder()
                    .withRightImgDrawable(R.drawable.ic_back)
                    .withTitle(binding.companyText.getText().toString())
                    .withBackClickListener(new TitleBarUtil.BackClickListener() {
                        @Override
                        public void onClick(View v) {
                            getActivity().finish();
                        }
                    })
                    .build();
            binding.setTitleBar(titleBar);
            // The bar starts fully hidden; the scroll listener turns title and back button on once
            // the page is scrolled.
            titleBar.setTitleGone(true);
            titleBar.setBackGone(true);
            titleBar.setBarRlAlpha(0);
            binding.flowStatisticsScrollView.setOnScrollListener(new MyScrollView.ScrollChangeListener() {
                @Override
                public void onScrollChanged(int t) {
                    // The listener can still fire when no context is attached; dpToPx needs one,
                    // so the callback returns early.
                    if (getContext() == null) {
                        return;
                    }
                    // The threshold is the header height minus 44 dp minus the status-bar height.
                    // At or past it the bar background becomes fully opaque and the company text
                    // inside the header is hidden.
                    if (t >= binding.flowTitleBgLayout.getHeight() - FunctionUtil.dpToPx(getContext(), 44.0F) - statusBarHeight) {
                        titleBar.setTitleGone(false);
                        titleBar.setBackGone(false);
                        binding.flowTitleBarLayout.getBackground().mutate().setAlpha(255);
                        binding.companyText.setVisibility(View.GONE);
                    } else if (t <= 0) {
                        titleBar.setTitleGone(true);
                        titleBar.setBackGone(true);
                        titleBar.setBarRlAlpha(0);
                        binding.flowTitleBarLayout.getBackground().mutate().setAlpha(0);
                        binding.companyText.setVisibility(View.VISIBLE);
                    } else {
                        // In between, alpha grows linearly up to 220: with a 400 px threshold and
                        // t = 200, alp = 200 / 400 × 220 = 110. It jumps to 255 only once t
                        // reaches the threshold. A zero or negative threshold sends any positive t
                        // to the first branch, so this division never divides by zero.
                        int alp = (int) (new Float(t) / new Float(binding.flowTitleBgLayout.getHeight() - FunctionUtil.dpToPx(getContext(), 44.0F) - statusBarHeight) * 220f);
                        titleBar.setTitleGone(false);
                        titleBar.setBackGone(false);
                        titleBar.setBarRlAlpha(alp);
                        binding.flowTitleBarLayout.getBackground().mutate().setAlpha(alp);
                        binding.companyText.setVisibility(View.GONE);
                    }
                }
            });
            // Queues the first preset's load. The pill tabs below do not load anything at startup,
            // because their first tab is already selected when it is added, so this call is what
            // brings in the first data in this mode.
            requestDateRangeLoad(0);
            binding.flowStatisticsTableSelectTabs.setVisibility(View.VISIBLE);
            binding.flowStatisticsTableTabs.setVisibility(View.GONE);
            // Builds one pill tab and one matching preset per label. By position, scope is 1 for
            // labels 0 and 1, 2 for labels 2, 3 and 7, and 3 for labels 4 to 6; the handler copies
            // it into storeQuery for preset tabs.
            for (String item : dateLabels) {
                tableItemView = LayoutInflater.from(getActivity()).inflate(R.layout.module_flow_recycler_item_statistics_table, null);
                tableItemBinding = DataBindingUtil.bind(tableItemView);
                tableItemBinding.selectName.setText(item);
                tableItemBinding.selectName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                tableItemBinding.selectName.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_ededed_00000000_radius_1));
                binding.flowStatisticsTableSelectTabs.addTab(binding.flowStatisticsTableSelectTabs.newTab().setCustomView(tableItemBinding.getRoot()));
                PageQuery query = new PageQuery();
                query.setStart(item);
                if (item.equals("今日") || item.equals("昨日")) {
                    query.setDateScope(1);
                } else if (item.equals("近7天") || item.equals("近1月") || item.equals("自定义")) {
                    query.setDateScope(2);
                } else {
                    query.setDateScope(3);
                }
                dateRanges.add(query);
            }
            binding.flowStatisticsTableSelectTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView name = tab.getCustomView().findViewById(R.id.tv_select_name);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
                    name.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_006aff_e5effe_radius_1));
                    // The custom tab shows the start/end picker group and clears both dates
                    // without loading anything; the load happens only after a valid range is
                    // picked in ButtonClickListener. Any other tab hides the picker group and
                    // queues its preset.
                    if (tab.getPosition() == dateLabels.length - 1) {
                        binding.flowRankStartEndGroup.setVisibility(View.VISIBLE);
                        binding.startText.setText("");
                        binding.endText.setText("");
                    } else {
                        if (binding.flowRankStartEndGroup.getVisibility() == View.VISIBLE) {
                            binding.flowRankStartEndGroup.setVisibility(View.GONE);
                        }
                        requestDateRangeLoad(tab.getPosition());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Restores the unselected colours; unselecting never changes data.
                    TextView name = tab.getCustomView().findViewById(R.id.tv_select_name);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
                    name.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_ededed_00000000_radius_1));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting only reapplies the selected styling and does not reload, so
                    // tapping the current tab again keeps the data as it is.
                    TextView name = tab.getCustomView().findViewById(R.id.tv_select_name);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
                    name.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_006aff_e5effe_radius_1));
                }
            });
            // TabLayout already selected the first tab when it was added, before this listener
            // existed. select() here therefore reaches onTabReselected and only applies the
            // selected styling.
            binding.flowStatisticsTableSelectTabs.getTabAt(0).select();
        } else {
            // Column headers come from string resources. Entries 3 and 4 wrap the same ge-count
            // title with > and <, and the durations observer later finds them by indexOf on that
            // title.
            String[] durationTitle = {
                    getString(R.string.module_flow_statistics_durations_name_title),
                    getString(R.string.module_flow_statistics_durations_duration_title),
                    getString(R.string.module_flow_statistics_durations_flow_duration_count_title),
                    ">" + getString(R.string.module_flow_statistics_durations_flow_ge_count_title),
                    "<" + getString(R.string.module_flow_statistics_durations_flow_ge_count_title)};
            String[] attentionTitle = {
                    getString(R.string.module_flow_statistics_durations_name_title),
                    getString(R.string.module_flow_statistics_attentions_time_title),
                    getString(R.string.module_flow_statistics_attentions_interest_title),
                    getString(R.string.module_flow_statistics_attentions_notice_title),
                    getString(R.string.module_flow_statistics_attentions_person_time_title),
                    getString(R.string.module_flow_statistics_attentions_tend_to_buy_title)};
            durationTitles = durationTitle;
            attentionTitles = attentionTitle;
            // Store mode hides the rank section and the main-child title bar, shows the statistics
            // block with its own title bar, and uses underline tabs instead of pills.
            binding.flowStoreRankGroup.setVisibility(View.GONE);
            binding.flowStatisticsLayout.setVisibility(View.VISIBLE);
            binding.flowTitleBarLayout.setVisibility(View.GONE);
            binding.flowTitleBgLayout.setBackgroundColor(ContextCompat.getColor(getContext(), com.norvitor.common.R.color.white));
            binding.flowTitleBgOtherLayout.setVisibility(View.GONE);
            binding.flowStoreInfoTitleBarLayout.setVisibility(View.VISIBLE);
            binding.flowStoreInfoTitleBarLayout.setPadding(0, statusBarHeight, 0, 0);
            // The store title shows whatever companyText holds at this point, which is the host
            // company when one was given.
            binding.flowStoreStatisticsInfoTitleText.setText(binding.companyText.getText().toString());
            binding.flowStatisticsTableSelectTabs.setVisibility(View.GONE);
            binding.flowStatisticsTableTabs.setVisibility(View.VISIBLE);
            // Same presets as in the main-child branch. Only one branch runs, so dateRanges has
            // eight entries in either mode and its last index is always the custom range.
            for (String item : dateLabels) {
                topicTabItemView = LayoutInflater.from(getActivity()).inflate(R.layout.module_maintab_home_topic_tab_item, null);
                topicTabItemBinding = DataBindingUtil.bind(topicTabItemView);
                topicTabItemBinding.tabItemText.setText(item);
                binding.flowStatisticsTableTabs.addTab(binding.flowStatisticsTableTabs.newTab().setCustomView(topicTabItemBinding.getRoot()));
                PageQuery query = new PageQuery();
                query.setStart(item);
                if (item.equals("今日") || item.equals("昨日")) {
                    query.setDateScope(1);
                } else if (item.equals("近7天") || item.equals("近1月") || item.equals("自定义")) {
                    query.setDateScope(2);
                } else {
                    query.setDateScope(3);
                }
                dateRanges.add(query);
            }
            binding.flowStatisticsTableTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView name = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
                    view.setVisibility(View.VISIBLE);
                    // The custom tab shows the start/end info pickers with cleared text and waits
                    // for a valid pick; preset tabs hide them and queue the preset load.
                    if (tab.getPosition() == dateLabels.length - 1) {
                        binding.flowStatisticsTableLayout.setVisibility(View.VISIBLE);
                        binding.startInfoText.setText("");
                        binding.endInfoText.setText("");
                    } else {
                        binding.flowStatisticsTableLayout.setVisibility(View.GONE);
                        requestDateRangeLoad(tab.getPosition());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView name = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    TextView name = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
                    view.setVisibility(View.VISIBLE);
                }
            });
            // As in the other mode, the first tab is already selected, so this only restyles it;
            // the startup load comes from the requestDateRangeLoad(0) call near the end of this
            // method.
            binding.flowStatisticsTableTabs.getTabAt(0).select();
            LinearLayoutManager durationAttentionLayoutManager = new LinearLayoutManager(getActivity());
            // Horizontal orientation makes each adapter item one table column, matching the
            // column-major list the durations/attentions observer builds.
            durationAttentionLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // Starts with no data; the durations/attentions observer fills it through setNewData.
            attentionAdapter = new CustomerFlowStoreDurationAttentionAdapter(R.layout.module_flow_recycle_item_stores_durations_attentions, null, getActivity());
            binding.flowDurationsAttentionsList.setLayoutManager(durationAttentionLayoutManager);
            binding.flowDurationsAttentionsList.setAdapter(attentionAdapter);
            binding.flowHeatMapsTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Selected styling for a heat-map device tab: accent colour, fake bold and the
                    // underline view.
                    TextView name = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
                    name.getPaint().setFakeBoldText(true);
                    view.setVisibility(View.VISIBLE);
                    // a heat map already loaded for this device is shown again without a new request
                    boolean isSelected = false;
                    if (selectedDevices.size() > 0) {
                        for (int i = 0; i < selectedDevices.size(); i++) {
                            // The tab position indexes deviceTabs, so deviceTabs must already hold
                            // the list these tabs were built from. The heat-map device observer
                            // ensures this by assigning it before adding the tabs.
                            if (selectedDevices.get(i).getId().equals(deviceTabs.get(tab.getPosition()).getId())) {
                                Glide.with(getContext()).load(selectedDevices.get(i).getBgImg()).into(binding.flowHeatMapsBgImage);
                                Glide.with(getContext()).load(selectedDevices.get(i).getHeatmap()).into(binding.flowHeatMapsImage);
                                isSelected = true;
                                break;
                            }
                        }
                    }
                    // Uncached device: any spinner is hidden, the tappable loading prompt is shown
                    // and the placeholder goes into the heat-map image. The background image keeps
                    // whatever was last loaded into it.
                    if (!isSelected) {
                        hideLoadingIndicator();
                        binding.flowHeatMapsLoadingText.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(R.drawable.flow_heat_map_bg).into(binding.flowHeatMapsImage);
                    } else {
                        hideLoadingIndicator();
                        binding.flowHeatMapsLoadingText.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView name = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    name.getPaint().setFakeBoldText(false);
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    TextView name = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
                    name.getPaint().setFakeBoldText(true);
                    view.setVisibility(View.VISIBLE);
                }
            });
            binding.flowDeviceTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Video device tabs change only their styling; the selected position is read
                    // later by the device image tap to choose which video to open.
                    TextView name = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
                    name.getPaint().setFakeBoldText(true);
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView name = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    name.getPaint().setFakeBoldText(false);
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    TextView name = tab.getCustomView().findViewById(R.id.tv_home_topic_tab_item);
                    View view = tab.getCustomView().findViewById(R.id.view_home_topic_tab_item);
                    name.setTextColor(ContextCompat.getColor(getContext(), R.color.color_006aff));
                    name.getPaint().setFakeBoldText(true);
                    view.setVisibility(View.VISIBLE);
                }
            });
            binding.flowDurationsAttentionsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Switching tables requests the matching list with the current storeQuery
                    // behind a progress dialog. The durations/attentions observer hides the dialog
                    // and reads which radio is checked to decide how to lay out the reply.
                    if (checkedId == R.id.rb_flow_durations) {
                        showProgressDialog();
                        viewModel.requestDurations(storeQuery);
                    } else if (checkedId == R.id.rb_flow_attentions) {
                        showProgressDialog();
                        viewModel.requestAttentions(storeQuery);
                    }
                }
            });
            binding.flowDurationsAttentionsGroup.setVisibility(View.VISIBLE);
        }
        // Observers are attached here, after the mode branch, in both modes. The main-child load
        // queued earlier runs on the main thread only after this method returns, so its replies
        // still find the observers in place.
        observeRankListSize();
        observeStatistics();
        bindClickListeners();
        applyBoldTextViews();
        if (!isFlowMainChild) {
            requestDateRangeLoad(0); //时间范围切换默认选择第一个
            // Store mode also asks for the heat-map and video device lists of the store in
            // storeQuery; their observers build the device tabs.
            viewModel.requestHeatMapDevices(storeQuery.getStoreId());
            viewModel.requestVideoDevices(storeQuery.getStoreId());
        }
    }

    /**
     * Issues every request for the current storeQuery and is called only from the handler, after
     * storeQuery has been rewritten. Both modes request statistics and the flow chart. Store mode
     * adds image statistics, store duration and the durations table.
     */
    private void loadStatisticsForQuery() {
        viewModel.requestStoreStatistics(storeQuery);
        viewModel.requestFlowChart(storeQuery);
        // Resets the bar detail panel to its plain white background; a bar tap switches it to the
        // dark rounded background.
        binding.flowDialogLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        if (isFlowMainChild) {
            // In main-child mode the main statistics are requested with an empty query only while
            // the first today title is still empty, that is until a statistics reply has filled
            // it; later date changes skip this request.
            if (binding.flowTodayStatisticsTitle1Text.getText().toString().length() == 0) {
                viewModel.requestMainStatistics(new PageQuery());
            }
        } else {
            viewModel.requestStatisticsImg(storeQuery);
            viewModel.requestStoreDuration(storeQuery);
            // The durations request is posted 80 ms later on a main-thread Handler. Nothing here
            // waits for the store-duration reply, so if the table arrives first its headers keep
            // the unpatched title.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.requestDurations(storeQuery);
                }
            }, 80L);
            // Resets the table toggle to durations, so the incoming reply is laid out as the
            // durations table. If this changes the checked radio, the group listener also sends a
            // durations request.
            binding.flowDurationsRadio.setChecked(true);
        }
    }

    /**
     * Hands the preset index to the main-thread handler by way of a background task, so the
     * handler runs after the caller has returned, never inside it. A tab listener, for example,
     * finishes its styling before the load starts. The index is boxed into msg.obj and read back
     * as an int.
     */
    private void requestDateRangeLoad(int index) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = index;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Adds the store-rank fragment into its frame the first time only, built with storeQuery as it
     * is at that call; later calls do nothing.
     */
    private void showStoreRankFragment() {
        if (storesRankFragment == null) {
            fragmentManager = getParentFragmentManager();
            storesRankFragment = ModuleFlowStoresRankFragment.newInstance(true, storeQuery);
            transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.frame_flow_store_rank, storesRankFragment);
            transaction.commit();
        }
    }

    /**
     * Sizes the rank frame from a row count published under a shared key in LiveDataStore. A
     * positive count shows the section with a height of 46 dp plus 65 dp per row, so 3 rows give
     * 46 + 195 = 241 dp; zero or less hides it. The handler adds the rank fragment only while this
     * group is hidden.
     */
    private void observeRankListSize() {
        LiveDataStore.getInstance().getLiveData("flow_store_rank_list_size_live_data", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // The observer is bound to this fragment's lifecycle, so it runs only while the
                // fragment is started and getActivity() is available for the UI-thread post.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The count is an Integer, so a null value throws on unboxing here;
                        // publishers must post a number.
                        if (count > 0) {
                            binding.flowStoreRankGroup.setVisibility(View.VISIBLE);
                            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, FunctionUtil.dpToPx(getContext(), 46 + 65 * count));
                            params.topToBottom = R.id.tv_flow_store_rank;
                            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                            binding.flowStoreRankFrame.setLayoutParams(params);
                        } else {
                            binding.flowStoreRankGroup.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume makes the root view focusable and focused so its key listener receives the
        // back key; a back press then finishes the host activity and consumes the event.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled, so the finish runs once per press; the matching
                // ACTION_UP falls through and returns false.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
    }

    private void observeStatistics() {
        // Registers one observer per view-model stream, all tied to this fragment's lifecycle.
        // Each reply is a wrapper, and when its getModel() is null most observers show
        // getErrorMsg() as a toast.
        viewModel.getStoreDuration().observe(this, new Observer<NewBaseViewModel<List<BoothInfo>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<BoothInfo>> customerFlowStoreDurationModelBaseResponseModel) {
                // Only the first booth's duration is taken; a null or empty list leaves the
                // previous value.
                if (customerFlowStoreDurationModelBaseResponseModel.getModel() != null
                        && customerFlowStoreDurationModelBaseResponseModel.getModel().size() > 0) {
                    duration = customerFlowStoreDurationModelBaseResponseModel.getModel().get(0).getDuration();
                }
            }
        });
        viewModel.getStoreStatistics().observe(this, new Observer<NewBaseViewModel<FlowReport>>() {
            @Override
            public void onChanged(NewBaseViewModel<FlowReport> customerFlowStoreStatisticsModelBaseResponseModel) {
                // Runs on every statistics reply. flowMainLayout, made visible in
                // onFragmentFirstVisible to carry the skeleton, is hidden along with it.
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                    binding.flowMainLayout.setVisibility(View.GONE);
                }
                // the flow main page hides its placeholder once the statistics are in
                LiveDataStore.getInstance().getLiveData(LinkConfig.FLOW_MAIN_LOAD_SUCCESS_LIVE_DATA, Boolean.class).postValue(true);
                if (customerFlowStoreStatisticsModelBaseResponseModel.getModel() != null) {
                    // All four cards need at least four entries; with three or fewer the today
                    // cards keep their previous text. Main-child mode shows getData and store mode
                    // shows getCount.
                    if (customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics() != null
                            && customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().size() > 3) {
                        binding.flowTodayStatisticsTitle1Text.setText(customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(0).getTitle());
                        binding.flowTodayStatisticsTitle2Text.setText(customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(1).getTitle());
                        binding.flowTodayStatisticsTitle3Text.setText(customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(2).getTitle());
                        binding.flowTodayStatisticsTitle4Text.setText(customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(3).getTitle());
                        binding.flowTodayStatisticsCount1Text.setText(isFlowMainChild ? customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(0).getData() : customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(0).getCount());
                        binding.flowTodayStatisticsCount2Text.setText(isFlowMainChild ? customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(1).getData() : customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(1).getCount());
                        binding.flowTodayStatisticsCount3Text.setText(isFlowMainChild ? customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(2).getData() : customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(2).getCount());
                        binding.flowTodayStatisticsCount4Text.setText(isFlowMainChild ? customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(3).getData() : customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTodayStatistics().get(3).getCount());
                        if (!isFlowMainChild) {
                            // The card title follows the selected date tab: position 0 gives the
                            // today title, 1 the yesterday title, and any later preset or the
                            // custom tab the average title.
                            if (binding.flowStatisticsTableTabs.getSelectedTabPosition() > 1) {
                                binding.flowTodayStatisticsTitleText.setText(getString(R.string.module_flow_average_statistics_title));
                            } else if (binding.flowStatisticsTableTabs.getSelectedTabPosition() == 1) {
                                binding.flowTodayStatisticsTitleText.setText(getString(R.string.module_flow_yesterday_statistics_title));
                            } else {
                                binding.flowTodayStatisticsTitleText.setText(getString(R.string.module_flow_today_statistics_title));
                            }
                        }
                    }
                    // The totals group is shown only with four or more entries and hidden
                    // otherwise, while the today cards in that case are left as they were.
                    if (customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics() != null
                            && customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().size() > 3) {
                        binding.flowTotalStatisticsTitle1Text.setText(customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(0).getTitle());
                        binding.flowTotalStatisticsTitle2Text.setText(customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(1).getTitle());
                        binding.flowTotalStatisticsTitle3Text.setText(customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(2).getTitle());
                        binding.flowTotalStatisticsTitle4Text.setText(customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(3).getTitle());
                        binding.flowTotalStatisticsCount1Text.setText(isFlowMainChild ? customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(0).getData() : customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(0).getCount());
                        binding.flowTotalStatisticsCount2Text.setText(isFlowMainChild ? customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(1).getData() : customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(1).getCount());
                        binding.flowTotalStatisticsCount3Text.setText(isFlowMainChild ? customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(2).getData() : customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(2).getCount());
                        binding.flowTotalStatisticsCount4Text.setText(isFlowMainChild ? customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(3).getData() : customerFlowStoreStatisticsModelBaseResponseModel.getModel().getTotalStatistics().get(3).getCount());
                        binding.flowTotalStatisticsGroup.setVisibility(View.VISIBLE);
                    } else {
                        binding.flowTotalStatisticsGroup.setVisibility(View.GONE);
                    }
                } else {
                    showToast(customerFlowStoreStatisticsModelBaseResponseModel.getErrorMsg());
                }
            }
        });
        viewModel.getFlowChart().observe(this, new Observer<NewBaseViewModel<FlowReport>>() {
            @Override
            public void onChanged(NewBaseViewModel<FlowReport> flowBarChartModelBaseResponseModel) {
                // All four chart views are hidden first. Each path below shows only the views it
                // uses, and the early return for missing series leaves all of them hidden.
                binding.flowBarChart.setVisibility(View.GONE);
                binding.flowBarChartOther.setVisibility(View.GONE);
                binding.leftFlowBarChart.setVisibility(View.GONE);
                binding.rightFlowBarChart.setVisibility(View.GONE);
                binding.flowDialogLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                if (flowBarChartModelBaseResponseModel.getModel() != null) {
                    List<Double> indoorRateValues = new ArrayList<>();
                    List<String> rightCheckTexts = new ArrayList<>();
                    List<List<Double>> values = new ArrayList<>();
                    List<String> bottomValues = new ArrayList<>();
                    List<String> checkTexts = new ArrayList<>();
                    // Returns when either series, the indoor data list or the passby date list is
                    // null, and nothing is drawn.
                    if (flowBarChartModelBaseResponseModel.getModel().getIndoorFlow() == null
                            || flowBarChartModelBaseResponseModel.getModel().getPassbyFlow() == null
                            || flowBarChartModelBaseResponseModel.getModel().getIndoorFlow().getData() == null
                            || flowBarChartModelBaseResponseModel.getModel().getPassbyFlow().getDate() == null) {
                        return;
                    } else {
                        // An empty indoor series gets one zero bar with an empty date label, so
                        // the chart always has at least one column; its data and date lists each
                        // grow by one.
                        if (StringUtils.isEmpty(flowBarChartModelBaseResponseModel.getModel().getIndoorFlow().getData())) {
                            flowBarChartModelBaseResponseModel.getModel().getIndoorFlow().getData().add(0d);
                            flowBarChartModelBaseResponseModel.getModel().getIndoorFlow().getDate().add("");
                        }
                        if (flowBarChartModelBaseResponseModel.getModel().getPassbyFlow().getData() != null
                                && StringUtils.isEmpty(flowBarChartModelBaseResponseModel.getModel().getPassbyFlow().getData())) {
                            flowBarChartModelBaseResponseModel.getModel().getPassbyFlow().getData().add(0d);
                            flowBarChartModelBaseResponseModel.getModel().getPassbyFlow().getDate().add("");
                        }
                        // Same padding for the rate series when its data list is present but
                        // empty.
                        if (flowBarChartModelBaseResponseModel.getModel().getIndoorRate().getData() != null
                                && StringUtils.isEmpty(flowBarChartModelBaseResponseModel.getModel().getIndoorRate().getData())) {
                            flowBarChartModelBaseResponseModel.getModel().getIndoorRate().getData().add(0d);
                            flowBarChartModelBaseResponseModel.getModel().getIndoorRate().getDate().add("");
                        }
                        // values[0] holds indoor flow and values[1] passby flow; max tracks the
                        // largest value of both, so the left axis covers both series.
                        List<Double> dataList1 = new ArrayList<>();
                        Double max = 0.0D;
                        for (Double doubleValue : flowBarChartModelBaseResponseModel.getModel().getIndoorFlow().getData()) {
                            if (doubleValue > max) {
                                max = doubleValue;
                            }
                            dataList1.add(doubleValue);
                        }
                        values.add(dataList1);
                        // With no passby data the second series is all zeros, one per indoor bar,
                        // so both series have the same length.
                        if (flowBarChartModelBaseResponseModel.getModel().getPassbyFlow().getData() == null
                                || flowBarChartModelBaseResponseModel.getModel().getPassbyFlow().getData().size() == 0) {
                            List<Double> dataList2 = new ArrayList<>();
                            for (Double doubleValue : values.get(0)) {
                                dataList2.add(0d);
                            }
                            values.add(dataList2);
                        } else {
                            List<Double> dataList2 = new ArrayList<>();
                            for (Double doubleValue : flowBarChartModelBaseResponseModel.getModel().getPassbyFlow().getData()) {
                                if (doubleValue > max) {
                                    max = doubleValue;
                                }
                                dataList2.add(doubleValue);
                            }
                            values.add(dataList2);
                        }
                        // X-axis labels come from the indoor dates only.
                        for (String bottomText : flowBarChartModelBaseResponseModel.getModel().getIndoorFlow().getDate()) {
                            bottomValues.add(bottomText);
                        }
                        // Left axis: max is rounded up to a multiple of 10 and split into five
                        // steps, so max = 87 gives ceil(8.7) × 10 = 90 and step = 18. newStep is
                        // roundUpToMultiple applied to ceil(step), or ceil(step) itself when that
                        // gives 0. The six labels are 0, newStep, up to 5 × newStep, and the chart
                        // itself receives step.
                        double step = (Math.ceil(max / 10) * 10) / 5;
                        Integer newStep = FunctionUtil.roundUpToMultiple((int) Math.ceil(step), 10);
                        if (newStep == 0) {
                            newStep = (int) Math.ceil(step);
                        }
                        for (int i = 0; i < 6; i++) {
                            checkTexts.add(FunctionUtil.formatPriceInteger(Double.valueOf(newStep * i * 1.0), 1.0));
                        }
                        // The right axis repeats the same step rule on the rate series, with
                        // labels suffixed by %. Without rate data the rate line is one zero per
                        // indoor bar and maxRate stays 0.
                        Double maxRate = 0.0D;
                        if (flowBarChartModelBaseResponseModel.getModel().getIndoorRate().getData() == null
                                || flowBarChartModelBaseResponseModel.getModel().getIndoorRate().getData().size() == 0) {
                            for (Double doubleValue : values.get(0)) {
                                indoorRateValues.add(0.0D);
                            }
                        } else {
                            for (Double doubleValue : flowBarChartModelBaseResponseModel.getModel().getIndoorRate().getData()) {
                                if (doubleValue > maxRate) {
                                    maxRate = doubleValue;
                                }
                                indoorRateValues.add(doubleValue);
                            }
                        }
                        double indoorRateStep = (Math.ceil(maxRate / 10) * 10) / 5;
                        Integer newIndoorRateStep = FunctionUtil.roundUpToMultiple((int) Math.ceil(indoorRateStep), 10);
                        if (newIndoorRateStep == 0) {
                            newIndoorRateStep = (int) Math.ceil(indoorRateStep);
                        }
                        for (int i = 0; i < 6; i++) {
                            rightCheckTexts.add(FunctionUtil.formatPriceInteger(Double.valueOf(newIndoorRateStep * i * 1.0), 1.0) + "%");
                        }
                        // More than BAR_SCROLL_THRESHOLD bars, so 12 or more, use the horizontally
                        // scrolling chart with separate left and right axis views, while 11 or
                        // fewer fit the single chart. For example 7 bars use flowBarChart and 24
                        // bars use flowBarChartOther.
                        if (values.size() > 0 && values.get(0).size() > BAR_SCROLL_THRESHOLD) {
                            binding.flowBarChartOther.setData(values, bottomValues, checkTexts, step, indoorRateValues, rightCheckTexts, indoorRateStep);
                            binding.flowBarChartOther.setOnRangeBarItemClickListener(new BarChartCustomeFlowView.RangeBarItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // The scrolling chart is refreshed before the detail panel is
                                    // filled for the tapped bar. The position is used as an index
                                    // into bottomValues, values[0], values[1] and indoorRateValues
                                    // alike.
                                    binding.flowBarChartOther.refresh();
                                    binding.flowDialogTimeText.setText("时间：" + bottomValues.get(position));
                                    binding.flowDialogIndoorText.setText("进店客流：" + values.get(0).get(position).toString());
                                    binding.flowDialogPassbyText.setText("过店客流：" + values.get(1).get(position).toString());
                                    binding.flowDialogIndoorRateText.setText("进店率：" + indoorRateValues.get(position) + "%");
                                    binding.flowDialogLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_000000_rectangle_radius_4));
                                }
                            });
                            // The axis views get their label lists and the bar dates; the left
                            // view is passed 1 and the right view 2.
                            binding.leftFlowBarChart.setData(checkTexts, bottomValues, 1);
                            binding.rightFlowBarChart.setData(rightCheckTexts, bottomValues, 2);
                            // Scrolls the chart area back to its start, so a newly loaded range
                            // begins at its first bar.
                            binding.flowStatisticsTableScrollView.fullScroll(View.FOCUS_LEFT);
                            binding.flowBarChartOther.setVisibility(View.VISIBLE);
                            binding.leftFlowBarChart.setVisibility(View.VISIBLE);
                            binding.rightFlowBarChart.setVisibility(View.VISIBLE);
                            binding.flowStatisticsTableScrollLayout.setVisibility(View.VISIBLE);

                            // The single chart is hidden so only the scrolling version shows.
                            binding.flowBarChart.setVisibility(View.GONE);
                        } else {
                            binding.flowBarChart.setData(values, bottomValues, checkTexts, step, indoorRateValues, rightCheckTexts, indoorRateStep);
                            binding.flowBarChart.setOnRangeBarItemClickListener(new BarChartCustomeFlowView.RangeBarItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // Same detail panel update as for the scrolling chart, without
                                    // the refresh call.
                                    binding.flowDialogTimeText.setText("时间：" + bottomValues.get(position));
                                    binding.flowDialogIndoorText.setText("进店客流：" + values.get(0).get(position).toString());
                                    binding.flowDialogPassbyText.setText("过店客流：" + values.get(1).get(position).toString());
                                    binding.flowDialogIndoorRateText.setText("进店率：" + indoorRateValues.get(position) + "%");
                                    binding.flowDialogLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_000000_rectangle_radius_4));
                                }
                            });

                            binding.flowBarChart.setVisibility(View.VISIBLE);
                            // The scroll area with its axis views is hidden, since the single
                            // chart draws its own axes.
                            binding.flowStatisticsTableScrollLayout.setVisibility(View.GONE);
                        }
                        // Scrolls the page back to the top after each chart update.
                        binding.flowStatisticsScrollView.fullScroll(View.FOCUS_UP);
                    }
                } else {
                    showToast(flowBarChartModelBaseResponseModel.getErrorMsg());

                }
            }
        });
        viewModel.getStatisticsImg().observe(this, new Observer<NewBaseViewModel<FlowReport>>() {
            @Override
            public void onChanged(NewBaseViewModel<FlowReport> customerFlowStoreStatisticsImgModelBaseResponseModel) {
                // Store-mode counterpart of the flow chart observer. The bar series come from
                // getFlows(), and the same reply also carries the gender and age rates drawn
                // below. The charts are hidden first, as in the other observer.
                binding.flowBarChart.setVisibility(View.GONE);
                binding.flowBarChartOther.setVisibility(View.GONE);
                binding.leftFlowBarChart.setVisibility(View.GONE);
                binding.rightFlowBarChart.setVisibility(View.GONE);
                binding.flowDialogLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                if (customerFlowStoreStatisticsImgModelBaseResponseModel.getModel() != null) {
                    if (customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getFlows() != null) {
                        FlowReport flowStoreStatisticsImgModel = customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getFlows();
                        List<Double> indoorRateValues = new ArrayList<>();
                        List<String> rightCheckTexts = new ArrayList<>();
                        List<List<Double>> values = new ArrayList<>();
                        List<String> bottomValues = new ArrayList<>();
                        List<String> checkTexts = new ArrayList<>();
                        // Nothing is padded on this path: every series and date list checked here
                        // must be present and non-empty, or the bar chart is skipped while the pie
                        // charts below are still updated.
                        if (flowStoreStatisticsImgModel.getIndoorFlow() != null
                                && flowStoreStatisticsImgModel.getPassbyFlow() != null
                                && flowStoreStatisticsImgModel.getIndoorFlow().getData() != null
                                && flowStoreStatisticsImgModel.getPassbyFlow().getData() != null
                                && flowStoreStatisticsImgModel.getPassbyFlow().getDate() != null
                                && flowStoreStatisticsImgModel.getIndoorFlow().getDate() != null
                                && flowStoreStatisticsImgModel.getIndoorFlow().getDate().size() > 0
                                && flowStoreStatisticsImgModel.getPassbyFlow().getDate().size() > 0
                                && flowStoreStatisticsImgModel.getIndoorRate().getDate().size() > 0) {
                            List<Double> dataList1 = new ArrayList<>();
                            Double max = 0.0D;
                            for (Double doubleValue : flowStoreStatisticsImgModel.getIndoorFlow().getData()) {
                                if (doubleValue > max) {
                                    max = doubleValue;
                                }
                                dataList1.add(doubleValue);
                            }
                            values.add(dataList1);
                            List<Double> dataList2 = new ArrayList<>();
                            for (Double doubleValue : flowStoreStatisticsImgModel.getPassbyFlow().getData()) {
                                if (doubleValue > max) {
                                    max = doubleValue;
                                }
                                dataList2.add(doubleValue);
                            }
                            values.add(dataList2);
                            for (String bottomText : flowStoreStatisticsImgModel.getIndoorFlow().getDate()) {
                                bottomValues.add(bottomText);
                            }
                            // Same axis step rule as in the flow chart observer, so max = 87 again
                            // gives step 18.
                            double step = (Math.ceil(max / 10) * 10) / 5;
                            Integer newStep = FunctionUtil.roundUpToMultiple((int) Math.ceil(step), 10);
                            if (newStep == 0) {
                                newStep = (int) Math.ceil(step);
                            }
                            for (int i = 0; i < 6; i++) {
                                checkTexts.add(FunctionUtil.formatPriceInteger(Double.valueOf(newStep * i * 1.0), 1.0));
                            }
                            Double maxRate = 0.0D;
                            for (Double doubleValue : flowStoreStatisticsImgModel.getIndoorRate().getData()) {
                                if (doubleValue > maxRate) {
                                    maxRate = doubleValue;
                                }
                                indoorRateValues.add(doubleValue);
                            }
                            double indoorRateStep = (Math.ceil(maxRate / 10) * 10) / 5;
                            Integer newIndoorRateStep = FunctionUtil.roundUpToMultiple((int) Math.ceil(indoorRateStep), 10);
                            if (newIndoorRateStep == 0) {
                                newIndoorRateStep = (int) Math.ceil(indoorRateStep);
                            }
                            for (int i = 0; i < 6; i++) {
                                rightCheckTexts.add(FunctionUtil.formatPriceInteger(Double.valueOf(newIndoorRateStep * i * 1.0), 1.0) + "%");
                            }
                            if (values.size() > 0 && values.get(0).size() > BAR_SCROLL_THRESHOLD) {
                                binding.flowBarChartOther.setData(values, bottomValues, checkTexts, step, indoorRateValues, rightCheckTexts, indoorRateStep);
                                binding.flowBarChartOther.setOnRangeBarItemClickListener(new BarChartCustomeFlowView.RangeBarItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        // Here the panel update is posted 100 ms after the tap on
                                        // a main-thread Handler, instead of running inside the
                                        // chart's click callback.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.flowBarChartOther.refresh();
                                                binding.flowDialogTimeText.setText("时间：" + bottomValues.get(position));
                                                binding.flowDialogIndoorText.setText("进店客流：" + values.get(0).get(position).toString());
                                                binding.flowDialogPassbyText.setText("过店客流：" + values.get(1).get(position).toString());
                                                binding.flowDialogIndoorRateText.setText("进店率：" + indoorRateValues.get(position) + "%");
                                                binding.flowDialogLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_000000_rectangle_radius_4));
                                            }
                                        }, 100L);
                                    }
                                });
                                binding.leftFlowBarChart.setData(checkTexts, bottomValues, 1);
                                binding.rightFlowBarChart.setData(rightCheckTexts, bottomValues, 2);
                                binding.flowStatisticsTableScrollView.fullScroll(View.FOCUS_LEFT);
                                binding.flowBarChartOther.setVisibility(View.VISIBLE);
                                binding.leftFlowBarChart.setVisibility(View.VISIBLE);
                                binding.rightFlowBarChart.setVisibility(View.VISIBLE);
                                binding.flowStatisticsTableScrollLayout.setVisibility(View.VISIBLE);

                                binding.flowBarChart.setVisibility(View.GONE);
                            } else {
                                binding.flowBarChart.setData(values, bottomValues, checkTexts, step, indoorRateValues, rightCheckTexts, indoorRateStep);
                                binding.flowBarChart.setOnRangeBarItemClickListener(new BarChartCustomeFlowView.RangeBarItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        binding.flowDialogTimeText.setText("时间：" + bottomValues.get(position));
                                        binding.flowDialogIndoorText.setText("进店客流：" + values.get(0).get(position).toString());
                                        binding.flowDialogPassbyText.setText("过店客流：" + values.get(1).get(position).toString());
                                        binding.flowDialogIndoorRateText.setText("进店率：" + indoorRateValues.get(position) + "%");
                                        binding.flowDialogLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_000000_rectangle_radius_4));
                                    }
                                });

                                binding.flowBarChart.setVisibility(View.VISIBLE);
                                binding.flowStatisticsTableScrollLayout.setVisibility(View.GONE);
                            }
                            binding.flowStatisticsScrollView.fullScroll(View.FOCUS_UP);
                        }
                    }
                    // Gender pie: hidden when the list is null or empty. Each entry gets a legend
                    // row, and the first two get fixed colours. Angles here are on a 0 to 100
                    // scale, as the 100f totals below show.
                    if (customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate() == null
                            || customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate().size() <= 0) {
                        binding.flowGenderRateGroup.setVisibility(View.GONE);
                    } else {
                        List<PieChartModel> pieChartModelList = new ArrayList<>();
                        binding.flowGenderRateLayout.removeAllViews();
                        for (int i = 0; i < customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate().size(); i++) {
                            ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding moduleFlowFagmentShoreStatisticsPoiFlowItemBinding = ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding.bindView(getActivity().getLayoutInflater().inflate(R.layout.module_flow_fagment_shore_statistics_poi_flow_item, null));
                            PieChartModel pieChartModel = new PieChartModel();
                            if (i == 0) {
                                pieChartModel.setColor(R.color.color_7546ff);
                                moduleFlowFagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_7546ff_rectangle_radius_2));
                            } else if (i == 1) {
                                pieChartModel.setColor(R.color.color_ffa755);
                                moduleFlowFagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_ffa755_rectangle_radius_2));
                            }
                            valueBuffer = new StringBuffer();
                            // The second slice takes what the first left. With values 30 and 70,
                            // slice 0 gets 30 / (30 + 70) × 100 = 30 and slice 1 gets 100 − 30 =
                            // 70. Reading pieChartModelList.get(0) requires slice 0 to have been
                            // added in the previous iteration.
                            if (i == 1) {
                                if (Float.parseFloat(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate().get(1).getValue()) - 0 > 0f) {
                                    pieChartModel.setAngle(100f - pieChartModelList.get(0).getAngle());
                                    pieChartModel.setValuer(valueBuffer.append(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate().get(i).getName()).append(":").append(FunctionUtil.formatPriceFromString(String.valueOf(100f - pieChartModelList.get(0).getAngle()), 1.0)).append("%").toString());
                                } else {
                                    // With a zero second value, the second slice gets angle 0 if
                                    // the first is positive. If both are zero the pie is split
                                    // 50/50, and the second label shows 0%.
                                    if (pieChartModelList.get(0).getAngle() - 0 > 0f) {
                                        pieChartModel.setAngle(0.0F);
                                    } else {
                                        pieChartModelList.get(0).setAngle(50f);
                                        pieChartModel.setAngle(50f);
                                    }
                                    pieChartModel.setValuer(valueBuffer.append(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate().get(i).getName()).append(":").append(0).append("%").toString());
                                }
                            } else {
                                // The first slice is the first value's share of the sum of the
                                // first two, as a fraction; a non-positive first value leaves it
                                // 0. The label passes the fraction to formatPriceFromString with
                                // factor 100.0, while the angle multiplies it by 100 directly.
                                // get(1) is read even here, so at least two entries are required,
                                // and a non-numeric value makes Float.parseFloat throw
                                // NumberFormatException.
                                float value = 0;
                                if (Float.parseFloat(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate().get(0).getValue()) - 0 > 0f) {
                                    value = Float.parseFloat(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate().get(0).getValue()) / (Float.parseFloat(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate().get(0).getValue()) + Float.parseFloat(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate().get(1).getValue()));
                                }
                                pieChartModel.setValuer(valueBuffer.append(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getGenderRate().get(i).getName()).append(":").append(FunctionUtil.formatPriceFromString(String.valueOf(value), 100.0)).append("%").toString());
                                pieChartModel.setAngle(value * 100f);
                            }
                            pieChartModelList.add(pieChartModel);
                            moduleFlowFagmentShoreStatisticsPoiFlowItemBinding.tvFlowStoreStatisticsPoiFlowItem.setText(pieChartModel.getValuer());
                            binding.flowGenderRateLayout.addView(moduleFlowFagmentShoreStatisticsPoiFlowItemBinding.getRoot());
                        }
                        binding.flowGenderRatePieChart.setTextColor(R.color.white);
                        binding.flowGenderRatePieChart.setCircinateColor(R.color.white);
                        binding.flowGenderRatePieChart.setDate(pieChartModelList);
                        binding.flowGenderRateGroup.setVisibility(View.VISIBLE);
                        binding.flowGenderRatePieChart.setVisibility(View.VISIBLE);
                    }
                    if (customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getAgeRate() == null
                            || customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getAgeRate().size() <= 0) {
                        binding.flowAgeRateGroup.setVisibility(View.GONE);
                    } else {
                        List<PieChartModel> pieChartModelList = new ArrayList<>();
                        binding.flowAgeRateLayout.removeAllViews();
                        binding.flowAgeRateOtherLayout.removeAllViews();
                        // The random generator is used for legend colours beyond the fixed ones.
                        Random random = new Random();
                        for (int i = 0; i < customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getAgeRate().size(); i++) {
                            ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding fagmentShoreStatisticsPoiFlowItemBinding = ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding.bindView(getActivity().getLayoutInflater().inflate(R.layout.module_flow_fagment_shore_statistics_poi_flow_item, null));
                            PieChartModel pieChartModel = new PieChartModel();
                            // A random opaque colour: the top byte is forced to FF and the lower
                            // 24 bits are random. It is applied only from the ninth entry on; the
                            // first eight entries get fixed resource colours.
                            int color = 0xFF000000 | random.nextInt(0x00FFFFFF);
                            if (i == 0) {
                                pieChartModel.setColor(R.color.color_3db1f7);
                                fagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_3db1f7_rectangle_radius_2));
                            } else if (i == 1) {
                                pieChartModel.setColor(R.color.color_f76063);
                                fagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_f76063_rectangle_radius_2));
                            } else if (i == 2) {
                                pieChartModel.setColor(R.color.color_5ccc92);
                                fagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5ccc92_rectangle_radius_2));
                            } else if (i == 3) {
                                pieChartModel.setColor(R.color.color_019199);
                                fagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_019199_rectangle_radius_2));
                            } else if (i == 4) {
                                pieChartModel.setColor(R.color.color_7546ff);
                                fagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_7546ff_rectangle_radius_2));
                            } else if (i == 5) {
                                pieChartModel.setColor(R.color.color_2a6834);
                                fagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_2a6834_rectangle_radius_2));
                            } else if (i == 6) {
                                pieChartModel.setColor(R.color.color_ffa755);
                                fagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_ffa755_rectangle_radius_2));
                            } else if (i == 7) {
                                pieChartModel.setColor(R.color.color_5cbbcc);
                                fagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5cbbcc_rectangle_radius_2));
                            } else {
                                pieChartModel.setColor(color);
                                fagmentShoreStatisticsPoiFlowItemBinding.llFlowStoreStatisticsPoiFlowItem.setBackgroundColor(color);
                            }
                            valueBuffer = new StringBuffer();
                            // The label shows the reply value formatted with factor 1.0, and the
                            // angle is the parsed value itself, so the slices add up to 100 only
                            // when the values do.
                            pieChartModel.setValuer(valueBuffer.append(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getAgeRate().get(i).getName()).append(":").append(FunctionUtil.formatPriceFromString(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getAgeRate().get(i).getValue(), 1.0)).append("%").toString());
                            pieChartModel.setAngle(Float.parseFloat(customerFlowStoreStatisticsImgModelBaseResponseModel.getModel().getAgeRate().get(i).getValue()) * 1.0F);
                            pieChartModelList.add(pieChartModel);
                            fagmentShoreStatisticsPoiFlowItemBinding.tvFlowStoreStatisticsPoiFlowItem.setText(pieChartModel.getValuer());
                            binding.flowAgeRateLayout.addView(fagmentShoreStatisticsPoiFlowItemBinding.getRoot());
                        }
                        float newtotal = 0;
                        for (PieChartModel pieChartModel : pieChartModelList) {
                            newtotal += pieChartModel.getAngle();
                        }
                        // When every value is zero the pie is split evenly, and the last slice
                        // takes the float remainder. With 3 entries each gets about 33.33, and the
                        // last gets 100 minus the other two.
                        if (newtotal - 0 == 0) {
                            float newAngle = 100f / pieChartModelList.size();
                            for (int i = 0; i < pieChartModelList.size(); i++) {
                                if (i == pieChartModelList.size() - 1) {
                                    pieChartModelList.get(i).setAngle(100f - newAngle * (pieChartModelList.size() - 1));
                                } else {
                                    pieChartModelList.get(i).setAngle(newAngle);
                                }
                            }
                        }
                        binding.flowAgeRatePieChart.setTextColor(R.color.white);
                        binding.flowAgeRatePieChart.setCircinateColor(R.color.white);
                        binding.flowAgeRatePieChart.setDate(pieChartModelList);
                        binding.flowAgeRateGroup.setVisibility(View.VISIBLE);
                        binding.flowAgeRatePieChart.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(customerFlowStoreStatisticsImgModelBaseResponseModel.getErrorMsg());
                }
            }
        });
        viewModel.getDurationsAttentions().observe(this, new Observer<NewBaseViewModel<List<CustomerProfile>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CustomerProfile>> customerFlowStoreDurationsAttentionsModelBaseResponseModel) {
                // Hides the dialog shown by the radio listener. This runs on every reply,
                // including the delayed one from loadStatisticsForQuery, which showed no dialog.
                hideProgressDialog();
                if (customerFlowStoreDurationsAttentionsModelBaseResponseModel.getModel() != null) {
                    // datas is column-major: entry i is column i, starting with its header and
                    // followed by one cell per profile in reply order. With two profiles the name
                    // column is header, name1, name2.
                    List<List<String>> datas = new ArrayList<>();
                    // The layout depends on which radio is checked when the reply arrives, not on
                    // which request produced it.
                    if (binding.flowDurationsRadio.isChecked()) {
                        binding.flowDurationsAttentionsLayout.removeAllViews();
                        for (int i = 0; i < durationTitles.length; i++) {
                            List<String> value = new ArrayList<>();
                            // For headers containing the ge-count title, once a duration is known
                            // every "30" in the header text is replaced by it, so duration 45
                            // turns each 30 into 45. Headers without that title stay as they are.
                            if (duration == null || durationTitles[i].indexOf(getString(R.string.module_flow_statistics_durations_flow_ge_count_title)) == -1) {
                                value.add(durationTitles[i]);
                            } else {
                                value.add(durationTitles[i].replace("30", String.valueOf(duration)));
                            }
                            for (CustomerProfile customerFlowStoreDurationsAttentionModel : customerFlowStoreDurationsAttentionsModelBaseResponseModel.getModel()) {
                                if (i == 0) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getName());
                                } else if (i == 1) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getDurationAvg());
                                } else if (i == 2) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getFlowDurationCount());
                                } else if (i == 3) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getFlowGeCount());
                                } else if (i == 4) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getFlowLeCount());
                                }
                            }
                            datas.add(value);
                        }
                        // The name column is also drawn as fixed cells in
                        // flowDurationsAttentionsLayout through addTableRows, after that layout
                        // was cleared above.
                        addTableRows(datas.get(0));
                    } else if (binding.flowAttentionsRadio.isChecked()) {
                        binding.flowDurationsAttentionsLayout.removeAllViews();
                        for (int i = 0; i < attentionTitles.length; i++) {
                            List<String> value = new ArrayList<>();
                            value.add(attentionTitles[i]);
                            for (CustomerProfile customerFlowStoreDurationsAttentionModel : customerFlowStoreDurationsAttentionsModelBaseResponseModel.getModel()) {
                                if (i == 0) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getName());
                                } else if (i == 1) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getDuration());
                                } else if (i == 2) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getInterest());
                                } else if (i == 3) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getNotice());
                                } else if (i == 4) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getPersonTime());
                                } else if (i == 5) {
                                    value.add(customerFlowStoreDurationsAttentionModel.getTendToBuy());
                                }
                            }
                            datas.add(value);
                        }
                        // Same fixed name column for the attentions table.
                        addTableRows(datas.get(0));
                    }
                    // With neither radio checked, datas stays empty and the adapter is cleared.
                    attentionAdapter.setNewData(datas);
                    binding.flowDurationsAttentionsGroup.setVisibility(View.VISIBLE);
                    // An empty reply still shows the table frame with only headers, plus the
                    // empty-state text.
                    if (customerFlowStoreDurationsAttentionsModelBaseResponseModel.getModel().size() > 0) {
                        binding.flowDurationsAttentionsText.setVisibility(View.GONE);
                    } else {
                        binding.flowDurationsAttentionsText.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(customerFlowStoreDurationsAttentionsModelBaseResponseModel.getErrorMsg());
                }
            }
        });
        viewModel.getHeatMapDevices().observe(this, new Observer<NewBaseViewModel<List<CameraDevice>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CameraDevice>> customerFlowStoreStatisticsDeviceListModelBaseResponseModel) {
                if (customerFlowStoreStatisticsDeviceListModelBaseResponseModel.getModel() != null
                        && customerFlowStoreStatisticsDeviceListModelBaseResponseModel.getModel().size() > 0) {
                    // Both images get a 686:395 aspect from the screen width, so a 1080 px wide
                    // screen gives 1080 × 395 / 686 = 621 px height by integer division. The same
                    // params object is set on both images, so they take the same size and
                    // position.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, displayMetrics.widthPixels * 395 / 686);
                    params.topToBottom = R.id.view_flow_heat_maps_line;
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.setMargins(FunctionUtil.dpToPx(getContext(), 12.0F), FunctionUtil.dpToPx(getContext(), 12.0F), FunctionUtil.dpToPx(getContext(), 12.0F), FunctionUtil.dpToPx(getContext(), 12.0F));
                    binding.flowHeatMapsBgImage.setLayoutParams(params);
                    binding.flowHeatMapsImage.setLayoutParams(params);

                    binding.flowHeatMapsGroup.setVisibility(View.VISIBLE);
                    // deviceTabs is assigned before the tabs are built, because the heat-map tab
                    // listener indexes it by tab position as soon as a tab becomes selected.
                    deviceTabs = customerFlowStoreStatisticsDeviceListModelBaseResponseModel.getModel();
                    // Rebuilding the tabs from scratch keeps tab positions aligned with
                    // deviceTabs.
                    binding.flowHeatMapsTabs.removeAllTabs();
                    for (CameraDevice model : deviceTabs) {
                        topicTabItemView = LayoutInflater.from(getActivity()).inflate(R.layout.module_maintab_home_topic_tab_item, null);
                        topicTabItemBinding = DataBindingUtil.bind(topicTabItemView);
                        topicTabItemBinding.tabItemText.setText(model.getName());
                        binding.flowHeatMapsTabs.addTab(binding.flowHeatMapsTabs.newTab().setCustomView(topicTabItemBinding.getRoot()));
                    }

                    // After selection the tab is forced into the not-loaded state: spinner hidden,
                    // tap prompt shown and placeholder image. A heat map is requested only when
                    // the prompt is tapped.
                    binding.flowHeatMapsTabs.getTabAt(0).select();
                    hideLoadingIndicator();
                    binding.flowHeatMapsLoadingText.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(R.drawable.flow_heat_map_bg).into(binding.flowHeatMapsImage);
                } else {
                    binding.flowHeatMapsGroup.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getVideoDevices().observe(this, new Observer<NewBaseViewModel<List<CameraDevice>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<CameraDevice>> customerFlowStoreStatisticsDeviceModelBaseResponseModel) {
                if (customerFlowStoreStatisticsDeviceModelBaseResponseModel.getModel() != null
                        && customerFlowStoreStatisticsDeviceModelBaseResponseModel.getModel().size() > 0) {
                    // The video preview is sized to a 678:395 aspect from the screen width, so
                    // 1080 px gives 1080 × 395 / 678 = 629 px.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, displayMetrics.widthPixels * 395 / 678);
                    params.topToBottom = R.id.tab_flow_device;
                    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                    params.setMargins(FunctionUtil.dpToPx(getContext(), 12.0F), FunctionUtil.dpToPx(getContext(), 12.0F), FunctionUtil.dpToPx(getContext(), 12.0F), FunctionUtil.dpToPx(getContext(), 12.0F));
                    binding.flowDeviceImage.setLayoutParams(params);

                    // videoTabs, videos and the tabs are rebuilt together, so index i means the
                    // same device in all three; the navigation observer and the device image tap
                    // depend on that.
                    videoTabs = customerFlowStoreStatisticsDeviceModelBaseResponseModel.getModel();
                    binding.flowDeviceTabs.removeAllTabs();
                    videos = new ArrayList<>();
                    for (CameraDevice model : videoTabs) {
                        CommunityVideoUrlModel communityVideoUrlModel = new CommunityVideoUrlModel();
                        communityVideoUrlModel.setRtmp_live_url(model.getRtmpUrl());
                        communityVideoUrlModel.setId(model.getId());
                        communityVideoUrlModel.setName(model.getName());
                        communityVideoUrlModel.setImage(model.getUrl());
                        communityVideoUrlModel.setSource(model.getSource());
                        videos.add(communityVideoUrlModel);
                        topicTabItemView = LayoutInflater.from(getActivity()).inflate(R.layout.module_maintab_home_topic_tab_item, null);
                        topicTabItemBinding = DataBindingUtil.bind(topicTabItemView);
                        topicTabItemBinding.tabItemText.setText(model.getName());
                        binding.flowDeviceTabs.addTab(binding.flowDeviceTabs.newTab().setCustomView(topicTabItemBinding.getRoot()));
                    }
                    // Selects the first device, so the image tap always has a selected position to
                    // read.
                    binding.flowDeviceTabs.getTabAt(0).select();
                    binding.flowDeviceVideoGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.flowDeviceVideoGroup.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getHeatMap().observe(this, new Observer<NewBaseViewModel<CameraDevice>>() {
            @Override
            public void onChanged(NewBaseViewModel<CameraDevice> customerFlowStoreStatisticsDeviceModelBaseResponseModel) {
                if (customerFlowStoreStatisticsDeviceModelBaseResponseModel.getModel() != null) {
                    // The heat map response is stamped with the id of the device it was
                    // requested for. The cache lookup in the heat map tab listener matches on
                    // this id. Without it, a cached entry could never be found again when its tab
                    // is reselected.
                    customerFlowStoreStatisticsDeviceModelBaseResponseModel.getModel().setId(heatMapRequestDevice.getId());
                    // Every reply is appended to the cache, even when the device already has an
                    // entry; the tab listener uses the first match it finds.
                    selectedDevices.add(customerFlowStoreStatisticsDeviceModelBaseResponseModel.getModel());
                    // The images are swapped in only when the requested device is still the
                    // selected tab. A reply for a device the user has since left stays in the
                    // cache and is shown on reselect. The tab change has already hidden the
                    // spinner.
                    if (heatMapRequestDevice.getId().equals(deviceTabs.get(binding.flowHeatMapsTabs.getSelectedTabPosition()).getId())) {
                        hideLoadingIndicator();
                        Glide.with(getContext()).load(customerFlowStoreStatisticsDeviceModelBaseResponseModel.getModel().getBgImg()).into(binding.flowHeatMapsBgImage);
                        Glide.with(getContext()).load(customerFlowStoreStatisticsDeviceModelBaseResponseModel.getModel().getHeatmap()).into(binding.flowHeatMapsImage);
                    }
                } else {
                    showToast(customerFlowStoreStatisticsDeviceModelBaseResponseModel.getErrorMsg());

                }
            }
        });
    }

    /**
     * Adds one cell per string to the fixed column layout, styling the first cell as the header
     * and the rest as body cells. The caller clears the layout first, so the column is rebuilt on
     * each reply rather than appended.
     */
    private void addTableRows(List<String> names) {
        for (int i = 0; i < names.size(); i++) {
            ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding stores_durations_attentions_item = ModuleFlowRecycleItemStoresDurationsAttentionsItemBinding.bind(getActivity().getLayoutInflater().inflate(R.layout.module_flow_recycle_item_stores_durations_attentions_item, null));
            if (i == 0) {
                stores_durations_attentions_item.tvDurationsAttentionsItem.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                stores_durations_attentions_item.layoutDurationsAttentionsItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_flow_item_bg_rectangle_eeeeee_fafafa_radius_1));
            } else {
                stores_durations_attentions_item.tvDurationsAttentionsItem.setTextColor(ContextCompat.getColor(getContext(), R.color.module_main_666666_color));
                stores_durations_attentions_item.layoutDurationsAttentionsItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_flow_item_bg_rectangle_eeeeee_00000000_radius_1));
            }
            stores_durations_attentions_item.tvDurationsAttentionsItem.setText(names.get(i));
            binding.flowDurationsAttentionsLayout.addView(stores_durations_attentions_item.getRoot());
        }
    }

    /**
     * Fake bold draws these texts heavier through their Paint without a bold typeface, and it
     * stays in effect for any text they show later.
     */
    private void applyBoldTextViews() {
        binding.companyText.getPaint().setFakeBoldText(true);
        binding.flowTodayStatisticsTitleText.getPaint().setFakeBoldText(true);
        binding.flowTodayStatisticsCount1Text.getPaint().setFakeBoldText(true);
        binding.flowTodayStatisticsCount2Text.getPaint().setFakeBoldText(true);
        binding.flowTodayStatisticsCount3Text.getPaint().setFakeBoldText(true);
        binding.flowTodayStatisticsCount4Text.getPaint().setFakeBoldText(true);
        binding.flowTotalStatisticsTitleText.getPaint().setFakeBoldText(true);
        binding.flowTotalStatisticsCount1Text.getPaint().setFakeBoldText(true);
        binding.flowTotalStatisticsCount2Text.getPaint().setFakeBoldText(true);
        binding.flowTotalStatisticsCount3Text.getPaint().setFakeBoldText(true);
        binding.flowTotalStatisticsCount4Text.getPaint().setFakeBoldText(true);
        binding.flowStatisticsTableTitleText.getPaint().setFakeBoldText(true);
        binding.flowStoreRankText.getPaint().setFakeBoldText(true);
        binding.flowStoreStatisticsInfoTitleText.getPaint().setFakeBoldText(true);
        binding.flowHeatMapsText.getPaint().setFakeBoldText(true);
    }

    /**
     * One shared listener serves every clickable view and tells them apart by view id. The pickers
     * of both modes are wired in either mode, and ButtonClickListener uses isFlowMainChild to pick
     * which date texts to read and write.
     */
    private void bindClickListeners() {
        ButtonClickListener buttonClickListener = new ButtonClickListener();
        binding.startText.setOnClickListener(buttonClickListener);
        binding.startImage.setOnClickListener(buttonClickListener);
        binding.endText.setOnClickListener(buttonClickListener);
        binding.endImage.setOnClickListener(buttonClickListener);
        binding.startInfoText.setOnClickListener(buttonClickListener);
        binding.startInfoImage.setOnClickListener(buttonClickListener);
        binding.endInfoText.setOnClickListener(buttonClickListener);
        binding.endInfoImage.setOnClickListener(buttonClickListener);
        binding.flowStatisticsBackLayout.setOnClickListener(buttonClickListener);
        binding.flowStoreRankMoreImage.setOnClickListener(buttonClickListener);
        binding.flowStoreRankMoreText.setOnClickListener(buttonClickListener);
        binding.flowStoreInfoBackLayout.setOnClickListener(buttonClickListener);
        binding.flowDeviceImage.setOnClickListener(buttonClickListener);
        binding.flowDeviceBgImage.setOnClickListener(buttonClickListener);
        binding.flowHeatMapsLoadingText.setOnClickListener(buttonClickListener);
    }

    /**
     * Dispatches by view id to the date pickers, the back buttons, the rank navigation, the video
     * page and the heat-map request.
     */
    public class ButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_start || id == R.id.img_start || id == R.id.tv_start_info || id == R.id.img_start_info) {
                Calendar calendar = Calendar.getInstance();
                // Start picker: the latest allowed value is today's date formatted and parsed back
                // as yyyy-MM-dd minus 24 hours, so the last selectable day is the day before
                // today. The earliest allowed value is 0. The picker opens on the active mode's
                // current start text.
                FunctionUtil.showDatePicker(getContext(), isFlowMainChild ? binding.startText.getText().toString() : binding.startInfoText.getText().toString(), 0, CalendarUtils.parseDateToMillis(CalendarUtils.formatDate(calendar.getTime()), "yyyy-MM-dd") - 1000 * 60 * 60 * 24, new FunctionUtil.DateSelectCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        if (isFlowMainChild) {
                            // Without an end date the start is only stored and no load is queued
                            // until the end is picked. With an end date, a start later than it
                            // shows an error toast and keeps the old start; otherwise the custom
                            // range loads.
                            if (binding.endText.getText().toString().length() == 0) {
                                binding.startText.setText(date);
                            } else {
                                if (CalendarUtils.parseDateToMillis(binding.endText.getText().toString(), "yyyy-MM-dd")
                                        < CalendarUtils.parseDateToMillis(date, "yyyy-MM-dd")) {
                                    //显示开始结束时间错误信息
                                    showToast(getString(R.string.module_flow_stores_rank_start_click_error));
                                } else {
                                    binding.startText.setText(date);
                                    // The last index of dateRanges is the custom range, so the
                                    // handler reads the two picker texts instead of a preset.
                                    requestDateRangeLoad(dateRanges.size() - 1);
                                }
                            }
                        } else {
                            if (binding.endInfoText.getText().toString().length() == 0) {
                                binding.startInfoText.setText(date);
                            } else {
                                if (CalendarUtils.parseDateToMillis(binding.endInfoText.getText().toString(), "yyyy-MM-dd")
                                        < CalendarUtils.parseDateToMillis(date, "yyyy-MM-dd")) {
                                    //显示开始结束时间错误信息
                                    showToast(getString(R.string.module_flow_stores_rank_start_click_error));
                                } else {
                                    binding.startInfoText.setText(date);
                                    requestDateRangeLoad(dateRanges.size() - 1);
                                }
                            }
                        }
                    }
                });
            } else if (id == R.id.tv_end || id == R.id.img_end || id == R.id.tv_end_info || id == R.id.img_end_info) {
                // The end picker needs a start date first. Its earliest selectable value is the
                // parsed start date, and its latest is the day before today, as for the start
                // picker.
                if (isFlowMainChild) {
                    if (binding.startText.getText().toString().length() == 0) {
                        //显示开始时间为空
                        showToast(getString(R.string.module_flow_stores_rank_end_click_error));
                        return;
                    }
                } else {
                    if (binding.startInfoText.getText().toString().length() == 0) {
                        showToast(getString(R.string.module_flow_stores_rank_end_click_error));
                        return;
                    }
                }
                Calendar calendar = Calendar.getInstance();
                FunctionUtil.showDatePicker(getContext(), isFlowMainChild ? binding.endText.getText().toString() : binding.endInfoText.getText().toString(), CalendarUtils.parseDateToMillis(isFlowMainChild ?
                        binding.startText.getText().toString() : binding.startInfoText.getText().toString(), "yyyy-MM-dd"), CalendarUtils.parseDateToMillis(CalendarUtils.formatDate(calendar.getTime()), "yyyy-MM-dd") - 1000 * 60 * 60 * 24, new FunctionUtil.DateSelectCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        if (isFlowMainChild) {
                            // Rechecks that the end is not before the start; an earlier end shows
                            // the error toast and keeps the old end.
                            if (CalendarUtils.parseDateToMillis(date, "yyyy-MM-dd")
                                    < CalendarUtils.parseDateToMillis(binding.startText.getText().toString(), "yyyy-MM-dd")) {
                                //显示开始结束时间错误信息
                                showToast(getString(R.string.module_flow_stores_rank_start_click_error));
                            } else {
                                binding.endText.setText(date);
                                // Queues the custom range; the handler reads both picker texts.
                                requestDateRangeLoad(dateRanges.size() - 1);
                            }
                        } else {
                            if (CalendarUtils.parseDateToMillis(date, "yyyy-MM-dd")
                                    < CalendarUtils.parseDateToMillis(binding.startInfoText.getText().toString(), "yyyy-MM-dd")) {
                                //显示开始结束时间错误信息
                                showToast(getString(R.string.module_flow_stores_rank_start_click_error));
                            } else {
                                binding.endInfoText.setText(date);
                                requestDateRangeLoad(dateRanges.size() - 1);
                            }
                        }
                    }
                });
            } else if (id == R.id.rl_flow_statistics_back) {
                // Both back areas finish the host activity rather than popping a fragment.
                getActivity().finish();
            } else if (id == R.id.image_flow_store_rank_more || id == R.id.tv_flow_store_rank_more) {
                // Opens the flow main activity through ARouter, with storeQuery as the
                // serializable extra named query.
                ARouter.getInstance().build("/flow/ModuleFlowActivityMainActivity")
                        .withSerializable("query", storeQuery)
                        .navigation();
            } else if (id == R.id.rl_flow_store_statistics_info_back) {
                getActivity().finish();
            } else if (id == R.id.img_flow_device || id == R.id.img_flow_device_bg) {
                // A non-empty result from checkPermissionTip stops the tap here; only an empty
                // result goes on to open the video.
                String deviceString = FunctionUtil.checkPermissionTip(getActivity(), "flow:enableView", false);
                if (deviceString.length() > 0) {
                    return;
                }
                // The selected device tab position indexes videoTabs, which is in the same order
                // as the tabs were built.
                int index = binding.flowDeviceTabs.getSelectedTabPosition();
                final DsBridgeVideoUrlModel model = new DsBridgeVideoUrlModel();
                model.setName(binding.companyText.getText().toString());

                // The current video carries more than the list entries built in the video device
                // observer: playback status, device serial, store name and store id are added only
                // here.
                CommunityVideoUrlModel videoUrlModel = new CommunityVideoUrlModel();
                videoUrlModel.setName(videoTabs.get(index).getName());
                videoUrlModel.setId(videoTabs.get(index).getId());
                videoUrlModel.setRtmp_live_url(videoTabs.get(index).getRtmpUrl());
                videoUrlModel.setImage(videoTabs.get(index).getUrl());
                videoUrlModel.setSource(videoTabs.get(index).getSource());
                videoUrlModel.setPlayback_status(videoTabs.get(index).getPlaybackStatus());
                videoUrlModel.setDeviceSn(videoTabs.get(index).getSn());
                videoUrlModel.setStoreName(binding.companyText.getText().toString());
                videoUrlModel.setStoreId(String.valueOf(storeQuery.getStoreId()));

                model.setCurrent(videoUrlModel);
                model.setVideos(videos);

                Bundle bundle = new Bundle();
                bundle.putSerializable("model", model);
                // Opened for a result with REQUEST_VIDEO_PAGE; the bundle holds the current video
                // and the whole list, and both flags are passed as extras.
                ARouter.getInstance().build("/community/CommunityVideoActivity")
                        .withBundle("bundle", bundle)
                        .withBoolean("isPopUpType", true)
                        .withBoolean("isFlowType", true)
                        .navigation(ModuleFlowStatisticsFragment.this.getActivity(), REQUEST_VIDEO_PAGE);

                // Tracks the video start with user, tenant, device serial, store and time. The
                // key-value pairs parsed from the PageNavigation value as a JSON object are added
                // last, so they overwrite any equal keys set above.
                Map map = EventBuffer.newEventMap();
                map.put("employeeId", ConfigStore.getInstance().getUid());
                map.put("equipmentId", videoTabs.get(index).getSn());
                map.put("name", binding.companyText.getText().toString());
                map.put("storeId", String.valueOf(storeQuery.getStoreId()));
                map.put("platform", "Android");
                map.put("time", CalendarUtils.getNowDateTime());
                map.put("tenant_id", ConfigStore.getInstance().getTenantId());
                map.put("user_id", ConfigStore.getInstance().getUid());
                map.putAll(JSON.parseObject(PageNavigation.TITLE_APP_EVENT_VIDEO_START.getValue(), Map.class));
                EventTracker.trackClickEvent(getContext(), "YOUR_VIDEO_START_EVENT_ID", map);
            } else if (id == R.id.tv_flow_heat_maps_loading) {
                // The prompt tap requests the selected device's heat map. heatMapRequestDevice is
                // set first because the heat-map observer reads it, and the device id is written
                // into the shared storeQuery that goes with the request.
                binding.flowHeatMapsLoadingText.setVisibility(View.GONE);
                heatMapRequestDevice = deviceTabs.get(binding.flowHeatMapsTabs.getSelectedTabPosition());
                storeQuery.setDeviceId(heatMapRequestDevice.getId());
                viewModel.requestHeatMap(storeQuery);
                showLoadingIndicator();
            }
        }
    }

    /**
     * Main-thread handler that performs every date-range load queued by requestDateRangeLoad; only
     * what == 1 is handled. It resets the chart area, rewrites the dates and scope of storeQuery
     * for the given index, issues the requests and resets the mode's own section.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int index = (int) msg.obj;
                // Clears the previous chart and detail panel before new replies arrive. The pie
                // chart views are made visible again; their enclosing groups are still shown or
                // hidden by the image statistics observer.
                binding.flowBarChart.setVisibility(View.GONE);
                binding.flowBarChartOther.setVisibility(View.GONE);
                binding.leftFlowBarChart.setVisibility(View.GONE);
                binding.rightFlowBarChart.setVisibility(View.GONE);
                binding.flowDialogLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                binding.flowStatisticsTableScrollLayout.setVisibility(View.GONE);
                binding.flowAgeRatePieChart.setVisibility(View.VISIBLE);
                binding.flowGenderRatePieChart.setVisibility(View.VISIBLE);

                // Custom range: start and end come from the active mode's picker texts. Scope
                // follows the span, so 0 days gives 1, under 90 days gives 2 and 90 or more gives
                // 3; dates 30 days apart give scope 2. Math.abs makes the order of the two dates
                // irrelevant here.
                if (index == dateRanges.size() - 1) {
                    if (isFlowMainChild) {
                        storeQuery.setStart(binding.startText.getText().toString());
                        storeQuery.setEnd(binding.endText.getText().toString());
                    } else {
                        storeQuery.setStart(binding.startInfoText.getText().toString());
                        storeQuery.setEnd(binding.endInfoText.getText().toString());
                    }
                    long start = CalendarUtils.parseDateToMillis(storeQuery.getStart(), "yyyy-MM-dd");
                    long end = CalendarUtils.parseDateToMillis(storeQuery.getEnd(), "yyyy-MM-dd");
                    int days = CalendarUtils.millisToDays(Math.abs(end - start));
                    if (days == 0) {
                        storeQuery.setDateScope(1);
                    } else if (days < 90) {
                        storeQuery.setDateScope(2);
                    } else {
                        storeQuery.setDateScope(3);
                    }
                } else {
                    // Presets: end is today and the start is moved back from it. Index 0 leaves
                    // start and end both today, and index 1 moves both to yesterday. Index 2 moves
                    // the start back 6 days, so counting today the range covers 7 days. Indexes 3
                    // to 6 move it back by the month or year amounts below.
                    Calendar calendar = Calendar.getInstance();
                    storeQuery.setEnd(CalendarUtils.formatDate(calendar.getTime()));
                    if (index == 1) {
                        calendar.add(Calendar.DATE, -1);
                        storeQuery.setEnd(CalendarUtils.formatDate(calendar.getTime()));
                    } else if (index == 2) {
                        calendar.add(Calendar.DATE, -6);
                    } else if (index == 3) {
                        calendar.add(Calendar.MONTH, -1);
                    } else if (index == 4) {
                        calendar.add(Calendar.MONTH, -2);
                    } else if (index == 5) {
                        calendar.add(Calendar.MONTH, -5);
                    } else if (index == 6) {
                        calendar.add(Calendar.YEAR, -1);
                    }
                    storeQuery.setStart(CalendarUtils.formatDate(calendar.getTime()));
                    // Preset scope comes from dateRanges, which was filled with the label-based
                    // scope when the tabs were built.
                    storeQuery.setDateScope(dateRanges.get(index).getDateScope());
                }
                // Requests go out only after storeQuery holds the new dates and scope.
                loadStatisticsForQuery();
                // Main-child mode adds the rank fragment while the rank group is hidden;
                // showStoreRankFragment itself ignores repeat calls once the fragment exists.
                if (isFlowMainChild) {
                    if (binding.flowStoreRankGroup.getVisibility() == View.GONE) {
                        showStoreRankFragment();
                    }
                } else {
                    // Store mode resets the heat maps for the new range: the first device tab is
                    // selected, the cache is cleared, and the tap prompt with the placeholder
                    // image comes back. Every device's heat map must then be requested again for
                    // the new dates.
                    if (binding.flowHeatMapsTabs.getTabCount() > 0) {
                        binding.flowHeatMapsTabs.getTabAt(0).select();
                        selectedDevices.clear();
                        hideLoadingIndicator();
                        binding.flowHeatMapsLoadingText.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(R.drawable.flow_heat_map_bg).into(binding.flowHeatMapsImage);
                    }
                }
            }
        }
    };

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        if (!isFlowMainChild) {
            simpleNameCustomized = "ModuleFlowStoreAnalyseFragment";
        }
    }
}
