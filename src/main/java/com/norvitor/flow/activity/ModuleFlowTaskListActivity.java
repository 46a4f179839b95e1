/*
 * Shows a paged list of flow tasks in one of three modes, held in type and mirrored in
 * adapter.mode: 0 browses, 1 picks a single task to relate, and 2 multi-selects for deletion.
 * initView first injects the routed extras, then builds the title bar, request parameters,
 * adapter, skeleton, listeners and observers. initData asks the view model for page 1, and
 * loadNextPage requests later pages with the same shared requestParams. Each result reaches the
 * task-list observer, which replaces or appends data, sets hasMore from the page size, and chooses
 * the empty, error or mode-specific views. The current selection lives in adapter.selectedIds and
 * is shown by refreshDeleteState and updateRelateButton, and chooseTask ends the screen with a
 * result Intent.
 */
package com.norvitor.flow.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.flow.R;
import com.norvitor.flow.adapter.ModuleFlowTaskAdapter;
import com.norvitor.flow.databinding.ModuleFlowActivityTaskListBinding;
import com.norvitor.flow.viewmodel.ExpandShopViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.util.StringUtils;
import app.community.filter.ConfigStore;
import app.data.model.TaskSummary;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 注释：流量监测-任务列表Activity
 */

@Route(path = "/flow/ModuleFlowTaskListActivity")
public class ModuleFlowTaskListActivity extends BaseMvvmActivity {
    private ModuleFlowActivityTaskListBinding binding;
    private ModuleFlowTaskAdapter adapter;
    private ExpandShopViewModel viewModel;
    private TitleBarUtil titleBar;
    /**
     * Built once in initView and reused for every page query; only the page number kept in the
     * view model changes between requests.
     */
    private HashMap<String, Object> requestParams;
    /**
     * Rebuilt on each refreshDeleteState call to hold the delete label followed by the selected
     * count in parentheses, such as "(3)".
     */
    private StringBuffer deleteButtonText;
    @Autowired
    public int relationId;
    @Autowired
    public int relationType;
    @Autowired
    public int reportId;
    @Autowired
    public int reportProjectId;
    @Autowired
    public int type;  // 0查看 1选择关联 2删除
    @Autowired
    public int resultCode;
    @Autowired
    public String lng;
    @Autowired
    public String lat;
    @Autowired
    public String reportData;
    @Autowired
    public String radius;
    @Autowired
    public int isRelate;
    /**
     * End-of-list footer. It is removed at the start of each result and added again only after a
     * short page.
     */
    private View footerView;

    /**
     * Holds the guide timer subscription so that onDestroy can stop it.
     */
    private Disposable disposable;
    private SkeletonScreen skeletonScreen;
    /**
     * Also acts as a gate against duplicate page requests: it is cleared when a next-page load is
     * issued and set again only by the list observer, so a scroll and a load-more gesture cannot
     * both request the same page.
     */
    private boolean hasMore = true;  // 是否有下一页

    /**
     * Resets paging to page 1 and queries with the shared params; it runs on pull-to-refresh,
     * after a successful delete, in resetSelection and when the update live-data posts true.
     */
    @Override
    public void initData() {
        viewModel.setPage(1);
        viewModel.queryFlowTasks(requestParams);
    }

    @Override
    public void initView() {
        // Injection must come first because requestParams and adapter.mode below are built from
        // the injected fields.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.module_flow_activity_task_list);
        viewModel = getActivityViewModelProvider(this).get(ExpandShopViewModel.class);
        // Inflated without a parent so it can be handed to the adapter as a footer later.
        footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
        titleBar = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withTitle(getString(R.string.module_flow_task_title))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In delete mode the back arrow leaves delete mode instead of closing the
                        // screen.
                        if (adapter.mode == 2) {
                            resetSelection();
                        } else {
                            ModuleFlowTaskListActivity.this.getActivity().finish();
                        }
                    }
                })
                .withRightImg(R.drawable.ic_delete_seven)
                .withRightImgVisible(false)
                .withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A non-empty message means the delete permission check did not pass, and
                        // the tap does nothing.
                        String msg = FunctionUtil.checkPermissionTip(ModuleFlowTaskListActivity.this.getActivity(), "checkSpot:task:delete", false);
                        if (msg.length() > 0) {
                            return;
                        }
                        // Delete mode is entered only when the list has rows to select.
                        if (adapter.getData().size() > 0) {
                            type = 2;
                            adapter.mode = 2;
                            adapter.notifyDataSetChanged();
                            binding.groupDelete.setVisibility(View.VISIBLE);
                            binding.btnTaskCreate.setVisibility(View.GONE);
                            refreshDeleteState();
                            binding.includeRemind.constraintLayout.setVisibility(View.VISIBLE);
                            binding.includeRemind.remindText.setText(getString(R.string.module_flow_task_delete_remind));
                        }
                    }
                })
                .build();
        binding.setTitleBar(titleBar);

        requestParams = new HashMap<>();
        requestParams.put("isRelate", isRelate);
        // In relate mode the query is narrowed by position and report project, and the delete
        // icon, create button and create remind are replaced by the choose remind.
        if (type == 1) {
            if (lat != null && lng != null) {
                requestParams.put("lat", lat);
                requestParams.put("lng", lng);
            }
            titleBar.setRightImgVisible(false);
            binding.btnTaskCreate.setVisibility(View.GONE);
            binding.includeRemind.constraintLayout.setVisibility(View.VISIBLE);
            binding.includeRemind.remindText.setText(getString(R.string.module_flow_task_choose_remind));
            // 选择任务
            if (reportProjectId > 0) {
                List<Integer> list = new ArrayList<>();
                list.add(reportProjectId);
                requestParams.put("relateIds", list);
            }
        }

        // The empty page stays hidden until the first result decides whether it is needed.
        binding.layoutDefaultPage.recycleNoDefaultLl.setVisibility(View.GONE);
        // The adapter starts with no data, and the skeleton below stands in for it until page 1
        // arrives.
        adapter = new ModuleFlowTaskAdapter(R.layout.module_flow_recycler_item_task, null);
        adapter.mode = type;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleTask.setLayoutManager(layoutManager);
        binding.recycleTask.setAdapter(adapter);
        // Ten shimmering placeholder rows cover the list, and the observer hides them when a
        // page-1 result comes back.
        skeletonScreen = Skeleton.bind(binding.recycleTask)
                .adapter(adapter)
                .load(R.layout.module_flow_skeleton_recycler_item_task)
                .count(10)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(1500)
                .frozen(true)
                .show();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In browse mode a row tap routes by process: 1 opens video upload with the task
                // id and name, 2 opens the web analysis result for the id, and any other value
                // does nothing.
                if (type == 0) {  // 查看详情
                    if (ModuleFlowTaskListActivity.this.adapter.getData().get(position).getProcess() == 1) {
                        ARouter.getInstance().build("/flow/ModuleFlowUploadVideoActivity")
                                .withInt("id", ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId())
                                .withString("name", ModuleFlowTaskListActivity.this.adapter.getData().get(position).getName()).navigation();
                    } else if (ModuleFlowTaskListActivity.this.adapter.getData().get(position).getProcess() == 2) {
                        String urlPath = "/flow-analysis/result?id=" + ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId();
                        LinkConfig.loadExpandShopWeb(ModuleFlowTaskListActivity.this.getActivity(), urlPath);
                    }
                } else if (type == 2) {
                    // Only rows whose isRelate is not 1 and whose approvalStatus is null can be
                    // selected; taps on other rows are ignored. A tap toggles the id in
                    // selectedIds.
                    if (ModuleFlowTaskListActivity.this.adapter.getData().get(position).getIsRelate() != 1 && ModuleFlowTaskListActivity.this.adapter.getData().get(position).getApprovalStatus() == null) {
                        if (ModuleFlowTaskListActivity.this.adapter.selectedIds.contains(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId())) {
                            // Integer.valueOf makes this List.remove(Object); passing the bare int
                            // would call remove(int index) and drop whatever sits at that
                            // position.
                            ModuleFlowTaskListActivity.this.adapter.selectedIds.remove(Integer.valueOf(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId()));
                        } else {
                            ModuleFlowTaskListActivity.this.adapter.selectedIds.add(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId());
                        }
                        ModuleFlowTaskListActivity.this.adapter.notifyDataSetChanged();
                        refreshDeleteState();
                    }
                } else if (type == 1) {  // 选择任务并关联项目
                    // Relate mode keeps at most one selection: picking a new row clears the
                    // previous one, and tapping the selected row clears it.
                    if (ModuleFlowTaskListActivity.this.adapter.getData().get(position).getIsRelate() != 1 &&
                            ModuleFlowTaskListActivity.this.adapter.getData().get(position).getApprovalStatus() == null) {
                        if (ModuleFlowTaskListActivity.this.adapter.selectedIds.contains(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId())) {
                            ModuleFlowTaskListActivity.this.adapter.selectedIds.remove(Integer.valueOf(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId()));
                        } else {
                            ModuleFlowTaskListActivity.this.adapter.selectedIds.clear();
                            ModuleFlowTaskListActivity.this.adapter.selectedIds.add(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId());
                        }
                        ModuleFlowTaskListActivity.this.adapter.notifyDataSetChanged();
                        updateRelateButton();
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The choose checkbox toggles selection as a row tap does: multi-select in delete
                // mode, single-select in relate mode.
                if (view.getId() == R.id.cb_flow_task_choose) {
                    if (type == 2) {
                        if (ModuleFlowTaskListActivity.this.adapter.selectedIds.contains(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId())) {
                            ModuleFlowTaskListActivity.this.adapter.selectedIds.remove(Integer.valueOf(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId()));
                        } else {
                            ModuleFlowTaskListActivity.this.adapter.selectedIds.add(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId());
                        }
                        ModuleFlowTaskListActivity.this.adapter.notifyDataSetChanged();
                        refreshDeleteState();
                    } else if (type == 1) {
                        if (ModuleFlowTaskListActivity.this.adapter.selectedIds.contains(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId())) {
                            ModuleFlowTaskListActivity.this.adapter.selectedIds.remove(Integer.valueOf(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId()));
                        } else {
                            ModuleFlowTaskListActivity.this.adapter.selectedIds.clear();
                            ModuleFlowTaskListActivity.this.adapter.selectedIds.add(ModuleFlowTaskListActivity.this.adapter.getData().get(position).getId());
                        }
                        ModuleFlowTaskListActivity.this.adapter.notifyDataSetChanged();
                        updateRelateButton();
                    }
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Any pending load-more is closed before page 1 is reloaded.
                binding.refreshLayout.finishLoadMore();
                initData();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The gate is closed before loading, so repeated load-more events cannot queue the
                // same page twice.
                if (hasMore) {
                    hasMore = false;
                    loadNextPage();
                }
            }
        });
        // Load-more stays off until the first result enables it.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recycleTask.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Prefetches ahead of the end: with 30 rows loaded, a downward scroll (dy > 0)
                // that reveals position 25 or later asks for the next page.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 5) {  // 当上拉时，提前加载5条
                    if (dy > 0) {
                        if (hasMore) {
                            loadNextPage();
                            hasMore = false;
                        }
                    }
                }
            }
        });
        bindClickListeners();
        observeViewModel();
        observeLiveData();
        // Passes the app-specific external files directory to FunctionUtil.deletePath each time
        // the screen is built.
        FunctionUtil.deletePath(getExternalFilesDir("").getAbsolutePath());
        showGuide();
    }

    /**
     * Leaves delete mode: clears the selection, restores the create button and hides the remind
     * bar. It also reloads page 1, so the list returns in browse layout.
     */
    private void resetSelection() {
        type = 0;
        adapter.mode = 0;
        adapter.selectedIds.clear();
        adapter.notifyDataSetChanged();
        refreshDeleteState();
        binding.groupDelete.setVisibility(View.GONE);
        binding.btnTaskCreate.setVisibility(View.VISIBLE);
        initData();
        binding.includeRemind.constraintLayout.setVisibility(View.GONE);
    }

    /**
     * Advances the page before querying. On failure the observer steps the page back, so a failed
     * load of page 3 leaves the page at 2 for a retry.
     */
    private void loadNextPage() {
        int page = viewModel.getPage();
        viewModel.setPage(page + 1);
        viewModel.queryFlowTasks(requestParams);
    }

    /**
     * One listener instance serves every button and dispatches on the view id.
     */
    private void bindClickListeners() {
        ClickListener clickListener = new ClickListener();
        binding.btnTaskCreate.setOnClickListener(clickListener);
        binding.tvTaskCreate.setOnClickListener(clickListener);
        binding.tvTaskRelevance.setOnClickListener(clickListener);
        binding.tvTaskDelete.setOnClickListener(clickListener);
        binding.cbTaskDelete.setOnClickListener(clickListener);
        binding.layoutDefaultPage.recycleNoDefaultBtnTv.setOnClickListener(clickListener);
    }

    private void observeViewModel() {
        viewModel.getFlowTaskList().observe(this, new Observer<NewBaseViewModel<List<TaskSummary>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<TaskSummary>> listBaseResponseModel) {
                // The refresh and load-more indicators are both closed on every result, whether it
                // succeeded or failed.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishLoadMore();
                // The footer is removed first and added back only after a short page, so it never
                // appears twice.
                adapter.removeAllFooterView();
                // The skeleton covers the first page only.
                if (viewModel.getPage() == 1) {
                    skeletonScreen.hide();
                }
                if (listBaseResponseModel.getModel() != null) {
                    if (viewModel.getPage() == 1) {
                        // A fresh page 1 drops the old selection, and the relate button is updated
                        // to match.
                        adapter.selectedIds.clear();
                        updateRelateButton();
                        adapter.setNewData(listBaseResponseModel.getModel());
                        if (adapter.getData().size() > 0) {
                            // The delete icon is shown only when there is data and the screen is
                            // not in relate mode.
                            if (type != 1) {
                                titleBar.setRightImgVisible(true);
                            } else {
                                titleBar.setRightImgVisible(false);
                            }
                        } else {
                            titleBar.setRightImgVisible(false);
                        }
                    } else {
                        adapter.addData(listBaseResponseModel.getModel());
                    }
                    // A page with fewer than 10 rows is treated as the last one: 7 rows end paging
                    // and show the footer. Exactly 10 rows keep paging on, and the next request
                    // returning 0 rows then ends it.
                    if (listBaseResponseModel.getModel().size() < 10) {
                        hasMore = false;
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        binding.refreshLayout.setEnableLoadMore(false);
                        adapter.addFooterView(footerView);
                    } else {
                        hasMore = true;
                        binding.refreshLayout.finishLoadMore();
                    }
                    // An empty list shows the empty page with its own create button and hides
                    // every mode bar.
                    if (adapter.getData().size() == 0) {
                        binding.layoutDefaultPage.recycleNoDefaultLl.setVisibility(View.VISIBLE);
                        binding.layoutDefaultPage.recycleNoDefaultImg.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.layoutDefaultPage.recycleNoDefaultTitle.setVisibility(View.VISIBLE);
                        binding.layoutDefaultPage.recycleNoDefaultTitle.setText(getResources().getString(R.string.module_flow_task_no_data_remind_title));
                        binding.layoutDefaultPage.recycleNoDefaultContent.setText(getResources().getString(R.string.module_flow_task_no_data_remind));
                        binding.layoutDefaultPage.recycleNoDefaultBtnTv.setVisibility(View.VISIBLE);
                        binding.layoutDefaultPage.recycleNoDefaultBtnTv.setText(getString(R.string.module_flow_task_btn_create));
                        binding.layoutDefaultPage.recycleNoDefaultBtnTv.setTextColor(ContextCompat.getColor(ModuleFlowTaskListActivity.this, R.color.white));
                        binding.layoutDefaultPage.recycleNoDefaultBtnTv.setBackground(ContextCompat.getDrawable(ModuleFlowTaskListActivity.this, R.drawable.module_bg_rectangle_ff861d_radius_22));
                        binding.btnTaskCreate.setVisibility(View.GONE);
                        binding.groupDelete.setVisibility(View.GONE);
                        binding.groupChoose.setVisibility(View.GONE);
                        // With nothing left to select, the screen falls back to browse mode.
                        type = 0;
                        adapter.mode = 0;
                        adapter.notifyDataSetChanged();
                    } else {
                        binding.layoutDefaultPage.recycleNoDefaultLl.setVisibility(View.GONE);
                        // Mode bars are set only on the first page; later pages keep whatever is
                        // already shown.
                        if (viewModel.getPage() == 1) {
                            switch (type) {
                                case 0:
                                    binding.btnTaskCreate.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    binding.groupChoose.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    binding.groupDelete.setVisibility(View.VISIBLE);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } else {
                    // A null model counts as a failed request: the page increment made by
                    // loadNextPage is undone and the gate is reopened, so the same page can be
                    // requested again.
                    if (viewModel.getPage() > 1) {
                        viewModel.setPage(viewModel.getPage() - 1);
                        hasMore = true;
                    }
                    if (listBaseResponseModel.getErrorMsg() != null) {
                        showToast(listBaseResponseModel.getErrorMsg());
                        binding.refreshLayout.finishRefresh(false);
                    }
                    // Error code -998 is handled by showing the no-network image and text on the
                    // empty page.
                    if (listBaseResponseModel.getErrorCode() == -998) {
                        binding.layoutDefaultPage.recycleNoDefaultLl.setVisibility(View.VISIBLE);
                        binding.layoutDefaultPage.recycleNoDefaultImg.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.layoutDefaultPage.recycleNoDefaultContent.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
                // The delete label and the select-all box are recomputed after every result
                // because the data set may have changed.
                refreshDeleteState();
            }
        });
        viewModel.getFlowTaskDelete().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseResponseModel) {
                hideProgressDialog();
                // On success the selection is cleared and page 1 is reloaded. type is unchanged,
                // so in delete mode the delete bar comes back with the new list.
                if (booleanBaseResponseModel != null && Boolean.TRUE.equals(booleanBaseResponseModel.getModel())) {
                    adapter.selectedIds.clear();
                    initData();
                } else {
                    showToast(booleanBaseResponseModel.getErrorMsg());
                }
            }
        });
    }
    private void observeLiveData() {
        // An id posted on this key ends the screen through chooseTask with isAdd true.
        LiveDataStore.getInstance().getLiveData("flow_task_choose_live_data", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                if (StringUtils.isNotEmpty(id)) {
                    chooseTask(id, true);
                }
            }
        });
        // true on this key reloads page 1; false is ignored.
        LiveDataStore.getInstance().getLiveData("flow_task_list_update_live_data", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    initData();
                }
            }
        });
    }
    /**
     * 更新删除状态
     */
    private void refreshDeleteState() {
        // The label shows the selected count. The select-all box is checked only when the
        // selection size equals the number of eligible rows: with 5 rows of which 2 are related,
        // selecting 3 checks it and selecting 2 leaves it clear.
        if (StringUtils.isNotEmpty(adapter.selectedIds)) {
            binding.tvTaskDelete.setEnabled(true);
            deleteButtonText = new StringBuffer();
            deleteButtonText.append(getString(R.string.module_flow_task_delete))
                    .append("(")
                    .append(adapter.selectedIds.size())
                    .append(")");
            binding.tvTaskDelete.setText(deleteButtonText);
            int count = 0;
            for (TaskSummary item : adapter.getData()) {

                if (item.getIsRelate() != 1 && item.getApprovalStatus() == null) {
                    count ++;
                }
            }

            if (adapter.selectedIds.size() == count) {
                binding.cbTaskDelete.setChecked(true);
            } else {
                binding.cbTaskDelete.setChecked(false);
            }
        } else {
            binding.tvTaskDelete.setEnabled(false);
            deleteButtonText = new StringBuffer();
            deleteButtonText.append(getString(R.string.module_flow_task_delete))
                    .append("(")
                    .append(0)
                    .append(")");
            binding.tvTaskDelete.setText(deleteButtonText);
            binding.cbTaskDelete.setChecked(false);
        }
    }

    /**
     * Runs only while the stored guide read count is 0. The count is written only in the dialog's
     * onClick2 callback, so the guide is offered again on later visits until that callback runs.
     */
    private void showGuide() {
        if (ConfigStore.getInstance().getFlowAnalysisGuideReadCount() == 0) {
            // interval(0, 1s).take(2) emits at 0s and 1s and then completes, so the guide appears
            // about one second after setup. The mapped values 1 and 0 are ignored by onNext; only
            // completion matters.
            Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(2)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long aLong) throws Exception {
                            return 1 - aLong;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new io.reactivex.Observer<Long>(){

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so that onDestroy can stop the timer if the screen closes
                            // first.
                            disposable = d;
                        }

                        @Override
                        public void onNext(Long value) {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {
                            final List<ImageView> views = new ArrayList<>();
                            // Builds three guide pages in a fixed order, one image each.
                            for (int i = 0; i < 3; i++) {
                                ImageView imageView = new ImageView(ModuleFlowTaskListActivity.this);
                                if (i == 0) {
                                    imageView.setImageResource(R.drawable.ic_yindao_one);
                                } else if (i == 1) {
                                    imageView.setImageResource(R.drawable.ic_yindao_two);
                                } else if (i == 2) {
                                    imageView.setImageResource(R.drawable.ic_yindao_three);
                                }
                                views.add(imageView);
                            }
                            // The dialog is skipped when the activity is already finishing.
                            if (!isFinishing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        FunctionUtil.showGuideDialog(ModuleFlowTaskListActivity.this, views, new FunctionUtil.ClickCallback() {
                                            @Override
                                            public void onClick2() {
                                                ConfigStore.getInstance().setFlowAnalysisGuideReadCount(1);
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    });
        }
    }
    public class ClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_flow_task_relevance) { // 关联
                // Uses the first selected id. Relate mode keeps at most one selection, and
                // updateRelateButton enables this button only when the selection is non-empty.
                chooseTask(adapter.selectedIds.get(0), false);
            } else if (id == R.id.tv_flow_task_delete) { // 删除
                showProgressDialog();
                // The progress dialog is hidden again by the delete observer, whatever the
                // outcome.
                viewModel.deleteFlowTasks(adapter.selectedIds);
            } else if (id == R.id.cb_flow_task_delete) {  // 全选
                // isChecked is read after the click has toggled the box, so checked means select
                // every eligible row and unchecked means clear all.
                if (binding.cbTaskDelete.isChecked()) {
                    adapter.selectedIds.clear();
                    for (TaskSummary item : adapter.getData()) {
                        if (item.getIsRelate() != 1 && item.getApprovalStatus() == null) {
                            adapter.selectedIds.add(item.getId());
                        }
                    }
                } else {
                    adapter.selectedIds.clear();
                }

                adapter.notifyDataSetChanged();
                refreshDeleteState();
            } else if (id == R.id.btn_flow_task_create
                    || id == R.id.tv_flow_task_create) { // 创建任务
                openCreateShopPage();

            } else if (id == R.id.recycle_no_default_btn_tv) {
                openCreateShopPage();
            }
        }
    }

    /**
     * Enables the relate button with a solid background when a task is selected, and disables it
     * with a faded background otherwise.
     */
    private void updateRelateButton() {
        if (StringUtils.isNotEmpty(adapter.selectedIds)) {
            binding.tvTaskRelevance.setEnabled(true);
            binding.tvTaskRelevance.setBackground(ContextCompat.getDrawable(ModuleFlowTaskListActivity.this, R.drawable.module_bg_rectangle_ff861d_radius_2));
        } else {
            binding.tvTaskRelevance.setEnabled(false);
            binding.tvTaskRelevance.setBackground(ContextCompat.getDrawable(ModuleFlowTaskListActivity.this, R.drawable.module_bg_rectangle_76ff861d_radius_2));
        }
    }

    /**
     * After the create permission check, opens either the info page with reportData attached or
     * the plain create link.
     */
    private void openCreateShopPage() {
        String msg = FunctionUtil.checkPermissionTip(getActivity(), "checkSpot:task:create", false);
        if (msg.length() > 0) {
            return;
        }
        if (StringUtils.isNotEmpty(reportData)) {
            String url = LinkConfig.getExpandShopUrl("/shops/info?type=2");
            ARouter.getInstance().build("/maintab/MainWebActivity")
                    .withString("url", url)
                    .withString("reportData", reportData)
                    .navigation();
        } else {
            LinkConfig.loadExpandShopWeb(getActivity(), "/shops/info?type=1");
        }
    }
    /**
     * 返回关联的任务id
     */
    private void chooseTask(int id, boolean isAdd) {
        // The relation is bound only when all three ids are positive. The result is set and the
        // screen finishes right after the call, either way.
        if (relationId > 0 && relationType > 0 && reportId > 0) {
            viewModel.bindRelation(id, relationId, relationType);
        }

        // The caller receives the chosen id and whether it came from the live-data path (isAdd
        // true) or the relate button (false).
        Intent intent=new Intent();
        intent.putExtra("id", id);
        intent.putExtra("isAdd", isAdd);
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the guide timer if it has not completed, so onComplete cannot run after the
        // activity is gone.
        if (this.disposable!=null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            this.disposable = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back in delete mode leaves delete mode instead of closing the screen, the same
        // as the title-bar back arrow.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && adapter.mode == 2) {
            resetSelection();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Resets the inherited eventTime to -1 after the base class has run its stopRecordEvent.
        eventTime = -1;
    }
}
