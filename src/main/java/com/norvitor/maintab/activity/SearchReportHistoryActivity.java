/*
 * Lets the user search community reports by keyword and shows earlier keywords as a three-column
 * grid. Typing is debounced by 500 ms. Non-empty text builds a BusinessReportBodyModel and posts
 * it under the LiveDataStore key "report_history_community_params", while empty text reloads the
 * history instead. History lives in ConfigStore as a JSON list of CommonItemModel, mirrored in
 * historyList and pushed through the view model's LiveData into the adapter. loadHistory uses
 * mapQueryViewModel, which initView assigns, so initView must run before initData.
 */
package com.norvitor.maintab.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.model.CommonItemModel;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.SearchReportHistoryAdapter;
import com.norvitor.maintab.databinding.ModuleActivitySearchReportHistoryBinding;
import com.norvitor.maintab.fragment.ReportCommunityFragment;
import com.norvitor.maintab.model.BusinessReportBodyModel;
import com.norvitor.maintab.model.DemandAllTemplateModel;
import com.norvitor.maintab.viewmodel.MapQueryBusinessViewModel;

import app.community.filter.ConfigStore;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchReportHistoryActivity extends BaseMvvmActivity {
    private ModuleActivitySearchReportHistoryBinding binding;
    private SearchReportHistoryAdapter historyAdapter;
    private MapQueryBusinessViewModel mapQueryViewModel;
    private DemandAllTemplateModel templateModel = new DemandAllTemplateModel();
    /**
     * In-memory copy of the stored history, newest first; it is replaced whenever history is
     * loaded or cleared.
     */
    private List<CommonItemModel> historyList = new ArrayList<>();
    /**
     * Query for the latest keyword; each text change or search action builds a new instance.
     */
    private BusinessReportBodyModel reportBodyModel;

    /**
     * Hides the history panel, then hands the current query to whoever observes that key.
     * postValue delivers it later on the main thread, so quick successive posts may collapse into
     * the last one.
     */
    private void publishReportParams(){
        binding.linearLayout.setVisibility(View.GONE);
        LiveDataStore.getInstance().getLiveData("report_history_community_params",BusinessReportBodyModel.class).postValue(reportBodyModel);
    }
    private void observeData() {
        // Drives the grid and the panel's visibility from the history LiveData, which loadHistory
        // and the clear button both post to.
        mapQueryViewModel.getSearchReportHistoryData().observe(this, new Observer<List<CommonItemModel>>() {
            @Override
            public void onChanged(List<CommonItemModel> demandAllTemplateModel) {
                historyAdapter.setNewData(demandAllTemplateModel);
                // Checks the adapter's own data rather than the posted list, so the panel stays
                // hidden after an empty or cleared history.
                if (historyAdapter.getData().size()>0){
                    binding.linearLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.linearLayout.setVisibility(View.GONE);
                }
            }
        });
        // A true event saves the box's current, untrimmed text as history; an empty box is
        // ignored.
        LiveDataStore.getInstance().getLiveData("save_community_report_history", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (flag&&binding.searchTitleBarBinding.searchEt.getText().toString().length()>0){
                    saveHistory(binding.searchTitleBarBinding.searchEt.getText().toString());
                }
            }
        });
    }
    /**
     * Rebuilds historyList from ConfigStore. A null or empty stored string gives an empty list,
     * and the result is always posted so the grid matches storage.
     */
    private void loadHistory(){

        historyList = new ArrayList<>();
        if (ConfigStore.getInstance().getReportHistory()!=null&&ConfigStore.getInstance().getReportHistory().length()>0){
            ConfigStore.getInstance().getReportHistory();
            Gson gson = new Gson();
            // The TypeToken carries the generic element type, so Gson builds CommonItemModel
            // objects rather than plain maps.
            historyList = gson.fromJson(ConfigStore.getInstance().getReportHistory(), new TypeToken<List<CommonItemModel>>() {
            }.getType());

        }
        mapQueryViewModel.getSearchReportHistoryData().postValue(historyList);
    }

    /**
     * The window token comes from the focused view, so nothing is done when no view has focus.
     */
    private void hideSoftInput() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
    /**
     * Adds a keyword at the front of historyList and persists the whole list. An exact name match
     * returns early, so a repeated keyword keeps its old position and storage is not rewritten.
     * The list is not reposted here, so the grid only shows the change on the next loadHistory.
     */
    private void saveHistory(String s){
        CommonItemModel historyItem = new CommonItemModel();
        historyItem.setName(s);
        if (historyList.size()>0){
            for (int i=0;i<historyList.size();i++){
                if (s.equals(historyList.get(i).getName())){
                    return;
                }
            }
            // 最多保留10条记录
            if (historyList.size()>9){
                historyList.remove(historyList.size()-1);
            }
            historyList.add(0,historyItem);
        }else{
            historyList.add(0,historyItem);
        }
        // Overwrites the stored history with the full list serialized to JSON.
        ConfigStore.getInstance().setReportHistory(new Gson().toJson(historyList));
    }


    @Override
    public void initData() {
        loadHistory();

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true,0.2f)
                .init();
        // Every later use of binding depends on this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_search_report_history);
        // Configures the shared title bar as a plain search box with a back button; the search and
        // cancel buttons are hidden.
        binding.searchTitleBarBinding.searchTv.setVisibility(View.GONE);
        binding.searchTitleBarBinding.backImg.setVisibility(View.VISIBLE);
        binding.searchTitleBarBinding.cancelTv.setVisibility(View.GONE);
        binding.searchTitleBarBinding.searchEt.setVisibility(View.VISIBLE);
        binding.searchTitleBarBinding.searchEt.setHint(getResources().getString(R.string.business_report_history_search_hint));
        binding.searchTitleBarBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Activity-scoped view model; observeData and loadHistory both depend on it being set
        // here.
        mapQueryViewModel = this.getActivityViewModelProvider(this).get(MapQueryBusinessViewModel.class);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ReportCommunityFragment fragment =   ReportCommunityFragment.newInstance(true);
        transaction.replace(R.id.search_report_history_frame, fragment);
        transaction.commit();
        // The adapter starts empty; rows arrive through the LiveData observer.
        ArrayList list = new ArrayList<CommonItemModel>() ;
        historyAdapter = new SearchReportHistoryAdapter(R.layout.module_recycle_item_search_report_history,list);
        // GridLayoutManager extends LinearLayoutManager, so this gives three columns scrolling
        // vertically.
        LinearLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Filling the box fires the text-change pipeline below, which publishes the
                // keyword after the debounce. The keyword is not saved again.
                binding.searchTitleBarBinding.searchEt.setText(historyAdapter.getItem(position).getName());
            }
        });
        // throttleFirst drops further taps for 2 seconds after the first. Each accepted tap clears
        // storage and memory and posts null so the grid empties.
        RxView.clicks(binding.deleteLayout).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object object) {
                        ConfigStore.getInstance().setReportHistory("");
                        historyList = new ArrayList<>();
                        mapQueryViewModel.getSearchReportHistoryData().postValue(null);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // skip(1) drops the emission RxTextView makes on subscribe with the current text. debounce
        // runs on a background scheduler, so observeOn moves back to the main thread before views
        // are touched.
        RxTextView.textChanges(binding.searchTitleBarBinding.searchEt)
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Reads the field again rather than charSequence, so the latest text is
                        // used; leading and trailing spaces are kept here.
                        if (!TextUtils.isEmpty(binding.searchTitleBarBinding.searchEt.getText().toString())) {
                            reportBodyModel = new BusinessReportBodyModel();
                            reportBodyModel.setKeyword(binding.searchTitleBarBinding.searchEt.getText().toString());
                            publishReportParams();
                            binding.linearLayout.setVisibility(View.GONE);
                            binding.frameLayout.setVisibility(View.VISIBLE);
                        } else {
                            // An emptied box resets the query, shows the history again and hides
                            // the results frame.
                            reportBodyModel = new BusinessReportBodyModel();
                            reportBodyModel.setKeyword("");
                            loadHistory();
                            binding.frameLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // On the keyboard's search action, trimmed text is saved and published at once. For
        // example, "  park " becomes "park", and whitespace-only input does nothing.
        binding.searchTitleBarBinding.searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.searchTitleBarBinding.searchEt.getText().toString().trim().length()>0){
                        saveHistory(binding.searchTitleBarBinding.searchEt.getText().toString().trim());
                        reportBodyModel = new BusinessReportBodyModel();
                        reportBodyModel.setKeyword(binding.searchTitleBarBinding.searchEt.getText().toString().trim());
                        publishReportParams();
                        hideSoftInput();
                    }
                }
                // Returning false leaves the event unconsumed, so default editor handling still
                // runs.
                return false;
            }
        });
        observeData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the keyboard from staying open while the activity is not in front.
        hideSoftInput();
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Runs after super, so -1 replaces whatever eventTime the base method leaves.
        eventTime = -1;
    }

}
