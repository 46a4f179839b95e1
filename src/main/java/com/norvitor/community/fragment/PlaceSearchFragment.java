/*
 * Drives a place search screen: a text field whose debounced input asks CommunityViewModel for a
 * place list, plus chips for stored search history, server hot words and two fixed filter tags.
 * Each pick builds a CommunitySearchItemModel, posts it to the activity-scoped
 * CommunitySearchViewModel and pops this destination, so the opening screen reads the choice from
 * that shared model. A pick can be a result row, a chip or the keyboard search action. initView
 * binds the views and view models, and onFragmentFirstVisible then creates the request, listeners
 * and chips, so it relies on initView having run. Picked keywords persist as a JSON list in
 * ConfigStore.
 */
package com.norvitor.community.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.adapter.SearchKeyWordAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.model.PlaceListRequestModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityFragmentPlaceSearchBinding;
import com.norvitor.community.model.PlaceListItemModel;
import com.norvitor.community.viewmodel.CommunitySearchViewModel;
import com.norvitor.community.viewmodel.CommunityViewModel;

import com.jakewharton.rxbinding2.widget.RxTextView;
import app.community.filter.CustomerServiceHelper;
import app.util.StringUtils;
import app.community.filter.LiveDataStore;
import app.community.filter.ConfigStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaceSearchFragment extends LazyLoadFragment {
    private ModuleCommunityFragmentPlaceSearchBinding binding;
    private CommunityViewModel communityViewModel;
    private CommunitySearchViewModel searchViewModel;
    /**
     * Request reused for every query. Page, size and city id are set once in
     * onFragmentFirstVisible, and only the keyword changes per search. It stays null until that
     * method runs.
     */
    private PlaceListRequestModel placeRequest;
    /**
     * City whose id goes on every posted item. It starts as the fixed default and is replaced by
     * the stored location city only when that city passes the checks in onFragmentFirstVisible.
     */
    private CommonItemModel city = new CommonItemModel();
    /**
     * In-memory copy of the stored history, newest first. initTagViews fills it, and it must be
     * non-null before recordSearchKeyword runs.
     */
    private List<String> historyKeywords;
    /**
     * Handle to the debounced text subscription, kept so onDestroy can stop callbacks that would
     * otherwise reach the binding.
     */
    private Disposable searchTextDisposable;

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_place_search;
    }

    @Override
    public void initView(View view) {
        // The binding and view models are created only on the first call. If initView runs again,
        // the existing ones are kept.
        if (binding == null) {
            binding = DataBindingUtil.bind(view);
            int top = ImmersionBar.getStatusBarHeight(this);
            // The top padding is the status bar height, raised to at least 25dp. For example, at
            // density 3 a 60px status bar becomes 75px.
            if (top < FunctionUtil.dpToPx(getActivity(), 25))
                top = FunctionUtil.dpToPx(getActivity(), 25);
            binding.communitySearchLl.setPadding(0, top, 0, 0);

            communityViewModel = getFragmentViewModelProvider(this).get(CommunityViewModel.class);
            // The place list model is scoped to this fragment, but the search model comes from the
            // activity. That lets the item posted here outlive popBackStack and reach the screen
            // that opened this one.
            searchViewModel = new ViewModelProvider(getActivity()).get(CommunitySearchViewModel.class);
            initAdditional();
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // Request state is created here rather than in initView, so the text listener and the
        // result observer below depend on this method having run.
        placeRequest = new PlaceListRequestModel();
        communityViewModel.setPage(1);
        // Page 1 with size 200 is fixed for this screen; no other page is requested by this
        // fragment.
        placeRequest.setSize(200);

        // default city, replaced by the stored location city when it is complete
        city.setId(87);
        city.setName("杭州");
        binding.communitySearchTitleBar.homeSearchTitleCityTv.setText("杭州");

        if (ConfigStore.getInstance().getLocationCityModel().length() > 0) {
            CommonItemModel model = new Gson().fromJson(ConfigStore.getInstance().getLocationCityModel(), CommonItemModel.class);
            // A stored city is taken only when it has a name, a positive id and positive
            // coordinates. For example, one with latitude 0 keeps the default, and the request
            // gets the id of whichever city won.
            if (model.getName() != null && model.getId() > 0 && model.getLatitude() > 0 && model.getLongitude() > 0) {
                binding.communitySearchTitleBar.homeSearchTitleCityTv.setText(model.getName());
                city = model;
            }
        }
        placeRequest.setCityId(city.getId());

        binding.communitySearchTitleBar.homeSearchTitleSearchTv.setVisibility(View.GONE);
        binding.communitySearchTitleBar.homeSearchTitleSearchEt.setVisibility(View.VISIBLE);
        binding.communitySearchTitleBar.homeSearchTitleSearchEt.setHint(getResources().getString(R.string.place_list_search_hint));
        binding.communitySearchTitleBar.homeSearchTitleCancelTv.setVisibility(View.VISIBLE);
        // Text changes are debounced by 500 ms, and the first debounced value is skipped, which
        // drops the initial text RxTextView emits on subscription. Each later non-empty value
        // reloads the list. An empty field returns to the history and hot-word panel and hides the
        // no-result layout.
        RxTextView.textChanges(binding.communitySearchTitleBar.homeSearchTitleSearchEt).debounce(500, TimeUnit.MILLISECONDS).skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
                searchTextDisposable = d;
            }

            @Override
            public void onNext(CharSequence o) {
                // The text is read from the field rather than from the emitted value, so the query
                // uses the field content at delivery time.
                if (!TextUtils.isEmpty(binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString())) {
                    placeRequest.setKeyword(binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString());
                    communityViewModel.loadPlaceList(placeRequest);
                    binding.nsvPlaceSearch.setVisibility(View.GONE);
                    binding.communitySearchRecycle.setVisibility(View.VISIBLE);
                } else {
                    binding.nsvPlaceSearch.setVisibility(View.VISIBLE);
                    binding.communitySearchRecycle.setVisibility(View.GONE);
                    binding.llPlaceSearchNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // The keyboard search action posts the trimmed text with the city id, records it in
        // history and closes the screen. Returning false leaves the default editor handling in
        // place.
        binding.communitySearchTitleBar.homeSearchTitleSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommunitySearchItemModel item = new CommunitySearchItemModel();
                    item.setName(binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString().trim());
                    item.setId(String.valueOf(city.getId()));
                    searchViewModel.postSearchItem(item);
                    recordSearchKeyword(binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString().trim());
                    NavHostFragment.findNavController(PlaceSearchFragment.this).popBackStack();
                }
                return false;
            }
        });
        observeViewModels();
        setClickListeners();
        boldTextViews();
        Bundle args = getArguments();
        // A non-empty keyword argument prefills the field and loads results at once, without
        // waiting for the debounced listener. Otherwise the chip panel is shown.
        if (args != null && args.get("keyword") != null && args.get("keyword").toString().length() > 0) {
            binding.communitySearchTitleBar.homeSearchTitleSearchEt.setText(args.getString("keyword"));
            binding.communitySearchTitleBar.homeSearchTitleCityTv.setVisibility(View.GONE);
            placeRequest.setKeyword(binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString());
            communityViewModel.loadPlaceList(placeRequest);
            binding.nsvPlaceSearch.setVisibility(View.GONE);
            binding.communitySearchRecycle.setVisibility(View.VISIBLE);
        } else {
            binding.nsvPlaceSearch.setVisibility(View.VISIBLE);
            binding.communitySearchRecycle.setVisibility(View.GONE);
        }
        // Hot words arrive asynchronously through the observer registered in observeViewModels,
        // which is why that call comes before this request.
        loadHotKeywords();
        initTagViews();
        // The city label ends hidden whichever branch above ran. The chosen city still sets the
        // request's city id and the id on posted items.
        binding.communitySearchTitleBar.homeSearchTitleCityTv.setVisibility(View.GONE);

        // The no-result layout is filled in once here, and the result observer only toggles its
        // visibility. Its button opens the customer service chat.
        binding.includePlaceSearchNoData.defaultPageTitleTv.setVisibility(View.VISIBLE);
        binding.includePlaceSearchNoData.defaultPageTitleTv.setText(getResources().getString(R.string.place_search_no_data_title));
        binding.includePlaceSearchNoData.defaultPageTv.setText(getResources().getString(R.string.place_search_no_data_content));
        binding.includePlaceSearchNoData.defaultPageBtn.setVisibility(View.VISIBLE);
        binding.includePlaceSearchNoData.defaultPageBtn.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.module_bg_rectangle_ff861d_radius_22));
        binding.includePlaceSearchNoData.defaultPageBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.includePlaceSearchNoData.defaultPageBtn.setText(getResources().getString(R.string.place_search_no_data_service));
        binding.includePlaceSearchNoData.defaultPageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerServiceHelper.openServiceChatWithConfig(getContext());
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onPause() {
        super.onPause();
        // The keyboard is hidden on pause only when it is currently shown for the search field.
        if (FunctionUtil.isKeyboardActive(getActivity(), binding.communitySearchTitleBar.homeSearchTitleSearchEt))
            FunctionUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume focuses the field and asks for the soft keyboard so typing can start at
        // once. A null InputMethodManager just skips the request.
        binding.communitySearchTitleBar.homeSearchTitleSearchEt.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.showSoftInput(binding.communitySearchTitleBar.homeSearchTitleSearchEt, 0);
    }

    @Override
    public void onDestroy() {
        // Disposing stops pending debounced emissions from reaching onNext after the fragment is
        // destroyed.
        if (searchTextDisposable != null)
            searchTextDisposable.dispose();
        super.onDestroy();
    }

    private void initAdditional() {

    }

    private void initTagViews() {
        // The list is reset before reading, so recordSearchKeyword has a list even when nothing is
        // stored.
        historyKeywords = new ArrayList<>();
        // Stored history is a JSON array of strings. Each non-empty entry becomes a chip that
        // posts that word, moves it to the front of history and closes the screen.
        if (StringUtils.isNotEmpty(ConfigStore.getInstance().getPlaceHistory())) {
            historyKeywords = new Gson().fromJson(ConfigStore.getInstance().getPlaceHistory(), new TypeToken<List<String>>() {
            }.getType());
            binding.flPlaceSearchHistory.removeAllViews();
            // One LayoutParams instance, with 8dp right and bottom margins, is shared by every
            // history chip.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, FunctionUtil.dpToPx(getContext(), 8), FunctionUtil.dpToPx(getContext(), 8));
            for (final String historyWord : historyKeywords) {
                if (historyWord != null && historyWord.length() > 0) {
                    TextView view = new TextView(getContext());
                    view.setText(historyWord);
                    view.setPadding(FunctionUtil.dpToPx(getContext(), 12), FunctionUtil.dpToPx(getContext(), 8), FunctionUtil.dpToPx(getContext(), 12), FunctionUtil.dpToPx(getContext(), 9));
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                    view.setTextSize(12);
                    view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_f8f8f7_radius_1));
                    view.setLayoutParams(layoutParams);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommunitySearchItemModel item = new CommunitySearchItemModel();
                            item.setName(historyWord);
                            item.setId(String.valueOf(city.getId()));
                            searchViewModel.postSearchItem(item);
                            recordSearchKeyword(historyWord);
                            NavHostFragment.findNavController(PlaceSearchFragment.this).popBackStack();
                        }
                    });
                    binding.flPlaceSearchHistory.addView(view);
                }
            }
            binding.groupPlaceSearchHistory.setVisibility(View.VISIBLE);
        } else {
            binding.groupPlaceSearchHistory.setVisibility(View.GONE);
        }

        // fixed filter tags: direct supply (type "4") and schedule priority (type "5")
        binding.flPlaceSearchFast.removeAllViews();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, FunctionUtil.dpToPx(getContext(), 12), FunctionUtil.dpToPx(getContext(), 8));
        // Two chips are built. Index 0 is direct supply and index 1 is schedule priority, each
        // with its own text color and background.
        for (int i = 0; i < 2; i++) {
            final TextView view = new TextView(getContext());
            if (i == 0) {
                view.setText(getString(R.string.place_search_direct_supply));
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.default_blue));
                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_20006aff_06006aff_radius_1));
            } else {
                view.setText(getString(R.string.place_search_schedule_priority));
                view.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ef3920));
                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_20ef3920_06ef3920_radius_1));
            }
            view.setPadding(FunctionUtil.dpToPx(getContext(), 12), FunctionUtil.dpToPx(getContext(), 8), FunctionUtil.dpToPx(getContext(), 12), FunctionUtil.dpToPx(getContext(), 9));
            view.setTextSize(12);
            view.setLayoutParams(layoutParams);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommunitySearchItemModel item = new CommunitySearchItemModel();
                    // The type is picked by comparing the chip text with the two string resources.
                    // The posted item carries only the type and the city id, has no name and is
                    // not added to history.
                    if (view.getText().toString().equals(getString(R.string.place_search_direct_supply))) {
                        item.setType("4");
                    } else if (view.getText().toString().equals(getString(R.string.place_search_schedule_priority))) {
                        item.setType("5");
                    }
                    item.setId(String.valueOf(city.getId()));
                    searchViewModel.postSearchItem(item);
                    NavHostFragment.findNavController(PlaceSearchFragment.this).popBackStack();
                }
            });
            binding.flPlaceSearchFast.addView(view);
        }
    }

    private void observeViewModels() {
        // Hot-word chips are rebuilt from scratch on every response. The group is shown only when
        // StringUtils.isNotEmpty accepts the list, and each chip posts its word, records it in
        // history and closes the screen.
        communityViewModel.getPlaceHotWordLiveData().observe(this, new Observer<NewBaseViewModel<List<String>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<String>> listBaseResponseModel) {
                if (StringUtils.isNotEmpty(listBaseResponseModel.getModel())) {
                    binding.groupPlaceSearchHotWord.setVisibility(View.VISIBLE);
                    binding.flPlaceSearchHotWord.removeAllViews();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, FunctionUtil.dpToPx(getContext(), 8), FunctionUtil.dpToPx(getContext(), 8));
                    // only the first hot word gets the highlighted style with the hot icon
                    boolean first = true;
                    for (final String hotWord : listBaseResponseModel.getModel()) {
                        if (hotWord != null && hotWord.length() > 0) {
                            TextView view = new TextView(getContext());
                            view.setText(hotWord);
                            if (first) {
                                // The hot icon is given its minimum width and height as bounds,
                                // because setCompoundDrawables draws with the bounds already set
                                // on the drawable.
                                Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_place_search_hot);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                view.setCompoundDrawables(drawable, null, null, null);
                                view.setCompoundDrawablePadding(FunctionUtil.dpToPx(getContext(), 6));
                                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_feedec_radius_1));
                                view.setTextColor(ContextCompat.getColor(getContext(), R.color.color_fd615a));
                                first = false;
                            } else {
                                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_f8f8f7_radius_1));
                                view.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                            }
                            view.setPadding(FunctionUtil.dpToPx(getContext(), 12), FunctionUtil.dpToPx(getContext(), 8), FunctionUtil.dpToPx(getContext(), 12), FunctionUtil.dpToPx(getContext(), 9));
                            view.setTextSize(12);
                            view.setLayoutParams(layoutParams);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommunitySearchItemModel item = new CommunitySearchItemModel();
                                    item.setName(hotWord);
                                    item.setId(String.valueOf(city.getId()));
                                    searchViewModel.postSearchItem(item);
                                    recordSearchKeyword(hotWord);
                                    NavHostFragment.findNavController(PlaceSearchFragment.this).popBackStack();
                                }
                            });
                            binding.flPlaceSearchHotWord.addView(view);
                        }
                    }
                } else {
                    binding.groupPlaceSearchHotWord.setVisibility(View.GONE);
                }
            }
        });

        communityViewModel.getPlaceListLiveData().observe(this, new Observer<NewBaseViewModel<List<PlaceListItemModel>>>() {
            @Override
            public void onChanged(NewBaseViewModel<List<PlaceListItemModel>> listBaseResponseModel) {
                // A response without a model leaves the current views untouched. An empty model
                // still shows the result view, together with the no-result layout. A response
                // that arrives while the field is empty is ignored.
                if (listBaseResponseModel.getModel() != null && !TextUtils.isEmpty(binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString())) {
                    // Each result is copied into a CommunitySearchItemModel with its numeric id
                    // turned into a string, so id 1203 becomes "1203". The adapter thus works with
                    // the same model type as the chips.
                    final List<CommunitySearchItemModel> placeList = new ArrayList<>();
                    for (PlaceListItemModel item : listBaseResponseModel.getModel()) {
                        CommunitySearchItemModel model = new CommunitySearchItemModel();
                        model.setId(String.valueOf(item.getId()));
                        model.setName(item.getName());
                        placeList.add(model);
                    }
                    // A new adapter and layout manager are created for every response, and the
                    // trimmed field text is passed to the adapter.
                    final SearchKeyWordAdapter adapter = new SearchKeyWordAdapter(R.layout.module_recycle_item_community_search, placeList, 1, binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString().trim());
                    LinearLayoutManager lym = new LinearLayoutManager(getContext());
                    lym.setOrientation(OrientationHelper.VERTICAL);
                    binding.communitySearchRecycle.setLayoutManager(lym);
                    binding.communitySearchRecycle.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            // The posted item uses the city id as its id and the place id parsed
                            // back from the row, so row "1203" gives placeId 1203. The name comes
                            // from the adapter data at the same position.
                            CommunitySearchItemModel item = new CommunitySearchItemModel();
                            item.setName(adapter.getData().get(i).getName());
                            item.setId(String.valueOf(city.getId()));
                            item.setPlaceId(Integer.parseInt(placeList.get(i).getId()));
                            searchViewModel.postSearchItem(item);
                            NavHostFragment.findNavController(PlaceSearchFragment.this).popBackStack();
                        }
                    });
                    // An empty list keeps the result view visible and shows the no-result layout
                    // in it.
                    if (listBaseResponseModel.getModel().size() == 0) {
                        binding.llPlaceSearchNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.llPlaceSearchNoData.setVisibility(View.GONE);
                    }
                    binding.communitySearchRecycle.setVisibility(View.VISIBLE);
                    binding.nsvPlaceSearch.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadHotKeywords() {
        // The result comes back through getPlaceHotWordLiveData and is handled in
        // observeViewModels.
        communityViewModel.loadPlaceHotWords();
    }

    // keeps at most 5 keywords, newest first, without duplicates
    private void recordSearchKeyword(String word) {
        // After a removal inside the for-each, break ends the loop before the list is read again.
        // For example, history [a,b,c,d,e] with word f drops e and gives [f,a,b,c,d]. With word c,
        // it removes c and gives [c,a,b,d,e] without trimming.
        boolean notRepeat = true;
        for (String item : historyKeywords) {
            if (item.equals(word)) {
                notRepeat = false;
                historyKeywords.remove(item);
                break;
            }
        }
        if (notRepeat && historyKeywords.size() == 5)
            historyKeywords.remove(historyKeywords.size() - 1);
        historyKeywords.add(0, word);
        // The whole list is written back as JSON after each change. The chips on screen are not
        // rebuilt here.
        ConfigStore.getInstance().setPlaceHistory(new Gson().toJson(historyKeywords));
    }

    private void setClickListeners() {
        // One listener instance serves the city label, the cancel text and the history delete
        // button, and branches on the view id.
        ViewClickListener viewClickListener = new ViewClickListener();
        binding.communitySearchTitleBar.homeSearchTitleCityTv.setOnClickListener(viewClickListener);
        binding.communitySearchTitleBar.homeSearchTitleCancelTv.setOnClickListener(viewClickListener);
        binding.rlPlaceSearchHistoryDelete.setOnClickListener(viewClickListener);
    }

    public class ViewClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The city picker gets its parameters through the shared live data key, which is
            // posted before the route opens. They are the type value 5 and the current city's id
            // and name.
            if (id == R.id.home_search_title_city_tv) {
                CommonSelectionsModel model = new CommonSelectionsModel();
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("search_city_intent_activity_type", 5);
                paramsMap.put("id", city.getId());
                paramsMap.put("name", city.getName());
                model.setParamsMap(paramsMap);
                LiveDataStore.getInstance().getLiveData("search_city_list_params", CommonSelectionsModel.class).postValue(model);
                ARouter.getInstance().build("/maintab/SearchCityActivity").navigation();
            } else if (id == R.id.home_search_title_cancel_tv) {
                NavHostFragment.findNavController(PlaceSearchFragment.this).popBackStack();
            } else if (id == R.id.rl_place_search_history_delete) {
                // Clearing history hides the group, empties the stored string and resets the list,
                // so later recordSearchKeyword calls start from empty. The old chip views stay in
                // the hidden container.
                binding.groupPlaceSearchHistory.setVisibility(View.GONE);
                ConfigStore.getInstance().setPlaceHistory("");
                historyKeywords = new ArrayList<>();
            }
        }
    }

    private void boldTextViews() {
        // Fake bold is applied through each section title's Paint.
        binding.tvPlaceSearchHistory.getPaint().setFakeBoldText(true);
        binding.tvPlaceSearchHotWord.getPaint().setFakeBoldText(true);
        binding.tvPlaceSearchFast.getPaint().setFakeBoldText(true);
    }
}
