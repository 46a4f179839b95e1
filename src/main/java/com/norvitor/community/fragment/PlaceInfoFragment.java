/*
 * Shows the detail page of one place: a media banner, badges and labels, scores, category-specific
 * detail rows, a commercial mix pie chart, hourly flow charts, traffic figures and a tabbed list
 * of spots grouped by floor. onFragmentFirstVisible reads the place id and builds the title bar,
 * skeleton, scroll listener and tab listener. It then registers the LiveData observers and calls
 * trackSpaceVisit, which requests the place info. The place-info observer fills most views, stores
 * placeInfo for the click handlers and requests the spot-by-floor data; the spot observer then
 * rebuilds the tab fragments and their page heights. Fields such as placeInfo, the media indexes,
 * allSpots, tabFragments and pageHeights are shared by the observers, PlaceInfoClickListener and
 * the scroll and tab listeners. needReload makes onFragmentResume repeat the load after the
 * insight web page has been opened.
 */
package com.norvitor.community.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseBannerImageAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.base.MyFragmentPagerAdapter;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.databinding.ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.PieChartModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.common.view.DampingReboundNestedScrollView;
import com.norvitor.community.R;
import com.norvitor.community.activity.PlaceListActivity;
import com.norvitor.community.adapter.PlaceInfoFloorsAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentPlaceInfoBinding;
import com.norvitor.community.model.PlaceFloorItemModel;
import com.norvitor.community.model.PlaceInfoChartModel;
import com.norvitor.community.model.PlaceInfoModel;
import com.norvitor.community.model.PlaceSpotFloorModel;
import com.norvitor.community.viewmodel.CommunityViewModel;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import app.model.TenantStatus;
import app.community.filter.ClickGuard;
import app.community.filter.CustomerServiceHelper;
import app.util.StringUtils;
import app.community.filter.EventTracker;
import app.community.filter.ShareManager;
import app.community.filter.ConfigStore;
import ui.popup.DropDownPopup;
import app.community.rating.ShopConditionLevel;
import app.event.track.EventBuffer;
import app.event.track.TrackStorage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Must be hosted by PlaceListActivity: initView casts the host activity to that type, and both
 * back handlers read its isPlaceDetail flag to choose between finishing the activity and popping
 * the navigation back stack.
 */
public class PlaceInfoFragment extends LazyLoadFragment {
    private PlaceListActivity activity;
    /**
     * Created on the first share tap and reused afterwards. Each tap sets its activity, link,
     * titles and description again, and sets the image URL only when the place has pictures.
     */
    private ShareManager shareUtil;
    private ModuleCommunityFragmentPlaceInfoBinding binding;
    private CommunityViewModel viewModel;
    /**
     * placeId comes from the "id" argument and stays 0 when that argument is absent.
     * statusBarHeight is the measured status bar height, raised to at least 25dp in initView, and
     * it enters the title bar padding and every scroll offset.
     */
    private int placeId, statusBarHeight;
    private TitleBarUtil titleBar;
    private PlaceInfoModel placeInfo;
    /**
     * Banner sources in slide order: every picture, then the first video only, then one cover
     * image for the panorama slide. That cover is the first picture again, or an empty string when
     * there are no pictures.
     */
    private List<String> mediaList;
    private BaseBannerImageAdapter bannerAdapter;
    /**
     * False while the All tab shows only the first three spots. The tab listener reads it to
     * decide whether the more button should reappear when tab 0 is selected again.
     */
    private boolean showingAllSpots;
    private PlaceInfoFloorsAdapter floorsAdapter;
    /**
     * Spots keyed by floor name as returned by the view model. The keys are copied and re-sorted
     * before use, so the map's own iteration order does not decide the tab order.
     */
    private LinkedHashMap<String, List<PlaceSpotFloorModel>> spotsByFloor;
    /**
     * Every spot of every floor, concatenated in sorted floor order. Its first three entries are
     * what the collapsed All tab shows, and the more button pushes the whole list into that tab.
     */
    private List<PlaceSpotFloorModel> allSpots;
    private List<PlaceSpotFloorModel> topSpots;
    private List<String> floorKeys;
    /**
     * The list handed to the All tab fragment when it is created: a copy of topSpots when there
     * are more than three spots, otherwise all spots.
     */
    private List<PlaceSpotFloorModel> currentSpots;
    /**
     * Pages of the spot ViewPager. Index 0 is always the All tab; for a 商场 place each later index
     * i shows the floor at floorKeys index i - 1, and the tab titles are added in the same order.
     */
    private List<Fragment> tabFragments;
    private MyFragmentPagerAdapter pagerAdapter;
    private DropDownPopup dataLoader;
    /**
     * Filled once in initView with the window's display size; only widthPixels is read, to size
     * the banner area in onFragmentFirstVisible.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    private CommunityPhyResInfoFragment physicalResInfoFragment;
    /**
     * Positions of the picture, video and panorama entries inside mediaList, or null when no
     * response so far has had that media. The click handler adds one to them when moving the
     * banner.
     */
    private Integer pictureIndex = null, videoIndex = null, panoramaIndex = null;
    /**
     * Every commercial mix row of the last response. The floors adapter shows it directly when
     * there are at most two rows; otherwise it receives this list when the more button is tapped.
     */
    private List<PlaceFloorItemModel> commercialFloors = new ArrayList<>();
    /**
     * Pixel height of the spot ViewPager for each tab position, written by resizeSpotPage while
     * tabs are built or expanded and read by applyPageHeight when a tab is selected.
     */
    private Map<Integer, Integer> pageHeights = new HashMap<>(2);
    /**
     * Scratch builder shared by several methods. Every use starts with setLength(0), so text left
     * from an earlier use is discarded before appending.
     */
    private StringBuilder textBuilder = new StringBuilder();
    /**
     * Set when the insight web page is opened; the next onFragmentResume clears it, scrolls back
     * to the top and reloads the place.
     */
    private boolean needReload = false;
    /**
     * Placeholder drawn over the scroll view until a successful place-info response hides it. An
     * error response only shows a toast and leaves the placeholder visible.
     */
    private SkeletonScreen skeletonScreen;

    /**
     * Registers both observers with the fragment as lifecycle owner. The first reacts to place
     * info and triggers the spot request; the second rebuilds the spot tabs from that request's
     * answer.
     */
    private void observeViewModel() {
        viewModel.getPlaceInfoLiveData().observe(this, new Observer<NewBaseViewModel<PlaceInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<PlaceInfoModel> placeInfoModelBaseResponseModel) {
                // A null model is treated as a failed request: the else branch shows its error
                // message and nothing on screen is changed.
                if (placeInfoModelBaseResponseModel.getModel() != null) {
                    // Requests the spot-by-floor data for the same id. Its answer arrives in the
                    // second observer below, which needs placeInfo to decide whether per-floor
                    // tabs are added.
                    viewModel.loadPlaceSpotFloor(placeId);
                    placeInfo = placeInfoModelBaseResponseModel.getModel();
                    // mediaList is rebuilt on every response. Example: three pictures, a video and
                    // a panorama give [p0, p1, p2, v0, p0], with pictureIndex 0, videoIndex 3 and
                    // panoramaIndex 4.
                    mediaList = new ArrayList<>();
                    if (StringUtils.isNotEmpty(placeInfo.getPlacePicture())) {
                        mediaList.addAll(placeInfo.getPlacePicture());
                        // pictureIndex is 0 whenever pictures exist, because the pictures are
                        // always added first.
                        pictureIndex = 0;
                        binding.rbPlaceInfoPic.setVisibility(View.VISIBLE);
                    } else {
                        binding.rbPlaceInfoPic.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getPlaceVideo())) {
                        // Only the first video URL enters the banner. With no pictures the video
                        // becomes slide 0, so its overlay icon is shown at once; otherwise
                        // onPageSelected shows it when that slide is selected.
                        mediaList.add(placeInfo.getPlaceVideo().get(0));
                        videoIndex = mediaList.size() - 1;
                        binding.rbPlaceInfoVideo.setVisibility(View.VISIBLE);
                        if (videoIndex == 0) {
                            binding.imgPlaceInfoBannerVideo.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.rbPlaceInfoVideo.setVisibility(View.GONE);
                    }
                    // The panorama slide borrows the first picture as its cover, or an empty
                    // string when there is none. It becomes slide 0 only when there are neither
                    // pictures nor a video, and then its overlay icon is shown immediately.
                    if (StringUtils.isNotEmpty(placeInfo.getPanorama())) {
                        if (StringUtils.isNotEmpty(placeInfo.getPlacePicture())) {
                            mediaList.add(placeInfo.getPlacePicture().get(0));
                        } else {
                            mediaList.add("");
                        }
                        panoramaIndex = mediaList.size() - 1;
                        binding.rbPlaceInfoPanorama.setVisibility(View.VISIBLE);
                        if (panoramaIndex == 0) {
                            binding.imgPlaceInfoBannerPanorama.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.rbPlaceInfoPanorama.setVisibility(View.GONE);
                    }
                    // The banner is configured only when at least one media entry exists. The
                    // counter starts at 1/N where N counts pictures only, not all slides; five
                    // pictures and a video show 1/5.
                    if (mediaList.size() > 0) {
                        if (pictureIndex != null) {
                            textBuilder.setLength(0);
                            textBuilder.append(1).append("/").append(placeInfo.getPlacePicture().size());
                            binding.tvPlaceSpotBanner.setText(textBuilder.toString());
                        }
                        // The adapter is told which slide holds the video, so it can render that
                        // slide differently from the picture slides.
                        bannerAdapter = new BaseBannerImageAdapter(mediaList, getContext());
                        bannerAdapter.setVideoPosition(videoIndex);
                        // The page listener uses its own builder instead of the shared
                        // textBuilder.
                        StringBuilder stringBuilder = new StringBuilder();
                        binding.bannerPlaceInfo.addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // The received position is compared directly with the media
                                // indexes. A video or panorama slide hides the counter and shows
                                // its overlay icon; any other slide counts as a picture, so
                                // position 1 with three pictures shows 2/3.
                                if (StringUtils.isNotEmpty(videoIndex) && videoIndex == position) {
                                    binding.imgPlaceInfoBannerVideo.setVisibility(View.VISIBLE);
                                    binding.imgPlaceInfoBannerPanorama.setVisibility(View.GONE);
                                    binding.rbPlaceInfoVideo.setChecked(true);
                                    binding.tvPlaceSpotBanner.setVisibility(View.GONE);
                                } else if (StringUtils.isNotEmpty(panoramaIndex) && panoramaIndex == position) {
                                    binding.imgPlaceInfoBannerVideo.setVisibility(View.GONE);
                                    binding.imgPlaceInfoBannerPanorama.setVisibility(View.VISIBLE);
                                    binding.rbPlaceInfoPanorama.setChecked(true);
                                    binding.tvPlaceSpotBanner.setVisibility(View.GONE);
                                } else {
                                    binding.imgPlaceInfoBannerVideo.setVisibility(View.GONE);
                                    binding.imgPlaceInfoBannerPanorama.setVisibility(View.GONE);
                                    binding.rbPlaceInfoPic.setChecked(true);
                                    stringBuilder.setLength(0);
                                    stringBuilder.append(position + 1).append("/").append(placeInfo.getPlacePicture().size());
                                    binding.tvPlaceSpotBanner.setText(stringBuilder.toString());
                                    binding.tvPlaceSpotBanner.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // Ties the banner to this fragment's lifecycle, then attaches the adapter
                        // and a circle indicator.
                        binding.bannerPlaceInfo.addBannerLifecycleObserver(PlaceInfoFragment.this)
                                .setAdapter(bannerAdapter)
                                .setIndicator(new CircleIndicator(getContext()), false);
                    }
                    // The score description fills the header score text; an empty description
                    // leaves the layout's text in place.
                    if (StringUtils.isNotEmpty(placeInfo.getScoreDescription())) {
                        binding.tvPlaceInfoScore.setText(placeInfo.getScoreDescription());
                    }
                    binding.tvPlaceInfoName.setText(placeInfo.getName());
                    // The category chip is hidden when the category name is empty, so the name row
                    // does not keep an empty chip.
                    if (StringUtils.isNotEmpty(placeInfo.getCategoryName())) {
                        binding.tvPlaceInfoCategory.setText(placeInfo.getCategoryName());
                        binding.tvPlaceInfoCategory.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPlaceInfoCategory.setVisibility(View.GONE);
                    }
                    // The three badge images are toggled first because the label code below
                    // decides whether to add each badge label by reading these visibilities.
                    if (placeInfo.isDirectSupply()) {
                        binding.imgPlaceInfoProperty.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgPlaceInfoProperty.setVisibility(View.GONE);
                    }
                    if (placeInfo.isSchedulePriority()) {
                        binding.imgPlaceInfoLabelSchedule.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgPlaceInfoLabelSchedule.setVisibility(View.GONE);
                    }
                    if (placeInfo.isFeatured()) {
                        binding.imgPlaceInfoLabelFeatured.setVisibility(View.VISIBLE);
                    } else {
                        binding.imgPlaceInfoLabelFeatured.setVisibility(View.GONE);
                    }
                    // Labels are cleared before being added again, so a reload does not duplicate
                    // them. All label views share one LayoutParams with a 6dp left margin and a
                    // 4dp bottom margin.
                    binding.flPlaceInfoLabel.removeAllViews();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(FunctionUtil.dpToPx(getContext(), 6), FunctionUtil.dpToPx(getContext(), 0), FunctionUtil.dpToPx(getContext(), 0), FunctionUtil.dpToPx(getContext(), 4));
                    // Each visible badge adds one 13sp label with fixed text and the color_null
                    // color, placed ahead of the server labels in the same container.
                    if (binding.imgPlaceInfoProperty.getVisibility() == View.VISIBLE) {
                        TextView tvLabel = new TextView(getContext());
                        tvLabel.setText("物业直供");
                        tvLabel.setPadding(FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 1), FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 2));
                        tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_null));
                        tvLabel.setTextSize(13);
                        tvLabel.setLayoutParams(params);
                        binding.flPlaceInfoLabel.addView(tvLabel);
                    }
                    if (binding.imgPlaceInfoLabelSchedule.getVisibility() == View.VISIBLE) {
                        TextView tvLabel = new TextView(getContext());
                        tvLabel.setText("物业直供");
                        tvLabel.setPadding(FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 1), FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 2));
                        tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_null));
                        tvLabel.setTextSize(13);
                        tvLabel.setLayoutParams(params);
                        binding.flPlaceInfoLabel.addView(tvLabel);
                    }
                    if (binding.imgPlaceInfoLabelFeatured.getVisibility() == View.VISIBLE) {
                        TextView tvLabel = new TextView(getContext());
                        tvLabel.setText("物业直供");
                        tvLabel.setPadding(FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 1), FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 2));
                        tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_null));
                        tvLabel.setTextSize(13);
                        tvLabel.setLayoutParams(params);
                        binding.flPlaceInfoLabel.addView(tvLabel);
                    }
                    // Server labels follow the badge labels in list order. Null or empty entries
                    // are skipped; the rest get the 11sp style with a rounded background.
                    if (placeInfo.getLabels() != null && placeInfo.getLabels().size() > 0) {
                        for (int i = 0; i < placeInfo.getLabels().size(); i++) {
                            if (placeInfo.getLabels().get(i) != null && placeInfo.getLabels().get(i).length() > 0) {
                                TextView tvLabel = new TextView(getContext());
                                tvLabel.setText(placeInfo.getLabels().get(i));
                                tvLabel.setPadding(FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 1), FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 2));
                                tvLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_7886A1));
                                tvLabel.setTextSize(11);
                                tvLabel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_0792a5ca_radius_2));
                                tvLabel.setLayoutParams(params);
                                binding.flPlaceInfoLabel.addView(tvLabel);
                            }
                        }
                    }
                    // Area and build year receive unit suffixes appended to the raw strings. When
                    // a value is empty the view keeps whatever text it already had from the layout
                    // or an earlier load.
                    if (StringUtils.isNotEmpty(placeInfo.getBuiltArea())) {
                        binding.tvPlaceInfoArea.setText(placeInfo.getBuiltArea() + "㎡");
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getConstructionTime())) {
                        binding.tvPlaceInfoBuildYear.setText(placeInfo.getConstructionTime() + "年");
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getDailyFlow())) {
                        binding.tvPlaceInfoFlow.setText(placeInfo.getDailyFlow());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getBusinessCircle())) {
                        binding.tvPlaceInfoBusiness.setText(placeInfo.getBusinessCircle());
                    }
                    // The address is province, city, district and street joined without
                    // separators, skipping empty parts. openInsightPage later reads this displayed
                    // text back from the view for its map URL.
                    textBuilder.setLength(0);
                    if (StringUtils.isNotEmpty(placeInfo.getProvince())) {
                        textBuilder.append(placeInfo.getProvince());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getCity())) {
                        textBuilder.append(placeInfo.getCity());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getDistrict())) {
                        textBuilder.append(placeInfo.getDistrict());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getAddress())) {
                        textBuilder.append(placeInfo.getAddress());
                    }
                    binding.tvPlaceInfoAddress.setText(textBuilder.toString());
                    // Any non-null report id unlocks the evaluation section by hiding its lock
                    // icon, lock text, mask, tip, arrow and divider line.
                    if (placeInfo.getReportId() != null) {
                        binding.imgPlaceInfoReportLock.setVisibility(View.GONE);
                        binding.tvPlaceInfoReportLock.setVisibility(View.GONE);
                        binding.viewPlaceInfoReportMask.setVisibility(View.GONE);
                        binding.llPlaceInfoReportTip.setVisibility(View.GONE);
                        binding.imgPlaceInfoReportArrow.setVisibility(View.GONE);
                        binding.tvPlaceInfoReportTip.setVisibility(View.GONE);
                        binding.viewPlaceInfoReportLine.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getCityScoreDescription())) {
                        binding.tvPlaceInfoEvaluationScoreCity.setText(placeInfo.getCityScoreDescription());
                    }
                    // Each score string is parsed as a double and truncated into the seek bar
                    // progress, so "87.6" becomes 87. A string that is not a number makes
                    // parseDouble throw NumberFormatException.
                    if (StringUtils.isNotEmpty(placeInfo.getCityScore())) {
                        binding.seekBarePlaceInfoEvaluationScoreCity.setProgress((int) Double.parseDouble(placeInfo.getCityScore()));
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getSituationScoreDescription())) {
                        binding.tvPlaceInfoEvaluationScoreSituation.setText(placeInfo.getSituationScoreDescription());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getSituationScore())) {
                        binding.seekBarePlaceInfoEvaluationScoreSituation.setProgress((int) Double.parseDouble(placeInfo.getSituationScore()));
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getPreferenceScoreDescription())) {
                        binding.tvPlaceInfoEvaluationScorePreference.setText(placeInfo.getPreferenceScoreDescription());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getPreferenceScore())) {
                        binding.seekBarePlaceInfoEvaluationScorePreference.setProgress((int) Double.parseDouble(placeInfo.getPreferenceScore()));
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getTrafficScoreDescription())) {
                        binding.tvPlaceInfoEvaluationScoreTraffic.setText(placeInfo.getTrafficScoreDescription());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getTrafficScore())) {
                        binding.seekBarePlaceInfoEvaluationScoreTraffic.setProgress((int) Double.parseDouble(placeInfo.getTrafficScore()));
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getScoreDescription())) {
                        binding.tvPlaceInfoEvaluationAssessContent.setText(placeInfo.getScoreDescription());
                    }
                    // The overall score picks a level with thresholds 90, 75, 60 and 40: 92 is
                    // EXCELLENT, 82 is GOOD, 60 is ORDINARY and 39.9 is VERY_BAD. The level title
                    // is used only without a score description, while the level count always fills
                    // the score view.
                    if (StringUtils.isNotEmpty(placeInfo.getScore())) {
                        Double score = Double.parseDouble(placeInfo.getScore());
                        ShopConditionLevel rank;
                        if (score >= 90){
                            rank= ShopConditionLevel.EXCELLENT;
                        }else if (score >=75 ){
                            rank=ShopConditionLevel.GOOD;
                        }else if (score >=60){
                            rank=ShopConditionLevel.ORDINARY;
                        }else if (score >=40){
                            rank=ShopConditionLevel.BAD;
                        }else {
                            rank=ShopConditionLevel.VERY_BAD;
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getScoreDescription())) {
                            binding.tvPlaceInfoEvaluationAssess.setText(placeInfo.getScoreDescription());
                        } else {
                            binding.tvPlaceInfoEvaluationAssess.setText(rank.getTitle());
                        }
                        binding.tvPlaceInfoEvaluationScore.setText(rank.getCount());
                    }
                    // The detail block is hidden first and shown again by the category branch that
                    // matches. The branches are separate ifs that reuse the same rows; most of
                    // them rename the row titles to fit their category.
                    binding.constraintPlaceInfoDetail.setVisibility(View.GONE);
                    // The 住宅 branch keeps the layout's own row titles and fills brand, type,
                    // households, price, fee, floors, occupancy, elevators and parking, with unit
                    // suffixes on price and fee.
                    if ("住宅".equals(placeInfo.getCategoryName())) {
                        binding.constraintPlaceInfoDetail.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(placeInfo.getPropertyBrand())) {
                            binding.tvPlaceInfoDetailBrand.setText(placeInfo.getPropertyBrand());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getResidenceType())) {
                            binding.tvPlaceInfoDetailType.setText(placeInfo.getResidenceType());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getHouseholds())) {
                            binding.tvPlaceInfoDetailHouseholds.setText(placeInfo.getHouseholds());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getHousePrice())) {
                            binding.tvPlaceInfoDetailHousePrice.setText(placeInfo.getHousePrice() + "元/m²");
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getPropertyFee())) {
                            binding.tvPlaceInfoDetailPropertyFee.setText(placeInfo.getPropertyFee() + "元/m²·月");
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getTotalFloor())) {
                            binding.tvPlaceInfoDetailFloor.setText(placeInfo.getTotalFloor());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getOccupancyRate())) {
                            binding.tvPlaceInfoDetailOccupancy.setText(placeInfo.getOccupancyRate());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getElevatorCount())) {
                            binding.tvPlaceInfoDetailElevator.setText(placeInfo.getElevatorCount());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getParkingSpaceCount())) {
                            binding.tvPlaceInfoDetailPark.setText(placeInfo.getParkingSpaceCount());
                        }
                    }
                    // The 商场 branch renames four row titles and fills them with mall brand, mall
                    // type, positioning, opening time and commercial volume, followed by the
                    // shared floor, occupancy, elevator and parking rows.
                    if ("商场".equals(placeInfo.getCategoryName())) {
                        binding.constraintPlaceInfoDetail.setVisibility(View.VISIBLE);
                        binding.tvPlaceInfoDetailTypeTitle.setText("项目类型");
                        binding.tvPlaceInfoDetailHouseholdsTitle.setText("项目定位");
                        binding.tvPlaceInfoDetailHousePriceTitle.setText("项目开业时间");
                        binding.tvPlaceInfoDetailPropertyFeeTitle.setText("商业体量");
                        if (StringUtils.isNotEmpty(placeInfo.getMallBrand())) {
                            binding.tvPlaceInfoDetailBrand.setText(placeInfo.getMallBrand());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getMallType())) {
                            binding.tvPlaceInfoDetailType.setText(placeInfo.getMallType());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getProjectOrientation())) {
                            binding.tvPlaceInfoDetailHouseholds.setText(placeInfo.getProjectOrientation());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getOpeningTime())) {
                            binding.tvPlaceInfoDetailHousePrice.setText(placeInfo.getOpeningTime());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getCommercialVolume())) {
                            binding.tvPlaceInfoDetailPropertyFee.setText(placeInfo.getCommercialVolume());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getTotalFloor())) {
                            binding.tvPlaceInfoDetailFloor.setText(placeInfo.getTotalFloor());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getOccupancyRate())) {
                            binding.tvPlaceInfoDetailOccupancy.setText(placeInfo.getOccupancyRate());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getElevatorCount())) {
                            binding.tvPlaceInfoDetailElevator.setText(placeInfo.getElevatorCount());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getParkingSpaceCount())) {
                            binding.tvPlaceInfoDetailPark.setText(placeInfo.getParkingSpaceCount());
                        }
                    }
                    // Office-like categories share one layout: exact matches on three names, or
                    // any name containing 企业. The elevator row is relabelled and shows the
                    // enterprise count, and rent gets a monthly per-square-metre suffix.
                    if ("写字楼".equals(placeInfo.getCategoryName()) || "园区".equals(placeInfo.getCategoryName()) || (placeInfo.getCategoryName() != null && placeInfo.getCategoryName().indexOf("企业") != -1) || "众创空间".equals(placeInfo.getCategoryName())) {
                        binding.constraintPlaceInfoDetail.setVisibility(View.VISIBLE);
                        binding.tvPlaceInfoDetailTypeTitle.setText("建筑等级");
                        binding.tvPlaceInfoDetailHouseholdsTitle.setText("项目定位");
                        binding.tvPlaceInfoDetailHousePriceTitle.setText("租金");
                        binding.tvPlaceInfoDetailElevatorTitle.setText("企业数");
                        if (StringUtils.isNotEmpty(placeInfo.getPropertyBrand())) {
                            binding.tvPlaceInfoDetailBrand.setText(placeInfo.getPropertyBrand());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getBuildingLevel())) {
                            binding.tvPlaceInfoDetailType.setText(placeInfo.getBuildingLevel());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getProjectOrientation())) {
                            binding.tvPlaceInfoDetailHouseholds.setText(placeInfo.getProjectOrientation());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getRent())) {
                            binding.tvPlaceInfoDetailHousePrice.setText(placeInfo.getRent() + "元/m²·月");
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getPropertyFee())) {
                            binding.tvPlaceInfoDetailPropertyFee.setText(placeInfo.getPropertyFee() + "元/m²·月");
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getTotalFloor())) {
                            binding.tvPlaceInfoDetailFloor.setText(placeInfo.getTotalFloor());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getOccupancyRate())) {
                            binding.tvPlaceInfoDetailOccupancy.setText(placeInfo.getOccupancyRate());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getEnterpriseCount())) {
                            binding.tvPlaceInfoDetailElevator.setText(placeInfo.getEnterpriseCount());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getParkingSpaceCount())) {
                            binding.tvPlaceInfoDetailPark.setText(placeInfo.getParkingSpaceCount());
                        }
                    }
                    // The 超市 layout keeps only the brand, type and positioning rows, with the type
                    // row showing commercial volume. Every other row and its title are hidden.
                    if ("超市".equals(placeInfo.getCategoryName())) {
                        binding.constraintPlaceInfoDetail.setVisibility(View.VISIBLE);
                        binding.tvPlaceInfoDetailTypeTitle.setText("超市规模");
                        binding.tvPlaceInfoDetailHouseholdsTitle.setText("超市定位");
                        if (StringUtils.isNotEmpty(placeInfo.getSupermarketBrand())) {
                            binding.tvPlaceInfoDetailBrand.setText(placeInfo.getSupermarketBrand());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getCommercialVolume())) {
                            binding.tvPlaceInfoDetailType.setText(placeInfo.getCommercialVolume());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getProjectOrientation())) {
                            binding.tvPlaceInfoDetailHouseholds.setText(placeInfo.getProjectOrientation());
                        }
                        binding.tvPlaceInfoDetailHousePrice.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailHousePriceTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailPropertyFee.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailPropertyFeeTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailFloor.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailFloorTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailOccupancy.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailOccupancyTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailElevator.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailElevatorTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailPark.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailParkTitle.setVisibility(View.GONE);
                    }
                    // The 影院 layout keeps only the brand row and hides every other row together
                    // with its title.
                    if ("影院".equals(placeInfo.getCategoryName())) {
                        binding.constraintPlaceInfoDetail.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(placeInfo.getCinemaBrand())) {
                            binding.tvPlaceInfoDetailBrand.setText(placeInfo.getCinemaBrand());
                        }
                        binding.tvPlaceInfoDetailType.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailTypeTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailHouseholds.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailHouseholdsTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailHousePrice.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailHousePriceTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailPropertyFee.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailPropertyFeeTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailFloor.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailFloorTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailOccupancy.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailOccupancyTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailElevator.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailElevatorTitle.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailPark.setVisibility(View.GONE);
                        binding.tvPlaceInfoDetailParkTitle.setVisibility(View.GONE);
                    }
                    // The commercial mix section is shown only for a 商场 place whose commercial
                    // list is not empty.
                    binding.constrainPlaceInfoSituation.setVisibility(View.GONE);
                    if (StringUtils.isNotEmpty(placeInfo.getCommercial()) && "商场".equals(placeInfo.getCategoryName())) {
                        binding.constrainPlaceInfoSituation.setVisibility(View.VISIBLE);
                        List<PieChartModel> pieChartChart = new ArrayList<>();
                        // Both legend containers are emptied before refilling, so a reload
                        // replaces the legend rather than appending to it.
                        binding.flowLlPlaceInfoSituation.removeAllViews();
                        binding.flowLlPlaceInfoSituationOther.removeAllViews();
                        Random random = new Random();
                        for (int i = 0; i < placeInfo.getCommercial().size(); i++) {
                            //1.使用inflater来加载View
                            ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding itemBinding = ModuleFlowFagmentShoreStatisticsPoiFlowItemBinding.bindView(getActivity().getLayoutInflater().inflate(R.layout.module_flow_fagment_shore_statistics_poi_flow_item, null));
                            PieChartModel data2 = new PieChartModel();
                            // Colour for entries after the eighth: a random 24-bit RGB value with
                            // the alpha byte forced to fully opaque, so the same place can get
                            // different colours on each load.
                            int color = random.nextInt(0xffffff) | 0xff000000;
                            // The first eight entries use fixed colour resources with matching
                            // rounded backgrounds. From the ninth on, the random colour is used
                            // both for the chart slice and for the legend item's plain background.
                            if (i == 0) {
                                data2.setColor(R.color.color_3db1f7);
                                itemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_3db1f7_rectangle_radius_2));
                            } else if (i == 1) {
                                data2.setColor(R.color.color_f76063);
                                itemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_f76063_rectangle_radius_2));
                            } else if (i == 2) {
                                data2.setColor(R.color.color_5ccc92);
                                itemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5ccc92_rectangle_radius_2));
                            } else if (i == 3) {
                                data2.setColor(R.color.color_019199);
                                itemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_019199_rectangle_radius_2));
                            } else if (i == 4) {
                                data2.setColor(R.color.color_7546ff);
                                itemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_7546ff_rectangle_radius_2));
                            } else if (i == 5) {
                                data2.setColor(R.color.color_2a6834);
                                itemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_2a6834_rectangle_radius_2));
                            } else if (i == 6) {
                                data2.setColor(R.color.color_ffa755);
                                itemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_ffa755_rectangle_radius_2));
                            } else if (i == 7) {
                                data2.setColor(R.color.color_5cbbcc);
                                itemBinding.llFlowStoreStatisticsPoiFlowItem.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_color_5cbbcc_rectangle_radius_2));
                            } else {
                                data2.setColor(color);
                                itemBinding.llFlowStoreStatisticsPoiFlowItem.setBackgroundColor(color);
                            }
                            textBuilder.setLength(0);
                            // The legend text is the name, a colon, the formatted rate and a
                            // percent sign. The rate is first rounded half-up to four decimals and
                            // then passed to formatPriceOneDecimal together with 100.0.
                            data2.setValuer(textBuilder.append(placeInfo.getCommercial().get(i).getName()).append(":").append(FunctionUtil.formatPriceOneDecimal(new BigDecimal(placeInfo.getCommercial().get(i).getRate()).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue(), 100.0)).append("%").toString());
                            // The slice angle is the rounded rate times 100: a rate of 0.12345
                            // rounds to 0.1235 and gives 12.35. The angles are therefore shares of
                            // 100, not degrees.
                            data2.setAngle(new BigDecimal(placeInfo.getCommercial().get(i).getRate())
                                    .setScale(4, BigDecimal.ROUND_HALF_UP)
                                    .floatValue() * 100);
                            pieChartChart.add(data2);
                            itemBinding.tvFlowStoreStatisticsPoiFlowItem.setText(data2.getValuer());
                            itemBinding.tvFlowStoreStatisticsPoiFlowItem.setTextColor(ContextCompat.getColor(getContext(), R.color.color_959BAB));
                            //2.添加这个View到想要展示的ViewGroup里
                            if (i % 2 == 0) {
                                binding.flowLlPlaceInfoSituation.addView(itemBinding.getRoot());
                            } else {
                                binding.flowLlPlaceInfoSituationOther.addView(itemBinding.getRoot());
                            }
                        }
                        // When the angles add up to exactly zero, 100 is split evenly instead.
                        // With three entries the first two get 100/3 each and the last gets 100
                        // minus their sum, so any float remainder lands on the last slice.
                        float sum = 0;
                        for (PieChartModel data : pieChartChart) {
                            sum = sum + data.getAngle();
                        }
                        if (sum - 0 == 0) {
                            float hundred = 100.0F / pieChartChart.size();
                            for (int i = 0; i < pieChartChart.size(); i++) {
                                if (i == pieChartChart.size() - 1) {
                                    pieChartChart.get(i).setAngle(100 - (pieChartChart.size() - 1) * hundred);
                                } else {
                                    pieChartChart.get(i).setAngle(hundred);
                                }
                            }
                        }
                        // The chart's text and ring colours are passed as colour resource ids
                        // before the data is set and the chart is shown.
                        binding.peiChartPlaceInfoSituation.setTextColor(R.color.headline_tv_color);
                        binding.peiChartPlaceInfoSituation.setCircinateColor(R.color.white);
                        binding.peiChartPlaceInfoSituation.setDate(pieChartChart);
                        binding.peiChartPlaceInfoSituation.setVisibility(View.VISIBLE);
                        // commercialFloors is refilled from scratch with every entry, while
                        // itemModels holds separate copies of only the first two entries, for the
                        // collapsed view.
                        List<PlaceFloorItemModel> itemModels = new ArrayList<>();
                        commercialFloors.clear();
                        for (int i = 0; i < placeInfo.getCommercial().size(); i++) {
                            PlaceFloorItemModel model = new PlaceFloorItemModel();
                            model.setName(placeInfo.getCommercial().get(i).getName());
                            model.setNum(placeInfo.getCommercial().get(i).getNum());
                            model.setRate(FunctionUtil.formatPriceOneDecimal(new BigDecimal(placeInfo.getCommercial().get(i).getRate()).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue(), 100.0));
                            commercialFloors.add(model);
                        }
                        // With more than two entries the adapter starts on the first two rows and
                        // the more button is shown; tapping it swaps in commercialFloors. With two
                        // or fewer entries the full list is shown at once and the button is
                        // hidden.
                        if (placeInfo.getCommercial().size() > 2) {
                            binding.constraintPlaceInfoSituationMore.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 2; i++) {
                                PlaceFloorItemModel model = new PlaceFloorItemModel();
                                model.setName(placeInfo.getCommercial().get(i).getName());
                                model.setNum(placeInfo.getCommercial().get(i).getNum());
                                model.setRate(FunctionUtil.formatPriceOneDecimal(new BigDecimal(placeInfo.getCommercial().get(i).getRate()).setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue(), 100.0));
                                itemModels.add(model);
                            }
                            floorsAdapter = new PlaceInfoFloorsAdapter(R.layout.module_community_recycle_item_place_floor, itemModels, 2);
                        } else {
                            binding.constraintPlaceInfoSituationMore.setVisibility(View.GONE);
                            floorsAdapter = new PlaceInfoFloorsAdapter(R.layout.module_community_recycle_item_place_floor, commercialFloors, 2);
                        }
                        // A new vertical layout manager and adapter are set on every response,
                        // replacing those of an earlier load.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.recyclePlaceInfoSituationRate.setLayoutManager(layoutManager);
                        binding.recyclePlaceInfoSituationRate.setAdapter(floorsAdapter);
                    }
                    // The three average flow figures double as the labels of the chart chips that
                    // switch between series.
                    if (StringUtils.isNotEmpty(placeInfo.getMonthDayAvg())) {
                        binding.tvPlaceInfoFlowDaily.setText(placeInfo.getMonthDayAvg());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getWorkdayDayAvg())) {
                        binding.tvPlaceInfoFlowDetailWork.setText(placeInfo.getWorkdayDayAvg());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getHolidayDayAvg())) {
                        binding.tvPlaceInfoFlowDetailWeekend.setText(placeInfo.getHolidayDayAvg());
                    }
                    // The flow chart starts on series 1; the three chips call the same method with
                    // 1, 2 or 3 when tapped.
                    updateFlowChart(1);
                    // Traffic counts are set only when present; empty values leave the previous
                    // text on the view.
                    if (StringUtils.isNotEmpty(placeInfo.getRailwayCount())) {
                        binding.tvPlaceInfoTrafficTrain.setText(placeInfo.getRailwayCount());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getBusStopCount())) {
                        binding.tvPlaceInfoTrafficBus.setText(placeInfo.getBusStopCount());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getBusStationCount())) {
                        binding.tvPlaceInfoTrafficCar.setText(placeInfo.getBusStationCount());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getSubwayCount())) {
                        binding.tvPlaceInfoTrafficSubway.setText(placeInfo.getSubwayCount());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getGasCount())) {
                        binding.tvPlaceInfoTrafficGarage.setText(placeInfo.getGasCount());
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getParkCount())) {
                        binding.tvPlaceInfoTrafficPark.setText(placeInfo.getParkCount());
                    }
                    // The walking block appears when either the bus or subway time exists. Both
                    // rows are hidden first and each is shown only for its own value, so a reload
                    // cannot keep a row whose value disappeared.
                    if (StringUtils.isNotEmpty(placeInfo.getBusDuring()) || StringUtils.isNotEmpty(placeInfo.getSubwayDuring())) {
                        binding.constraintPlaceInfoTrafficWalk.setVisibility(View.VISIBLE);
                        binding.llPlaceInfoBusDuring.setVisibility(View.GONE);
                        binding.llPlaceInfoSubwayDuring.setVisibility(View.GONE);
                        if (StringUtils.isNotEmpty(placeInfo.getBusDuring())) {
                            binding.llPlaceInfoBusDuring.setVisibility(View.VISIBLE);
                            binding.tvPlaceInfoBusDuring.setText(placeInfo.getBusDuring());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getSubwayDuring())) {
                            binding.llPlaceInfoSubwayDuring.setVisibility(View.VISIBLE);
                            binding.tvPlaceInfoSubwayDuring.setText(placeInfo.getSubwayDuring());
                        }
                    } else {
                        binding.constraintPlaceInfoTrafficWalk.setVisibility(View.GONE);
                    }
                    // The same rule for the train and airplane rows of the driving block.
                    if (StringUtils.isNotEmpty(placeInfo.getTrainDuring()) || StringUtils.isNotEmpty(placeInfo.getAirplaneDuring())) {
                        binding.constraintPlaceInfoTrafficDrive.setVisibility(View.VISIBLE);
                        binding.llPlaceInfoTrainDuring.setVisibility(View.GONE);
                        binding.llPlaceInfoAirplaneDuring.setVisibility(View.GONE);
                        if (StringUtils.isNotEmpty(placeInfo.getTrainDuring())) {
                            binding.llPlaceInfoTrainDuring.setVisibility(View.VISIBLE);
                            binding.tvPlaceInfoTrainDuring.setText(placeInfo.getTrainDuring());
                        }
                        if (StringUtils.isNotEmpty(placeInfo.getAirplaneDuring())) {
                            binding.llPlaceInfoAirplaneDuring.setVisibility(View.VISIBLE);
                            binding.tvPlaceInfoAirplaneDuring.setText(placeInfo.getAirplaneDuring());
                        }
                    } else {
                        binding.constraintPlaceInfoTrafficDrive.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(placeInfo.getPlaceDescription())) {
                        binding.tvPlaceInfoPresentationContent.setText(placeInfo.getPlaceDescription());
                    }
                    // The skeleton is hidden only after every section above has been filled.
                    skeletonScreen.hide();
                } else {
                    showToast(placeInfoModelBaseResponseModel.getErrorMsg());
                }
            }
        });
        // Rebuilds the spot tabs each time spot data arrives, including reloads triggered from
        // onFragmentResume.
        viewModel.getPlaceSpotFloorLiveData().observe(this, new Observer<NewBaseViewModel<LinkedHashMap<String, List<PlaceSpotFloorModel>>>>() {
            @Override
            public void onChanged(NewBaseViewModel<LinkedHashMap<String, List<PlaceSpotFloorModel>>> linkedHashMapBaseResponseModel) {
                if (linkedHashMapBaseResponseModel.getModel() != null) {
                    // Tabs, pager views and the old child fragments are torn down first. commitNow
                    // removes the fragments from the child fragment manager synchronously, before
                    // the old adapter is notified and a new adapter is built below.
                    binding.tabLayoutPlaceInfo.removeAllTabs();
                    binding.viewPagePlaceInfoSpot.removeAllViews();
                    if (StringUtils.isNotEmpty(tabFragments)) {
                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        for (Fragment fragment : tabFragments) {
                            transaction.remove(fragment);
                        }
                        transaction.commitNow();
                        tabFragments.clear();
                        pagerAdapter.notifyDataSetChanged();
                    }
                    // Keys are copied into a list so they can be sorted without changing the map.
                    spotsByFloor = linkedHashMapBaseResponseModel.getModel();
                    List<String> keys = new ArrayList<>();
                    Iterator<String> iterator = spotsByFloor.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        keys.add(key);
                    }
                    // Non-numeric floors come first (those without "M" before those with it, each descending), numeric floors last in ascending order
                    Collections.sort(keys, new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            // Example: keys B1, 3, 1, M2, 2 sort to B1, M2, 1, 2, 3. Numeric keys
                            // are compared through Integer.valueOf, so they must be whole numbers
                            // within int range.
                            if (FunctionUtil.isDecimalString(o1) && FunctionUtil.isDecimalString(o2)) {
                                return Integer.valueOf(o1).compareTo(Integer.valueOf(o2));
                            } else if (!FunctionUtil.isDecimalString(o1) && FunctionUtil.isDecimalString(o2)) {
                                return -1;
                            } else if (FunctionUtil.isDecimalString(o1) && !FunctionUtil.isDecimalString(o2)) {
                                return 1;
                            } else if (o1.toUpperCase().contains("M") && o2.toUpperCase().contains("M")) {
                                // Two keys of the same non-numeric group are ordered by descending
                                // string comparison, so "M2" comes before "M1".
                                return o2.compareTo(o1);
                            } else if (!o1.toUpperCase().contains("M") && o2.toUpperCase().contains("M")) {
                                return -1;
                            } else if (o1.toUpperCase().contains("M") && !o2.toUpperCase().contains("M")) {
                                return 1;
                            } else {
                                return o2.compareTo(o1);
                            }

                        }
                    });
                    // floorKeys keeps the sorted order, and allSpots concatenates each floor's
                    // spots in that same order.
                    allSpots = new ArrayList<>();
                    floorKeys = new ArrayList<>();
                    currentSpots = new ArrayList<>();
                    for (String key : keys) {
                        floorKeys.add(key);
                        allSpots.addAll(spotsByFloor.get(key));
                    }
                    // With no spots the second navigation entry is hidden and no tab, fragment or
                    // adapter is created for this response.
                    if (StringUtils.isEmpty(allSpots)) {
                        binding.communityInfoNavigationSecond.setVisibility(View.GONE);
                    } else {
                        topSpots = new ArrayList<>();
                        // More than three spots: the All tab starts with the first three and the
                        // more button is shown. Otherwise every spot is shown and the tab counts
                        // as already expanded.
                        if (allSpots.size() > 3) {
                            binding.constraintPlaceInfoSpotMore.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 3; i++) {
                                topSpots.add(allSpots.get(i));
                            }
                            currentSpots.clear();
                            currentSpots.addAll(topSpots);
                            showingAllSpots = false;
                        } else {
                            binding.constraintPlaceInfoSpotMore.setVisibility(View.GONE);
                            showingAllSpots = true;
                            currentSpots.clear();
                            currentSpots.addAll(allSpots);
                        }
                        // Tab 0's height is based on the number of spots actually shown, 120dp per
                        // spot, so a collapsed All tab reserves 360dp.
                        resizeSpotPage(0, currentSpots.size());
                        tabFragments = new ArrayList<>();
                        // The All tab fragment gets currentSpots; the more button later calls
                        // updateData on this same fragment with allSpots.
                        PlaceSpotListFragment allSpotFragment = PlaceSpotListFragment.newInstance(currentSpots, placeId);
                        tabFragments.add(allSpotFragment);
                        textBuilder.setLength(0);
                        // The All tab title carries the total spot count in brackets even while
                        // only three spots are shown, for example the title followed by (12).
                        binding.tabLayoutPlaceInfo.addTab(binding.tabLayoutPlaceInfo.newTab().setText(textBuilder.append(getString(R.string.place_spot_all_title)).append("(").append(allSpots.size()).append(")").toString()));
                        // Per-floor tabs are added only for 商场 places. Positions 1 onward follow
                        // floorKeys in order, each with its own page height and a title made of
                        // the floor key, 层 and the floor's spot count.
                        if (StringUtils.isNotEmpty(placeInfo.getCategoryName()) && placeInfo.getCategoryName().equals("商场") && floorKeys.size() > 0) {
                            int position = 0;
                            for (String key : floorKeys) {
                                position = position + 1;
                                resizeSpotPage(position, spotsByFloor.get(key).size());
                                PlaceSpotListFragment spotListFragment = PlaceSpotListFragment.newInstance(spotsByFloor.get(key), placeId);
                                tabFragments.add(spotListFragment);
                                textBuilder.setLength(0);
                                textBuilder.append(key).append("层").append("(").append(spotsByFloor.get(key).size()).append(")");
                                binding.tabLayoutPlaceInfo.addTab(binding.tabLayoutPlaceInfo.newTab().setText(textBuilder.toString()));
                            }
                        }
                        binding.constraintPlaceInfoNavigationSpot.setVisibility(View.VISIBLE);
                        // A fresh adapter over the new fragment list replaces the old one, and the
                        // pager returns to the All tab.
                        pagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), tabFragments);
                        binding.viewPagePlaceInfoSpot.setAdapter(pagerAdapter);
                        binding.viewPagePlaceInfoSpot.setCurrentItem(0);
                    }
                } else {
                    // On failure only a toast is shown; the tabs torn down for an earlier load are
                    // not part of this branch, so the previous tabs stay.
                    showToast(linkedHashMapBaseResponseModel.getErrorMsg());
                }
            }
        });
    }

    /**
     * Opens the insight web page for this place. Trial tenants always get the report with id 1.
     * Other tenants need non-zero coordinates plus a city name and city id; a stored report id
     * then opens that report, and without one a map page opens.
     */
    private void openInsightPage() {
        if (ConfigStore.getInstance().getRegisterTenantStatus().equals(TenantStatus.TRIAL.getId())) {
            LinkConfig.loadAreaWeb(getActivity(), "/insight/report?id=" + String.valueOf(1), false);
        }else {
            if (placeInfo.getLatitude() == 0 || placeInfo.getLongitude() == 0 || StringUtils.isEmpty(placeInfo.getCity()) || StringUtils.isEmpty(placeInfo.getCityId())) {
                showToast("缺少参数，无法洞察");
            } else {
                if (StringUtils.isNotEmpty(placeInfo.getReportId())) {
                    LinkConfig.loadAreaWeb(getActivity(), "/insight/report?id=" + placeInfo.getReportId(), false);
                } else {
                    textBuilder.setLength(0);
                    // The map URL carries the place id, longitude, latitude and URL-encoded name,
                    // displayed address, city id and city name; the address is read from the view
                    // filled by the place-info observer.
                    textBuilder.append("/insight/map?").append("placeId=").append(placeInfo.getId()).append("&lng=").append(placeInfo.getLongitude()).append("&lat=").append(placeInfo.getLatitude()).append("&name=").append(Uri.encode(placeInfo.getName())).append("&address=").append(Uri.encode(binding.tvPlaceInfoAddress.getText().toString())).append("&cityId=").append(Uri.encode(String.valueOf(placeInfo.getCityId()))).append("&cityName=").append(Uri.encode(placeInfo.getCity()));
                    LinkConfig.loadAreaWeb(getActivity(), textBuilder.toString(), false);
                }
                // Only the non-trial paths that actually open a page set needReload; the trial
                // path and the missing-parameter toast leave it unchanged.
                needReload = true;
            }
        }
    }

    /**
     * Starts the place-info request and logs a "space" click event carrying the place id. Called
     * on first visibility and again from onFragmentResume after the insight page.
     */
    private void trackSpaceVisit() {
        viewModel.loadPlaceInfo(placeId);
        Map<String, Object> properties = EventBuffer.newEventMap();
        properties.put("spaceId", placeId);
        EventTracker.trackClickEvent(getContext(), "space", properties);
    }

    /**
     * One listener instance serves every clickable view and dispatches on the view id, so a new
     * clickable view needs both a registration here and a branch in PlaceInfoClickListener.
     */
    private void bindClickListeners() {
        PlaceInfoClickListener clickListener = new PlaceInfoClickListener();
        binding.communityInfoNavigationFirst.setOnClickListener(clickListener);
        binding.communityInfoNavigationSecond.setOnClickListener(clickListener);
        binding.communityInfoNavigationThird.setOnClickListener(clickListener);
        binding.communityInfoNavigationFourth.setOnClickListener(clickListener);
        binding.constraintPlaceInfoNavigationEvaluation.setOnClickListener(clickListener);
        binding.constraintPlaceInfoSpotMore.setOnClickListener(clickListener);
        binding.constraintPlaceInfoSituationMore.setOnClickListener(clickListener);
        binding.imgPlaceInfoFlowDetail.setOnClickListener(clickListener);
        binding.tvPlaceInfoSituationShow.setOnClickListener(clickListener);
        binding.rbPlaceInfoPic.setOnClickListener(clickListener);
        binding.rbPlaceInfoVideo.setOnClickListener(clickListener);
        binding.rbPlaceInfoPanorama.setOnClickListener(clickListener);
        binding.tvPlaceInfoEvaluationShow.setOnClickListener(clickListener);
        binding.constraintPlaceInfoAddress.setOnClickListener(clickListener);
        binding.cardPlaceInfoSercice.setOnClickListener(clickListener);
        binding.imgPlaceInfoBannerVideo.setOnClickListener(clickListener);
        binding.imgPlaceInfoBannerPanorama.setOnClickListener(clickListener);
        binding.llPlaceInfoFlowDetailFirst.setOnClickListener(clickListener);
        binding.llPlaceInfoFlowDetailSecond.setOnClickListener(clickListener);
        binding.llPlaceInfoFlowDetailThird.setOnClickListener(clickListener);
        binding.imgPlaceInfoEvaluation.setOnClickListener(clickListener);
        binding.imgPlaceInfoSituation.setOnClickListener(clickListener);
    }

    /**
     * Draws the hourly flow chart for timeType 1, 2 or 3, reading the month, workday or holiday
     * hourly list, and highlights the matching chip. Any other value resets all chips and hides
     * the chart. It reads placeInfo, so it runs only after place info has loaded.
     */
    private void updateFlowChart(int timeType) {
        List<PlaceInfoChartModel> chartChartModelList = new ArrayList<>();
        // All three chips are reset to the headline colour before the selected one is turned blue,
        // so exactly one chip is highlighted for types 1 to 3.
        binding.tvPlaceInfoFlowDaily.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
        binding.tvPlaceInfoFlowDetailWork.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
        binding.tvPlaceInfoFlowDetailWeekend.setTextColor(ContextCompat.getColor(getContext(), R.color.headline_tv_color));
        if (timeType == 1) {
            binding.tvPlaceInfoFlowDaily.setTextColor(ContextCompat.getColor(getContext(), R.color.default_blue));
            chartChartModelList = placeInfo.getMonthDayHourAvg();
        }
        if (timeType == 2) {
            binding.tvPlaceInfoFlowDetailWork.setTextColor(ContextCompat.getColor(getContext(), R.color.default_blue));
            chartChartModelList = placeInfo.getWorkdayDayHourAvg();
        }
        if (timeType == 3) {
            binding.tvPlaceInfoFlowDetailWeekend.setTextColor(ContextCompat.getColor(getContext(), R.color.default_blue));
            chartChartModelList = placeInfo.getHolidayDayHourAvg();
        }
        if (StringUtils.isNotEmpty(chartChartModelList)) {
            List<List<Double>> lineValues = new ArrayList<>();
            List<String> axisLabelX = new ArrayList<>();
            List<String> axisLabelY = new ArrayList<>();
            double valueMax = 0;
            List<Double> list1 = new ArrayList<>();
            // Entries with empty data or name are skipped together, so the x labels and values
            // stay aligned. valueMax tracks the largest parsed value and stays 0 when every entry
            // is skipped.
            for (PlaceInfoChartModel model : chartChartModelList) {
                if (StringUtils.isNotEmpty(model.getData()) && StringUtils.isNotEmpty(model.getName())) {
                    if (Double.parseDouble(model.getData()) > valueMax) {
                        valueMax = Double.parseDouble(model.getData());
                    }
                    list1.add(Double.parseDouble(model.getData()));
                    axisLabelX.add(model.getName());
                }
            }
            lineValues.add(list1);
            // yHeight rounds the maximum up to a multiple of 10 and divides by 5: a maximum of 437
            // gives ceil(43.7) = 44, then 440, then 88. The six y labels are 0 to 5 times
            // roundUpToMultiple(88, 10), each passed through formatPriceInteger.
            double yHeight = Math.ceil(valueMax / 10.0) * 10.0 / 5;
            Integer yLYNum = FunctionUtil.roundUpToMultiple((int) Math.ceil(yHeight), 10);
            for (int i = 0; i < 6; i++) {
                axisLabelY.add(FunctionUtil.formatPriceInteger(yLYNum * i * 1.0, 1.0));
            }
            binding.llScrollviewFlowStatisticsTable.setVisibility(View.VISIBLE);
            // The scrolling bar chart receives the values, labels and yHeight, while the fixed
            // left and right views receive only the axis labels, with 1 and 2 as their last
            // argument. The scroll view is then reset to its left edge.
            binding.barCharViewPlaceInfoFlowDetail.setData(lineValues, axisLabelX, axisLabelY, yHeight, new ArrayList<>(), new ArrayList<>(), 0.0);
            binding.barCharViewPlaceInfoFlowDetailLeft.setData(axisLabelY, axisLabelX, 1);
            binding.barCharViewPlaceInfoFlowDetailRight.setData(axisLabelY, axisLabelX, 2);
            binding.scrollviewPlaceInfoFlowDetail.fullScroll(View.FOCUS_LEFT);
        } else {
            binding.llScrollviewFlowStatisticsTable.setVisibility(View.GONE);
        }
    }

    /**
     * Bolds titles and values by turning on fake bold in their paints, and makes the four score
     * seek bars display-only by disabling touch, click, selection and focus.
     */
    private void initTextStyles() {
        binding.rbPlaceInfoVideo.getPaint().setFakeBoldText(true);
        binding.rbPlaceInfoPanorama.getPaint().setFakeBoldText(true);
        binding.rbPlaceInfoPic.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoName.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoScore.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoIntroductionTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoArea.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoBuildYear.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoFlow.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoBusiness.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoSpotTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoFlowTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoDetailTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoSituationTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoFlowDetailTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoTrafficTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoPresentationTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoEvaluationTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoEvaluationAssess.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoEvaluationScoreCityTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoEvaluationScoreTrafficTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoEvaluationScorePreferenceTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoEvaluationScoreSituationTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoDetailBrand.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoDetailType.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoDetailHouseholds.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoDetailHousePrice.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoDetailPropertyFee.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoDetailFloor.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoDetailOccupancy.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoDetailElevator.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoDetailPark.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoTrafficTrain.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoTrafficBus.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoTrafficCar.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoTrafficSubway.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoTrafficGarage.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoTrafficPark.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoFlowDaily.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoFlowDetailWork.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoFlowDetailWeekend.getPaint().setFakeBoldText(true);

        binding.seekBarePlaceInfoEvaluationScoreCity.setEnabled(false);
        binding.seekBarePlaceInfoEvaluationScoreCity.setClickable(false);
        binding.seekBarePlaceInfoEvaluationScoreCity.setSelected(false);
        binding.seekBarePlaceInfoEvaluationScoreCity.setFocusable(false);
        binding.seekBarePlaceInfoEvaluationScoreTraffic.setEnabled(false);
        binding.seekBarePlaceInfoEvaluationScoreTraffic.setClickable(false);
        binding.seekBarePlaceInfoEvaluationScoreTraffic.setSelected(false);
        binding.seekBarePlaceInfoEvaluationScoreTraffic.setFocusable(false);
        binding.seekBarePlaceInfoEvaluationScorePreference.setEnabled(false);
        binding.seekBarePlaceInfoEvaluationScorePreference.setClickable(false);
        binding.seekBarePlaceInfoEvaluationScorePreference.setSelected(false);
        binding.seekBarePlaceInfoEvaluationScorePreference.setFocusable(false);
        binding.seekBarePlaceInfoEvaluationScoreSituation.setEnabled(false);
        binding.seekBarePlaceInfoEvaluationScoreSituation.setClickable(false);
        binding.seekBarePlaceInfoEvaluationScoreSituation.setSelected(false);
        binding.seekBarePlaceInfoEvaluationScoreSituation.setFocusable(false);
        binding.tvPlaceInfoEvaluationScoreCity.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoEvaluationScorePreference.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoEvaluationScoreSituation.getPaint().setFakeBoldText(true);
        binding.tvPlaceInfoEvaluationScoreTraffic.getPaint().setFakeBoldText(true);
    }

    /**
     * Stores 40 * 3 = 120dp per spot for the given tab position; five spots store the pixel value
     * of 600dp.
     */
    private void resizeSpotPage(int position, int currentSize) {
        putPageHeight(position, FunctionUtil.dpToPx(getContext(), 40 * 3 * currentSize));
    }

    /**
     * Overwrites any height already stored for that position.
     */
    public void putPageHeight(int position, int height) {
        pageHeights.put(position, height);
    }

    /**
     * Resizes the spot ViewPager to the stored height of a tab. The position must have been stored
     * first, because unboxing a missing entry throws NullPointerException.
     */
    public void applyPageHeight(int position) {
        LinearLayout.LayoutParams spotLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeights.get(position));
        binding.viewPagePlaceInfoSpot.setLayoutParams(spotLp);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_place_info;
    }

    /**
     * Only the first call binds the root view and fetches the view model, status bar height, host
     * activity and display metrics. Later calls, with a binding already set, change nothing.
     */
    @Override
    public void initView(View rootView) {
        if (binding == null) {
            binding = DataBindingUtil.bind(rootView);
            viewModel = getFragmentViewModelProvider(this).get(CommunityViewModel.class);
            statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            // The measured status bar height is raised to at least 25dp, for example when the
            // measurement returns 0.
            if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25)) {
                statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25);
            }
            activity = (PlaceListActivity) getActivity();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    /**
     * Does the setup that needs the layout: reads the id argument, sizes the title bar and banner,
     * builds the title bar actions, shows the skeleton, installs the scroll and tab listeners, and
     * finally registers the observers and requests data.
     */
    @Override
    public void onFragmentFirstVisible() {
        Bundle bundle = getArguments();
        // Without an "id" argument placeId stays 0 and that value is requested.
        if (bundle != null && bundle.get("id") != null) {
            placeId = bundle.getInt("id");
        }
        // The title bar holder is the status bar height plus 44dp, the bar itself is padded down
        // by the status bar height, and its background starts fully transparent over the banner.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight + FunctionUtil.dpToPx(getContext(), 44));
        binding.viewPlaceInfoTitleBarHolder.setLayoutParams(lp);
        binding.titleBarPlaceInfo.setPadding(0, statusBarHeight, 0, 0);
        binding.titleBarPlaceInfo.getBackground().mutate().setAlpha(0x00);
        // The banner area keeps a 375:285 width-to-height ratio plus 52dp: a 1080px wide screen
        // gets 1080 * 285 / 375 = 820px plus 52dp.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, displayMetrics.widthPixels * 285 / 375 + FunctionUtil.dpToPx(getContext(), 52));
        binding.rlPlaceInfoPic.setLayoutParams(lp1);
        binding.dsvPlaceInfo.setTopDampingRebound(false);
        binding.dsvPlaceInfo.setBottomDampingRebound(false);
        titleBar = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_title_bar_back_arrows_white)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In detail mode the back arrow finishes the whole activity; otherwise it
                        // only pops this page off the navigation back stack.
                        if (activity.isPlaceDetail) {
                            getActivity().finish();
                        } else {
                            NavHostFragment.findNavController(PlaceInfoFragment.this).popBackStack();
                        }
                    }
                })
                .withRightImg(R.drawable.ic_share_white)
                .withRightImgOne(R.drawable.ic_title_bar_msg_white)
                .withRightImgTwo(R.drawable.ic_title_bar_download_white)
                .withRightImgThree(R.drawable.ic_title_bar_home_white)
                .withRightImgVisible(true)
                .withRightImgOneVisible(true)
                .withRightImgTwoVisible(true)
                .withRightImgThreeVisible(true)
                .withRightImgClickListener(new TitleBarUtil.RightImgClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The share link is the area link plus the detail path with share=1, the
                        // place id and the current trace id.
                        String shareUrl = new StringBuffer(LinkConfig.getAreaLink()).append("/place/detail?")
                                .append("share=1").append("&id=")
                                .append(placeId).append("&traceId=").append(TrackStorage.getInstance().getTraceId()).toString();
                        if (shareUtil == null) {
                            shareUtil = new ShareManager();
                        }
                        shareUtil.setActivity(getActivity());
                        // The first picture becomes the share image. A suffix is appended only
                        // when that URL contains one of the three listed host prefixes; other URLs
                        // are used as they are.
                        if (StringUtils.isNotEmpty(placeInfo.getPlacePicture())) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(placeInfo.getPlacePicture().get(0));
                            if (placeInfo.getPlacePicture().get(0).indexOf("https://img.media-host.example") != -1 ||
                                    placeInfo.getPlacePicture().get(0).indexOf("https://images.asset-cdn.example") != -1 ||
                                    placeInfo.getPlacePicture().get(0).indexOf("https://pmsimage.asset-cdn.example") != -1) {
                                sb.append("-location_half");
                            }
                            shareUtil.setPicUrl(sb.toString());
                        }
                        shareUtil.setShareLinkText(shareUrl);
                        shareUtil.setWxMiniLink(shareUrl);
                        shareUtil.setShareTitle(placeInfo.getName());
                        shareUtil.setSharePyqTitle(placeInfo.getName());
                        shareUtil.setShareDescription(getString(R.string.place_info_share_content));
                        shareUtil.prepareShare();
                    }
                })
                .withRightImgOneClickListener(new TitleBarUtil.RightImgOneClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ClickGuard throttles repeated taps. The message and home icons both open
                        // the main tab activity, passing the tab name as an extra.
                        if (ClickGuard.isIntervalElapsed()) {
                            ARouter.getInstance().build("/maintab/MainTabActivity").withString("tab", "message").navigation();
                        }
                    }
                })
                .withRightImgTwoClickListener(new TitleBarUtil.RightImgTwoClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Download does nothing without pictures. Because && binds tighter than
                        // ||, a URL is passed unchanged when it contains the video host, when it
                        // contains both the -pms_ marker and the image host, or when it contains
                        // the banner host; every other URL gets the -location_wk suffix.
                        if (StringUtils.isEmpty(placeInfo.getPlacePicture())) {
                            return;
                        }
                        ArrayList<String> list = new ArrayList<>();
                        StringBuilder sb = new StringBuilder();
                        for (String s : placeInfo.getPlacePicture()) {
                            if (s != null && s.length() > 0) {
                                sb.setLength(0);
                                if (s.indexOf("https://videos.media-host.example") != -1 ||
                                        (s.indexOf("-pms_") != -1 && s.indexOf("https://pmsimage.asset-cdn.example") != -1 || s.indexOf("banner.media-host.example") != -1)) {
                                    sb.append(s);
                                } else {
                                    sb.append(s).append("-location_wk");
                                }
                                list.add(sb.toString());
                            }
                        }
                        // The URL list is passed as a serializable extra inside a bundle to the
                        // save-pictures page.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pic_list", list);
                        ARouter.getInstance().build("/maintab/SavePicturesActivity").withBundle("bundle", bundle).navigation();
                    }
                })
                .withRightImgThreeClickListener(new TitleBarUtil.RightImgThreeClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickGuard.isIntervalElapsed()) {
                            ARouter.getInstance().build("/maintab/MainTabActivity").withString("tab", "home").navigation();
                        }
                    }
                }).build();
        binding.setTitleBar(titleBar);
        // The title starts hidden and the bar transparent, matching the white icons drawn over the
        // banner.
        titleBar.setTitleGone(true);
        titleBar.setBarRlAlpha(0);
        // The shimmering placeholder covers the scroll view until the first successful place-info
        // response.
        skeletonScreen = Skeleton.bind(binding.dsvPlaceInfo).load(R.layout.module_community_fragment_skeleton_community_info).shimmer(true).angle(15).color(R.color.white)
                .duration(1500).show();
        //上滑状态变化
        binding.dsvPlaceInfo.setOnScrollListener(new DampingReboundNestedScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int scrollY) {
                // Scroll events can still arrive after the fragment loses its context; they are
                // ignored then, because every offset below converts dp with getContext().
                if (getContext() == null) {
                    return;
                }
                // Let T be the banner height minus 48dp minus the status bar height. At or beyond
                // T the section navigation appears, the bar turns opaque with dark icons, and the
                // checked entry is chosen by comparing scrollY with T plus the heights of the
                // sections above, plus 10dp minus 50dp.
                if (scrollY >= binding.rlPlaceInfoPic.getHeight() - FunctionUtil.dpToPx(getContext(), 48) - statusBarHeight) {
                    binding.communityInfoNavigation.setVisibility(View.VISIBLE);
                    // The checks run from the deepest section upward, so the deepest threshold
                    // reached wins. The spot entry is chosen only while the spot block is visible;
                    // otherwise such scroll positions fall back to the first entry.
                    if (scrollY >= binding.rlPlaceInfoPic.getHeight() - FunctionUtil.dpToPx(getContext(), 48) - statusBarHeight + binding.constraintPlaceInfoNavigationPlace.getHeight() + binding.constraintPlaceInfoNavigationSpot.getHeight() + binding.constraintPlaceInfoNavigationDetail.getHeight() + FunctionUtil.dpToPx(getContext(), 10) - FunctionUtil.dpToPx(getContext(), 50)) {
                        binding.communityInfoNavigationFourth.setChecked(true);
                    } else if (scrollY >= binding.rlPlaceInfoPic.getHeight() - FunctionUtil.dpToPx(getContext(), 48) - statusBarHeight + binding.constraintPlaceInfoNavigationPlace.getHeight() + binding.constraintPlaceInfoNavigationSpot.getHeight() + FunctionUtil.dpToPx(getContext(), 10) - FunctionUtil.dpToPx(getContext(), 50)) {
                        binding.communityInfoNavigationThird.setChecked(true);
                    } else if (binding.constraintPlaceInfoNavigationSpot.getVisibility() == View.VISIBLE && scrollY >= binding.rlPlaceInfoPic.getHeight() - FunctionUtil.dpToPx(getContext(), 48) - statusBarHeight + binding.constraintPlaceInfoNavigationPlace.getHeight() + FunctionUtil.dpToPx(getContext(), 10) - FunctionUtil.dpToPx(getContext(), 50)) {
                        binding.communityInfoNavigationSecond.setChecked(true);
                    } else {
                        binding.communityInfoNavigationFirst.setChecked(true);
                    }
                    titleBar.setTitleGone(false);
                    titleBar.setBarRlAlpha(0xff);
                    binding.titleBarPlaceInfo.getBackground().mutate().setAlpha(0xff);
                    titleBar.setRightImgDrawable(R.drawable.ic_title_bar_back_arrows_black);
                    titleBar.setRightImg(R.drawable.ic_share);
                    titleBar.setRightImgOne(R.drawable.ic_title_bar_msg_black);
                    titleBar.setRightImgTwo(R.drawable.ic_title_bar_download_black);
                    titleBar.setRightImgThree(R.drawable.ic_title_bar_home_black);
                } else {
                    // Below T the bar fades in linearly up to alpha 220 of 255: with T = 600px,
                    // scrollY 300 gives 110. At scrollY 0 or less the bar returns to the
                    // transparent look with white icons and a hidden title.
                    int scrollAlpha = (int) (new Float(scrollY) / new Float(binding.rlPlaceInfoPic.getHeight() - FunctionUtil.dpToPx(getContext(), 48) - statusBarHeight) * 220);
                    binding.communityInfoNavigation.setVisibility(View.GONE);
                    titleBar.setTitleGone(false);
                    titleBar.setBarRlAlpha(scrollAlpha);
                    binding.titleBarPlaceInfo.getBackground().mutate().setAlpha(scrollAlpha);
                    titleBar.setRightImgDrawable(R.drawable.ic_title_bar_back_arrows_black);
                    titleBar.setRightImg(R.drawable.ic_share);
                    titleBar.setRightImgOne(R.drawable.ic_title_bar_msg_black);
                    titleBar.setRightImgTwo(R.drawable.ic_title_bar_download_black);
                    titleBar.setRightImgThree(R.drawable.ic_title_bar_home_black);
                    if (scrollY <= 0) {
                        titleBar.setTitleGone(true);
                        titleBar.setBarRlAlpha(0);
                        binding.titleBarPlaceInfo.getBackground().mutate().setAlpha(0x00);
                        titleBar.setRightImgDrawable(R.drawable.ic_title_bar_back_arrows_white);
                        titleBar.setRightImg(R.drawable.ic_share_white);
                        titleBar.setRightImgOne(R.drawable.ic_title_bar_msg_white);
                        titleBar.setRightImgTwo(R.drawable.ic_title_bar_download_white);
                        titleBar.setRightImgThree(R.drawable.ic_title_bar_home_white);
                    }
                }
            }
        });
        binding.tabLayoutPlaceInfo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 shows the more button only while the All tab is still collapsed; every
                // other tab hides it. The pager then moves to the tab and takes the height stored
                // for that position.
                if (tab.getPosition() == 0) {
                    if (!showingAllSpots) {
                        binding.constraintPlaceInfoSpotMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.constraintPlaceInfoSpotMore.setVisibility(View.GONE);
                    }
                } else {
                    binding.constraintPlaceInfoSpotMore.setVisibility(View.GONE);
                }
                binding.viewPagePlaceInfoSpot.setCurrentItem(tab.getPosition());
                applyPageHeight(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Styles and click listeners are in place before the observers are registered and the
        // request starts.
        initTextStyles();
        bindClickListeners();
        observeViewModel();
        trackSpaceVisit();
    }

    /**
     * Runs the reload requested by openInsightPage: clears the flag, scrolls to the top, hides the
     * spot block until new spot data shows it again, and requests the place once more.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (needReload) {
            needReload = false;
            binding.dsvPlaceInfo.scrollTo(0, 0);
            binding.constraintPlaceInfoNavigationSpot.setVisibility(View.GONE);
            trackSpaceVisit();
        }
    }

    /**
     * The root view takes key focus on each resume so the key listener receives the back key. A
     * back key-down in detail mode finishes the activity and consumes the event; every other case
     * returns false and leaves normal back handling in place.
     */
    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        //监听到返回按钮点击事件
                        if (activity.isPlaceDetail) {
                            getActivity().finish();
                            return true;
                        }
                        return false;
                    }
                    return false;
                } else {
                    return false;
                }
            }
        });
    }

    /**
     * Handles every click registered in bindClickListeners by comparing view ids. Many branches
     * read placeInfo, allSpots, tabFragments, floorsAdapter or the media indexes, so they depend
     * on the matching response having arrived.
     */
    public class PlaceInfoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.community_info_navigation_first) {
                binding.dsvPlaceInfo.scrollTo(0, 0);
            } else if (id == R.id.community_info_navigation_second) {
                // Section jumps scroll so the section top lands 89dp plus the status bar height
                // below the top, which keeps it clear of the title bar and section navigation.
                binding.dsvPlaceInfo.scrollTo(0, binding.constraintPlaceInfoNavigationSpot.getTop() - FunctionUtil.dpToPx(getActivity(), 89) - statusBarHeight);
            } else if (id == R.id.community_info_navigation_third) {
                binding.dsvPlaceInfo.scrollTo(0, binding.constraintPlaceInfoNavigationDetail.getTop() - FunctionUtil.dpToPx(getActivity(), 89) - statusBarHeight);
            } else if (id == R.id.community_info_navigation_fourth) {
                binding.dsvPlaceInfo.scrollTo(0, binding.constraintPlaceInfoNavigationEvaluation.getTop() - FunctionUtil.dpToPx(getActivity(), 89) - statusBarHeight);
            } else if (id == R.id.constraint_place_info_spot_more) {
                // Expands the All tab: stores and applies the height for every spot, marks the tab
                // expanded so the tab listener keeps the button hidden, and pushes allSpots into
                // the first fragment.
                resizeSpotPage(0, allSpots.size());
                applyPageHeight(0);
                showingAllSpots = true;
                binding.constraintPlaceInfoSpotMore.setVisibility(View.GONE);
                PlaceSpotListFragment allFragment = (PlaceSpotListFragment) tabFragments.get(0);
                allFragment.updateData(allSpots);
                binding.viewPagePlaceInfoSpot.setCurrentItem(0);
            } else if (id == R.id.constraint_place_info_situation_more) {
                // Replaces the two-row list in the floors adapter with the full commercialFloors
                // list and hides the more button.
                if (ClickGuard.isIntervalElapsed()) {
                    binding.constraintPlaceInfoSituationMore.setVisibility(View.GONE);
                    floorsAdapter.setNewData(commercialFloors);
                }
            } else if (id == R.id.img_place_info_situation || id == R.id.tv_place_info_situation_show) {
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    // Opens the floors page with this place's POI id as the only argument.
                    bundle.putString("poiId", placeInfo.getPoiId());
                    NavHostFragment.findNavController(PlaceInfoFragment.this).navigate(R.id.action_placeInfoFragment_to_placeInfoFloorsFragment, bundle);
                }
            } else if (id == R.id.rb_place_info_pic) {
                // banner item positions are offset by one from the media list indexes
                if (StringUtils.isNotEmpty(videoIndex) && binding.bannerPlaceInfo.getCurrentItem() >= videoIndex + 1 || StringUtils.isNotEmpty(panoramaIndex) && binding.bannerPlaceInfo.getCurrentItem() >= panoramaIndex + 1) {
                    // Jumps to the first picture only when the banner is on or past the video or
                    // panorama slide. Autoplay is restarted 300ms later on the main thread.
                    binding.bannerPlaceInfo.setCurrentItem(pictureIndex + 1, true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.bannerPlaceInfo.start();
                        }
                    }, 300);
                }
            } else if (id == R.id.rb_place_info_video) {
                // Moves to the video slide unless the banner is already there, then restarts
                // autoplay after 300ms.
                if (StringUtils.isNotEmpty(videoIndex) && binding.bannerPlaceInfo.getCurrentItem() != videoIndex + 1) {
                    binding.bannerPlaceInfo.setCurrentItem(videoIndex + 1, true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.bannerPlaceInfo.start();
                        }
                    }, 300);
                }
            } else if (id == R.id.rb_place_info_panorama) {
                if (StringUtils.isNotEmpty(panoramaIndex) && binding.bannerPlaceInfo.getCurrentItem() != panoramaIndex + 1) {
                    binding.bannerPlaceInfo.setCurrentItem(panoramaIndex + 1, true);
                    // The panorama jump also stops autoplay before scheduling the same delayed
                    // restart.
                    binding.bannerPlaceInfo.stop();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.bannerPlaceInfo.start();
                        }
                    }, 300);
                }
            } else if (id == R.id.tv_place_info_evaluation_show || id == R.id.img_place_info_evaluation) {
                // Trial tenants first see a confirmation dialog whose first callback opens the
                // insight page and whose second opens customer service chat; other tenants open
                // the insight page directly.
                if (ConfigStore.getInstance().getRegisterTenantStatus().equals(TenantStatus.TRIAL.getId())) {
                    FunctionUtil.showConfirmDialog(getActivity(), getString(R.string.place_info_report_dialog_title), getString(R.string.place_info_report_dialog_content),
                            getString(R.string.place_info_report_dialog_confirm), getString(R.string.place_info_report_dialog_contact), false, new FunctionUtil.ClickCallback() {
                                @Override
                                public void onClick2() {
                                    openInsightPage();
                                }
                            }, new FunctionUtil.ClickCallback() {
                                @Override
                                public void onClick2() {
                                    CustomerServiceHelper.openServiceChatWithConfig(getContext());
                                }
                            });
                } else {
                    openInsightPage();
                }
            } else if (id == R.id.constraint_place_info_address) {
                // Opens the navigation page with the name, street address and coordinates; the
                // address passed is the street part only, not the joined text shown on screen.
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle = new Bundle();
                    CommonItemModel model = new CommonItemModel();
                    model.setName(placeInfo.getName());
                    model.setAddress(placeInfo.getAddress());
                    model.setLatitude(placeInfo.getLatitude());
                    model.setLongitude(placeInfo.getLongitude());
                    bundle.putSerializable("model", model);
                    NavHostFragment.findNavController(PlaceInfoFragment.this).navigate(R.id.action_placeInfoFragment_to_communityInfoNavigationFragment, bundle);
                }
            } else if (id == R.id.img_place_info_banner_video) {
                // Plays the first video URL; this overlay is visible only when a video exists.
                if (ClickGuard.isIntervalElapsed()) {
                    ARouter.getInstance().build("/community/CommunityVideoActivity")
                            .withString("url", placeInfo.getPlaceVideo().get(0)).navigation();
                }
            } else if (id == R.id.img_place_info_banner_panorama) {
                // Opens the panorama URL in the H5 page with the panorama title.
                if (ClickGuard.isIntervalElapsed()) {
                    ARouter.getInstance().build("/maintab/CommonH5Activity")
                            .withString("url", placeInfo.getPanorama()).withString("title", getString(R.string.place_info_rb_panorama)).navigation();
                }
            } else if (id == R.id.ll_place_info_flow_detail_first) {
                // Each flow chip redraws the chart for its series: 1, 2 or 3.
                updateFlowChart(1);
            } else if (id == R.id.ll_place_info_flow_detail_second) {
                updateFlowChart(2);
            } else if (id == R.id.ll_place_info_flow_detail_third) {
                updateFlowChart(3);
            } else if (id == R.id.img_place_info_flow_detail) {
                if (ClickGuard.isIntervalElapsed()) {
                    // Shows the flow explanation in a one-button dialog whose callback does
                    // nothing more.
                    FunctionUtil.showOneButtonDialog(getActivity(), getString(R.string.place_info_flow_content), getString(R.string.module_map_confirm), new FunctionUtil.ClickCallback() {
                        @Override
                        public void onClick2() {
                        }
                    });
                }
            } else if (id == R.id.card_place_info_sercice) {
                // The service card opens customer service chat on every tap, without ClickGuard
                // throttling.
                CustomerServiceHelper.openServiceChatWithConfig(getContext());
            }
        }
    }
}
