/*
 * Lets the user type a keyword and pick a city from a list handed in by the caller. initView sets
 * up the layout, the status bar, a one-line adapter, the back button and a text watcher; initData
 * reads the city list from the Intent. Each text change is trimmed and passed to showMatches,
 * which calls the static filterCities and swaps the adapter's data. A tap on a result returns
 * RESULT_CITY with the city's id and name and closes the screen; the back button closes it without
 * setting a result.
 */
package com.norvitor.maintab.searchcity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivitySearchcityKeywordBinding;

import app.citypicker.CityItem;

import java.util.ArrayList;
import java.util.List;

/**
 * City search of the city picker: filters the picker's cities (extra "citylist") by name or
 * pinyin, and a tapped city goes back to SearchCityActivity as result code 1 with "id" and "name".
 */
public class SearchCityKeyWordActivity extends BaseMvvmActivity {
    /**
     * Used as the result code, so a caller compares against 1 rather than RESULT_OK, which is -1.
     */
    public static final int RESULT_CITY = 1;
    private ModuleActivitySearchcityKeywordBinding binding;
    /**
     * Starts empty so filtering still works when the Intent carries no list; initData replaces it.
     */
    private List<CityItem> cities = new ArrayList<>();
    private BaseQuickAdapter<CityItem, BaseViewHolder> adapter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_searchcity_keyword);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true).init();
        // Starts with an empty list, so nothing shows until the first keystroke.
        adapter = new BaseQuickAdapter<CityItem, BaseViewHolder>(R.layout.module_activity_searchcity_recycle_item_select_city, new ArrayList<CityItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, CityItem item) {
                helper.setText(R.id.tvCity, item.getName());
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // Reads from the adapter's current data, which showMatches replaced with the
                // filtered list, so position indexes the matches and not the full city list.
                CityItem city = adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("id", city.getId());
                intent.putExtra("name", city.getName());
                setResult(RESULT_CITY, intent);
                finish();
            }
        });
        binding.searchcityKeywordRv.setLayoutManager(new LinearLayoutManager(this));
        binding.searchcityKeywordRv.setAdapter(adapter);
        binding.searchcityKeywordBackImgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchcityKeywordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed first, so a keyword of spaces alone counts as empty and clears the list.
                showMatches(s.toString().trim());
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData() {
        // The instanceof test skips the cast when the extra is missing or is not a List.
        if (getIntent().getSerializableExtra("citylist") instanceof List) {
            cities = (List<CityItem>) getIntent().getSerializableExtra("citylist");
        }
    }

    private void showMatches(String keyword) {
        List<CityItem> matches = filterCities(cities, keyword);
        // setNewData replaces the whole list on every keystroke.
        adapter.setNewData(matches);
        // The empty hint shows only when something was typed and nothing matched; an empty keyword
        // also yields no matches but hides the hint.
        binding.searchcityKeywordEmptyTv.setVisibility(keyword.length() > 0 && matches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The cities whose name contains the keyword, or whose pinyin starts with it, ignoring case;
     * none for an empty keyword.
     */
    public static List<CityItem> filterCities(List<CityItem> cities, String keyword) {
        List<CityItem> matches = new ArrayList<>();
        // An empty keyword returns an empty list, so clearing the field clears the results instead
        // of showing every city.
        if (keyword == null || keyword.length() == 0 || cities == null) {
            return matches;
        }
        // Only the pinyin test uses the upper-cased keyword; the name test uses the keyword as
        // typed.
        String upper = keyword.toUpperCase();
        for (CityItem city : cities) {
            if (city.getName() == null) {
                continue;
            }
            // Example: keyword "sh" becomes "SH" and matches a city whose pinyin starts with SH,
            // while keyword "海" matches a city named "上海" through contains. A city that passes
            // both tests is still added once.
            if (city.getName().contains(keyword)
                    || (city.getBaseIndexPinyin() != null && city.getBaseIndexPinyin().startsWith(upper))) {
                matches.add(city);
            }
        }
        return matches;
    }
}
