/*
 * Shows the details of one place spot. On first visibility it sets up scroll and click handling
 * and observes the view model's spot-info LiveData. It then asks the view model to load the spot
 * whose id the host PlaceSpotInfoActivity holds, unless that activity's demo flag sends it to
 * another navigation destination instead. Each emitted model fills the banner, the label chips and
 * the text rows, and one StringBuilder field is reused to compose every joined string. Scrolling
 * past the banner card swaps the temporary title bar for the padded one, and static accessors at
 * the end read and write the private state from outside an instance.
 */
package com.norvitor.community.fragment;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseBannerImageAdapter;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.community.R;
import com.norvitor.community.activity.PlaceSpotInfoActivity;
import com.norvitor.community.databinding.ModuleCommunityFragmentPlaceSpotInfoBinding;
import com.norvitor.community.model.PlaceSpotInfoModel;
import com.norvitor.community.viewmodel.PhyResViewModel;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import app.community.filter.ClickGuard;
import app.community.filter.CustomerServiceHelper;
import app.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class PlaceSpotInfoFragment extends LazyLoadFragment {
    private ModuleCommunityFragmentPlaceSpotInfoBinding binding;
    private PhyResViewModel viewModel;
    private PlaceSpotInfoActivity activity;
    /**
     * statusBarHeight is raised to at least 25dp in initView and feeds both the title bar padding
     * and the scroll threshold; spotId is copied from the host activity just before loading.
     */
    private int statusBarHeight, spotId;
    /**
     * Created anew on each non-null emission and cleared with setLength(0) before each composed
     * string; the banner page listener reuses the same instance, so its content is whatever was
     * built last.
     */
    private StringBuilder textBuilder;
    private PlaceSpotInfoModel spotInfo;
    /**
     * Banner image list of the latest spot; the page counter reads its size on every page change.
     */
    private List<String> pictures;

    private void observeSpotInfo() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed; each emission
        // carries either a model or an error message.
        viewModel.getPlaceSpotInfoLiveData().observe(this, new Observer<NewBaseViewModel<PlaceSpotInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<PlaceSpotInfoModel> spotInfoModel) {
                // A null model is treated as a failure and handled by the toast branch at the
                // bottom.
                if (spotInfoModel.getModel() != null) {
                    textBuilder = new StringBuilder();
                    spotInfo = spotInfoModel.getModel();
                    // When a field is empty its view is not touched and keeps its existing text;
                    // the same holds for the other single-value rows below.
                    if (StringUtils.isNotEmpty(spotInfo.getSpotName())) {
                        binding.tvPlaceSpotName.setText(spotInfo.getSpotName());
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getSpotPicture())) {
                        pictures = spotInfo.getSpotPicture();
                        DisplayMetrics dm = new DisplayMetrics();
                        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                        // The banner height keeps a 375:213 ratio to the screen width with integer
                        // division; for example, a width of 1080px gives 1080*213/375 = 613px.
                        ConstraintLayout.LayoutParams bannerParams = new ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT, dm.widthPixels * 213 / 375);
                        binding.constraintPlaceSpotBanner.setLayoutParams(bannerParams);
                        // Binding the banner to the fragment's lifecycle lets it follow the
                        // fragment's start and stop; the indicator is added with false as its
                        // second argument.
                        binding.bannerPlaceSpot.addBannerLifecycleObserver(PlaceSpotInfoFragment.this)
                                .setAdapter(new BaseBannerImageAdapter(pictures, getContext()))
                                .setIndicator(new CircleIndicator(getContext()), false);
                        textBuilder.setLength(0);
                        // The counter starts at the first image, for example "1/5" for five
                        // pictures.
                        binding.tvPlaceSpotBanner.setText(textBuilder.append(1).append("/").append(pictures.size()).toString());
                        binding.bannerPlaceSpot.addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                textBuilder.setLength(0);
                                // Page positions are zero-based, so position 2 of 5 shows "3/5".
                                binding.tvPlaceSpotBanner.setText(textBuilder.append(position + 1).append("/").append(pictures.size()).toString());
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                    }
                    // Chips from an earlier emission are removed first so that repeated updates do
                    // not stack duplicates.
                    binding.flPlaceSpotLabel.removeAllViews();
                    LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // No left or top margin, and 4dp on the right and bottom, spaces the chips
                    // apart; the same params object is set on every chip.
                    tvParams.setMargins(0, FunctionUtil.dpToPx(getContext(), 0), FunctionUtil.dpToPx(getContext(), 4), FunctionUtil.dpToPx(getContext(), 4));
                    if (StringUtils.isNotEmpty(spotInfo.getLabels())) {
                        for (String item : spotInfo.getLabels()) {
                            // Empty labels are skipped, but the container is still shown whenever
                            // the list itself is non-empty, even if every item is empty.
                            if (StringUtils.isNotEmpty(item)) {
                                TextView textView = new TextView(getContext());
                                textView.setText(item);
                                textView.setPadding(FunctionUtil.dpToPx(getContext(), 5), FunctionUtil.dpToPx(getContext(), 1), FunctionUtil.dpToPx(getContext(), 5), FunctionUtil.dpToPx(getContext(), 1));
                                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3160A3));
                                textView.setTextSize(11);
                                textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.module_bg_rectangle_4092a5ca_00000000_radius_2));
                                textView.setLayoutParams(tvParams);
                                binding.flPlaceSpotLabel.addView(textView);
                            }
                        }
                        binding.flPlaceSpotLabel.setVisibility(View.VISIBLE);
                    } else {
                        binding.flPlaceSpotLabel.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getSpotArea())) {
                        binding.tvPlaceSpotArea.setText(spotInfo.getSpotArea() + "㎡");
                    }
                    // The end time is appended only when a start exists, so "09:00" and "21:00"
                    // give "09:00-21:00", an end without a start shows nothing, and a start
                    // without an end shows alone.
                    if (StringUtils.isNotEmpty(spotInfo.getStallTimeStart())) {
                        textBuilder.setLength(0);
                        textBuilder.append(spotInfo.getStallTimeStart());
                        if (StringUtils.isNotEmpty(spotInfo.getStallTimeEnd())) {
                            textBuilder.append("-");
                            textBuilder.append(spotInfo.getStallTimeEnd());
                        }
                        binding.tvPlaceSpotStallTime.setText(textBuilder.toString());
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getDailyFlow())) {
                        binding.tvPlaceSpotFlow.setText(spotInfo.getDailyFlow());
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getProhibitCategory())) {
                        textBuilder.setLength(0);
                        // The separator goes only between non-empty items, so ["a", "", "b"] gives
                        // "a、b"; the property requirements below use the same rule.
                        for (String text : spotInfo.getProhibitCategory()) {
                            if (StringUtils.isNotEmpty(text)) {
                                if (textBuilder.toString().length() > 0)
                                    textBuilder.append("、");
                                textBuilder.append(text);
                            }
                        }
                        binding.tvPlaceSpotProhibitCategory.setText(textBuilder.toString());
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getPropertyRequirements())) {
                        textBuilder.setLength(0);
                        for (String text : spotInfo.getPropertyRequirements()) {
                            if (StringUtils.isNotEmpty(text)) {
                                if (textBuilder.toString().length() > 0)
                                    textBuilder.append("、");
                                textBuilder.append(text);
                            }
                        }
                        binding.tvPlaceSpotPropertyRequirement.setText(textBuilder.toString());
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getSpotFloor())) {
                        binding.tvPlaceSpotFloor.setText(spotInfo.getSpotFloor());
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getExhibitionDirection())) {
                        binding.tvPlaceSpotExhibitionDirection.setText(spotInfo.getExhibitionDirection());
                    }
                    // Builds one combined construction line from segments in a fixed order. Height
                    // limit and bearing are joined by 、, and each later segment gets the bar
                    // separator and its label only when text already precedes it. So if admission
                    // time is the first segment present, it appears without its label.
                    textBuilder.setLength(0);
                    if (StringUtils.isNotEmpty(spotInfo.getHeightLimit())) {
                        textBuilder.append("限高").append(spotInfo.getHeightLimit()).append("米");
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getBearing())) {
                        if (textBuilder.toString().length() > 0)
                            textBuilder.append("、");
                        textBuilder.append("承重").append(spotInfo.getBearing()).append("吨");
                    }
                    // The admission segment needs both start and end; one alone is dropped. The
                    // construction-time segment below follows the same rule.
                    if (StringUtils.isNotEmpty(spotInfo.getAdmissionTimeStart()) && StringUtils.isNotEmpty(spotInfo.getAdmissionTimeEnd())) {
                        if (textBuilder.toString().length() > 0)
                            textBuilder.append(" ").append("丨").append(" ").append("入场时间：");
                        textBuilder.append(spotInfo.getAdmissionTimeStart()).append("-").append(spotInfo.getAdmissionTimeEnd());
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getSpotConstructionTimeStart()) && StringUtils.isNotEmpty(spotInfo.getSpotConstructionTimeEnd())) {
                        if (textBuilder.toString().length() > 0)
                            textBuilder.append(" ").append("丨").append(" ").append("搭建时间：");
                        textBuilder.append(spotInfo.getSpotConstructionTimeStart()).append("-").append(spotInfo.getSpotConstructionTimeEnd());
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getConstructionSafety())) {
                        if (textBuilder.toString().length() > 0)
                            textBuilder.append(" ").append("丨").append(" ").append("施工安全：");
                        // Records the length after any prefix, so 、 is placed only between safety
                        // items and never right after the label or after earlier segments.
                        int safetyStart = textBuilder.length();
                        for (int i = 0; i < spotInfo.getConstructionSafety().size(); i++) {
                            if (StringUtils.isNotEmpty(spotInfo.getConstructionSafety().get(i))) {
                                if (textBuilder.length() > safetyStart) {
                                    textBuilder.append("、");
                                }
                                textBuilder.append(spotInfo.getConstructionSafety().get(i));
                            }
                        }
                    }
                    // The row is set only when at least one segment was composed; otherwise the
                    // view keeps its current text.
                    if (textBuilder.length() > 0) {
                        binding.tvPlaceSpotConstruction.setText(textBuilder.toString());
                    }
                    if (StringUtils.isNotEmpty(spotInfo.getSpotDescription())) {
                        binding.tvPlaceSpotDescription.setText(spotInfo.getSpotDescription());
                    }
                } else {
                    showToast(spotInfoModel.getErrorMsg());
                }
            }
        });
    }

    private void initScrollListener() {
        binding.mySvPlaceSpot.setBottomDampingRebound(false);
        binding.mySvPlaceSpot.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bars switch once the banner card's top rises under the status bar; for
                // example, with a card top of 600px and a status bar of 75px, the full title bar
                // shows when scrollY exceeds 525.
                if (scrollY > binding.cardPlaceSpotBanner.getTop() - statusBarHeight) {
                    binding.constraintPlaceSpotTitleBarTemp.setVisibility(View.GONE);
                    binding.constraintPlaceSpotTitleBar.setVisibility(View.VISIBLE);
                } else {
                    binding.constraintPlaceSpotTitleBarTemp.setVisibility(View.VISIBLE);
                    binding.constraintPlaceSpotTitleBar.setVisibility(View.GONE);
                }
            }
        });
        // Click wiring and bold styling happen here, so they exist only after
        // onFragmentFirstVisible has run.
        bindClickListeners();
        applyBoldText();
    }

    private void bindClickListeners() {
        // One listener instance serves all four views and dispatches on the clicked view's id.
        SpotActionClickListener onClick = new SpotActionClickListener();
        binding.constraintPlaceSpotCheck.setOnClickListener(onClick);
        binding.cardPlaceSpotSubscribe.setOnClickListener(onClick);
        binding.rlPlaceSpotClose.setOnClickListener(onClick);
        binding.rlPlaceSpotCloseTemp.setOnClickListener(onClick);
    }

    /**
     * An inner, non-static class, so it can reach the fragment's getActivity and getString.
     */
    public class SpotActionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.constraint_place_spot_check) {
                // Opens a dialog with two callbacks: the first opens the customer service chat,
                // and the second opens a sample PDF report in the H5 activity.
                FunctionUtil.showNoTitleDialog(getActivity(), getString(R.string.place_spot_check_create_dialog_content)
                        , getString(R.string.place_spot_check_finish_dialog_service), getString(R.string.place_spot_check_create_dialog_show)
                        , new FunctionUtil.ClickCallback() {
                            @Override
                            public void onClick2() {
                                CustomerServiceHelper.openServiceChatWithConfig(PlaceSpotInfoFragment.this.getContext());
                            }
                        }, new FunctionUtil.ClickCallback() {
                            @Override
                            public void onClick2() {
                                try {
                                    // The file address is URL-encoded in UTF-8 because it is
                                    // passed as the file query parameter of the viewer URL.
                                    ARouter.getInstance().build("/maintab/CommonH5Activity").withString("url",
                                            "https://staticres.example/libs/preview-pdf/web/viewer.html?file="
                                                    + URLEncoder.encode("https://file.example/upload/踩点报告示例.pdf", "UTF-8"))
                                            .withString("title", PlaceSpotInfoFragment.this.getString(R.string.place_spot_check_sample_report_title))
                                            .navigation();
                                } catch (UnsupportedEncodingException e) {
                                    // An encoding failure is only printed, and no page opens.
                                    e.printStackTrace();
                                }
                            }
                        });
            } else if (viewId == R.id.card_place_spot_subscribe) {
                CustomerServiceHelper.openServiceChatWithConfig(PlaceSpotInfoFragment.this.getContext());
            } else if (viewId == R.id.rl_place_spot_close || viewId == R.id.rl_place_spot_close_temp) {
                getActivity().finish();
            }
        }
    }

    private void applyBoldText() {
        // Fake bold is set on each view's Paint rather than through a typeface, so it applies to
        // whatever text the view shows later.
        binding.tvPlaceSpotName.getPaint().setFakeBoldText(true);
        binding.tvPlaceSpotBriefTitle.getPaint().setFakeBoldText(true);
        binding.tvPlaceSpotArea.getPaint().setFakeBoldText(true);
        binding.tvPlaceSpotStallTime.getPaint().setFakeBoldText(true);
        binding.tvPlaceSpotFlow.getPaint().setFakeBoldText(true);
        binding.tvPlaceSpotDescriptionTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_place_spot_info;
    }

    @Override
    public void initView(View mainView) {
        // The null check makes the binding, view model and padding setup run once per fragment
        // instance, even if initView is called again.
        if (binding == null) {
            binding = DataBindingUtil.bind(rootView);
            viewModel = getFragmentViewModelProvider(this).get(PhyResViewModel.class);
            // Example: at a density of 3, the 25dp floor is 75px, so a smaller reported height is
            // raised to 75.
            statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            // 状态栏高度至少按25dp计算
            if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25)) {
                statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25);
            }
            // 标题栏顶部让出状态栏高度
            binding.constraintPlaceSpotTitleBar.setPadding(0, statusBarHeight + FunctionUtil.dpToPx(getContext(), 12), 0, 0);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        //初始化滚动监听
        initScrollListener();
        //观察数据
        observeSpotInfo();
        // The cast requires the host to be PlaceSpotInfoActivity; any other host throws
        // ClassCastException.
        activity = (PlaceSpotInfoActivity) getActivity();
        // In demo mode no spot is loaded, and navigation happens only when
        // ClickGuard.isIntervalElapsed() returns true.
        if (activity.isShowCheckReportDemo) {
            if (ClickGuard.isIntervalElapsed()) {
                NavHostFragment.findNavController(this).navigate(R.id.action_communityPhyResInfoFragment_to_sellingResOrderFragment);
            }
        } else {
            spotId = activity.spotId;
            // The observer was registered above, before this request, so the loaded result reaches
            // onChanged.
            viewModel.loadPlaceSpotInfo(spotId);
        }
    }

    /**
     * The static accessors from here on read or assign the instance's private fields directly, and
     * each setter returns the value it assigned.
     */
    public static ModuleCommunityFragmentPlaceSpotInfoBinding getBinding(PlaceSpotInfoFragment fragment) {
        return fragment.binding;
    }

    public static int getStatusBarHeight(PlaceSpotInfoFragment fragment) {
        return fragment.statusBarHeight;
    }

    @Override
    public void stopRecordEvent() {
        // Only delegates to the base class.
        super.stopRecordEvent();
    }

    public static StringBuilder getTextBuilder(PlaceSpotInfoFragment fragment) {
        return fragment.textBuilder;
    }

    public static StringBuilder setTextBuilder(PlaceSpotInfoFragment fragment, StringBuilder text) {
        return fragment.textBuilder = text;
    }

    public static PlaceSpotInfoModel getSpotInfo(PlaceSpotInfoFragment fragment) {
        return fragment.spotInfo;
    }

    public static PlaceSpotInfoModel setSpotInfo(PlaceSpotInfoFragment fragment, PlaceSpotInfoModel spotInfo) {
        return fragment.spotInfo = spotInfo;
    }

    public static List getPictures(PlaceSpotInfoFragment fragment) {
        return fragment.pictures;
    }

    public static List setPictures(PlaceSpotInfoFragment fragment, List pictures) {
        return fragment.pictures = pictures;
    }

    /**
     * Exposes the base class toast for callers outside the instance.
     */
    public static void showErrorMessage(PlaceSpotInfoFragment fragment, String message) {
        fragment.showToast(message);
    }
}
