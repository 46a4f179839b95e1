/*
 * Shows one community's detail page: a header image, a name with category and booking tags,
 * showcase cases, attributes, a tabbed list of physical resources, traffic info and a shortcut
 * popup. Setup is split across lifecycle hooks: initView binds views and listens for requests to
 * highlight one resource, onFragmentFirstVisible reads the arguments and wires the title bar,
 * skeleton, scroll and clicks, and onFragmentResume loads the main info. Three LiveData observers
 * fill the shared fields communityInfo, phyResList, communityModels and trafficModel, which the
 * click handlers and the popup read later. A requested child resource is scrolled to once both the
 * resource adapter and the request exist, whichever arrives first.
 */
package com.norvitor.community.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.base.session.SessionHelper;
import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.community.filter.ShareManager;
import ui.popup.DropDownPopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.adapter.CommunityInfoCaseAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.DampingReboundNestedScrollView;
import com.norvitor.community.R;
import com.norvitor.community.activity.CommunityListActivity;
import com.norvitor.community.adapter.CommunityInfoAttributesAdapter;
import com.norvitor.community.adapter.CommunityInfoPhyResAdapter;
import com.norvitor.community.databinding.ModuleFragmentCommunityInfoBinding;
import com.norvitor.community.databinding.ModulePopFragmentCommunityInfoMoreShortcutBinding;
import com.norvitor.community.model.CommunityInfoModel;
import com.norvitor.community.model.CommunityListPhyResModel;
import com.norvitor.community.model.CommunityModel;
import com.norvitor.community.model.CommunityPhyResResponseModel;
import com.norvitor.community.model.TrafficModel;
import com.norvitor.community.viewmodel.CommunityViewModel;
import app.event.track.EventBuffer;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommunityInfoFragment extends LazyLoadFragment {
    private ModuleFragmentCommunityInfoBinding binding;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private int statusBarHeight;
    private CommunityViewModel viewModel;
    private int communityId;
    private TitleBarUtil titleBarUtil;
    /**
     * True until a resume has happened while logged in; while true, every resume reloads the
     * community info, and the report purchase click sets it back so the page refreshes on return.
     */
    private boolean needRefresh = true;
    private CommunityInfoModel communityInfo;
    /**
     * Resource groups keyed by group name; the tab text of each extra tab is used as the key to
     * look a group up again.
     */
    private Map<String, CommunityModel> communityModels;
    /**
     * All supplies of all non-empty groups merged in map iteration order; the first tab shows this
     * list.
     */
    private List<CommunityListPhyResModel> phyResList;
    private CommunityInfoPhyResAdapter phyResAdapter;
    private CommunityPhyResInfoFragment phyResInfoFragment;
    /**
     * Id of a resource to highlight, taken from the arguments or the live-data request; 0 means
     * none and it is cleared once resolved.
     */
    private int pendingChildPhyId;
    /**
     * One-based index into the adapter data of the row to expand and scroll to; 0 means nothing to
     * show.
     */
    private int childPosition;
    private DropDownPopup morePopup;
    private SkeletonScreen skeletonScreen;
    private TrafficModel trafficModel;

    /**
     * Resolves pendingChildPhyId to a one-based row index by linear search over the current
     * adapter data, then expands that row and scrolls the page to it; callers must have created
     * phyResAdapter first.
     */
    private void scrollToChildPosition(){
        if (pendingChildPhyId > 0) {
            for (int i = 0; i < phyResAdapter.getData().size(); i++) {
                if (phyResAdapter.getData().get(i).getId() == pendingChildPhyId) {
                    childPosition = i + 1;
                    // Setting i to the size ends the loop after the first match, so with duplicate
                    // ids the earliest row wins.
                    i = phyResAdapter.getData().size();
                }
            }
        }
        // Also reached when childPosition was set directly by the live-data request; if the id
        // search found nothing and no earlier position exists, nothing moves.
        if (childPosition > 0) {
            phyResAdapter.showChildPosition = childPosition;
            phyResAdapter.notifyDataSetChanged();
            // Targets the resource section top less the 89dp header offset and the status bar,
            // then adds 42dp plus 108dp per row above the target; for childPosition 3 that adds 42
            // + 60*2 + 48*2 = 258dp.
            binding.communityInfoSv.scrollTo(0, binding.communityPhyResRl.getTop() - FunctionUtil.dpToPx(getActivity(),89) - statusBarHeight + FunctionUtil.dpToPx(getContext(),42 + 60 * (childPosition - 1) + 48 * (childPosition - 1)));
            // Only the id is cleared; childPosition keeps its value, so a later call with no
            // pending id expands and scrolls to the same row again.
            pendingChildPhyId = 0;
        }
    }
    /**
     * Host activity cast in initView; its isCommunityInfo flag decides whether back and close
     * finish the activity or pop this fragment from the navigation stack.
     */
    private CommunityListActivity communityActivity;
    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_community_info;
    }

    @Override
    public void initView(View rootView) {
        // initView can run again for the same fragment instance; the null check keeps the binding,
        // view model and observer from being set up twice.
        if(binding == null){
            binding = (ModuleFragmentCommunityInfoBinding) DataBindingUtil.bind(rootView);
            viewModel = getFragmentViewModelProvider(this).get(CommunityViewModel.class);
            statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            // Raises a reported status bar height below 25dp to 25dp, so the title bar padding and
            // scroll offsets never use a smaller inset.
            if(statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25)){
                statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25);
            }
            communityActivity = (CommunityListActivity) getActivity();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Requests arrive as a map with "id" and "showChildPosition"; a position of 0 means
            // look the row up by id, any other value is used directly as the one-based row.
            LiveDataStore.getInstance().getLiveData("show_child_position_live_data", Map.class).observe(this, new Observer<Map>() {
                @Override
                public void onChanged(Map map) {
                    if(map != null && map.get("id") != null && map.get("showChildPosition") != null){
                        if(Integer.parseInt(map.get("showChildPosition").toString()) == 0){
                            pendingChildPhyId = Integer.parseInt(map.get("id").toString());
                            // If the resource list has not arrived yet, the id stays pending and
                            // the resource observer resolves it after building the adapter.
                            if (phyResAdapter != null) {
                                scrollToChildPosition();
                            }
                        }else {
                            // Direct positions skip the id lookup; this path calls
                            // scrollToChildPosition without checking phyResAdapter, so it needs
                            // the list to be loaded.
                            childPosition = Integer.parseInt(map.get("showChildPosition").toString());
                            pendingChildPhyId = 0;
                            scrollToChildPosition();
                        }
                    }
                }
            });
        }
    }

    /**
     * Starts the resource list and traffic requests, whose results reach the observers registered
     * in observeViewModel, and records one "space" event carrying the community id.
     */
    private void trackSpaceView() {
        viewModel.loadPhyResList(communityId);
        viewModel.loadTraffic(communityId);
        Map<String, Object> baseParams = EventBuffer.newEventMap();
        baseParams.put("spaceId", communityId);
        EventTracker.trackClickEvent(getContext(), "space",baseParams);
    }

    /**
     * One shared listener instance serves every clickable section; CommunityInfoClickListener
     * tells them apart by view id.
     */
    private void bindClickListeners() {
        CommunityInfoFragment.CommunityInfoClickListener listener =
                new CommunityInfoFragment.CommunityInfoClickListener();
        binding.communityInfoNavigationFirst.setOnClickListener(listener);
        binding.communityInfoNavigationSecond.setOnClickListener(listener);
        binding.communityInfoNavigationThird.setOnClickListener(listener);
        binding.communityInfoNavigationFourth.setOnClickListener(listener);
        binding.communityInfoPpt.setOnClickListener(listener);
        binding.communityInfoReportBuy.setOnClickListener(listener);
        binding.rlCommunityInfoReportBuy.setOnClickListener(listener);
        binding.communityInfoAddressRl.setOnClickListener(listener);
        binding.communityInfoTrafficRl.setOnClickListener(listener);
        binding.llCommunityInfoServiceHelp.setOnClickListener(listener);
        binding.imgCommunityInfoVideo.setOnClickListener(listener);
        binding.llCommunityInfoCaseInfo.setOnClickListener(listener);
    }

    private ShareManager shareUtil;
    private StringBuffer sharedText;
    /**
     * Builds a fresh full-screen shortcut popup on every call unless one is already showing, so a
     * second tap while it is open does nothing.
     */
    private void showMorePopup() {
        if (morePopup == null || !morePopup.isShowing()) {
            ModulePopFragmentCommunityInfoMoreShortcutBinding morePopupBinding = ModulePopFragmentCommunityInfoMoreShortcutBinding.bind(getLayoutInflater().inflate(R.layout.module_pop_fragment_community_info_more_shortcut, null));
            // The message badge is shown only for a positive message count.
            if (ConfigStore.getInstance().getMessageCount() > 0) {
                morePopupBinding.communityInfoDialogShortcutMessageView.setVisibility(View.VISIBLE);
            } else {
                morePopupBinding.communityInfoDialogShortcutMessageView.setVisibility(View.GONE);
            }
            // The popup is full screen with clipping off, so the top padding keeps its content
            // below the status bar.
            morePopupBinding.rlCommunityInfoDialogShortcut.setPadding(0,statusBarHeight,0, FunctionUtil.dpToPx(getContext(), 20));
            // Five shortcut cells share the width left after 90dp, divided by six; with a 1080px
            // screen at density 3 that is (1080 - 270) / 6 = 135px square cells.
            int width = (displayMetrics.widthPixels - FunctionUtil.dpToPx(getContext(), 90))/6;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
            morePopupBinding.communityInfoDialogShortcutMessage.setLayoutParams(layoutParams);
            morePopupBinding.communityInfoDialogShortcutHome.setLayoutParams(layoutParams);
            morePopupBinding.communityInfoDialogShortcutDemand.setLayoutParams(layoutParams);
            morePopupBinding.rlCommunityInfoDialogShortcutShare.setLayoutParams(layoutParams);
            morePopupBinding.rlCommunityInfoDialogShortcutDownload.setLayoutParams(layoutParams);

            morePopup = DropDownPopup.PopupDialogBuilder.create(getActivity(), morePopupBinding.getRoot())
                    .setFocusable(true)
                    .setAlpha(0.2f)
                    .setAnimationStyle2(R.style.communityInfoShortcutPopStyle)
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).build();
            morePopup.setWindowAlpha(0.2f);
            morePopup.setClippingEnabled(false);
            // Shown from the top of the page root; the close button and the popup background both
            // dismiss it.
            morePopup.showAtLocation(binding.communityInfoAll, Gravity.TOP, 0, 0);
            morePopupBinding.communityInfoDialogShortcutClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    morePopup.dismiss();
                }
            });
            morePopupBinding.communityInfoDialogShortcut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    morePopup.dismiss();
                }
            });
            morePopupBinding.communityInfoDialogShortcutMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/maintab/MainTabActivity").withString("tab", "message").navigation();
                    morePopup.dismiss();
                }
            });
            morePopupBinding.communityInfoDialogShortcutHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/maintab/MainTabActivity").withString("tab", "home").navigation();
                    morePopup.dismiss();
                }
            });
            morePopupBinding.communityInfoDialogShortcutDemand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/maintab/MyDemandActivity").navigation();
                    morePopup.dismiss();
                }
            });
            morePopupBinding.rlCommunityInfoDialogShortcutShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sharing needs the loaded community info; before it arrives the tap is
                    // ignored and the popup stays open.
                    if (communityInfo == null) {
                        return;
                    }
                    // The shared link and mini-program link are the same URL: the configured
                    // domain, the detail path with the community id, a share flag and the
                    // community id again as a query parameter.
                    StringBuffer stringBuffer = new StringBuffer(EnvironmentConfig.DOMAIN_NAME).append("/fields/detail/").append(communityId).append("?share=1").append("&community_id=").append(communityId);
                    String buffer = stringBuffer.toString();
                    if (shareUtil == null) {
                        shareUtil = new ShareManager();
                    }
                    shareUtil.setActivity(getActivity());
                    StringBuffer pic_url = new StringBuffer();
                    // Only the first image is used; URLs containing "banner.example" get their
                    // watermark suffix replaced, others get "-location_half" appended.
                    if (communityInfo.getImages().get(0).indexOf("banner.example") != -1) {
                        pic_url.append(communityInfo.getImages().get(0).replace("-norvitor_watermark","-norvitor_half?v=1"));
                    }else {
                        pic_url.append(communityInfo.getImages().get(0));
                        pic_url.append("-location_half");
                    }
                    shareUtil.setPicUrl(pic_url.toString());
                    shareUtil.setShareLinkText(buffer);
                    shareUtil.setWxMiniLink(buffer);

                    shareUtil.setShareTitle(communityInfo.getName());
                    shareUtil.setSharePyqTitle(communityInfo.getName());
                    // A null description is shared as an empty string rather than passed through.
                    shareUtil.setShareDescription(communityInfo.getDescription() != null ? communityInfo.getDescription() : "");
                    // Must come after all setters, since the share manager is reused across taps
                    // and holds the values from the last configuration.
                    shareUtil.prepareShare();
                    morePopup.dismiss();
                }
            });
            morePopupBinding.rlCommunityInfoDialogShortcutDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (communityInfo == null) {
                        return;
                    }
                    // Skips null and empty image URLs; URLs without "banner.example" get
                    // "-location_wk" appended, matching hosts are passed unchanged.
                    ArrayList<String> imagesList = new ArrayList<>();
                    for (String image : communityInfo.getImages()) {
                        if (image != null && image.length() > 0) {
                            StringBuffer stringBuffer = new StringBuffer();
                            if (image.indexOf("banner.example") != -1) {
                                stringBuffer.append(image);
                            } else {
                                stringBuffer.append(image);
                                stringBuffer.append("-location_wk");
                            }
                            imagesList.add(stringBuffer.toString());
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pic_list", imagesList);
                    ARouter.getInstance().build("/maintab/SavePicturesActivity").withBundle("bundle", bundle).navigation();
                    morePopup.dismiss();
                }
            });
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        // Arguments are optional: without "showChildPhyId" no row is preselected, and without "id"
        // communityId stays 0 for every later request.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.get("showChildPhyId") != null) {
            pendingChildPhyId = bundle.getInt("showChildPhyId");
        }
        if (bundle != null && bundle.get("id") != null) {
            communityId = bundle.getInt("id");
        }
        binding.communityInfoName.getPaint().setFakeBoldText(true);
        binding.communityInfoCategoryTv.getPaint().setFakeBoldText(true);
        binding.communityInfoCaseTv.getPaint().setFakeBoldText(true);
        binding.communityInfoCaseName.getPaint().setFakeBoldText(true);
        binding.communityInfoCaseContent.getPaint().setFakeBoldText(true);
        binding.communityInfoReport.getPaint().setFakeBoldText(true);
        binding.communityInfoBriefTv.getPaint().setFakeBoldText(true);
        binding.communityInfoDescription.getPaint().setFakeBoldText(true);
        binding.communityInfoOrderQuantity.getPaint().setFakeBoldText(true);
        binding.communityInfoReportAppraisal.getPaint().setFakeBoldText(true);
        binding.communityInfoReportBuyBtn.getPaint().setFakeBoldText(true);
        binding.tvCommunityInfoReportA.getPaint().setFakeBoldText(true);
        binding.tvCommunityInfoReportB.getPaint().setFakeBoldText(true);
        binding.tvCommunityInfoReportC.getPaint().setFakeBoldText(true);
        binding.tvCommunityInfoReportD.getPaint().setFakeBoldText(true);
        binding.tvCommunityInfoReportE.getPaint().setFakeBoldText(true);
        binding.tvCommunityInfoReportF.getPaint().setFakeBoldText(true);
        binding.tvCommunityInfoReportG.getPaint().setFakeBoldText(true);
        binding.tvCommunityInfoReportH.getPaint().setFakeBoldText(true);
        binding.communityInfoTitleBar.setPadding(0,statusBarHeight,0,0);
        // mutate gives the background its own state so the alpha change does not reach other views
        // sharing the same drawable; alpha starts at 0 for the transparent header look.
        binding.communityInfoTitleBar.getBackground().mutate().setAlpha(0);
        // The header image area is half the screen width tall, for example 540px on a 1080px wide
        // screen; the scroll thresholds below are derived from this height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                displayMetrics.widthPixels/2
        );
        binding.communityInfoImgRl.setLayoutParams(layoutParams);
        // Back and the close icon behave the same way: finish the activity when it hosts only the
        // info page, otherwise pop this fragment.
        titleBarUtil = new TitleBarUtil.Builder().withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (communityActivity.isCommunityInfo) {
                            getActivity().finish();
                        } else {
                            NavHostFragment.findNavController(CommunityInfoFragment.this).popBackStack();
                        }
                    }
                }).withRightImg(R.drawable.ic_close_white)
                .withRightImgOne(R.drawable.ic_jy_ic_more_normal_white)
                .withRightImgVisible(true)
                .withRightImgOneVisible(true)
                .withRightViewVisible(true)
                .withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (communityActivity.isCommunityInfo) {
                            getActivity().finish();
                        } else {
                            NavHostFragment.findNavController(CommunityInfoFragment.this).popBackStack();
                        }
                    }
                }).withRightImgOneClickListener(new TitleBarUtil.RightImgOneClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMorePopup();
                    }
                }).withPaddingLeftRight(120)
                .build();
        binding.setTitleBarUtil(titleBarUtil);
        titleBarUtil.setTitleGone(true);
        titleBarUtil.setTransparentStyle(true);
        titleBarUtil.setBarRlAlpha(0);
        titleBarUtil.setRightViewVisible(true);
        titleBarUtil.setRightLlDrawable(R.drawable.module_bg_rectangle_8a8a8a_50000000_radius_20);
        titleBarUtil.setRightLlMarginRight(12);
        // The skeleton covers the scroll view until the community info observer hides it; resource
        // and traffic results do not hide it.
        skeletonScreen = Skeleton.bind(binding.communityInfoSv)
                .load(R.layout.module_community_fragment_skeleton_community_info)
                .shimmer(true)
                .angle(15)
                .color(R.color.white)
                .duration(1500)
                .show();
        binding.communityInfoSv.setOnScrollListener(new DampingReboundNestedScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int scrollY) {
                // Scroll callbacks can arrive after the fragment is detached; without a context
                // dpToPx cannot run, so those events are dropped.
                if(getContext() == null){
                    return;
                }
                // The switch point is where the header image slides under the 48dp title bar and
                // status bar, for example 540 - 144 - 75 = 321px on a density-3 screen with a 75px
                // status bar.
                if(scrollY >= binding.communityInfoImgRl.getHeight() - FunctionUtil.dpToPx(getContext(), 48) - statusBarHeight){
                    binding.communityInfoNavigation.setVisibility(View.VISIBLE);
                    if (scrollY >= binding.communityInfoImgRl.getHeight() - FunctionUtil.dpToPx(getContext(), 48) - statusBarHeight + binding.communityInfoFirstLl.getHeight() + binding.communityInfoCaseRl.getHeight() + binding.communityPhyResRl.getHeight() + binding.communityInfoReportRl.getHeight() + FunctionUtil.dpToPx(getContext(), 22) - FunctionUtil.dpToPx(getContext(), 50)) {
                        // Branches are checked from the deepest section up so the first threshold
                        // passed picks the tab; each adds the heights of the sections above it
                        // plus a small dp adjustment.
                        binding.communityInfoNavigationFourth.setChecked(true);
                    } else if (scrollY >= binding.communityInfoImgRl.getHeight() - FunctionUtil.dpToPx(getContext(), 48) - statusBarHeight + binding.communityInfoFirstLl.getHeight() + binding.communityInfoCaseRl.getHeight() + FunctionUtil.dpToPx(getContext(), 10) - FunctionUtil.dpToPx(getContext(), 50)) {
                        binding.communityInfoNavigationThird.setChecked(true);
                    } else if (binding.communityInfoCaseRl.getVisibility() == View.VISIBLE && scrollY >= binding.communityInfoImgRl.getHeight() - FunctionUtil.dpToPx(getContext(), 48) - statusBarHeight + binding.communityInfoFirstLl.getHeight() + FunctionUtil.dpToPx(getContext(), 10) - FunctionUtil.dpToPx(getContext(), 50)) {
                        // The case tab is only chosen when the case section is visible; otherwise
                        // the page falls through to the first tab.
                        binding.communityInfoNavigationSecond.setChecked(true);
                    } else {
                        binding.communityInfoNavigationFirst.setChecked(true);
                    }
                    // Past the threshold the title bar is fully opaque with dark icons and the
                    // section navigation is shown.
                    titleBarUtil.setTitleGone(false);
                    titleBarUtil.setTransparentStyle(false);
                    titleBarUtil.setBarRlAlpha(255);
                    titleBarUtil.setRightLlDrawable(R.drawable.module_bg_rectangle_999999_00000000_radius_20);
                    binding.communityInfoTitleBar.getBackground().mutate().setAlpha(255);
                    titleBarUtil.setRightImg(R.drawable.ic_close);
                    titleBarUtil.setRightImgOne(R.drawable.ic_jy_ic_more_normal);
                }else {
                    // fade the title bar in proportionally to how far the header image has scrolled
                    Float alpha = (new Float(scrollY)/new Float(binding.communityInfoImgRl.getHeight() - FunctionUtil.dpToPx(getContext(), 48) - statusBarHeight) * 220);
                    // The fade is scaled to 220 rather than 255; with a 321px threshold, scrollY
                    // 100 gives 100 / 321 * 220 ≈ 68 after truncation.
                    binding.communityInfoNavigation.setVisibility(View.GONE);
                    titleBarUtil.setTitleGone(false);
                    titleBarUtil.setTransparentStyle(false);
                    titleBarUtil.setBarRlAlpha(alpha.intValue());
                    titleBarUtil.setRightLlDrawable(R.drawable.module_bg_rectangle_999999_00000000_radius_20);
                    binding.communityInfoTitleBar.getBackground().mutate().setAlpha(alpha.intValue());
                    titleBarUtil.setRightImg(R.drawable.ic_close);
                    titleBarUtil.setRightImgOne(R.drawable.ic_jy_ic_more_normal);
                    // At or above the top the bar is put back to its transparent state with white
                    // icons, overriding the values just set.
                    if(scrollY <= 0){
                        titleBarUtil.setTitleGone(true);
                        titleBarUtil.setTransparentStyle(true);
                        titleBarUtil.setBarRlAlpha(0);
                        titleBarUtil.setRightLlDrawable(R.drawable.module_bg_rectangle_8a8a8a_50000000_radius_20);
                        binding.communityInfoTitleBar.getBackground().mutate().setAlpha(0);
                        titleBarUtil.setRightImg(R.drawable.ic_close_white);
                        titleBarUtil.setRightImgOne(R.drawable.ic_jy_ic_more_normal_white);
                    }
                }
            }
        });
        // Observers are registered before the requests in trackSpaceView, so the results land in
        // observers that are already attached.
        bindClickListeners();
        observeViewModel();
        trackSpaceView();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if(needRefresh) {
            viewModel.loadCommunityInfo(communityId);
            if (FunctionUtil.isLoggedIn()) {
                SessionHelper.refreshUserData();
                SessionHelper.refreshUserConfig();
            }
        }
        // Logged-out users keep needRefresh true, so every resume reloads until a resume happens
        // while logged in.
        if(FunctionUtil.isLoggedIn()) {
            needRefresh = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener(){
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                if( event.getAction() == KeyEvent.ACTION_DOWN ){
                    if( keyCode == KeyEvent.KEYCODE_BACK ) {
                        if (communityActivity.isCommunityInfo) {
                            getActivity().finish();
                            return true;
                        }
                    }
                }
                return false;
            }
        } );
    }

    /**
     * Routes every section click by view id; purchase and presentation clicks first require login,
     * and most branches read communityInfo, which the info observer fills.
     */
    public class CommunityInfoClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // The presentation and both purchase views send logged-out users to login with
            // task-clearing flags and stop there.
            if (v.getId() == R.id.community_info_report_buy || v.getId() == R.id.rl_community_info_report_buy || v.getId() == R.id.community_info_ppt) {
                if (!FunctionUtil.isLoggedIn()) {
                    ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                    return;
                }
            }
            if(v.getId() == R.id.community_info_navigation_first){
                binding.communityInfoSv.scrollTo(0, 0);
            }else if(v.getId() == R.id.community_info_navigation_second){
                // Section jumps use each section's top less the 89dp header offset and the status
                // bar, the same offset scrollToChildPosition uses.
                binding.communityInfoSv.scrollTo(0, binding.communityInfoCaseRl.getTop() - FunctionUtil.dpToPx(getActivity(),89) - statusBarHeight);
            }else if(v.getId() == R.id.community_info_navigation_third){
                binding.communityInfoSv.scrollTo(0, binding.communityPhyResRl.getTop() - FunctionUtil.dpToPx(getActivity(),89) - statusBarHeight);
            }else if(v.getId() == R.id.community_info_navigation_fourth){
                binding.communityInfoSv.scrollTo(0, binding.communityInfoBrief.getTop() - FunctionUtil.dpToPx(getActivity(),89) - statusBarHeight);
            }else if(v.getId() == R.id.community_info_ppt){
                // The presentation opens in any app handling ACTION_VIEW, only when a non-empty
                // URL exists.
                if(communityInfo.getPpt() != null && communityInfo.getPpt().getUrl() != null && communityInfo.getPpt().getUrl().length() > 0){
                    Intent intent= new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(communityInfo.getPpt().getUrl()));
                    startActivity(intent);
                }
            }else if(v.getId() == R.id.community_info_report_buy || v.getId() == R.id.rl_community_info_report_buy){
                // ClickGuard throttles repeated taps; nothing happens when the community has no
                // evaluation.
                if(ClickGuard.isIntervalElapsed() && communityInfo.getEvaluation() != null) {
                    if (communityInfo.getEvaluation().getStatus() == 0) {
                        // A non-empty string from the permission check means the user lacks the
                        // permission, so navigation stops.
                        if (FunctionUtil.checkPermissionTip(getActivity(), "purchase-evaluation", false).length() > 0) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // Ids of 1 or less are sent as 1; for example status 0 with id 0 opens the
                        // report page with id 1.
                        bundle.putInt("id", communityInfo.getEvaluation() != null && communityInfo.getEvaluation().getId() > 1 ? communityInfo.getEvaluation().getId() : 1);
                        bundle.putString("name", communityInfo.getName());
                        bundle.putInt("community_id", communityInfo.getId());
                        NavHostFragment.findNavController(CommunityInfoFragment.this).navigate(R.id.action_communityInfoFragment_to_communityInfoReportFragment, bundle);
                    } else if (communityInfo.getEvaluation().getId() > 0) {
                        if (FunctionUtil.checkPermissionTip(getActivity(), "purchase-evaluation", false).length() > 0) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", communityInfo.getEvaluation() != null && communityInfo.getEvaluation().getId() > 1 ? communityInfo.getEvaluation().getId() : 1);
                        bundle.putString("name", communityInfo.getName());
                        bundle.putInt("community_id", communityInfo.getId());
                        NavHostFragment.findNavController(CommunityInfoFragment.this).navigate(R.id.action_communityInfoFragment_to_communityInfoReportFragment, bundle);
                    }
                    // Marks the page for a reload on the next resume so the evaluation state is
                    // current after returning.
                    needRefresh = true;
                    Map<String, Object> productShowParams = EventBuffer.newEventMap();
                    productShowParams.put("spaceId",communityInfo.getId());
                    EventTracker.trackClickEvent(getContext(),"space_smartSpace_click", productShowParams);
                }
            }else if(v.getId() == R.id.community_info_address_rl){
                // Passes name, address and coordinates in a CommonItemModel to the navigation
                // fragment.
                if(ClickGuard.isIntervalElapsed()){
                    Bundle bundle = new Bundle();
                    CommonItemModel commonItemModel = new CommonItemModel();
                    commonItemModel.setName(communityInfo.getName());
                    commonItemModel.setAddress(communityInfo.getAddress());
                    commonItemModel.setLatitude(communityInfo.getLat());
                    commonItemModel.setLongitude(communityInfo.getLng());
                    bundle.putSerializable("model", commonItemModel);
                    NavHostFragment.findNavController(CommunityInfoFragment.this).navigate(R.id.action_communityInfoFragment_to_communityInfoNavigationFragment, bundle);
                }
            }else if(v.getId() == R.id.community_info_traffic_rl){
                // The traffic row becomes visible only in the traffic observer, which also sets
                // trafficModel, so this branch sends the data that row showed.
                if(ClickGuard.isIntervalElapsed()){
                    Bundle bundle = new Bundle();
                    bundle.putString("title", communityInfo.getName());
                    bundle.putSerializable("model", trafficModel);
                    NavHostFragment.findNavController(CommunityInfoFragment.this).navigate(R.id.action_communityInfoFragment_to_communityInfoTrafficFragment, bundle);
                }
            }else if(v.getId() == R.id.ll_community_info_service_help){
                CustomerServiceHelper.openServiceChatWithConfig(getContext());
            }else if(v.getId() == R.id.img_community_info_video){
                // The video icon is visible only when the first video has a non-empty URL, and
                // that URL is the one played.
                ARouter.getInstance().build("/community/CommunityVideoActivity").withString("url", communityInfo.getVideos().get(0).getUrl()).navigation();
            }else if(v.getId() == R.id.ll_community_info_case_info){
                // The single case block opens the first case's web page and logs the same showcase
                // event the case list uses.
                LinkConfig.loadWeb(getActivity(), new StringBuffer("/case").append("/").append(communityInfo.getCases().get(0).getId()).append("?").toString());
                Map<String, Object> productShowParams = EventBuffer.newEventMap();
                productShowParams.put("spaceId",communityInfo.getId());
                productShowParams.put("caseId",communityInfo.getCases().get(0).getId());
                EventTracker.trackClickEvent(getContext(),"space_showcase_click",productShowParams);
            }
        }
    }

    /**
     * Registers three observers; info and resource results can arrive in either order, so each
     * copies shared fields into phyResAdapter when the other has already run.
     */
    private void observeViewModel(){
        viewModel.getCommunityInfoLiveData().observe(this, new Observer<NewBaseViewModel<CommunityInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityInfoModel> listBaseResponseModel) {
                // A null model means the request failed; the error message is shown and the
                // previous info, if any, stays in place.
                if(listBaseResponseModel.getModel() == null){
                    showToast(listBaseResponseModel.getErrorMsg());
                    return;
                }
                communityInfo = listBaseResponseModel.getModel();
                binding.setCommunityInfoModel(communityInfo);
                titleBarUtil.setTitle(communityInfo.getName());

                // Builds one line: optional booking tag with three spaces, optional category
                // wrapped as a space, the name and three spaces, then the name.
                StringBuffer stringBuffer = new StringBuffer();
                if (communityInfo.getIs_ebooking() == 1) {
                    stringBuffer.append(getString(R.string.community_info_selling_ebooking_tag));
                    stringBuffer.append(" ");
                    stringBuffer.append(" ");
                    stringBuffer.append(" ");
                    binding.communityInfoIsEbooking.setVisibility(View.VISIBLE);
                } else {
                    binding.communityInfoIsEbooking.setVisibility(View.GONE);
                }
                if (communityInfo.getCategory_name() != null && communityInfo.getCategory_name().length() > 0) {
                    binding.communityInfoCategoryTv.setText(communityInfo.getCategory_name());
                    binding.communityInfoCategoryRl.setVisibility(View.VISIBLE);
                    stringBuffer.append(" ");
                    stringBuffer.append(communityInfo.getCategory_name());
                    stringBuffer.append(" ");
                    stringBuffer.append(" ");
                    stringBuffer.append(" ");
                } else {
                    binding.communityInfoCategoryRl.setVisibility(View.GONE);
                }
                stringBuffer.append(communityInfo.getName());
                SpannableString spannableString = new SpannableString(stringBuffer.toString());
                // Spans assume the tag and its spaces take seven characters; for category "Hall"
                // the range is 0..6 without the tag and 7..13 with it, covering the category and
                // its leading and following space.
                if (communityInfo.getCategory_name() != null && communityInfo.getCategory_name().length() > 0) {
                    int for_maxLength_minus_one = 0;
                    int for_maxLength_plus_one = communityInfo.getCategory_name().length() + 2;
                    if (communityInfo.getIs_ebooking() == 1) {
                        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.white)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        for_maxLength_minus_one += 7;
                        for_maxLength_plus_one += for_maxLength_minus_one;
                    }
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.white)), for_maxLength_minus_one, for_maxLength_plus_one, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(11, true), for_maxLength_minus_one, for_maxLength_plus_one, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (communityInfo.getIs_ebooking() == 1) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.white)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(11, true), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                binding.communityInfoName.setText(spannableString);

                // The horizontal case list is built only for two or more cases; a single case uses
                // the fixed case block instead.
                if(communityInfo.getCases() != null && communityInfo.getCases().size() > 1){
                    CommunityInfoCaseAdapter adapter = new CommunityInfoCaseAdapter(R.layout.module_recycle_item_community_info_case, communityInfo.getCases(), getActivity());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                    binding.communityInfoCaseRecycle.setLayoutManager(linearLayoutManager);
                    binding.communityInfoCaseRecycle.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            LinkConfig.loadWeb(getActivity(), new StringBuffer("/case").append("/").append(((CommonItemModel)adapter.getData().get(position)).getId()).append("?").toString());
                            Map<String, Object> productShowParams = EventBuffer.newEventMap();
                            productShowParams.put("spaceId",communityInfo.getId());
                            productShowParams.put("caseId",((CommonItemModel)adapter.getData().get(position)).getId());
                            EventTracker.trackClickEvent(getContext(),"space_showcase_click",productShowParams);
                        }
                    });
                }
                // The case navigation tab appears for at least one case.
                if(communityInfo.getCases() != null && communityInfo.getCases().size() > 0){
                    binding.communityInfoNavigationSecond.setVisibility(View.VISIBLE);
                }else {
                    binding.communityInfoNavigationSecond.setVisibility(View.GONE);
                }
                // Attributes are shown in a non-nested vertical list so the outer scroll view
                // handles scrolling.
                if(communityInfo.getAttributes() != null && communityInfo.getAttributes().size() > 0){
                    CommunityInfoAttributesAdapter attributesAdapter = new CommunityInfoAttributesAdapter(R.layout.module_recycle_item_community_info_attributes, communityInfo.getAttributes());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.communityInfoBriefRecycle.setNestedScrollingEnabled(false);
                    binding.communityInfoBriefRecycle.setLayoutManager(linearLayoutManager);
                    binding.communityInfoBriefRecycle.setAdapter(attributesAdapter);
                }
                if(communityInfo.getVideos() != null && communityInfo.getVideos().size() > 0 && communityInfo.getVideos().get(0).getUrl() != null && communityInfo.getVideos().get(0).getUrl().length() > 0){
                    binding.imgCommunityInfoVideo.setVisibility(View.VISIBLE);
                }else {
                    binding.imgCommunityInfoVideo.setVisibility(View.GONE);
                }
                // Covers the case where the resource list arrived first; the adapter needs the
                // community name, id, standard flag and category.
                if(phyResAdapter != null){
                    phyResAdapter.communityName = communityInfo.getName();
                    phyResAdapter.communityId = communityInfo.getId();
                    phyResAdapter.isStandard = communityInfo.getIs_standard();
                    phyResAdapter.fieldType = communityInfo.getCategory_name();
                }
                // The skeleton hides only on a successful info result; on failure it stays shown.
                skeletonScreen.hide();
            }
        });
        viewModel.getPhyResListLiveData().observe(this, new Observer<NewBaseViewModel<CommunityPhyResResponseModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityPhyResResponseModel> listBaseResponseModel) {
                // Empty or missing groups leave the section, tabs and adapter untouched.
                if(listBaseResponseModel.getModel() != null
                        && listBaseResponseModel.getModel().getPhysical_resources() != null
                        && listBaseResponseModel.getModel().getPhysical_resources().size() > 0 ) {
                    communityModels = listBaseResponseModel.getModel().getPhysical_resources();
                    phyResList = new ArrayList<>();
                    List<String> phyList = new ArrayList<>();
                    // Groups without supplies are skipped entirely; group names become extra tabs
                    // only when the map holds more than one group.
                    for (Map.Entry<String, CommunityModel> entry : communityModels.entrySet()) {
                        if (entry.getValue() != null && entry.getValue().getSupplies() != null && entry.getValue().getSupplies().size() > 0) {
                            phyResList.addAll(entry.getValue().getSupplies());
                            if (communityModels.size() > 1) {
                                phyList.add(entry.getKey());
                            }
                        }
                    }
                    // Each result builds a new adapter and adds tabs and a tab listener again, so
                    // a repeated result appends duplicate tabs.
                    phyResAdapter = new CommunityInfoPhyResAdapter(R.layout.module_recycle_item_community_info_phy_res, phyResList, getActivity());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.communityInfoPhyResRecycle.setNestedScrollingEnabled(false);
                    binding.communityInfoPhyResRecycle.setLayoutManager(linearLayoutManager);
                    binding.communityInfoPhyResRecycle.setAdapter(phyResAdapter);
                    phyResAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!FunctionUtil.isLoggedIn()) {
                                ARouter.getInstance().build("/maintab/LoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
                                return;
                            }
                            // Passes position + 1 as showChildPosition, the same one-based
                            // convention used by childPosition.
                            ARouter.getInstance().build("/community/CommunityPhyInfoActivity").withInt("id", ((CommunityListPhyResModel) adapter.getData().get(position)).getId()).withInt("showChildPosition", position + 1).withInt("communityId", communityInfo.getId()).navigation();
                            Map<String, Object> productShowParams = EventBuffer.newEventMap();
                            productShowParams.put("spaceId",communityInfo.getId());
                            productShowParams.put("spotId",((CommunityListPhyResModel) adapter.getData().get(position)).getId());
                            EventTracker.trackClickEvent(getContext(),"space_spot_click",productShowParams);
                        }
                    });
                    // The first tab is labelled with the merged resource count.
                    binding.communityInfoTabLayout.addTab(binding.communityInfoTabLayout.newTab().setText(new StringBuffer(getString(R.string.community_info_phy_res)).append("(").append(phyResList.size()).append(")")));
                    if (phyList.size() > 0) {
                        for (String str : phyList) {
                            binding.communityInfoTabLayout.addTab(binding.communityInfoTabLayout.newTab().setText(str));
                        }
                    }
                    binding.communityInfoTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Tab 0 restores the merged list; other tabs look their group up by
                            // tab text.
                            if(tab.getPosition() == 0){
                                phyResAdapter.setNewData(phyResList);
                            }else {
                                phyResAdapter.setNewData(communityModels.get(tab.getText()).getSupplies());
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                    // Resolves a highlight request that arrived before the list.
                    scrollToChildPosition();
                    // Copies community fields into the new adapter when the info result already
                    // arrived.
                    if(communityInfo != null && communityInfo.getName() != null && communityInfo.getName().length() > 0) {
                        phyResAdapter.communityName = communityInfo.getName();
                        phyResAdapter.communityId = communityInfo.getId();
                        phyResAdapter.isStandard = communityInfo.getIs_standard();
                        phyResAdapter.fieldType = communityInfo.getCategory_name();
                    }
                }
            }
        });
        viewModel.getTrafficLiveData().observe(this, new Observer<NewBaseViewModel<TrafficModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<TrafficModel> listBaseResponseModel) {
                // The traffic row is shown only with a non-empty summary text and a non-null
                // detail list; otherwise its visibility is not changed here.
                if (listBaseResponseModel.getModel() != null
                        && listBaseResponseModel.getModel().getTraffic() != null
                        && listBaseResponseModel.getModel().getTraffic().length() > 0
                        && listBaseResponseModel.getModel().getTraffics() != null) {
                    binding.communityInfoTrafficRl.setVisibility(View.VISIBLE);
                    binding.communityIdTraffic.setText(listBaseResponseModel.getModel().getTraffic());
                    trafficModel = listBaseResponseModel.getModel();
                }
            }
        });
    }
}
