/*
 * Runs a community search screen. On first visibility it restores the stored city, wires a
 * debounced watcher on the search field, and shows either an incoming keyword's fast-search
 * results or the recent/hot keyword panel. CommunityViewModel replies reach LiveData observers
 * that build keyword chips or a result list. Choosing a chip, a result or the keyboard search
 * action posts the choice to the activity-scoped CommunitySearchViewModel and pops this page. City
 * changes use the shared "search_city_result_params" LiveData: the chooser is opened with type 5,
 * replies tagged 5 are applied and persisted in ConfigStore, then re-posted tagged 2.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.adapter.SearchKeyWordAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommonSelectionsModel;
import com.norvitor.common.model.CommunitySearchHotModel;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.model.SearchCityModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleFragmentCommunitySearchBinding;
import com.norvitor.community.viewmodel.CommunitySearchViewModel;
import com.norvitor.community.viewmodel.CommunityViewModel;

import app.community.filter.LiveDataStore;
import app.community.filter.ConfigStore;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

// Community search page: recent and hot keywords, fast search and city switching
public class CommunitySearchFragment extends LazyLoadFragment {
    /**
     * Set once by the first initView call; onFragmentFirstVisible and every observer dereference
     * it, so they rely on initView having run first.
     */
    private ModuleFragmentCommunitySearchBinding binding;
    /**
     * Starts empty and is filled in onFragmentFirstVisible. Its id goes into the fast-search,
     * hot-word and city-status loads and onto every posted search item, so a city switch changes
     * all later requests.
     */
    private CommonItemModel selectedCity = new CommonItemModel();
    /**
     * Open-city list from loadOpenCity; while it is null, selectCity matches nothing.
     */
    private CommonSelectionsModel selectionsModel;
    private CommunityViewModel communityViewModel;
    /**
     * Scoped to the activity rather than this fragment, so the items posted just before
     * popBackStack outlive this fragment.
     */
    private CommunitySearchViewModel searchViewModel;
    /**
     * Inflated once and reused across result replies; each reply builds a new adapter, so it may
     * still be attached to an earlier one.
     */
    private View emptyFooterView;
    /**
     * Read from the "isHome" argument and false when that key is absent; it decides whether cancel
     * finishes the activity or only pops this page.
     */
    private boolean fromHome;

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_community_search;
    }

    @Override
    public void initView(View view) {
        // Only the first call binds the view and creates the view models and footer; later calls
        // leave all fields untouched.
        if (binding == null) {
            binding = DataBindingUtil.bind(view);
            // The status bar height is raised to at least 25 dp. For example, a reported height of
            // 0 px becomes dpToPx(25), so the top padding below is never smaller than that.
            int statusHeight = ImmersionBar.getStatusBarHeight(this);
            if (statusHeight < FunctionUtil.dpToPx(getActivity(), 25)) {
                statusHeight = FunctionUtil.dpToPx(getActivity(), 25);
            }
            binding.communitySearchLl.setPadding(0, statusHeight, 0, 0);
            communityViewModel = getFragmentViewModelProvider(this).get(CommunityViewModel.class);
            searchViewModel = new ViewModelProvider(getActivity()).get(CommunitySearchViewModel.class);
            emptyFooterView = getActivity().getLayoutInflater().inflate(R.layout.module_common_recycle_load_end_footer_view, null);
            TextView tv = emptyFooterView.findViewById(R.id.default_footer_tv);
            // The shared end-of-list footer layout is reused here with its text replaced by the
            // no-data message.
            tv.setText(getResources().getString(R.string.module_search_keyword_no_data));
            // The city-result observer is registered here, not on first visibility, so chooser
            // replies are observed from the time the view is set up.
            observeCitySearchResult();
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        binding.tvCommunitySearchListHot.getPaint().setFakeBoldText(true);
        binding.tvCommunitySearchListLately.getPaint().setFakeBoldText(true);
        // Fixed fallback city, kept whenever no valid stored city exists.
        selectedCity.setId(Integer.parseInt("90"));
        selectedCity.setName("杭州");
        binding.communitySearchTitleBar.homeSearchTitleCityTv.setText("杭州");
        // A stored city is accepted only if its name is non-null and its id, latitude and
        // longitude are all positive. For example, stored JSON with latitude 0 is ignored and the
        // fallback stays. An empty stored string skips parsing entirely.
        if (ConfigStore.getInstance().getLocationCity().length() > 0) {
            Gson gson = new Gson();
            CommonItemModel model = gson.fromJson(ConfigStore.getInstance().getLocationCity(), CommonItemModel.class);
            if (model.getName() != null && model.getId() > 0 && model.getLatitude() > 0 && model.getLongitude() > 0) {
                binding.communitySearchTitleBar.homeSearchTitleCityTv.setText(model.getName());
                selectedCity = model;
            }
        }
        // The title bar switches from tappable text to an editable field plus a cancel button.
        binding.communitySearchTitleBar.homeSearchTitleSearchTv.setVisibility(View.GONE);
        binding.communitySearchTitleBar.homeSearchTitleSearchEt.setVisibility(View.VISIBLE);
        binding.communitySearchTitleBar.homeSearchTitleSearchEt.setHint(getResources().getString(R.string.community_title_search_hint));
        binding.communitySearchTitleBar.homeSearchTitleCancelTv.setVisibility(View.VISIBLE);

        // Search as the user types; the first emission is the initial text and is skipped
        RxTextView.textChanges(binding.communitySearchTitleBar.homeSearchTitleSearchEt)
                .debounce(500, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence value) {
                        // The field's current text is read rather than the emitted value. Because
                        // of the 500 ms debounce, typing several characters in quick succession
                        // sends one request for the final text. Non-empty text runs a fast search
                        // and shows the result list. Cleared text reloads hot words and brings the
                        // history panel back.
                        if (!TextUtils.isEmpty(binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString())) {
                            communityViewModel.loadFastSearch(selectedCity.getId(), binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString());
                            binding.communitySearchHistorySv.setVisibility(View.GONE);
                            binding.communitySearchRecycle.setVisibility(View.VISIBLE);
                        } else {
                            communityViewModel.loadHotWords(selectedCity.getId(), 1);
                            binding.communitySearchHistorySv.setVisibility(View.VISIBLE);
                            binding.communitySearchRecycle.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        binding.communitySearchTitleBar.homeSearchTitleSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action posts the trimmed field text with the current city
                // id, then closes this page. Returning false leaves the event to the default
                // editor handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommunitySearchItemModel model = new CommunitySearchItemModel();
                    model.setName(binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString().trim());
                    model.setId(String.valueOf(selectedCity.getId()));
                    searchViewModel.postSearchItem(model);
                    NavHostFragment.findNavController(CommunitySearchFragment.this).popBackStack();
                }
                return false;
            }
        });
        observeSearchData();
        bindClickListeners();
        // "isHome" is read only when present, so fromHome keeps its false default otherwise.
        Bundle arguments = getArguments();
        if (arguments != null && arguments.get("isHome") != null) {
            fromHome = arguments.getBoolean("isHome");
        }
        // A non-empty "keyword" argument fills the field and searches at once, skipping the
        // hot-word panel.
        if (arguments != null && arguments.get("keyword") != null && arguments.get("keyword").toString().length() > 0) {
            binding.communitySearchTitleBar.homeSearchTitleSearchEt.setText(arguments.getString("keyword"));
            communityViewModel.loadFastSearch(selectedCity.getId(), binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString());
            binding.communitySearchHistorySv.setVisibility(View.GONE);
            binding.communitySearchRecycle.setVisibility(View.VISIBLE);
        } else {
            // Only this branch loads the open-city list. When a keyword argument is given,
            // selectionsModel stays null, and tapping a city-type result posts it without
            // switching selectedCity.
            loadDefaultSearch();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard when the page pauses, so it does not stay open on the next
        // screen.
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    /**
     * Registers four observers with this fragment as lifecycle owner: hot/recent words, city
     * status after a history delete, fast-search results, and the open-city list.
     */
    private void observeSearchData() {
        communityViewModel.getHotWordsLiveData().observe(this, new Observer<NewBaseViewModel<CommunitySearchHotModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunitySearchHotModel> communitySearchHotModelBaseResponseModel) {
                // The history panel is hidden first and reshown only if recent or hot words have
                // at least one entry. If a reply has both lists empty, the panel stays hidden.
                binding.communitySearchHistorySv.setVisibility(View.GONE);
                if (communitySearchHotModelBaseResponseModel.getModel() != null) {
                    if (communitySearchHotModelBaseResponseModel.getModel().getRecent_words() != null && communitySearchHotModelBaseResponseModel.getModel().getRecent_words().size() > 0) {
                        // Old chips are removed before rebuilding. Hot words reload each time the
                        // field is cleared, and without this the chips would pile up.
                        binding.communitySearchHistoryLately.removeAllViews();
                        binding.communitySearchHistoryLately.setVisibility(View.VISIBLE);
                        binding.communitySearchHistorySv.setVisibility(View.VISIBLE);
                        // One LayoutParams instance is shared by every chip, with margins of 4 dp
                        // left and 6 dp top, right and bottom.
                        final LinearLayout.LayoutParams child_layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        child_layoutParams.setMargins(FunctionUtil.dpToPx(getContext(), 4f), FunctionUtil.dpToPx(getContext(), 6f), FunctionUtil.dpToPx(getContext(), 6f), FunctionUtil.dpToPx(getContext(), 6f));
                        for (final String word : communitySearchHotModelBaseResponseModel.getModel().getRecent_words()) {
                            // Null or empty words get no chip, but the recent section is still
                            // shown because the list itself was non-empty.
                            if (word != null && word.length() > 0) {
                                TextView textView = new TextView(getContext());
                                textView.setText(word);
                                textView.setPadding(FunctionUtil.dpToPx(getContext(), 12f), FunctionUtil.dpToPx(getContext(), 6f), FunctionUtil.dpToPx(getContext(), 12f), FunctionUtil.dpToPx(getContext(), 6f));
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                                textView.setTextSize(14f);
                                textView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_f1f2f6_radius_2));
                                textView.setLayoutParams(child_layoutParams);
                                // Tapping a chip acts like a keyboard search on that word: it
                                // posts the word with the current city id and pops this page.
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        CommunitySearchItemModel model = new CommunitySearchItemModel();
                                        model.setName(word);
                                        model.setId(String.valueOf(selectedCity.getId()));
                                        searchViewModel.postSearchItem(model);
                                        NavHostFragment.findNavController(CommunitySearchFragment.this).popBackStack();
                                    }
                                });
                                binding.communitySearchHistoryLately.addView(textView);
                            }
                        }
                        binding.communitySearchLatelyLl.setVisibility(View.VISIBLE);
                    } else {
                        binding.communitySearchLatelyLl.setVisibility(View.GONE);
                    }
                }
                // Hot words are handled independently of recent words. The hot section's
                // visibility depends only on this list, even when the reply model is null.
                if (communitySearchHotModelBaseResponseModel.getModel() != null && communitySearchHotModelBaseResponseModel.getModel().getHot_words() != null && communitySearchHotModelBaseResponseModel.getModel().getHot_words().size() > 0) {
                    binding.communitySearchHot.removeAllViews();
                    binding.communitySearchHistorySv.setVisibility(View.VISIBLE);
                    final LinearLayout.LayoutParams child_layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    child_layoutParams.setMargins(FunctionUtil.dpToPx(getContext(), 4f), FunctionUtil.dpToPx(getContext(), 6f), FunctionUtil.dpToPx(getContext(), 6f), FunctionUtil.dpToPx(getContext(), 6f));
                    for (final String word2 : communitySearchHotModelBaseResponseModel.getModel().getHot_words()) {
                        if (word2 != null && word2.length() > 0) {
                            TextView textView = new TextView(getContext());
                            textView.setText(word2);
                            textView.setPadding(FunctionUtil.dpToPx(getContext(), 12f), FunctionUtil.dpToPx(getContext(), 6f), FunctionUtil.dpToPx(getContext(), 12f), FunctionUtil.dpToPx(getContext(), 6f));
                            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
                            textView.setTextSize(14f);
                            textView.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_f1f2f6_radius_2));
                            textView.setLayoutParams(child_layoutParams);
                            textView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CommunitySearchItemModel model = new CommunitySearchItemModel();
                                    model.setName(word2);
                                    model.setId(String.valueOf(selectedCity.getId()));
                                    searchViewModel.postSearchItem(model);
                                    NavHostFragment.findNavController(CommunitySearchFragment.this).popBackStack();
                                }
                            });
                            binding.communitySearchHot.addView(textView);
                        }
                    }
                    binding.communitySearchHotLl.setVisibility(View.VISIBLE);
                } else {
                    binding.communitySearchHotLl.setVisibility(View.GONE);
                }
            }
        });
        communityViewModel.getCityStatusLiveData().observe(this, new Observer<NewBaseViewModel<Boolean>>() {
            @Override
            public void onChanged(NewBaseViewModel<Boolean> booleanBaseResponseModel) {
                // A null model means the status check failed, so its error message is toasted.
                // Otherwise the whole recent section is hidden; the delete click has already
                // hidden the chip container.
                if (booleanBaseResponseModel.getModel() == null) {
                    showToast(booleanBaseResponseModel.getErrorMsg());
                } else {
                    binding.communitySearchLatelyLl.setVisibility(View.GONE);
                }
            }
        });
        communityViewModel.getFastSearchLiveData().observe(this, new Observer<NewBaseViewModel<CommunitySearchHotModel>>() {
            @Override
            public void onChanged(final NewBaseViewModel<CommunitySearchHotModel> communitySearchModelBaseResponseModel) {
                // Replies without a places list are ignored, leaving the current view as it was.
                if (communitySearchModelBaseResponseModel.getModel() != null && communitySearchModelBaseResponseModel.getModel().getPlaces() != null) {
                    List<CommunitySearchItemModel> list = communitySearchModelBaseResponseModel.getModel().getPlaces();
                    if (communitySearchModelBaseResponseModel.getModel().getAdditional_types() != null && communitySearchModelBaseResponseModel.getModel().getAdditional_types().size() > 0) {
                        // Additional type entries are inserted at index 0, so they appear above
                        // the places in the list.
                        list.addAll(0, communitySearchModelBaseResponseModel.getModel().getAdditional_types());
                    }
                    // A new adapter and layout manager are built for every reply, with the trimmed
                    // query text passed to the adapter.
                    final SearchKeyWordAdapter adapter = new SearchKeyWordAdapter(R.layout.module_recycle_item_community_search, list, 1, binding.communitySearchTitleBar.homeSearchTitleSearchEt.getText().toString().trim());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    binding.communitySearchRecycle.setLayoutManager(linearLayoutManager);
                    binding.communitySearchRecycle.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            // An entry counts as a type entry only if its type and name are
                            // non-empty, its value is positive and its id is null. For example,
                            // {type "city", name set, value 12, id null} calls selectCity(12) and
                            // is then posted through postSearchType. Any other entry is posted as
                            // a plain search item by name with the current city id.
                            if (adapter.getData().get(i).getType() != null && adapter.getData().get(i).getType().length() > 0 && adapter.getData().get(i).getName() != null && adapter.getData().get(i).getName().length() > 0 && adapter.getData().get(i).getValue() > 0 && adapter.getData().get(i).getId() == null) {
                                if (adapter.getData().get(i).getType().equals("city")) {
                                    selectCity(adapter.getData().get(i).getValue());
                                }
                                searchViewModel.postSearchType(adapter.getData().get(i));
                            } else {
                                CommunitySearchItemModel model = new CommunitySearchItemModel();
                                model.setName(adapter.getData().get(i).getName());
                                model.setId(String.valueOf(selectedCity.getId()));
                                searchViewModel.postSearchItem(model);
                            }
                            NavHostFragment.findNavController(CommunitySearchFragment.this).popBackStack();
                        }
                    });
                    // An empty places list gets the no-data footer. It is first detached from any
                    // earlier adapter's view, because a view can have only one parent.
                    if (communitySearchModelBaseResponseModel.getModel().getPlaces().size() == 0) {
                        if (emptyFooterView.getParent() != null) {
                            ((ViewGroup) emptyFooterView.getParent()).removeView(emptyFooterView);
                        }
                        adapter.addFooterView(emptyFooterView);
                    }
                    binding.communitySearchRecycle.setVisibility(View.VISIBLE);
                    binding.communitySearchHistorySv.setVisibility(View.GONE);
                }
            }
        });
        communityViewModel.getOpenCityLiveData().observe(this, new Observer<NewBaseViewModel<CommonSelectionsModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommonSelectionsModel> communitySelectionsModelBaseResponseModel) {
                if (communitySelectionsModelBaseResponseModel.getModel() != null) {
                    // Null models are ignored, so a failed load keeps the previously cached city
                    // list.
                    selectionsModel = communitySelectionsModelBaseResponseModel.getModel();
                }
            }
        });

    }

    // Switches to the open city with the given id, stores it and broadcasts the change
    private void selectCity(int cityId) {
        // Each city's string id is parsed and compared with cityId. For example, cityId 12 matches
        // an entry with id "12". The loop does not stop at a match.
        if (selectionsModel != null && selectionsModel.getCities() != null) {
            for (int i = 0; i < selectionsModel.getCities().size(); i ++) {
                if (cityId - Integer.parseInt(selectionsModel.getCities().get(i).getId()) == 0) {
                    selectedCity.setId(Integer.parseInt(selectionsModel.getCities().get(i).getId()));
                    selectedCity.setName(selectionsModel.getCities().get(i).getName());
                    ConfigStore.getInstance().setCurrentCityId(cityId);
                    Gson gson = new Gson();
                    SearchCityModel searchCityModel = new SearchCityModel();
                    searchCityModel.setId(selectionsModel.getCities().get(i).getId());
                    searchCityModel.setName(selectionsModel.getCities().get(i).getName());
                    searchCityModel.setLatitude(selectionsModel.getCities().get(i).getLat());
                    searchCityModel.setLongitude(selectionsModel.getCities().get(i).getLng());
                    // This stores the same JSON that onFragmentFirstVisible later parses. That
                    // check needs positive coordinates, so a city with zero lat/lng would not be
                    // restored.
                    ConfigStore.getInstance().setLocationCity(gson.toJson(searchCityModel));
                    Map<String, Object> params_map = new HashMap<>();
                    params_map.put("city_model", searchCityModel);
                    // The change is broadcast with type 2, which observeCitySearchResult ignores
                    // because it acts only on type 5.
                    params_map.put("search_city_intent_activity_type", 2);
                    LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class)
                            .postValue((Map) params_map);
                }
            }
        }
    }

    /**
     * Loads the open-city list and the hot/recent words for the current city.
     */
    private void loadDefaultSearch() {
        communityViewModel.loadOpenCity();
        communityViewModel.loadHotWords(selectedCity.getId(), 1);
    }

    /**
     * One listener instance serves all three views and dispatches on view id.
     */
    private void bindClickListeners() {
        TitleClickListener titleClickListener = new TitleClickListener();
        binding.communitySearchTitleBar.homeSearchTitleCityTv.setOnClickListener(titleClickListener);
        binding.communitySearchTitleBar.homeSearchTitleCancelTv.setOnClickListener(titleClickListener);
        binding.communitySearchHistoryDelete.setOnClickListener(titleClickListener);
    }

    private void observeCitySearchResult() {
        LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class)
                .observe(this, new Observer<Map>() {
                    @Override
                    public void onChanged(Map t) {
                        // Only replies tagged 5 are applied. That tag is the one the city title
                        // tap sends with its request.
                        if ((int) t.get("search_city_intent_activity_type") == 5) {
                            if (t.get("city_model") != null && t.get("city_model").toString().length() > 0) {
                                Gson gson = new Gson();
                                // city_model is round-tripped through JSON, so either a
                                // SearchCityModel instance or a generic map form converts to
                                // SearchCityModel.
                                SearchCityModel searchCityModel = gson.fromJson(gson.toJson(t.get("city_model")), SearchCityModel.class);
                                // The city is applied only with a non-null id and name and
                                // positive longitude and latitude; otherwise the reply is dropped
                                // and stays tagged 5.
                                if (searchCityModel.getId() != null && searchCityModel.getName() != null && searchCityModel.getLongitude() > 0 && searchCityModel.getLatitude() > 0) {
                                    selectedCity.setId(Integer.parseInt(searchCityModel.getId()));
                                    selectedCity.setName(searchCityModel.getName());
                                    ConfigStore.getInstance().setCurrentCityId(Integer.parseInt(searchCityModel.getId()));
                                    ConfigStore.getInstance().setLocationCity(gson.toJson(searchCityModel));
                                    binding.communitySearchTitleBar.homeSearchTitleCityTv.setText(selectedCity.getName());
                                    // Clearing the field fires the debounced text watcher, which
                                    // reloads hot words for the new city and shows the history
                                    // panel.
                                    binding.communitySearchTitleBar.homeSearchTitleSearchEt.setText("");
                                    // The same map is re-tagged 2 and posted again. When this
                                    // observer next receives the stored value, the check above
                                    // fails and the city is not applied a second time.
                                    t.put("search_city_intent_activity_type", 2);
                                    LiveDataStore.getInstance().getLiveData("search_city_result_params", Map.class)
                                            .postValue((Map) t);
                                    CommunitySearchItemModel model = new CommunitySearchItemModel();
                                    model.setValue(Integer.parseInt(searchCityModel.getId()));
                                    model.setName(searchCityModel.getName());
                                    model.setType("city");
                                    // The posted model has the same shape that onItemClick treats
                                    // as a city type entry: type "city", value set to the city id,
                                    // and no id.
                                    searchViewModel.postChangeCity(model);

                                }
                            }
                        }
                    }
                });
    }

    /**
     * Dispatches clicks for the city title, cancel and history delete views by their ids.
     */
    public class TitleClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.home_search_title_city_tv) {
                // Posts the current city with type 5 on the list-params channel, then opens the
                // city chooser route. observeCitySearchResult acts on replies carrying that same
                // type.
                CommonSelectionsModel model = new CommonSelectionsModel();
                Map<String, Object> params_map = new HashMap<>();
                params_map.put("search_city_intent_activity_type", 5);
                params_map.put("id", selectedCity.getId());
                params_map.put("name", selectedCity.getName());
                model.setParamsMap(params_map);
                LiveDataStore.getInstance().getLiveData("search_city_list_params", CommonSelectionsModel.class).postValue(model);
                ARouter.getInstance()
                        .build("/maintab/SearchCityActivity")
                        .navigation();
            } else if (id == R.id.home_search_title_cancel_tv) {
                if (fromHome) {//来源于首页
                    // Finishing the activity closes the whole host activity, not just this
                    // fragment.
                    getActivity().finish();
                } else {
                    NavHostFragment.findNavController(CommunitySearchFragment.this).popBackStack();
                }
            } else if (id == R.id.community_search_history_delete) {
                // The chips are hidden at once. The status-check reply then hides the recent
                // section or toasts an error.
                binding.communitySearchHistoryLately.setVisibility(View.GONE);
                communityViewModel.checkCityStatus(selectedCity.getId(), 1);
            }
        }
    }

}
