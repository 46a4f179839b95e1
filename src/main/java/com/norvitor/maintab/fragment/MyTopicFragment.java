/*
 * Shows the user's topic list with a skeleton placeholder, pull-to-refresh, scroll paging and a
 * bulk delete mode, and opens the topic detail or create screens. TopicViewModel holds the page
 * number and publishes list and delete results through LiveData, and observeViewModel turns those
 * into list, empty-page, error and footer states. initView binds views once,
 * onFragmentFirstVisible builds the title bar and list before subscribing, and each
 * onFragmentResume asks for page one. Delete mode lives in the adapter's isDelete flag and
 * checkedIds, and updateDeleteButton keeps the bottom bar in step with both.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.activity.MyTopicActivity;
import com.norvitor.maintab.adapter.MyTopicAdapter;
import com.norvitor.maintab.databinding.ModuleFragmentMaintabMyTopicBinding;
import com.norvitor.maintab.model.MyTopicModel;
import com.norvitor.maintab.viewmodel.SearchCommonViewModel;
import com.norvitor.maintab.viewmodel.TopicViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.List;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
public class MyTopicFragment extends LazyLoadFragment {
    private TopicViewModel topicViewModel;
    private ModuleFragmentMaintabMyTopicBinding binding;
    private SearchCommonViewModel searchViewModel;
    private MyTopicAdapter adapter;
    private View footerView;
    private SkeletonScreen skeletonScreen;
    /**
     * Rebuilt on every updateDeleteButton call to hold the label followed by the checked count in
     * brackets.
     */
    private StringBuffer deleteButtonText;
    private TitleBarUtil titleBar;
    private MyTopicActivity activity;
    /**
     * Guards the scroll and load-more triggers so that only one next-page request starts per
     * trigger; both paths clear it before or right after calling requestNextPage.
     */
    private boolean canLoadMore = true;
    /**
     * While true, requestFirstPage and requestNextPage return without asking the view model for
     * data.
     */
    private boolean isJumpingToInfo = false;

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_maintab_my_topic;
    }

    @Override
    public void initView(View view) {
        // The null check makes setup run only once, so a second initView call does not create a
        // second observer or replace the binding.
        if (binding == null) {
            binding = ModuleFragmentMaintabMyTopicBinding.bind(view);
            topicViewModel = getFragmentViewModelProvider
                    (this).get(TopicViewModel.class);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
            activity = (MyTopicActivity) getActivity();
            // The view model comes from the activity's provider, so other fragments of the same
            // activity share it and can post a topic id here.
            searchViewModel = new ViewModelProvider(getActivity()).get(SearchCommonViewModel.class);
            // Observed with the activity as lifecycle owner, so each id posted to this LiveData
            // navigates to the info screen for that topic.
            searchViewModel.getCreditTopicIdLiveData().observe(getActivity(), new Observer<Integer>() {
                @Override
                public void onChanged(Integer id) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", id);
                    NavHostFragment.findNavController(MyTopicFragment.this)
                            .navigate(R.id.action_myTopicFragment_to_myTopicInfoFragment, bundle);
                }
            });
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // The flag is set before navigating and cleared in onPause, so requestFirstPage and
        // requestNextPage do nothing until the user comes back to the list.
        if (activity.isShareInfo) {
            isJumpingToInfo = true;
            Bundle bundle = new Bundle();
            bundle.putInt("id", activity.shareInfoId);
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_myTopicFragment_to_myTopicInfoFragment, bundle);
        }
        // These three calls must run in this order: observeViewModel and the listeners use adapter
        // and titleBar, which setupTitleBarAndList creates.
        setupTitleBarAndList();
        setupClickListeners();
        observeViewModel();
    }

    @Override
    public void onFragmentResume() {
        // Runs on every return to this fragment, so the list is reloaded from page one each time
        // unless isJumpingToInfo is set.
        super.onFragmentResume();
        // 请求首屏数据
        requestFirstPage();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here lets the next resume after leaving the info screen load the list
        // again.
        isJumpingToInfo = false;
    }

    private void setupClickListeners() {
        BulkActionClickListener bulkActionClickListener = new BulkActionClickListener();
        binding.tvTopicListDelete.setOnClickListener(bulkActionClickListener);
        binding.cbTopicListDelete.setOnClickListener(bulkActionClickListener);
    }

    /**
     * Handles the bottom bar: the delete text sends every checked id to the view model in one
     * call, and the checkbox selects or clears all rows.
     */
    public class BulkActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_topic_list_delete) {// 批量删除
                showProgressDialog();
                // The progress dialog stays up until the destroy observer in observeViewModel
                // receives a result and hides it.
                topicViewModel.destroyTopics(adapter.checkedIds);
            } else if (id == R.id.cb_topic_list_delete) {// 全选
                if (binding.cbTopicListDelete.isChecked()) {
                    // The set is cleared before refilling, so ids from rows no longer loaded do
                    // not stay checked.
                    adapter.checkedIds.clear();
                    for (MyTopicModel topic : adapter.getData()) {
                        adapter.checkedIds.add(topic.getId());
                    }
                } else {
                    adapter.checkedIds.clear();
                }
                adapter.notifyDataSetChanged();
                updateDeleteButton();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 设置返回键的监听
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                //获取事件      比较是否为按钮按下的事件   以及点击的是否为返回按钮
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {//如果是返回键
                    // Outside delete mode the listener returns false, so the back key goes on to
                    // its normal handling.
                    if (adapter.isDelete) {
                        resetDeleteMode();
                        // 拦截返回键事件，避免 Activity 的 finish 操作
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void setupTitleBarAndList() {
        titleBar = new TitleBarUtil.Builder().withRightImgDrawable(R.drawable.ic_back)
                .withTitle(getString(R.string.topic_title))
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title bar back button follows the same rule as the hardware back
                        // key: leave delete mode first, and finish the activity only when not in
                        // it.
                        if (adapter.isDelete) {
                            resetDeleteMode();
                        } else {
                            getActivity().finish();
                        }
                    }
                })
                .withRightImg(R.drawable.ic_delete_seven)
                .withRightImgVisible(true)
                .withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete mode opens only when at least one topic is loaded; on an empty
                        // list the button does nothing.
                        if (adapter.getData().size() > 0) {
                            titleBar.setTitle(getString(R.string.topic_delete_title));
                            adapter.isDelete = true;
                            adapter.notifyDataSetChanged();
                            binding.llTopicListDelete.setVisibility(View.VISIBLE);
                            updateDeleteButton();
                        }
                    }
                })
                .withRightImgOne(R.drawable.ic_xq_ic_tianjia_normal)
                .withRightImgOneVisible(true)
                .withRightImgOneClickListener(new TitleBarUtil.RightImgOneClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavHostFragment.findNavController(MyTopicFragment.this)
                                .navigate(R.id.action_myTopicFragment_to_myTopicCreateFragment);
                    }
                })
                .build();
        binding.setTitleBar(titleBar);

        // The empty or no-network page starts hidden and is only shown by the list observer after
        // a result arrives.
        binding.topicListDefaultPage.defaultPageLayout.setVisibility(View.GONE);

        // 初始化列表RecycledView
        adapter = new MyTopicAdapter(R.layout.module_maintab_recycler_item_topic, null);
        // Set to 1 here, which is the only value for which the item click listener below
        // navigates.
        adapter.type = 1;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.topicListRecycleView.setLayoutManager(layoutManager);
        binding.topicListRecycleView.setAdapter(adapter);

        // Shows ten shimmering placeholder rows over the list until the first list result calls
        // skeletonScreen.hide.
        skeletonScreen = Skeleton.bind(binding.topicListRecycleView)
                .adapter(adapter)
                .load(R.layout.module_skeketon_recycle_item_report_history_business)
                .count(10)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(1500)
                .frozen(true)
                .show();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The lambda parameter is named adapter1, so adapter here is the fragment's field,
                // not the callback argument.
                if (adapter.type == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", adapter.getData().get(position).getId());
                    NavHostFragment.findNavController(MyTopicFragment.this)
                            .navigate(R.id.action_myTopicFragment_to_myTopicInfoFragment, bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
                int id = view.getId();
                // Only the row checkbox is handled; it toggles that row's topic id in checkedIds
                // and then refreshes the rows and the bottom bar.
                if (id == R.id.cb_topic_item_choose) {
                    if (adapter.checkedIds.contains(adapter.getData().get(position).getId())) {
                        // The Integer cast picks the remove-by-object overload, so the id value is
                        // removed rather than being read as a position.
                        adapter.checkedIds.remove((Integer) adapter.getData().get(position).getId());
                    } else {
                        adapter.checkedIds.add(adapter.getData().get(position).getId());
                    }
                    adapter.notifyDataSetChanged();
                    updateDeleteButton();
                }
            }
        });
        binding.topicListRefreshLl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A running load-more is finished before the refresh, so both indicators do not
                // stay active together.
                binding.topicListRefreshLl.finishLoadMore();
                requestFirstPage();
            }
        });

        binding.topicListRefreshLl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (canLoadMore) {
                    canLoadMore = false;
                    requestNextPage();
                }
            }
        });
        // Load-more is off until the first list result arrives; the observer turns it on and may
        // turn it off again.
        binding.topicListRefreshLl.setEnableLoadMore(false);
        // 滚动监听：接近底部时加载下一页
        binding.topicListRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 关键判断：距离底部 5 个 item 时触发
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 5) {
                    // 向上滑动，且 canLoadMore 为 true 才加载
                    if (dy > 0 && canLoadMore) {
                        requestNextPage();
                        // The flag is cleared right after the request is issued, so further scroll
                        // events cannot send another request for the same page.
                        canLoadMore = false;
                    }
                }
            }
        });
    }

    private void observeViewModel() {
        // 观察列表数据
        topicViewModel.getTopicLiveData().observe(this, new Observer<NewBaseViewModel<List<MyTopicModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<MyTopicModel>> topicListRes) {
                // Both refresh and load-more indicators are stopped and any old footer removed
                // first, so each result starts from the same state.
                binding.topicListRefreshLl.finishRefresh();
                binding.topicListRefreshLl.setEnableLoadMore(true);
                binding.topicListRefreshLl.finishLoadMore();
                adapter.removeAllFooterView();

                if (topicListRes.getModel() != null) {
                    // setNewData replaces the whole list with the received page rather than
                    // appending to it.
                    adapter.setNewData(topicListRes.getModel());
                    if (adapter.getData().size() == 0) {
                        binding.topicListDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.topicListDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.topicListDefaultPage.defaultPageText.setText(getResources().getString(R.string.business_report_history_no_data));
                        // 重置删除模式
                        if (adapter.isDelete) {
                            titleBar.setTitle(getString(R.string.topic_title));
                            adapter.isDelete = false;
                            adapter.checkedIds.clear();
                            adapter.notifyDataSetChanged();
                            updateDeleteButton();
                            binding.llTopicListDelete.setVisibility(View.GONE);
                        }
                    } else {
                        binding.topicListDefaultPage.defaultPageLayout.setVisibility(View.GONE);
                        // A non-empty result marks the list as complete: paging is switched off
                        // and the end-of-list footer is added.
                        canLoadMore = false;
                        binding.topicListRefreshLl.finishLoadMoreWithNoMoreData();
                        binding.topicListRefreshLl.setEnableLoadMore(false);
                        adapter.addFooterView(footerView);
                    }
                } else {
                    // A missing model is handled as a failure: any error message is shown and the
                    // refresh is marked as unsuccessful.
                    if (topicListRes.getErrorMsg() != null) {
                        showToast(topicListRes.getErrorMsg());
                        binding.topicListRefreshLl.finishRefresh(false);
                    }
                    // Error code -998 switches the default page to the no-network image and text.
                    if (topicListRes.getErrorCode() == -998) {
                        binding.topicListDefaultPage.defaultPageLayout.setVisibility(View.VISIBLE);
                        binding.topicListDefaultPage.defaultPageImage.setImageResource(R.drawable.ic_nowifi_seven);
                        binding.topicListDefaultPage.defaultPageText.setText(getResources().getString(R.string.module_demand_no_network));
                    }
                }
                // Runs after success or failure, so the skeleton is hidden and the bottom bar
                // recounted on every result.
                skeletonScreen.hide();
                updateDeleteButton();
            }
        });
        // 观察返回删除
        topicViewModel.getTopicDestroyLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseResponseModel) {
                hideProgressDialog();
                // Only a model equal to Boolean.TRUE counts as success; anything else shows the
                // response's error message.
                if (booleanBaseResponseModel != null && Boolean.TRUE.equals(booleanBaseResponseModel.getModel())) {
                    adapter.checkedIds.clear();
                    binding.llTopicListDelete.setVisibility(View.GONE);
                    // After a successful delete, the checked ids are gone and page one is reloaded
                    // to show the remaining topics.
                    requestFirstPage();
                } else {
                    showToast(booleanBaseResponseModel.getErrorMsg());
                }
            }
        });
    }

    // 更新删除按钮状态
    private void updateDeleteButton() {
        // The button is enabled with the solid background only while at least one id is checked;
        // otherwise it gets the lighter background and the plain label.
        if (adapter.checkedIds != null && adapter.checkedIds.size() > 0) {
            binding.tvTopicListDelete.setEnabled(true);
            binding.tvTopicListDelete.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_ff861d_radius_2));
            deleteButtonText = new StringBuffer();
            deleteButtonText.append(getString(R.string.topic_choose_delete))
                    .append("(")
                    .append(adapter.checkedIds.size())
                    .append(")");
            binding.tvTopicListDelete.setText(deleteButtonText);
            // Example: 3 checked out of 3 loaded rows ticks the select-all box; 2 out of 3 clears
            // it.
            if (adapter.checkedIds.size() == adapter.getData().size()) {// 判断是否全选
                binding.cbTopicListDelete.setChecked(true);
            } else {
                binding.cbTopicListDelete.setChecked(false);
            }
        } else {
            binding.tvTopicListDelete.setEnabled(false);
            binding.tvTopicListDelete.setBackground(
                    ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_76ff861d_radius_2));
            binding.tvTopicListDelete.setText(getString(R.string.topic_choose_delete));
            binding.cbTopicListDelete.setChecked(false);
        }
    }

    private void requestFirstPage() {
        // Page one is set before requestTopics, which sends the request for that page.
        if (!isJumpingToInfo) {
            topicViewModel.setPage(1);
            topicViewModel.requestTopics();
        }
    }

    private void requestNextPage() {
        if (!isJumpingToInfo) {
            // Example: page 1 becomes 2 before requesting; the page stays advanced in the view
            // model until requestFirstPage sets it back to 1.
            int currentPage = topicViewModel.getPage();
            topicViewModel.setPage(currentPage + 1);
            topicViewModel.requestTopics();
        }
    }

    // 重置删除模式
    private void resetDeleteMode() {
        // Restores the normal title, clears all checks, hides the bottom bar and reloads page one,
        // leaving the screen as it is outside delete mode.
        titleBar.setTitle(getString(R.string.topic_title));
        adapter.isDelete = false;
        adapter.checkedIds.clear();
        adapter.notifyDataSetChanged();
        updateDeleteButton();
        binding.llTopicListDelete.setVisibility(View.GONE);
        requestFirstPage();// 重新请求数据
    }
}
