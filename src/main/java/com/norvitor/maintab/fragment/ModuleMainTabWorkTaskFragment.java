/*
 * Shows a two-column grid of work task entries fetched through HomeViewModel, with the "tab"
 * argument choosing which request runs and the "type" argument passed to it and used in the item
 * links. Setup runs once, on first visibility: setupViews builds the adapter and refresh handling,
 * observeViewModel attaches the LiveData observer that uses that adapter, then loadData fires the
 * request. Each result either fills the adapter, shows the empty page, or shows an error toast and
 * the no-network page. Tapping an item opens a web path chosen by its label, the type and a
 * permission check.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.WorkTaskApprovalAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.maintab.databinding.ModuleMaintabFragmentWorkTaskBinding;
import com.norvitor.maintab.model.WorkTaskListModel;
import com.norvitor.maintab.viewmodel.HomeViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ModuleMainTabWorkTaskFragment extends LazyLoadFragment {
    private ModuleMaintabFragmentWorkTaskBinding binding;
    private HomeViewModel homeViewModel;
    private WorkTaskApprovalAdapter adapter;
    /**
     * Set to false when a result holds fewer than 10 entries, true otherwise.
     */
    private boolean hasMore = true;
    /**
     * 1 loads task approvals, 2 loads pending tasks; any other value makes loadData request
     * nothing.
     */
    private int tab;
    private int type;
    /**
     * End-of-list footer, added only when a result holds fewer than 10 entries.
     */
    private View footerView;
    /**
     * Puts tab and type in the fragment arguments rather than fields, so setupViews can read them
     * back after the fragment is re-created.
     */
    public static ModuleMainTabWorkTaskFragment newInstance(int tab, int type) {
        ModuleMainTabWorkTaskFragment fragment = new ModuleMainTabWorkTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab",tab);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_maintab_fragment_work_task;
    }

    @Override
    public void initView(View view) {
        // Only the first call binds the view and creates the view model and footer; later calls
        // keep the existing ones.
        if(binding == null) {
            binding = ModuleMaintabFragmentWorkTaskBinding.bind(view);
            homeViewModel = getFragmentViewModelProvider(this).get(HomeViewModel.class);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
        }
    }

    private void setupViews() {
        Bundle parameters = getArguments();
        // If either key is missing, tab and type stay 0, so loadData sends no request.
        if(parameters.get("tab") != null&&parameters.get("type") != null) {
            tab = parameters.getInt("tab");
            type = parameters.getInt("type");
        }
        binding.listDefaultPage.defaultPageLayout.setVisibility(View.GONE);
        adapter = new WorkTaskApprovalAdapter(R.layout.module_maintab_recycle_item_work_task, null, getContext());
        // GridLayoutManager extends LinearLayoutManager; span count 2 lays items out two per row.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // For "expandShopTask", type picks the query, e.g. type 2 gives
                // "/task?userType=1&status=2"; a type outside 1 to 3 leaves the query blank. A
                // zero-length result from the "ynTask:entrance" check opens the fixed task list
                // path instead.
                if(((WorkTaskListModel)adapter.getData().get(position)).getLabel().equals("expandShopTask")) {
                    String linkPath = "";
                    if(type == 1) {
                        linkPath = "userType=2&status=2";
                    } else if (type == 2) {
                        linkPath = "userType=1&status=2";
                    } else if (type == 3) {
                        linkPath = "status=3,4";
                    }
                    if(FunctionUtil.checkPermissionTip(getActivity(), "ynTask:entrance", false).length() == 0)
                        LinkConfig.loadExpandShopWeb(getActivity(), "/fishtogether/tasklist?");
                    else
                        LinkConfig.loadExpandShopWeb(getActivity(), "/task?"+linkPath);
                } else if(((WorkTaskListModel)adapter.getData().get(position)).getLabel().equals("expandShopDecision")){
                    // When the "ynApproval:entrance" check returns a non-empty result, the
                    // decision page gets the type as its state, e.g. type 3 gives
                    // "/decision?state=3".
                    if(FunctionUtil.checkPermissionTip(getActivity(), "ynApproval:entrance", false).length() == 0)
                        LinkConfig.loadExpandShopWeb(getActivity(), "/fishtogether/approvallist?");
                    else {
                        StringBuffer stringBuffer = new StringBuffer("");
                        stringBuffer.append("/decision?").append("state=").append(type);
                        LinkConfig.loadExpandShopWeb(getActivity(), stringBuffer.toString());
                    }
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends any load-more in progress before a new load starts.
                binding.refreshLayout.finishLoadMore();
                loadData();
            }
        });
        // Load-more stays off until the first result arrives; the observer turns it back on.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void observeViewModel(){
        homeViewModel.getTaskApproval().observe(this, new Observer<NewBaseViewModel<List<WorkTaskListModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<WorkTaskListModel>> listBaseViewModel) {
                // Every result closes the refresh and load-more states and removes the old footer,
                // so the footer is never added twice.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                binding.refreshLayout.finishLoadMore();
                adapter.removeAllFooterView();
                if(listBaseViewModel.getModel()!= null){
                    // The badge shows the number of entries in this result.
                    adapter.setMsgBadgeView(listBaseViewModel.getModel().size());
                    adapter.setNewData(listBaseViewModel.getModel());
                    if(adapter.getData().size() == 0) {
                        binding.listDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.listDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.listDefaultPage.defaultPageText.setText(getResources().getString(R.string.business_report_history_no_data));
                    }else {
                        binding.listDefaultPage.defaultPageLayout.setVisibility(View.GONE);
                        // A result under 10 entries is taken as the last page, e.g. 7 entries
                        // disables load-more, marks no more data and shows the footer; 10 or more
                        // keeps load-more enabled.
                        if (listBaseViewModel.getModel().size() < 10) {
                            hasMore = false;
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            binding.refreshLayout.setEnableLoadMore(false);
                            adapter.addFooterView(footerView);
                        } else
                            hasMore = true;
                    }
                }else {
                    // On failure the adapter keeps its previous data; only the toast and the
                    // refresh state change.
                    if(listBaseViewModel.getErrorMsg() != null){
                        showToast(listBaseViewModel.getErrorMsg());
                        binding.refreshLayout.finishRefresh(false);
                    }
                    // -998: no network connection
                    if(listBaseViewModel.getErrorCode() == -998) {
                        binding.listDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.listDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.listDefaultPage.defaultPageText.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
            }
        });
    }

    /**
     * Tab 1 and tab 2 call different view model loaders with the same type; results from either
     * arrive through the one observer.
     */
    private void loadData() {
        if(tab == 1) {
            homeViewModel.loadTaskApproval(type);
        }else if(tab == 2) {
            homeViewModel.loadPendingTasks(type);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // setupViews must run first, since the observer uses the adapter it creates and loadData
        // relies on the tab and type it reads.
        setupViews();
        observeViewModel();
        loadData();
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // After the base handling, eventTime is set to -1.
        eventTime = -1;
    }
}
