/*
 * Shows a searchable, paged list of stores under a store-name header, and opens the flow screen
 * when a store or its manager button is tapped. initView creates the binding and view models once.
 * On first visibility, setupViews wires the adapter, the refresh and load-more listeners, scroll
 * prefetching and debounced search, and observeStoreList then subscribes to the view model's list
 * LiveData. Every request goes through reloadFirstPage or loadNextPage, which store the page in
 * the view model before loading, so the observer can tell whether to replace or append. The
 * load-more listener, the scroll listener and the observer share the hasMore flag, which stops a
 * second next-page request from starting before a result resets it.
 */
package com.norvitor.flow.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.flow.R;
import com.norvitor.flow.activity.ModuleFlowActivityMainActivity;
import com.norvitor.flow.adapter.CustomerFlowStoreAdapter;
import com.norvitor.flow.databinding.ModuleFlowFragmentStoresBinding;
import com.norvitor.flow.viewmodel.CustomerFlowNavigationViewModel;
import com.norvitor.flow.viewmodel.CustomerFlowViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import app.data.model.BoothInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ModuleFlowStoresFragment extends LazyLoadFragment{


    private CustomerFlowStoreAdapter storeAdapter;
    private CustomerFlowNavigationViewModel navigationViewModel;
    private CustomerFlowViewModel viewModel;
    private ModuleFlowFragmentStoresBinding binding;
    /**
     * True while another page may exist. It is cleared when a next-page request starts or a page
     * returns fewer than 10 items, and set again by a full page or a failed next-page request.
     */
    private boolean hasMore = true;
    /**
     * Inflated once in initView and shown under the list only after a short last page; every
     * result removes it first.
     */
    private View footerView;
    /**
     * Subscription to the search text stream, disposed in onDestroy.
     */
    private Disposable searchDisposable;

    /**
     * 新建customerFlowStoresFragment，arguments有storeName
     */
    public static ModuleFlowStoresFragment newInstance(String storeName) {

        ModuleFlowStoresFragment fragment = new ModuleFlowStoresFragment();
        Bundle bundle = new Bundle();

        // setupViews reads the "company" key back; a missing or empty value falls back to the host
        // activity's company field.
        bundle.putString("company",storeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Observes with the fragment as lifecycle owner, so results are delivered only while it is
     * active. Each emission is one page result, or a failure carried by a null model.
     */
    private void observeStoreList(){
      viewModel.getStoreListLiveData().observe(this, new Observer<NewBaseViewModel<List<BoothInfo>>>() {
          @Override
          public void onChanged(NewBaseViewModel<List<BoothInfo>> listBaseResponseModel) {
              // Every result stops both spinners and drops the footer, which is added back only if
              // the list is still at its end.
              binding.refreshLayout.finishRefresh();
              binding.refreshLayout.setEnableLoadMore(true);
              binding.refreshLayout.finishLoadMore();
              storeAdapter.removeAllFooterView();
              if (listBaseResponseModel.getModel() != null) {
                  // The page still holds the page of the request that produced this result,
                  // because both request paths set it before loading: page 1 replaces the data and
                  // later pages append.
                  if (viewModel.getPage() == 1) {
                      storeAdapter.setNewData(listBaseResponseModel.getModel());
                  } else {
                      storeAdapter.addData(listBaseResponseModel.getModel());
                  }
                  // Checks the whole adapter, so an empty later page does not show the placeholder
                  // over items already loaded.
                  if (storeAdapter.getData().size() == 0) {
                      binding.listDefaultPage.recycleNoDefaultLl.setVisibility(View.VISIBLE);
                      binding.listDefaultPage.recycleNoDefaultImg.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                      binding.listDefaultPage.recycleNoDefaultContent.setText(getResources().getString(R.string.business_report_history_no_data));
                  } else {
                      binding.listDefaultPage.recycleNoDefaultLl.setVisibility(View.GONE);
                      // A page of 10 is treated as full. For example, 7 items ends paging and
                      // shows the footer; exactly 10 keeps paging on, and the next page may then
                      // come back empty and end it.
                      if (listBaseResponseModel.getModel().size() < 10) {
                          hasMore = false;

                          binding.refreshLayout.finishLoadMoreWithNoMoreData();
                          binding.refreshLayout.setEnableLoadMore(false);
                          storeAdapter.addFooterView(footerView);
                      }else {
                          hasMore = true;
                      }
                  }


              } else {
                  if (listBaseResponseModel.getErrorMsg() != null) {
                      showToast(listBaseResponseModel.getErrorMsg());
                      binding.refreshLayout.finishRefresh(false);
                  }
                  // Error code -998 gets the no-network placeholder.
                  // A failed next-page request gives its page back so paging can retry it.
                  if (viewModel.getPage() > 1) {
                      // For example, a failed request for page 3 leaves the page at 2, so the next
                      // loadNextPage asks for 3 again; hasMore reopens because the request path
                      // cleared it.
                      viewModel.setPage(viewModel.getPage() - 1);
                      hasMore = true;
                  }
                  if (listBaseResponseModel.getErrorCode() == -998) {
                      binding.listDefaultPage.recycleNoDefaultLl.setVisibility(View.VISIBLE);
                      binding.listDefaultPage.recycleNoDefaultImg.setImageResource(R.drawable.ic_nowifi_seven);
                      binding.listDefaultPage.recycleNoDefaultContent.setText(getResources().getString(R.string.module_demand_no_network));
                  }

              }
          }
      });
    }

    /**
     * Used by pull-to-refresh, search and every resume; it always filters by the current search
     * text.
     */
    private void reloadFirstPage() {
        viewModel.setPage(1);
        viewModel.loadStoreList(binding.cleanEtFlowStore.getText().toString());
    }

    /**
     * Raises the stored page before the request, for example from 2 to 3; the observer lowers it
     * again if that request fails.
     */
    private void loadNextPage() {
        int page = viewModel.getPage();
        viewModel.setPage(++page);
        viewModel.loadStoreList(binding.cleanEtFlowStore.getText().toString());
    }

    /**
     * 从 CustomerFlowStoresFragment的arguments中取出storeName显示
     */
    private void setupViews(){

        Bundle args = getArguments();
        // Only a non-empty argument is shown; otherwise the host activity's field is used.
        if(args != null && args.get("company") != null && args.get("company").toString().length() > 0){
            binding.storeNameText.setText(args.get("company").toString());
            binding.storeNameText.getPaint().setFakeBoldText(true);
        }else{
            // The cast assumes the fragment is hosted by ModuleFlowActivityMainActivity and throws
            // ClassCastException under any other activity.
            String company = ((ModuleFlowActivityMainActivity)getActivity()).company;
            if (company != null){
                binding.storeNameText.setText(company);
            }
            binding.storeNameText.getPaint().setFakeBoldText(true);
        }
        // The top padding equals the status bar height, so the title bar sits below the status
        // bar.
        binding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(getActivity()), 0, 0);
        binding.listDefaultPage.recycleNoDefaultLl.setVisibility(View.GONE);
        // Starts with no data; the observer fills it.
        storeAdapter = new CustomerFlowStoreAdapter(R.layout.module_flow_recycle_item_stores, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.storesList.setLayoutManager(layoutManager);
        binding.storesList.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the flow screen for the tapped store, passing a duration of 30 when the
                // store has none.
                ARouter.getInstance().build("/flow/ModuleFlowActivityMainActivity")
                        .withInt("storeId", storeAdapter.getData().get(position).getId())
                        .withString("company", storeAdapter.getData().get(position).getName())
                        .withInt("duration", storeAdapter.getData().get(position).getDuration() == null ? 30 : storeAdapter.getData().get(position).getDuration()).navigation();
            }
        });

        storeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the manager button reacts; it passes the whole store model instead of
                // separate fields.
                if (view.getId() == R.id.tv_flow_store_item_manager) {
                    ARouter.getInstance().build("/flow/ModuleFlowActivityMainActivity")
                            .withSerializable("storeModel", (Serializable) storeAdapter.getData().get(position)).navigation();
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Stops any load-more animation so that it and the refresh are not running
                // together.
                binding.refreshLayout.finishLoadMore();
                reloadFirstPage();
            }
        });


        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Clearing the flag first means repeated load-more callbacks start at most one
                // request until a result arrives.
                if (hasMore) {
                    hasMore = false;
                    loadNextPage();
                }
            }
        });

        // Load-more stays disabled until the first result arrives and the observer enables it.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.storesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();

                // Prefetches while scrolling down near the end: with 20 items, it fires once the
                // last visible position reaches 15 or more.
                if (lastVisibleItem  >= totalItemCount - 5 && dy > 0) {
                    if (hasMore){
                        loadNextPage();
                        hasMore = false;
                    }
                }
            }
        });

        // Search after the text has stopped changing for 500 ms; the initial value is skipped
        RxTextView.textChanges(binding.cleanEtFlowStore).skip(1L).debounce(500L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can stop the search stream.
                searchDisposable = d;
            }

            @Override
            public void onNext(CharSequence charSequence) {
                // Each settled search text reloads from page 1, so results for the new filter
                // replace the old list.
                reloadFirstPage();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void setupBackButton() {
        BackClickListener backClickListener = new BackClickListener();
        binding.backLayout.setOnClickListener(backClickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_flow_fragment_stores;
    }

    /**
     * 获取binding
     */
    @Override
    public void initView(View view) {
        // The null check keeps the binding, the view models and the footer from being recreated if
        // initView runs again. The navigation view model is scoped to the activity, and the list
        // view model to this fragment.
        if (binding == null) {
            binding = ModuleFlowFragmentStoresBinding.bind(view);
            navigationViewModel = new ViewModelProvider(getActivity()).get(CustomerFlowNavigationViewModel.class);
            viewModel = getFragmentViewModelProvider(this).get(CustomerFlowViewModel.class);
            footerView = getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
        }
    }

    /**
     * 获取Bundle，新建adapter，layoutManager，初始化recycle，填充recycle，设置title
     */
    @Override
    public void onFragmentFirstVisible() {
        // setupViews must run first, because the observer uses storeAdapter and footerView.
        setupViews();
        setupBackButton();
        observeStoreList();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        // Hides the keyboard when the fragment is paused.
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    @Override
    public void onDestroy() {
        // Stops pending debounced search events from reaching this fragment's views after it is
        // destroyed.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The list is reloaded from page 1 on every resume, for example after returning from a
        // store screen.
        reloadFirstPage();
    }

    /**
     * Finishes the host activity only when the clicked view's id is rl_flow_store_back.
     */
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.rl_flow_store_back) {
                getActivity().finish();
            }
        }
    }
}
