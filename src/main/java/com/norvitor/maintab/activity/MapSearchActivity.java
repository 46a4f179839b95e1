/*
 * Lets the user search points of interest with AMap's POI search and returns the chosen place to
 * the caller. Typing, debounced by 500 ms, or the keyboard's search action builds a new
 * PoiSearch.Query for the city from the "cityname" extra and runs it asynchronously on one shared
 * PoiSearch. poiSearchListener turns the matching results into CommonItemModel rows. Picking a row
 * from the results or the history finishes with result code 1 and the row under "map_marker_info".
 * Picked results are stored newest first as JSON in ConfigStore and shown as history when the
 * screen opens.
 */
package com.norvitor.maintab.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.view.CleanEditText;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.MapSearchAdapter;
import com.norvitor.maintab.databinding.ModuleActivityMapSearchPolBinding;

import com.jakewharton.rxbinding2.widget.RxTextView;
import app.community.filter.ConfigStore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MapSearchActivity extends BaseMvvmActivity{
    private RecyclerView historyRecycler, resultRecycler;
    private CleanEditText searchInput;
    private LinearLayout historyLayout;
    /**
     * Set only from the "cityname" extra; while it is null or empty, typing starts no search, but
     * the search key still does.
     */
    private String cityName;
    /**
     * Holds the most recently issued query; the listener ignores any result whose query no longer
     * equals it, so a slow answer to older text cannot replace newer results.
     */
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;
    /**
     * Up to 10 picked places, newest first, mirroring the stored JSON; loadHistory and the delete
     * button replace this reference.
     */
    private ArrayList<CommonItemModel> historyList = new ArrayList<>();
    private ImageView clearImage;
    private ModuleActivityMapSearchPolBinding binding;

    @Override
    public void initView() {
        binding =  DataBindingUtil.setContentView(this, R.layout.module_activity_map_search_pol);
        historyRecycler = binding.mapsearchList;
        searchInput = binding.mapEditSearch;
        historyLayout =  binding.mapsearchHistoryLayout;
        resultRecycler = binding.mapsearchAddressList;
        clearImage = binding.mapSearchDeleteImg;

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).keyboardEnable(true)
                .init();

        // skip(1) drops the initial text; debounce then waits until input has been quiet for 500 ms.
        RxTextView.textChanges(searchInput)//绑定文本输入框
                .skip(1)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())//在主线程处理
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(CharSequence s) {
                        // The field's current text is read rather than s; empty text hides the
                        // result list instead of searching.
                        if (TextUtils.isEmpty(searchInput.getText().toString())) {
                            resultRecycler.setVisibility(View.GONE);
                        } else {
                            if (cityName != null && cityName.length() >0) {
                                poiQuery = new PoiSearch.Query(searchInput.getText().toString().trim(), "", cityName);

                                poiQuery.setPageSize(50);
                                poiQuery.setPageNum(1);
                                poiSearch.setQuery(poiQuery);
                                poiSearch.searchPOIAsyn();
                            }
                        }
                    }});

        // Read after the text subscription is set up; skip and debounce keep any typed search from
        // running before this point.
        Intent intent = getIntent();
        if(intent.getExtras() != null && intent.getExtras().get("cityname") != null) {
            cityName = intent.getExtras().getString("cityname");
        }

        // A placeholder query so that PoiSearch can be built; each real search swaps in its own
        // query with setQuery.
        poiQuery = new PoiSearch.Query("", "", cityName);
        // keyWord表示搜索字符串，
        // 第二个参数表示POI搜索类型，二者选填其一，
        // cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索

        poiQuery.setPageSize(50);// 设置每页最多返回多少条poiitem
        poiQuery.setPageNum(1);// 设置查第一页
        // The listener is attached once here; each later search reuses this PoiSearch and only
        // replaces its query.
        try {
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(poiSearchListener);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        loadHistory();
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // The progress dialog shown here is hidden in onPoiSearched; returning false
                    // lets the editor go on with its default handling of the action.
                    case EditorInfo.IME_ACTION_SEARCH:
                        showProgressDialog();
                        poiQuery = new PoiSearch.Query(searchInput.getText().toString().trim(), "", cityName);
                        poiQuery.setPageSize(50);
                        poiQuery.setPageNum(1);
                        poiSearch.setQuery(poiQuery);
                        poiSearch.searchPOIAsyn();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        bindClickListeners();
    }

    @Override
    public void initData() {

    }

    /**
     * Clears the list and reloads it from ConfigStore on each call; the history section becomes
     * visible only when at least one entry was parsed, and with no stored string it stays hidden.
     */
    private void loadHistory() {
        historyLayout.setVisibility(View.GONE);
        if (historyList != null) {
            historyList.clear();
        }
        if (ConfigStore.getInstance().getMapSearchHistoryList() != null && ConfigStore.getInstance().getMapSearchHistoryList().length() > 0) {
            historyList = (ArrayList<CommonItemModel>) JSON.parseArray(ConfigStore.getInstance().getMapSearchHistoryList(), CommonItemModel.class);
        }
        if (historyList.size() > 0) {
            MapSearchAdapter map_filter_Adapter = new MapSearchAdapter(R.layout.module_item_map_search, historyList, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            historyRecycler.setLayoutManager(layoutManager);
            historyRecycler.setAdapter(map_filter_Adapter);
            // A chosen history row returns the same result as a search row but is not saved again.
            map_filter_Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i_getVal = new Intent();
                    i_getVal.putExtra("map_marker_info", (Serializable)historyList.get(position));
                    setResult(1, i_getVal);
                    finish();
                }
            });

            historyLayout.setVisibility(View.VISIBLE);
        }
    }


    private PoiSearch.OnPoiSearchListener poiSearchListener = new PoiSearch.OnPoiSearchListener() {
        @Override
        public void onPoiSearched(PoiResult poiResult, int rCode) {
            // The dialog is hidden whatever the outcome; code 1000 with a non-null result is the
            // success path, and anything else shows the not-found toast.
            hideProgressDialog();
            if(rCode == 1000 && poiResult != null) {
                // A result for an older query is ignored and leaves the list as it is.
                if (poiResult.getQuery() != null && poiResult.getQuery().equals(poiQuery)) {// 是否是同一条
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据
                    final ArrayList<CommonItemModel> items = new ArrayList<>();
                    for (int i = 0; i < poiItems.size(); i++) {
                        HashMap<String, Object> item_hash = new HashMap<String, Object>();
                        CommonItemModel commonItemModel = new CommonItemModel();
                        commonItemModel.setName(poiItems.get(i).getTitle());
                        commonItemModel.setCity(poiItems.get(i).getCityName());
                        // A POI is kept only when its latitude and longitude are both above 0; for
                        // example latitude 31.2 with longitude 0 is skipped.
                        if (poiItems.get(i).getLatLonPoint().getLatitude() > 0) {
                            commonItemModel.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude());
                            if (poiItems.get(i).getLatLonPoint().getLongitude() > 0) {
                                commonItemModel.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude());
                                commonItemModel.setAddress(poiItems.get(i).getSnippet());
                                items.add(commonItemModel);
                            }
                        }
                    }

                    // A fresh adapter for each answer, so the list shows exactly the POIs kept
                    // from the latest query.
                    BaseQuickAdapter item = new MapSearchAdapter(R.layout.module_item_map_search, items, MapSearchActivity.this);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(MapSearchActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    resultRecycler.setLayoutManager(layoutManager);
                    resultRecycler.setAdapter(item);
                    item.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent i_getVal2 = new Intent();
                            i_getVal2.putExtra("map_marker_info",(Serializable) items.get(position));
                            setResult(1, i_getVal2);

                            // finish only schedules the close, so saveHistory still runs
                            // afterwards and stores the pick.
                            finish();
                            saveHistory(items.get(position).getName(), items.get(position));
                        }
                    });
                    resultRecycler.setVisibility(View.VISIBLE);
                }
            } else {
                showToast(getResources().getString(R.string.module_map_search_not_found));

            }
        }

        @Override
        public void onPoiItemSearched(PoiItem poiItem, int i) {
        }
    };

    public class MapSearchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.map_search_map_address_textview) {
                finish();
            } else if (id == R.id.map_search_back_textview) {
                finish();
            } else if (id == R.id.map_search_delete_img) {
                // Hides the section, drops the in-memory list and stores an empty string, which
                // loadHistory then reads as no history.
                historyLayout.setVisibility(View.GONE);
                historyList = new ArrayList<>();
                ConfigStore.getInstance().setMapSearchHistoryList("");
            }
        }
    }

    private void bindClickListeners() {

        MapSearchClickListener mapSearchClickListener = new MapSearchClickListener();
        binding.mapSearchAddressText.setOnClickListener(mapSearchClickListener);
        binding.mapSearchBackImg.setOnClickListener(mapSearchClickListener);
        binding.mapSearchDeleteImg.setOnClickListener(mapSearchClickListener);
    }

    /**
     * Skips a name already present, compared by name only and case-sensitively. Otherwise, when
     * the list holds 10 or more entries, the last one is removed before the new one goes to the
     * front: 10 entries become 9, then 10 again. The whole list is then written back to
     * ConfigStore as pretty-printed JSON.
     */
    private void saveHistory(String name, CommonItemModel commonItemModel) {
        if (historyList.size() > 0) {
            boolean flag = false;
            for (int i = 0; i < historyList.size(); i++) {
                if (name.equals(historyList.get(i).getName())) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                // 已在历史记录中，不再保存
                return;
            } else {
                if (historyList.size() > 9) {
                    historyList.remove(historyList.size()-1);
                }
                historyList.add(0, commonItemModel);

            }
        } else {
            historyList.add(0, commonItemModel);
        }
        ConfigStore.getInstance().setMapSearchHistoryList(JSON.toJSONString(historyList, true));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden only when a view holds focus, because that view's window token is
        // needed.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
