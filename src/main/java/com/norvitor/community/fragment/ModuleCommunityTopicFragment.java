/*
 * Shows one topic: a title bar, a header image, a row of city tabs, a row of category tabs and a
 * vertical list of the selected category's items. onFragmentFirstVisible builds the title bar,
 * list adapter and tab listeners, subscribes to the view model, then requests the topic info. The
 * topic-info result fills the title, image and city tabs. Selecting a city requests that city's
 * topics, whose result fills the category tabs, and selecting a category swaps the list data.
 * initView must run first, because it creates the binding and view model that all later steps use.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.adapter.CommunityListAdapter;
import com.norvitor.community.databinding.ModuleCommunityTopicListBinding;
import com.norvitor.community.databinding.ModuleCommunityTopicListTabLayoutItemBinding;
import com.norvitor.community.model.TopicModel;
import com.norvitor.community.viewmodel.CommunityViewModel;

import app.community.filter.ClickGuard;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.community.filter.ShareManager;
import app.event.track.EventBuffer;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

public class ModuleCommunityTopicFragment extends LazyLoadFragment {
    private ModuleCommunityTopicListBinding listBinding;
    private CommunityViewModel viewModel;
    private TitleBarUtil titleBarUtil;
    private CommunityListAdapter listAdapter;
    private boolean isChildFragment;
    private View tabItemView;
    private ModuleCommunityTopicListTabLayoutItemBinding tabItemBinding;
    private CommunityListActivity parentActivity;
    public int topicId;
    private List<TopicModel> topicList;
    private ShareManager shareHelper;
    private TopicModel topic;
    /**
     * Stores the child flag under "isChildFragment" and the topic id under "id"; initView and
     * onFragmentFirstVisible read these keys back.
     */
    public static ModuleCommunityTopicFragment newInstance(boolean isChildFragment,int id) {
        ModuleCommunityTopicFragment fragment = new ModuleCommunityTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isChildFragment", isChildFragment);
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_topic_list;
    }

    @Override
    public void initView(View view) {
        // The null check lets setup run only on the first call, so the arguments are read and the
        // binding and view model are created once per fragment instance.
        if (listBinding == null) {
            Bundle bundle = getArguments();
            // When the key is absent, isChildFragment keeps its default of false, and the fragment
            // behaves as a standalone screen.
            if (bundle != null && bundle.get("isChildFragment") != null) {
                isChildFragment = bundle.getBoolean("isChildFragment");
            }
            if (!isChildFragment) {
                // As a standalone screen, the host must be a CommunityListActivity, or this cast
                // throws; parentActivity stays null for child fragments.
                parentActivity = (CommunityListActivity) getActivity();
            }
            listBinding = DataBindingUtil.bind(view);
            if (!isChildFragment) {
                // The top padding is the status bar height but never less than 25 dp, so the
                // content clears the status bar even when the reported height is smaller.
                int statusHeight = ImmersionBar.getStatusBarHeight(this);
                if (statusHeight < FunctionUtil.dpToPx(getActivity(), 25)) {
                    statusHeight = FunctionUtil.dpToPx(getActivity(), 25);
                }
                listBinding.llCommunityTopicAll.setPadding(0, statusHeight, 0, 0);
            } else {
                // An embedded fragment hides its own title bar.
                listBinding.llTitlebar.setVisibility(View.GONE);
            }
            viewModel = getFragmentViewModelProvider(this).get(CommunityViewModel.class);
        }
    }

    private void observeViewModels() {
        // When a topic loads, it is stored in the topic field, which the list click handler and
        // the city tab listener read later; a null model only shows the error message.
        viewModel.getTopicInfoLiveData().observe(this, (res) -> {
            if (res.getModel() != null) {
                topic = res.getModel();
                titleBarUtil.setTitle(topic.getName());
                if (topic.getImage() != null && topic.getImage().length() > 0) {
                    StringBuffer picSB = new StringBuffer();
                    // banner images use their own size style instead of the default suffix
                    if (topic.getImage().indexOf("banner.images.example") != -1) {
                        picSB.append(topic.getImage().replace("-norvitor_watermark", "-norvitor_half?v=1"));
                    } else {
                        picSB.append(topic.getImage());
                        picSB.append("-location_half");
                    }
                    Glide.with(getContext()).load(picSB.toString()).into(listBinding.imgCommunityTopic);
                    listBinding.imgCommunityTopic.setVisibility(View.VISIBLE);
                } else {
                    listBinding.imgCommunityTopic.setVisibility(View.GONE);
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Old city tabs are always cleared, but new ones are added only for a
                        // non-empty city list, so a topic without cities leaves no tabs and never
                        // triggers a topics load.
                        listBinding.tabCommunityTopicCity.removeAllTabs();
                        if (res.getModel().getCities() != null && res.getModel().getCities().size() > 0) {
                            for (CommonItemModel item : res.getModel().getCities()) {
                                // TabLayout selects the first tab added to an empty layout, which
                                // fires the city listener and so starts loading topics for the
                                // first city.
                                listBinding.tabCommunityTopicCity.addTab(listBinding.tabCommunityTopicCity.newTab().setText(item.getName()));
                            }
                            Handler handler = new Handler();
                            // After a 500 ms delay the tab strip is scrolled back to the first
                            // tab.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listBinding.tabCommunityTopicCity.setScrollPosition(0,0 , true);
                                }
                            }, 500);
                        }
                    }
                });
            } else {
                showToast(res.getErrorMsg());
            }
        });
        viewModel.getTopicsLiveData().observe(this, (res) -> {
            // Closes the progress dialog that the city tab listener opened before requesting
            // topics.
            hideProgressDialog();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null model leaves the previous category tabs and list as they were.
                    if (res.getModel() != null) {
                        topicList = res.getModel();
                        listBinding.tabCommunityTopicCategory.removeAllTabs();
                        for (TopicModel item : topicList) {
                            // Each category tab gets its own inflated custom view; the tabItemView
                            // and tabItemBinding fields end up holding only the last one. The
                            // category listener relies on every tab having this custom view.
                            tabItemView = LayoutInflater.from(getActivity()).inflate(R.layout.module_community_topic_list_tab_layout_item, null);
                            tabItemBinding = DataBindingUtil.bind(tabItemView);
                            tabItemBinding.tvCommunityTopicTabItem.setText(item.getName());
                            // As with the city tabs, adding the first tab selects it, so the list
                            // is filled with the first category's items straight away.
                            listBinding.tabCommunityTopicCategory.addTab(listBinding.tabCommunityTopicCategory.newTab().setCustomView(tabItemBinding.getRoot()));
                        }
                    }
                }
            });
        });
    }

    /**
     * Requests only the topic info; the topic list follows from the city tab selection that the
     * info result triggers.
     */
    private void loadTopic() {
        viewModel.loadTopicInfo(topicId);
    }

    @Override
    public void onFragmentFirstVisible() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The header image height scales with screen width at a ratio of 192 to 750; on a 1080 px
        // wide screen this gives 1080 * 192 / 750 = 276 px after integer division.
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dm.widthPixels * 192 / 750);
        listBinding.imgCommunityTopic.setLayoutParams(layoutParam);
        titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A topic id above zero on the host activity means this screen was opened
                        // on its own, so back closes the whole activity; otherwise the navigation
                        // back stack is popped.
                        if (parentActivity != null && parentActivity.topicId > 0) {
                            getActivity().finish();
                        } else {
                            NavHostFragment.findNavController(ModuleCommunityTopicFragment.this).popBackStack();
                        }
                    }
                })
                .withRightImgTwo(R.drawable.ic_list_share)
                .withRightImgTwoVisible(true)
                .withRightImgTwoClickListener(new TitleBarUtil.RightImgTwoClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the share link from the configured domain and topic id; with
                        // topicId 42 it reads DOMAIN_NAME + "/features/index/42?share=1".
                        StringBuffer shareUrlSB = new StringBuffer(EnvironmentConfig.DOMAIN_NAME);
                        shareUrlSB.append("/features/index/");
                        shareUrlSB.append(topicId);
                        shareUrlSB.append("?share=1");
                        // The share helper is created once on first tap and reused, with all
                        // fields set again on every tap.
                        if (shareHelper == null) {
                            shareHelper = new ShareManager();
                        }
                        shareHelper.setActivity(getActivity());
                        shareHelper.setPicUrl(null);
                        shareHelper.setShareLinkText(shareUrlSB.toString());
                        shareHelper.setWxMiniLink(shareUrlSB.toString());
                        shareHelper.setShareTitle(getString(R.string.community_list_share_title));
                        shareHelper.setSharePyqTitle(getString(R.string.community_list_share_title));
                        // The description is the current title text, which is the topic name once
                        // the topic info has loaded.
                        shareHelper.setShareDescription(titleBarUtil.getTitle());
                        shareHelper.prepareShare();
                    }
                })
                .withRightImgOne(R.drawable.ic_xq_ic_kefu_normal)
                .withRightImgOneVisible(true)
                .withRightImgOneClickListener(new TitleBarUtil.RightImgOneClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomerServiceHelper.openServiceChatWithConfig(getActivity());
                    }
                }).build();
        listBinding.setTitleBar(titleBarUtil);
        // Same rule as the back button: a positive topic id on the host activity takes priority
        // over the "id" argument.
        if (parentActivity != null && parentActivity.topicId > 0) {
            topicId = parentActivity.topicId;
        } else {
            topicId = getArguments().getInt("id");
        }
        listAdapter = new CommunityListAdapter(R.layout.module_recycle_item_community_list, null, getContext(),2);
        // Fits three images per row: with a 1080 px screen where 84 dp is 252 px and 8 dp is 24
        // px, each image is (1080 - 252) / 3 - 24 = 252 px wide.
        listAdapter.itemImgWidth = (dm.widthPixels - FunctionUtil.dpToPx(getContext(), 84)) / 3 - FunctionUtil.dpToPx(getContext(), 8);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listBinding.recyclerCommunityTopic.setLayoutManager(mLinearLayoutManager);
        listBinding.recyclerCommunityTopic.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click is handled only when ClickGuard.isIntervalElapsed returns true;
                // otherwise it is ignored.
                if (ClickGuard.isIntervalElapsed()) {
                    // topic must be loaded before a click. Type 1 opens the item's info fragment,
                    // type 2 opens the booth activity, and any other value does nothing.
                    if (topic.getList_show_type() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", listAdapter.getData().get(position).getId());
                        // An embedded fragment navigates with its parent fragment's nav controller
                        // and that graph's action; a standalone one uses its own.
                        if (isChildFragment) {
                            NavHostFragment.findNavController(getParentFragment()).navigate(R.id.action_communityListFragment_to_communityInfoFragment,bundle);
                        } else {
                            NavHostFragment.findNavController(ModuleCommunityTopicFragment.this).navigate(R.id.action_moduleCommunityTopicFragment_to_communityInfoFragment,bundle);
                        }

                        // The event name depends on the host's isEBooking flag. In this branch the
                        // quick-book event records the item id, and the search-result event
                        // records the place id.
                        if (parentActivity != null && parentActivity.isEBooking) {
                            Map<String, Object> quickBookSpaceClickEventBuffer = EventBuffer.newEventMap();
                            quickBookSpaceClickEventBuffer.put("spaceId", listAdapter.getData().get(position).getId());
                            EventTracker.trackClickEvent(getContext(), "quickBook_space_click", quickBookSpaceClickEventBuffer);
                        } else {
                            Map<String, Object> communitySpaceClickEventBuffer = EventBuffer.newEventMap();
                            communitySpaceClickEventBuffer.put("spaceId", listAdapter.getData().get(position).getPlace_id());
                            EventTracker.trackClickEvent(getContext(), "searchResult_space_click", communitySpaceClickEventBuffer);
                        }
                    } else if (topic.getList_show_type() == 2) {
                        ARouter.getInstance().build("/community/CommunityPhyInfoActivity")
                                .withInt("id", listAdapter.getData().get(position).getBooth_id())
                                .withInt("communityId",listAdapter.getData().get(position).getPlace_id())
                                .withString("communityType",(listAdapter.getData().get(position).getCategory() != null && listAdapter.getData().get(position).getCategory().getName() != null) ? listAdapter.getData().get(position).getCategory().getName() : "")
                                .navigation();
                        if (parentActivity != null && parentActivity.isEBooking) {
                            Map<String, Object> quickbook_space_click_eventBuffer = EventBuffer.newEventMap();
                            quickbook_space_click_eventBuffer.put("spaceId",listAdapter.getData().get(position).getPlace_id());
                            quickbook_space_click_eventBuffer.put("spotId", listAdapter.getData().get(position).getBooth_id());
                            EventTracker.trackClickEvent(getContext(), "quickBook_spot_click",  quickbook_space_click_eventBuffer);
                        } else {
                            Map<String, Object> communitySpotClickEventBuffer = EventBuffer.newEventMap();
                            communitySpotClickEventBuffer.put("spaceId",listAdapter.getData().get(position).getPlace_id());
                            communitySpotClickEventBuffer.put("spotId",listAdapter.getData().get(position).getBooth_id());
                            EventTracker.trackClickEvent(getContext(), "searchResult_spot_click", communitySpotClickEventBuffer);
                        }
                    }
                }
            }
        });
        // Handles a booth tap raised inside a list item. It opens the same booth activity and
        // sends the same spot events as the type 2 branch, using the ids the adapter passes in.
        listAdapter.communityListAdapterClickItem = new CommunityListAdapter.CommunityListAdapterClickItem() {
            @Override
            public void onClick(int id, int boothId, String name) {
                ARouter.getInstance().build("/community/CommunityPhyInfoActivity")
                        .withInt("id", boothId)
                        .withInt("communityId",id)
                        .withString("communityType",name).navigation();
                if (parentActivity != null && parentActivity.isEBooking) {
                    Map<String, Object> quickbook_space_click_eventBuffer = EventBuffer.newEventMap();
                    quickbook_space_click_eventBuffer.put("spaceId",id);
                    quickbook_space_click_eventBuffer.put("spotId", boothId);
                    EventTracker.trackClickEvent(getContext(), "quickBook_spot_click",  quickbook_space_click_eventBuffer);
                } else {
                    Map<String, Object> communitySpotClickEventBuffer = EventBuffer.newEventMap();
                    communitySpotClickEventBuffer.put("spaceId",id);
                    communitySpotClickEventBuffer.put("spotId",boothId);
                    EventTracker.trackClickEvent(getContext(), "searchResult_spot_click", communitySpotClickEventBuffer);
                }
            }
        };
        listBinding.tabCommunityTopicCity.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showProgressDialog();
                // Loads topics for the topic id and the city at the tapped position, so the tab
                // order must match topic.getCities(); the progress dialog stays open until the
                // topics observer hides it.
                viewModel.loadTopics(topicId, topic.getCities().get(tab.getPosition()).getId());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears any custom view on the city tab that loses selection.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        listBinding.tabCommunityTopicCategory.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selection makes the tab text bold at 15 and fills the list with that category's
                // items; topicList positions match the tab positions because the tabs are built
                // from it in order.
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_community_topic_tab_item);
                tabTextView.getPaint().setFakeBoldText(true);
                tabTextView.setTextSize(15);
                listAdapter.setNewData(topicList.get(tab.getPosition()).getItems());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Restores the unselected style of normal weight at size 13.
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tv_community_topic_tab_item);
                tabTextView.getPaint().setFakeBoldText(false);
                tabTextView.setTextSize(13);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Subscribing before loadTopic lets the observers be in place when the topic info arrives.
        observeViewModels();
        loadTopic();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events through this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // Only the back-key down event is handled. It closes the activity when the
                        // host has a topic id, and otherwise returns false so normal back handling
                        // runs; key-up events and other keys also return false.
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (parentActivity != null && parentActivity.topicId > 0) {
                                getActivity().finish();
                                return true;
                            }
                            return false;
                        }
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Changes the topic and reloads its info, which rebuilds the city tabs and, through the first
     * city's selection, reloads the topics and the list.
     */
    public void refreshTopic(int topicId) {
        this.topicId = topicId;
        loadTopic();
    }
}
