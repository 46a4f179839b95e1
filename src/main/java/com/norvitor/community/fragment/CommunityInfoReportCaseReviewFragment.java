/*
 * Shows one report's case and review section as a lazily loaded child of
 * CommunityInfoReportFragment, which supplies the report id, the report info and the purchase
 * actions. The view is bound once in initView. On first visibility the fragment shows a shimmer
 * skeleton, asks the shared view model for the case review data and observes the reply. Each reply
 * fills the case list, the order statistics and the review list, hiding any section with no data,
 * then sets up the purchase prompt and hides the skeleton.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityInfoReportCaseAdapter;
import com.norvitor.community.adapter.CommunityInfoReportReviewAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportCaseReviewBinding;
import com.norvitor.community.databinding.ModuleCommunityFragmentReportCityFooterBinding;
import com.norvitor.community.model.CommunityReportCaseReviewModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

/**
 * Must be hosted as a child of CommunityInfoReportFragment, because first visibility casts
 * getParentFragment to that type and reads its report id and info.
 */
public class CommunityInfoReportCaseReviewFragment extends LazyLoadFragment{

    /**
     * Set once in the two-argument initView and reused after that, because the null check there
     * skips rebinding.
     */
    private ModuleCommunityFragmentInfoReportCaseReviewBinding binding;
    /**
     * Inflated with a null parent, so attributes that need a parent, such as layout params on the
     * footer's root, are not applied.
     */
    private ModuleCommunityFragmentReportCityFooterBinding cityFooterBinding;
    private CommunityReportViewModel viewModel;
    private StringBuffer stringBuffer;
    /**
     * Filled with the default display's size in initView; only widthPixels is read, to size the
     * case cards.
     */
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * Holds the model from the latest non-null reply and is replaced on each one.
     */
    private CommunityReportCaseReviewModel caseReviewModel;
    /**
     * Shown in onFragmentFirstVisible and hidden at the end of every observer callback, whether
     * the reply succeeded or failed.
     */
    private SkeletonScreen skeleton;
    /**
     * Null until onFragmentFirstVisible runs, so fetchCaseReviews and the observer must not run
     * earlier.
     */
    private CommunityInfoReportFragment parentFragment;

    /**
     * Left empty; setup is done in the two-argument overload below.
     */
    @Override
    public void initView(View view) {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_info_report_case_review;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Binds only the first time this runs on the instance; any later call keeps the first
        // binding, view model and metrics.
        if (binding == null) {
            binding = ModuleCommunityFragmentInfoReportCaseReviewBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
            cityFooterBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.module_community_fragment_report_city_footer, null));
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

    }

    @Override
    public void onFragmentFirstVisible() {
        // Throws ClassCastException if the parent is another fragment type; a null parent is
        // accepted here but fails later when reportId or reportInfo is read.
        parentFragment = (CommunityInfoReportFragment)getParentFragment();
        // Shown before observing, since a value the view model already holds is delivered during
        // observe, and its observer hides it.
        skeleton = Skeleton.bind(binding.reportCaseReviewAllLayout).load(R.layout.module_community_fragment_skeleton_community_report)
                .shimmer(true)
                .angle(15)
                .color(R.color.color_1b1d33)
                .duration(1500).show();
        // Needs parentFragment, which is assigned above. The reply comes back through the live
        // data observed next, not as a return value.
        fetchCaseReviews();
        observeCaseReviews();
        initClickHelper();
        emphasizeLabels();
    }

    private void observeCaseReviews(){
        // Bound to this fragment's lifecycle, so updates stop once the fragment is destroyed.
        viewModel.getCaseReviewLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportCaseReviewModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportCaseReviewModel> communityReportCaseReviewModelBaseResponseModel) {
                // A null model is treated as a failure and only the error message is toasted. The
                // purchase prompt and skeleton.hide below still run in that case.
                if(communityReportCaseReviewModelBaseResponseModel.getModel() != null){
                    caseReviewModel = communityReportCaseReviewModelBaseResponseModel.getModel();
                    // A null or empty case list hides the whole case section instead of showing an
                    // empty list.
                    if(caseReviewModel.getCases() != null && caseReviewModel.getCases().size() > 0){
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.reportCaseRecycler.setLayoutManager(linearLayoutManager);
                        // Nested scrolling is turned off so the list scrolls with the outer
                        // layout.
                        binding.reportCaseRecycler.setNestedScrollingEnabled(false);
                        CommunityInfoReportCaseAdapter communityInfoReportCaseAdapter = new CommunityInfoReportCaseAdapter(R.layout.module_community_recycle_item_report_case, caseReviewModel.getCases(), getActivity());
                        // Three cards fit across the screen after 56dp is taken off. For example,
                        // a 1080px-wide screen where 56dp converts to 168px gives (1080 - 168) / 3
                        // = 304px. The next line then gives a height of 304 * 78 / 98 = 241px with
                        // integer division.
                        communityInfoReportCaseAdapter.width = (displayMetrics.widthPixels - FunctionUtil.dpToPx(getContext(),56.0F))/3;
                        communityInfoReportCaseAdapter.height = communityInfoReportCaseAdapter.width * 78 / 98;
                        binding.reportCaseRecycler.setAdapter(communityInfoReportCaseAdapter);
                        binding.reportCaseLayout.setVisibility(View.VISIBLE);
                    }else{
                        binding.reportCaseLayout.setVisibility(View.GONE);
                    }
                    if(caseReviewModel.getOrder() != null){
                        // Each order figure falls back to "-" when it is null or empty, so a
                        // missing value never leaves stale text.
                        if(caseReviewModel.getOrder().getUser_count() != null && caseReviewModel.getOrder().getUser_count().length() > 0) {
                            binding.reportOrderUserCount.setText(caseReviewModel.getOrder().getUser_count());
                        }else{
                            binding.reportOrderUserCount.setText("-");
                        }
                        if(caseReviewModel.getOrder().getUnit_count() != null && caseReviewModel.getOrder().getUnit_count().length() > 0) {
                            binding.reportOrderUnitCount.setText(caseReviewModel.getOrder().getUnit_count());
                        }else{
                            binding.reportOrderUnitCount.setText("-");
                        }
                        if(caseReviewModel.getOrder().getComment_count() != null && caseReviewModel.getOrder().getComment_count().length() > 0) {
                            binding.reportOrderCommentCount.setText(caseReviewModel.getOrder().getComment_count());
                        }else{
                            binding.reportOrderCommentCount.setText("-");
                        }
                        if(caseReviewModel.getOrder().getPositive_rate() != null && caseReviewModel.getOrder().getPositive_rate().length() > 0) {
                            // A percent sign is added only to a non-empty rate; a missing rate
                            // shows just "-".
                            binding.reportOrderPositiveRate.setText(caseReviewModel.getOrder().getPositive_rate() + "%");
                        }else{
                            binding.reportOrderPositiveRate.setText("-");
                        }
                        binding.reportOrdersLayout.setVisibility(View.VISIBLE);
                    }else{
                        binding.reportOrdersLayout.setVisibility(View.GONE);
                    }
                    // Uses the same rule as the case list: a null or empty comment list hides the
                    // review section.
                    if(caseReviewModel.getComments() != null && caseReviewModel.getComments().size() > 0){
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        binding.reportReviewRecycler.setLayoutManager(linearLayoutManager);
                        binding.reportReviewRecycler.setNestedScrollingEnabled(false);
                        CommunityInfoReportReviewAdapter communityInfoReportReviewAdapter = new CommunityInfoReportReviewAdapter(R.layout.module_community_recycle_item_report_review, caseReviewModel.getComments());
                        binding.reportReviewRecycler.setAdapter(communityInfoReportReviewAdapter);
                        binding.reportReviewLayout.setVisibility(View.VISIBLE);
                    }else{
                        binding.reportReviewLayout.setVisibility(View.GONE);
                    }
                }else{
                    showToast(communityReportCaseReviewModelBaseResponseModel.getErrorMsg());
                }
                // The purchase prompt is shown when the parent has report info whose type is
                // anything other than 2. This check runs after both successful and failed replies.
                if(parentFragment.reportInfo != null && parentFragment.reportInfo.getType() != 2){
                    binding.buyRemindBinding.llReportInfoBuyRemind.setVisibility(View.VISIBLE);
                    // The confirm label combines the localized text with the point value in
                    // brackets.
                    binding.buyRemindBinding.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm)+"("+parentFragment.reportInfo.getTypeTwoPoint()+")");
                    binding.buyRemindBinding.btnReportInfoBuyRemindService.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v){
                            parentFragment.contactService();
                        }
                    });
                    binding.buyRemindBinding.btnReportInfoBuyRemindConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v){
                            // Passes the parent's type-two point value together with the constants
                            // 2 and 0 on to the parent's purchase dialog.
                            parentFragment.showBuyPointDialog(parentFragment.reportInfo.getTypeTwoPoint(), 2, 0);
                        }
                    });

                    // Listens on the process-wide "update_evaluation_price_live_data" key, so a
                    // price posted from elsewhere rewrites the confirm label's bracketed value
                    // while this fragment is active.
                    LiveDataStore.getInstance().getLiveData("update_evaluation_price_live_data", String.class).observe(CommunityInfoReportCaseReviewFragment.this, new Observer<String>() {
                        @Override
                        public void onChanged(String new_price) {
                            binding.buyRemindBinding.btnReportInfoBuyRemindConfirm.setText(getString(R.string.report_info_buy_confirm)+"("+new_price+")");
                        }
                    });
                }else{
                    binding.buyRemindBinding.llReportInfoBuyRemind.setVisibility(View.GONE);
                }
                // Called on every path through the callback, so the skeleton is hidden even after
                // an error.
                skeleton.hide();
            }
        });
    }

    private void fetchCaseReviews(){
        // Reads reportId from the parent fragment at call time.
        viewModel.requestCaseReview(parentFragment.reportId);
    }

    private void initClickHelper(){
        // Creates a listener that is not attached to any view in this method.
        NoopClickListener noopClickListener = new NoopClickListener();
    }

    private void emphasizeLabels(){
        // Fake bold is applied through the paint, so it affects only how these text views draw
        // their text.
        binding.reportCaseTitle.getPaint().setFakeBoldText(true); //加粗
        binding.reportOrderTitle.getPaint().setFakeBoldText(true); //加粗
    }
    public class NoopClickListener implements View.OnClickListener {
        /**
         * The switch has no cases, so a click on any view reaches no branch and does nothing.
         */
        @Override public void onClick(View v) {
            switch (v.getId()) {
            }
        }
    }
}
