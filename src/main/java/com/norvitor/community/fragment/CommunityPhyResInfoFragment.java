/*
 * Shows the detail screen for one physical resource or one selling resource inside
 * CommunityPhyInfoActivity, and takes its mode flags and ids from that host activity. On first
 * visibility it does one of two things. In date-choosing mode it jumps straight to the order
 * screen. Otherwise it asks PhyResViewModel to load the item, and the LiveData observer in
 * observePhyRes fills the banner, tags, fee, rule, audience, requirement, case, review and
 * construction sections. Selling mode adds a size chooser, and its sizeIndex is shared by the
 * popup, refreshSellingPrice and the booking click. One PhyInfoClickListener handles every click
 * wired in bindClickListeners, choosing by view id among download, share, reviews, booking, web
 * pages and video.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.adapter.CommunityInfoCaseAdapter;
import com.norvitor.common.adapter.SearchKeyWordAdapter;
import com.norvitor.common.base.BaseBannerImageAdapter;
import com.norvitor.common.base.BaseBindingViewHolder;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.EnvironmentConfig;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.databinding.ModuleRecycleItemCommunitySearchBinding;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommunitySearchItemModel;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.community.R;
import com.norvitor.community.activity.CommunityPhyInfoActivity;
import com.norvitor.community.adapter.PhyReviewAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentPhyResInfoBinding;
import com.norvitor.community.databinding.ModuleCommunityItemCommunityInfoBuildBinding;
import com.norvitor.community.databinding.ModulePopSellingResPriceBinding;
import com.norvitor.community.model.PhyReviewModel;
import com.norvitor.community.model.PhysicalResModel;
import com.norvitor.community.model.SellingResModel;
import com.norvitor.community.viewmodel.PhyResViewModel;
import app.community.filter.ClickGuard;
import app.community.filter.ConfigStore;
import app.community.filter.CustomerServiceHelper;
import app.community.filter.EventTracker;
import app.community.filter.ShareManager;
import ui.popup.DropDownPopup;
import app.event.track.EventBuffer;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on initView having run before onFragmentFirstVisible, because the first-visible path uses
 * binding and viewModel straight away without null checks.
 */
public class CommunityPhyResInfoFragment extends LazyLoadFragment {
	/**
	 * physicalId and spaceId are filled only in physical mode and sellingId only in selling mode;
	 * sizeIndex starts at the host's checked position and is then changed by the size popup, which
	 * keeps the price, the chooser label and the booking payload on the same size.
	 */
	private int physicalId, spaceId, sizeIndex, sellingId, statusBarHeight;
	/**
	 * Rebuilt on every observer delivery: it is an empty list unless the model has images, and it
	 * is read by the banner, the download click and the share cover.
	 */
	private List<String> pictures;
	private PhysicalResModel physicalRes;
	/**
	 * Kept so a second tap on the size chooser is ignored while the popup is already showing.
	 */
	private DropDownPopup popupWindow;
	private CommunityPhyInfoActivity hostActivity;
	/**
	 * Scratch buffer that each section replaces with a new instance before building its own text.
	 */
	private StringBuffer textBuffer;
	private PhyResViewModel viewModel;
	private ModuleCommunityFragmentPhyResInfoBinding binding;
	/**
	 * Created on the first share tap and reused for later ones.
	 */
	private ShareManager shareDialog;
    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_phy_res_info;
    }

    @Override
    public void initView(View view) {
	    // The null check runs the binding, the view model lookup and the padding only once, so a
	    // repeated initView call keeps the first binding. It binds the base class's rootView
	    // rather than the view parameter.
	    if(binding == null){
		    binding = DataBindingUtil.bind(rootView);
	    	viewModel = getFragmentViewModelProvider(this).get(PhyResViewModel.class);
		    // The status bar height has a floor of 25dp, so a smaller reported height is raised to
		    // 25dp. The alternate title bar then gets a top padding of that height plus 12dp,
		    // which is at least 37dp. The same value feeds the scroll threshold and the ceiling
		    // offset.
		    statusBarHeight = ImmersionBar.getStatusBarHeight(this);
		    if(statusBarHeight < FunctionUtil.dpToPx(getActivity(),25))
		    	statusBarHeight = FunctionUtil.dpToPx(getActivity(),25);
			binding.titleBarTempLayout.setPadding(0,statusBarHeight+FunctionUtil.dpToPx(getContext(),12),0,0);
	    }
    }

	@Override
	public void onFragmentFirstVisible() {
		setupViews();
		// The host must be a CommunityPhyInfoActivity, because every mode and most click handlers
		// read its fields. It is set before observing, since the observer reads it and a value the
		// view model already holds is delivered during observe.
		hostActivity = (CommunityPhyInfoActivity)getActivity();
		observePhyRes();
		// Date-choosing mode loads nothing here. It only opens the order fragment with the host's
		// prepared sellingResModel and the is_community_info flag. If ClickGuard reports that the
		// interval has not elapsed, no navigation happens.
		if(hostActivity.isChooseDate) {
			if(ClickGuard.isIntervalElapsed()) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("sel_res", hostActivity.sellingResModel);
				bundle.putBoolean("is_community_info", true);
				NavHostFragment.findNavController(this).navigate(R.id.action_communityPhyResInfoFragment_to_sellingResOrderFragment, bundle);
			}
		}else if(hostActivity.isSellingRes){
			// Selling mode starts collapsed: showLayout is visible and infoLayout is hidden until
			// the user taps showLayout. The item is requested through refreshPhyInfo with the
			// selling id.
			sellingId = hostActivity.itemId;
			sizeIndex = hostActivity.checkedSellingPosition;
			viewModel.refreshPhyInfo(sellingId);
			binding.infoLayout.setVisibility(View.GONE);
			binding.showLayout.setVisibility(View.VISIBLE);
		}else{
			// Physical mode shows the full info at once. spaceId is kept so the booking button can
			// decide whether to post back to the list or to open it.
			physicalId = hostActivity.itemId;
			spaceId = hostActivity.showChildPosition;
			viewModel.loadPhyInfo(physicalId);
			binding.infoLayout.setVisibility(View.VISIBLE);
			binding.showLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void stopRecordEvent() {
		super.stopRecordEvent();
		// Reads the host's flags, so hostActivity must already be assigned by
		// onFragmentFirstVisible. Date mode sets the inherited eventTime to -1, and selling mode
		// gives the inherited simpleNameCustomized its own name.
		if(hostActivity.isChooseDate){
			eventTime = -1;
		}else if(hostActivity.isSellingRes) {
			simpleNameCustomized = "CommunitySellResInfoFragment";
		}
	}

	private void observePhyRes(){
		viewModel.getPhyInfoLiveData().observe(this, new Observer<NewBaseViewModel<PhysicalResModel>>() {
			@Override
			public void onChanged(NewBaseViewModel<PhysicalResModel> physicalResModelBaseResponseModel) {
				// A null model leaves the current views untouched and only toasts the response's
				// error message.
				if(physicalResModelBaseResponseModel.getModel() != null) {
					physicalRes = physicalResModelBaseResponseModel.getModel();
					binding.setModel(physicalRes);
					// Reset first, so an update without images leaves an empty list and skips the
					// banner block below.
					pictures = new ArrayList<>();
					if (hostActivity.isSellingRes) {
						// Selling mode sends the "sku" click event. The spot id is the model's
						// booth id when positive, and otherwise the host's phyResId, which is the
						// same rule the booking click uses.
						Map<String, Object> paramHashMap = EventBuffer.newEventMap();
						paramHashMap.put("spaceId", hostActivity.communityId);
						paramHashMap.put("spotId", physicalRes.getBooth_id()>0?physicalRes.getBooth_id():hostActivity.phyResId);
						paramHashMap.put("skuId", physicalRes.getId());
						EventTracker.trackClickEvent(getContext(),"sku", paramHashMap);
						if (physicalRes.getImages() != null && physicalRes.getImages().size() > 0)
							pictures = physicalRes.getImages();
						binding.sellingInfoLayout.setVisibility(View.VISIBLE);
						textBuffer = new StringBuffer();

						// The deposit text is set and shown only for a positive deposit; otherwise
						// the view keeps whatever visibility the layout gives it.
						if (physicalRes.getDeposit() > 0) {
							binding.sellingDeposit.setVisibility(View.VISIBLE);
							textBuffer = new StringBuffer();
							textBuffer.append(getString(R.string.sel_res_days_deposit)).
									append(FunctionUtil.formatPriceTwoDecimals(physicalRes.getDeposit(), 1));
							binding.sellingDeposit.setText(textBuffer.toString());
						}

						textBuffer = new StringBuffer();
						// Non-empty service names are joined, each followed by "、". For example,
						// ["A", "", "B"] gives "A、B、"; the empty entry is dropped.
						if (physicalRes.getServices() != null && physicalRes.getServices().size() > 0) {
							for (String str : physicalRes.getServices()) {
								if (str.length() > 0) {
									textBuffer.append(str).append("、");
								}
							}
						}

						if (textBuffer.length() > 0) {
							binding.sellingOtherService.setVisibility(View.VISIBLE);
							// substring drops the trailing "、", so "A、B、" is shown as "A、B" after
							// the other-service prefix. When nothing was collected, the row is
							// hidden.
							binding.sellingOtherService.setText(new StringBuffer(getString(R.string.sel_res_other_service)).append(textBuffer.substring(0, textBuffer.length() - 1)));
						} else {
							binding.sellingOtherService.setVisibility(View.GONE);
						}


						if (physicalRes.getApproval() != null && physicalRes.getApproval().length() > 0) {
							binding.tvPhyInfoSellingApproval.setText(physicalRes.getApproval());
							binding.sellingApprovalLayout.setVisibility(View.VISIBLE);
						} else {
							binding.sellingApprovalLayout.setVisibility(View.GONE);
						}


						// The row appears when any of the water, electricity or network codes is
						// nonzero. For each code, 3 appends the "no" text, 2 appends the "has"
						// text with the free label, and 1 appends the "has" text with the
						// formatted amount and unit. Any other code appends nothing.
						if (physicalRes.getWater() != 0 || physicalRes.getElectricity() != 0 || physicalRes.getNetwork() != 0) {
							textBuffer = new StringBuffer();
							if (physicalRes.getWater() == 3) {
								textBuffer.append(getString(R.string.phy_info_water_no));
							} else if (physicalRes.getWater() == 2) {
								textBuffer.append(getString(R.string.phy_info_water_has)).append("(").
										append(getString(R.string.phy_info_water_free)).append(")");
							} else if (physicalRes.getWater() == 1) {
								textBuffer.append(getString(R.string.phy_info_water_has)).append("(");

								textBuffer.append(FunctionUtil.formatPriceTwoDecimals(physicalRes.getWater_amount(), 1));
								// water_unit 1 selects the "元/吨" suffix and any other value
								// selects "元/天".
								textBuffer.append(physicalRes.getWater_unit() == 1 ? "元/吨" : "元/天");
								textBuffer.append(")");
							}
							// A separator goes in only when text already exists and the
							// electricity code is 1 to 3. So water 0 with electricity 2 starts
							// without a separator, and water 3 with electricity 5 adds neither a
							// separator nor any electricity text.
							if (textBuffer.length() > 0 && physicalRes.getElectricity() >= 1 && physicalRes.getElectricity() <= 3) {
								textBuffer.append("、");
							}

							if (physicalRes.getElectricity() == 3) {
								textBuffer.append(getString(R.string.phy_info_electricity_no));
							} else if (physicalRes.getElectricity() == 2) {
								textBuffer.append(getString(R.string.phy_info_electricity_has)).append("(");
								// A non-null electricity type is written before the price or free
								// label and followed by "，".
								textBuffer.append(physicalRes.getElectricity_type() != null ? physicalRes.getElectricity_type() + "，" : "");
								textBuffer.append(getString(R.string.phy_info_water_free)).append(")");
							} else if (physicalRes.getElectricity() == 1) {
								textBuffer.append(getString(R.string.phy_info_electricity_has)).append("(");
								textBuffer.append(physicalRes.getElectricity_type() != null ? physicalRes.getElectricity_type() + "，" : "");
								textBuffer.append(FunctionUtil.formatPriceTwoDecimals(physicalRes.getElectricity_amount(), 1));
								// electricity_unit 1 selects "元/度" and any other value selects
								// "元/天".
								textBuffer.append(physicalRes.getElectricity_unit() == 1 ? "元/度" : "元/天");
								textBuffer.append(")");
							}
							// Same separator rule as for electricity, using the network code.
							if (textBuffer.length() > 0 && physicalRes.getNetwork() >= 1 && physicalRes.getNetwork() <= 3) {
								textBuffer.append("、");
							}

							if (physicalRes.getNetwork() == 3) {
								textBuffer.append(getString(R.string.phy_info_network_no));
							} else if (physicalRes.getNetwork() == 2) {
								textBuffer.append(getString(R.string.phy_info_network_has)).append("(");
								textBuffer.append(physicalRes.getNetwork_type() != null ? physicalRes.getNetwork_type() + "，" : "");
								textBuffer.append(getString(R.string.phy_info_water_free)).append(")");
							} else if (physicalRes.getNetwork() == 1) {
								textBuffer.append(getString(R.string.phy_info_network_has)).append("(");
								textBuffer.append(physicalRes.getNetwork_type() != null ? physicalRes.getNetwork_type() + "，" : "");
								textBuffer.append(FunctionUtil.formatPriceTwoDecimals(physicalRes.getNetwork_amount(), 1));
								// Unlike water and electricity, the network price always uses the
								// per-day suffix.
								textBuffer.append("元/天");
								textBuffer.append(")");
							}
							binding.tvPhyInfoSellingWaterPower.setText(textBuffer);
							binding.sellingWaterPowerLayout.setVisibility(View.VISIBLE);
						} else {
							binding.sellingWaterPowerLayout.setVisibility(View.GONE);
						}

						// Unloading zone and warehouse are appended directly after each other with
						// no separator; a null part becomes an empty string.
						if ((physicalRes.getUnloading_zone() != null && physicalRes.getUnloading_zone().length() > 0) || (physicalRes.getWarehouse() != null && physicalRes.getWarehouse().length() > 0)) {
							textBuffer = new StringBuffer();
							textBuffer.append(physicalRes.getUnloading_zone() != null ? physicalRes.getUnloading_zone() : "");
							textBuffer.append(physicalRes.getWarehouse() != null ? physicalRes.getWarehouse() : "");
							binding.tvPhyInfoSellingWarehouse.setText(textBuffer);
							binding.sellingWarehouseLayout.setVisibility(View.VISIBLE);
						} else {
							binding.sellingWarehouseLayout.setVisibility(View.GONE);
						}

						if (physicalRes.getMedia_resource() != null && physicalRes.getMedia_resource().length() > 0) {
							binding.tvPhyInfoSellingMediaResource.setText(physicalRes.getMedia_resource());
							binding.sellingMediaResourceLayout.setVisibility(View.VISIBLE);
						} else {
							binding.sellingMediaResourceLayout.setVisibility(View.GONE);
						}

						textBuffer = new StringBuffer();
						// aftermarket_rule 1 allows both rescheduling and refund, 2 refund only,
						// and 3 rescheduling only. Any other positive value prints both "not"
						// texts, and null or non-positive prints no rule text. Each part ends with
						// "、" so the advance-days text can follow it.
						if (physicalRes.getAftermarket_rule() != null && physicalRes.getAftermarket_rule() > 0) {
							if (physicalRes.getAftermarket_rule() == 1 || physicalRes.getAftermarket_rule() == 3) {
								textBuffer.append(getString(R.string.sel_res_days_in_advance_first)).append(physicalRes.getReschedule_days()).append(getString(R.string.sel_res_rule_change_data)).append("、");
							} else {
								textBuffer.append(getString(R.string.sel_res_rule_not_change_data)).append("、");
							}
							if (physicalRes.getAftermarket_rule() == 1 || physicalRes.getAftermarket_rule() == 2) {
								textBuffer.append(getString(R.string.sel_res_days_in_advance_first)).append(physicalRes.getCancel_days()).append(getString(R.string.sel_res_rule_refund)).append("、");
							} else {
								textBuffer.append(getString(R.string.sel_res_rule_not_refund)).append("、");
							}
						}

						// A positive days_in_advance appends the "N days ahead" wording; zero or
						// less appends the same-day text instead.
						if (physicalRes.getDays_in_advance() > 0) {
							textBuffer.append(getString(R.string.sel_res_days_in_advance_first)).append(physicalRes.getDays_in_advance()).append(getString(R.string.sel_res_days_in_advance_end));
						} else {
							textBuffer.append(getString(R.string.sel_res_days_in_advance_today));
						}
						if (textBuffer.length() > 0) {
							binding.sellingRuleRefund.setText(textBuffer);
							binding.sellingRuleRefund.setVisibility(View.VISIBLE);
						}

						// In selling mode the size chooser takes the place of the plain price
						// view.
						binding.sellingResPriceChooseLayout.setVisibility(View.VISIBLE);
						binding.priceView.setVisibility(View.GONE);

						// The dropdown arrow is shown only when there is more than one size, which
						// matches the check the chooser click makes before opening the popup.
						if (physicalRes.getSizes().size() > 1) {
							binding.sellingResPriceChooseImg.setVisibility(View.VISIBLE);
						}

						// The range check protects refreshSellingPrice, which indexes sizes by
						// sizeIndex without checking. If the host's checked position is past the
						// end, the chooser label and price stay unset.
						if (physicalRes.getSizes().size() > 0 && physicalRes.getSizes().size() > sizeIndex) {
							textBuffer = new StringBuffer();
							if (physicalRes.getSizes().get(sizeIndex).getSize() != null && physicalRes.getSizes().get(sizeIndex).getSize().length() > 0) {
								textBuffer.append(physicalRes.getSizes().get(sizeIndex).getSize());
							}
							if (physicalRes.getSizes().get(sizeIndex).getPeriod_type() != null && physicalRes.getSizes().get(sizeIndex).getPeriod_type().length() > 0) {
								// Parts are joined with "\t|\t", the same format the popup uses
								// for its rows, so a picked row's name can replace this label
								// directly.
								textBuffer.append("\t|\t").append(physicalRes.getSizes().get(sizeIndex).getPeriod_type());
							}
							if (physicalRes.getSizes().get(sizeIndex).getSpecial_category() != null && physicalRes.getSizes().get(sizeIndex).getSpecial_category().length() > 0) {
								textBuffer.append("\t|\t").append(physicalRes.getSizes().get(sizeIndex).getSpecial_category()).append("\t");
							}
							binding.sellingResPriceChooseTv.setText(textBuffer);
							refreshSellingPrice();
						}
						// Selling mode swaps the normal price layout for the selling one and sets
						// the button text to the reserve text.
						binding.showSellingTv.setText(getString(R.string.sel_res_reserve));
						binding.priceLayout.setVisibility(View.GONE);
						binding.sellPriceLayout.setVisibility(View.VISIBLE);
					} else {
						// Physical mode sends the "spot" click event with the resource's own id as
						// the spot id.
						Map<String, Object> paramHashMap = EventBuffer.newEventMap();
						paramHashMap.put("spaceId",hostActivity.communityId);
						paramHashMap.put("spotId", physicalRes.getId());
						EventTracker.trackClickEvent(getContext(),"spot", paramHashMap);
						if (physicalRes.getImages() != null && physicalRes.getImages().size() > 0)
							pictures = physicalRes.getImages();
						if (physicalRes.getMin_price() != null && physicalRes.getMin_price().length() > 0) {
							binding.price.setText(FunctionUtil.formatPriceFromString(physicalRes.getMin_price(), 1));
						}
						if (physicalRes.getSizes() != null && physicalRes.getSizes().size() > 0) {
							// The button text wraps the number of sizes between two string
							// resources; for example, three sizes give start text + "3" + end
							// text.
							binding.showSellingTv.setText(new StringBuffer(getString(R.string.phy_info_show_selling_start)).append(physicalRes.getSizes().size()).append(getString(R.string.phy_info_show_selling_end)));
						}
						// The period type is prefixed to the price-unit text when present;
						// otherwise only the unit text is shown.
						if (physicalRes.getPeriod_type() != null && physicalRes.getPeriod_type().length() > 0) {
							binding.periodType.setText(physicalRes.getPeriod_type() + getString(R.string.module_map_price_unit_tv_str_two));
						} else {
							binding.periodType.setText(getString(R.string.module_map_price_unit_tv_str_two));
						}

						// A positive place id overwrites the host's communityId. The share link,
						// the list navigation and the later tracking events then use the
						// resource's own place.
						if (physicalRes.getPlace_id() > 0) {
							hostActivity.communityId = physicalRes.getPlace_id();
						}

					}

					if (pictures.size() > 0) {
						binding.shareTempLayout.setVisibility(View.VISIBLE);
						binding.shareLayout.setVisibility(View.VISIBLE);
						binding.downloadLayout.setVisibility(View.VISIBLE);
						binding.downloadTempLayout.setVisibility(View.VISIBLE);
						DisplayMetrics dm = new DisplayMetrics();
						getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
						// The banner is half the screen width tall; for example, a 1080px-wide
						// display gives a 540px banner.
						RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dm.widthPixels / 2);
						binding.bannerLayout.setLayoutParams(layoutParams);
						// The banner binds to this fragment's lifecycle and shows the pictures
						// list, with a circle indicator that is not attached inside the banner.
						binding.banner.addBannerLifecycleObserver(CommunityPhyResInfoFragment.this)
								.setAdapter(new BaseBannerImageAdapter(pictures, getContext()))
								.setIndicator(new CircleIndicator(getContext()), false);
						// The counter starts at "1/N" for N pictures and is then updated on each
						// page change.
						binding.bannerTv.setText(new StringBuffer().append(1).append("/").append(pictures.size()));
						updateVideoEntry();
						binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
							@Override
							public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

							}

							@Override
							public void onPageSelected(int position) {
								// Pages are zero-based, so position 2 of 5 reads "3/5". The video
								// icon is evaluated only on the first page and is hidden on all
								// others.
								binding.bannerTv.setText(new StringBuffer().append(position + 1).append("/").append(pictures.size()));
								if (position == 0) {
									updateVideoEntry();
								} else {
									binding.communityVideoImg.setVisibility(View.GONE);
								}
							}

							@Override
							public void onPageScrollStateChanged(int state) {

							}
						});

					}

					// Tags are cleared before rebuilding, so a repeated delivery does not
					// duplicate them. Every tag shares one params object with no left margin and
					// 4dp top, right and bottom margins.
					binding.label.removeAllViews();
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					params.setMargins(0, FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 4), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 4), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 4));
					// The e-booking tag uses white text and, unlike the other tags, sets no
					// background drawable here.
					if (physicalRes.getIs_ebooking() == 1) {
						TextView atmosphereTView = new TextView(CommunityPhyResInfoFragment.this.getContext());
						atmosphereTView.setText(getString(R.string.phy_info_service) + "\t");
						atmosphereTView.setPadding(FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 5), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 1), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 5), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 1));
						atmosphereTView.setTextColor(ContextCompat.getColor(CommunityPhyResInfoFragment.this.getContext(), R.color.white));
						atmosphereTView.setTextSize(10);
						atmosphereTView.setLayoutParams(params);
						binding.label.addView(atmosphereTView);

					}
					if (physicalRes.getCategory_name() != null && physicalRes.getCategory_name().length() > 0) {
						TextView atmosphereTView = new TextView(CommunityPhyResInfoFragment.this.getContext());
						atmosphereTView.setText(physicalRes.getCategory_name());
						atmosphereTView.setPadding(FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 5), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 1), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 5), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 1));
						atmosphereTView.setTextColor(ContextCompat.getColor(CommunityPhyResInfoFragment.this.getContext(), R.color.color_FF861D));
						atmosphereTView.setTextSize(10);
						atmosphereTView.setBackgroundDrawable(ContextCompat.getDrawable(CommunityPhyResInfoFragment.this.getContext(), R.drawable.module_bg_rectangle_16ff861d_radius_2));
						atmosphereTView.setLayoutParams(params);
						binding.label.addView(atmosphereTView);

					}

					if (physicalRes.getIndoor() != null) {
						TextView atmosphereTView = new TextView(CommunityPhyResInfoFragment.this.getContext());
						// An indoor value of 1 shows the indoor text; any other non-null value
						// shows the outdoor text.
						atmosphereTView.setText(physicalRes.getIndoor().intValue() == 1 ? getString(R.string.community_info_phy_indoor) : getString(R.string.community_info_phy_outdoor));
						atmosphereTView.setPadding(FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 5), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 1), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 5), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 1));
						atmosphereTView.setTextColor(ContextCompat.getColor(CommunityPhyResInfoFragment.this.getContext(), R.color.color_FF861D));
						atmosphereTView.setTextSize(10);
						atmosphereTView.setBackgroundDrawable(ContextCompat.getDrawable(CommunityPhyResInfoFragment.this.getContext(), R.drawable.module_bg_rectangle_16ff861d_radius_2));
						atmosphereTView.setLayoutParams(params);
						binding.label.addView(atmosphereTView);
					}


					// Each non-empty label becomes its own tag in list order, after the fixed tags
					// above.
					if (physicalRes.getLabels() != null && physicalRes.getLabels().size() > 0) {
						for (String label_data : physicalRes.getLabels()) {
							if (label_data != null && label_data.length() > 0) {
								TextView atmosphereTView = new TextView(CommunityPhyResInfoFragment.this.getContext());
								atmosphereTView.setText(label_data);
								atmosphereTView.setPadding(FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 5), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 1), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 5), FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 1));
								atmosphereTView.setTextColor(ContextCompat.getColor(CommunityPhyResInfoFragment.this.getContext(), R.color.color_FF861D));
								atmosphereTView.setTextSize(10);
								atmosphereTView.setBackgroundDrawable(ContextCompat.getDrawable(CommunityPhyResInfoFragment.this.getContext(), R.drawable.module_bg_rectangle_16ff861d_radius_2));
								atmosphereTView.setLayoutParams(params);
								binding.label.addView(atmosphereTView);
							}
						}
					}

					// Audience facts are joined with "，" in a fixed order: male ratio, age group,
					// peak period, consumption level and participation. The section is hidden when
					// none are present.
					StringBuffer customerGroup = new StringBuffer();
					if (physicalRes.getMale_percent() != null && physicalRes.getMale_percent().length() > 0) {
						// The male share is formatted with a 0.1 factor and printed against 10
						// minus itself. For example, a formatted 6 is shown as 6 against 4.
						String maleD = FunctionUtil.formatPriceOneDecimalFromString(physicalRes.getMale_percent(), 0.1);
						customerGroup.append(getString(R.string.phy_info_male_proportion)).append(maleD).append(":").append(FunctionUtil.formatPriceOneDecimal(10 - Double.parseDouble(maleD), 1)).append("，");
					}
					if (physicalRes.getAge_group() != null && physicalRes.getAge_group().length() > 0) {
						customerGroup.append(getString(R.string.phy_info_age_level)).append(physicalRes.getAge_group()).append("，");
					}
					if (physicalRes.getPeak_period() != null && physicalRes.getPeak_period().length() > 0) {
						customerGroup.append(getString(R.string.phy_info_peak_time)).append(physicalRes.getPeak_period()).append("，");
					}
					if (physicalRes.getConsumption_level() != null && physicalRes.getConsumption_level().length() > 0) {
						customerGroup.append(getString(R.string.phy_info_consumption_level)).append(physicalRes.getConsumption_level()).append("，");
					}
					if (physicalRes.getParticipation() != null && physicalRes.getParticipation().length() > 0) {
						customerGroup.append(getString(R.string.phy_info_participation)).append(physicalRes.getParticipation());
					}
					if (customerGroup.length() == 0) {
						binding.customerGroupLayout.setVisibility(View.GONE);
					} else {
						binding.customerGroupLayout.setVisibility(View.VISIBLE);
						binding.customerGroup.setText(customerGroup);
					}


					if (physicalRes.getRequirements() != null && physicalRes.getRequirements().size() > 0) {
						StringBuffer requirement = new StringBuffer();
						for (String str : physicalRes.getRequirements()) {
							// Entries equal to the no-industry-requirement string are left out. If
							// nothing else remains, the placeholder text is set and the section
							// stays hidden.
							if (str != null && str.length() > 0 && !str.equals(getString(R.string.phy_info_no_has_industry))) {
								requirement.append(str).append("、");
							}
						}
						if (requirement.length() > 0) {
							binding.requirement.setText(requirement.substring(0, requirement.length() - 1));
							binding.requirementLayout.setVisibility(View.VISIBLE);
						} else {
							binding.requirement.setText(getString(R.string.phy_info_no_has_contraband));
							binding.requirementLayout.setVisibility(View.GONE);
						}
					} else {
						binding.requirement.setText(getString(R.string.phy_info_no_has_contraband));
						binding.requirementLayout.setVisibility(View.GONE);
					}
					// Contraband is never hidden. An empty or missing list shows the no-contraband
					// placeholder, and otherwise the non-empty entries are joined with "、" and the
					// last separator is trimmed.
					if (physicalRes.getContraband() != null && physicalRes.getContraband().size() > 0) {
						StringBuffer contraband = new StringBuffer();
						for (String str : physicalRes.getContraband()) {
							if (str != null && str.length() > 0) {
								contraband.append(str).append("、");
							}
						}
						if (contraband.length() > 0) {
							binding.contraband.setText(contraband.substring(0, contraband.length() - 1));
						} else {
							binding.contraband.setText(getString(R.string.phy_info_no_has_contraband));
						}
					} else {
						binding.contraband.setText(getString(R.string.phy_info_no_has_contraband));
					}

					// The horizontal case list is built only when there are two or more cases. A
					// tap opens the web page "/case/<id>?" for the tapped case's id.
					if (physicalRes.getCases() != null && physicalRes.getCases().size() > 1) {
						LinearLayoutManager layoutManager;
						CommunityInfoCaseAdapter adapter = new CommunityInfoCaseAdapter(R.layout.module_recycle_item_community_info_case, physicalRes.getCases(), getActivity());
						layoutManager = new LinearLayoutManager(getActivity());
						layoutManager.setOrientation(RecyclerView.HORIZONTAL);
						binding.caseRecycler.setLayoutManager(layoutManager);
						binding.caseRecycler.setAdapter(adapter);
						adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
							@Override
							public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
								LinkConfig.loadWeb(getActivity(), "/case/" + ((CommonItemModel) adapter.getData().get(position)).getId() + "?");
							}
						});
					}
					// The model holds one review object, which is wrapped in a one-item list for
					// the adapter.
					if (physicalRes.getReviews() != null) {
						List<PhyReviewModel> list = new ArrayList<>();
						list.add(physicalRes.getReviews());
						PhyReviewAdapter adapter = new PhyReviewAdapter(R.layout.module_recycle_item_community_phy_info_review, list);
						LinearLayoutManager layoutManager;
						layoutManager = new LinearLayoutManager(getActivity());
						layoutManager.setOrientation(RecyclerView.VERTICAL);
						binding.reviewRecycler.setLayoutManager(layoutManager);
						binding.reviewRecycler.setAdapter(adapter);
					}
					if (physicalRes.getFloor() != null && physicalRes.getFloor().length() > 0) {
						binding.tvPhyInfoFloors.setText(physicalRes.getFloor());
						binding.floorsLayout.setVisibility(View.VISIBLE);
					} else {
						binding.floorsLayout.setVisibility(View.GONE);
					}
					// The construction items are cleared and rebuilt on each delivery. Height and
					// max weight share one item with an icon, joined by "、" when both exist, while
					// entrance time, build time and construction safety each get their own
					// title/content item.
					binding.constructFlow.removeAllViews();
					if ((physicalRes.getHeight() != null && physicalRes.getHeight().length() > 0) || (physicalRes.getMax_weight() != null && physicalRes.getMax_weight().length() > 0)) {
						ModuleCommunityItemCommunityInfoBuildBinding build = ModuleCommunityItemCommunityInfoBuildBinding.bind(CommunityPhyResInfoFragment.this.getActivity().getLayoutInflater().inflate(R.layout.module_community_item_community_info_build, null));
						StringBuffer str = new StringBuffer();
						if (physicalRes.getHeight() != null && physicalRes.getHeight().length() > 0) {
							str.append(getString(R.string.phy_info_height)).append(physicalRes.getHeight()).append(getString(R.string.phy_info_height_unit));
						}
						if (physicalRes.getMax_weight() != null && physicalRes.getMax_weight().length() > 0) {
							if (str.length() > 0) {
								str.append("、");
							}
							str.append(getString(R.string.phy_info_weight)).append(physicalRes.getMax_weight()).append(getString(R.string.phy_info_weight_unit));
						}
						build.contentTv.setVisibility(View.GONE);
						build.iconView.setVisibility(View.VISIBLE);
						build.titleTv.setText(str);
						binding.constructFlow.addView(build.getRoot());
					}
					if (physicalRes.getEntrance_time() != null && physicalRes.getEntrance_time().length() > 0) {
						ModuleCommunityItemCommunityInfoBuildBinding build = ModuleCommunityItemCommunityInfoBuildBinding.bind(CommunityPhyResInfoFragment.this.getActivity().getLayoutInflater().inflate(R.layout.module_community_item_community_info_build, null));
						build.titleTv.setText(getString(R.string.phy_info_entrance_time));
						build.contentTv.setText(physicalRes.getEntrance_time());
						binding.constructFlow.addView(build.getRoot());
					}
					if (physicalRes.getBuild_time() != null && physicalRes.getBuild_time().length() > 0) {
						ModuleCommunityItemCommunityInfoBuildBinding build = ModuleCommunityItemCommunityInfoBuildBinding.bind(CommunityPhyResInfoFragment.this.getActivity().getLayoutInflater().inflate(R.layout.module_community_item_community_info_build, null));
						build.titleTv.setText(getString(R.string.phy_info_build_time));
						build.contentTv.setText(physicalRes.getBuild_time());
						binding.constructFlow.addView(build.getRoot());
					}
					if (physicalRes.getConstruction_safety() != null && physicalRes.getConstruction_safety().length() > 0) {
						ModuleCommunityItemCommunityInfoBuildBinding build = ModuleCommunityItemCommunityInfoBuildBinding.bind(CommunityPhyResInfoFragment.this.getActivity().getLayoutInflater().inflate(R.layout.module_community_item_community_info_build, null));
						build.titleTv.setText(getString(R.string.phy_info_construction_safety));
						build.contentTv.setText(physicalRes.getConstruction_safety());
						binding.constructFlow.addView(build.getRoot());
					}
					// The section is shown only when at least one construction item was added
					// above.
					if (binding.constructFlow.getChildCount() > 0) {
						binding.constructLayout.setVisibility(View.VISIBLE);
					} else {
						binding.constructLayout.setVisibility(View.GONE);
					}
					// The ceiling offset is the distance between the top of firstViewBottom and
					// the top of name, plus the status bar height, converted to dp, plus a fixed
					// 56dp. It is measured after the content is bound, from the views' current
					// positions.
					int toLeftDp = FunctionUtil.pxToDp(getContext(), binding.firstViewBottom.getTop() - binding.name.getTop() + statusBarHeight) + 56;
					binding.allScrollView.cellingPadding = toLeftDp;
				}else{
					showToast(physicalResModelBaseResponseModel.getErrorMsg());
				}
			}
		});
	}

	private void setupViews(){
		binding.allScrollView.setBottomDampingRebound(false);
		// The title bars swap when the scroll passes the banner card's top minus the status bar
		// height; for example, a card top of 500px and a 75px status bar switch bars once scrollY
		// exceeds 425.
		binding.allScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
			@Override
			public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
				// Swap to the second title bar once the banner card scrolls under the status bar
				if(scrollY > binding.cardBanner.getTop() - statusBarHeight){
					binding.titleBarLayout.setVisibility(View.GONE);
					binding.titleBarTempLayout.setVisibility(View.VISIBLE);
				}else{
					binding.titleBarLayout.setVisibility(View.VISIBLE);
					binding.titleBarTempLayout.setVisibility(View.GONE);
				}
			}
		});

		bindClickListeners();


		// Titles and prices are drawn bold through the paint's fake-bold flag rather than a bold
		// typeface.
		binding.name.getPaint().setFakeBoldText(true);
		binding.caseName.getPaint().setFakeBoldText(true);
		binding.caseTv.getPaint().setFakeBoldText(true);
		binding.caseContent.getPaint().setFakeBoldText(true);

		binding.price.getPaint().setFakeBoldText(true);
		binding.sellInfoPrice.getPaint().setFakeBoldText(true);
		binding.showSellingTv.getPaint().setFakeBoldText(true);
		binding.tvPhyInfoA.getPaint().setFakeBoldText(true);
		binding.tvPhyInfoB.getPaint().setFakeBoldText(true);
		binding.tvPhyInfoC.getPaint().setFakeBoldText(true);
		binding.tvPhyInfoD.getPaint().setFakeBoldText(true);
		binding.tvPhyInfoE.getPaint().setFakeBoldText(true);
		binding.tvPhyInfoF.getPaint().setFakeBoldText(true);
		binding.tvPhyInfoG.getPaint().setFakeBoldText(true);
	}

	private void bindClickListeners() {
		// One listener instance serves all these views and chooses its branch by view id, so a
		// view added here needs a matching id branch in onClick.
		PhyInfoClickListener listener = new PhyInfoClickListener();
		binding.closeLayout.setOnClickListener(listener);
		binding.closeTempLayout.setOnClickListener(listener);
		binding.downloadLayout.setOnClickListener(listener);
		binding.downloadTempLayout.setOnClickListener(listener);
		binding.shareLayout.setOnClickListener(listener);
		binding.shareTempLayout.setOnClickListener(listener);
		binding.reviewCount.setOnClickListener(listener);
		binding.serviceLayout.setOnClickListener(listener);
		binding.showSellingLayout.setOnClickListener(listener);
		binding.sellingResPriceChooseLayout.setOnClickListener(listener);
		binding.showLayout.setOnClickListener(listener);
		binding.sellingRuleShowLayout.setOnClickListener(listener);
		binding.communityVideoImg.setOnClickListener(listener);
		binding.caseInfoLayout.setOnClickListener(listener);
	}

    public class PhyInfoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Both the normal and the alternate title-bar close buttons finish the host activity.
            if (id == R.id.community_phy_info_close || id == R.id.community_phy_info_close_temp) {
                getActivity().finish();
            } else if (id == R.id.community_phy_info_download || id == R.id.community_phy_info_download_temp) {
                ArrayList<String> downloadList = new ArrayList<>();
                StringBuffer downloadUrl;
                for (String picture : pictures) {
                    if (picture != null && picture.length() > 0) {
                        downloadUrl = new StringBuffer();
                        // URLs containing "banner.example" are kept unchanged, and all others get
                        // "-location_wk" appended. Null or empty entries are skipped, so the list
                        // can be shorter than pictures.
                        if (picture.indexOf("banner.example") != -1) {
                            downloadUrl.append(picture);
                        } else {
                            downloadUrl.append(picture);
                            downloadUrl.append("-location_wk");
                        }
                        downloadList.add(downloadUrl.toString());
                    }

                }
				// The list goes to SavePicturesActivity as "pic_list" inside a bundle passed under
				// the key "bundle".
				Bundle bundle = new Bundle();
				bundle.putSerializable("pic_list", downloadList);
				ARouter.getInstance().build("/maintab/SavePicturesActivity").withBundle("bundle",bundle).navigation();
            } else if (id == R.id.community_phy_info_share || id == R.id.community_phy_info_share_temp) {
                String link;
                // Both links point at the community's detail page. Selling mode adds sellingId and
                // physical mode adds physicalId; for example, community 12 with selling id 34
                // gives domain + "/fields/detail/12?share=1&sellingId=34&community_id=12".
                if(hostActivity.isSellingRes)
                    link = new StringBuffer(EnvironmentConfig.DOMAIN_NAME).append("/fields/detail/").append(hostActivity.communityId).append("?share=1").append("&sellingId=").append(sellingId).append("&community_id=").append(hostActivity.communityId).toString();
                else
                    link = new StringBuffer(EnvironmentConfig.DOMAIN_NAME).append("/fields/detail/").append(hostActivity.communityId).append("?share=1").append("&physicalId=").append(physicalId).append("&community_id=").append(hostActivity.communityId).toString();
				// The share manager is reused across taps, but its activity is set again each
				// time, before prepareShare.
				if(shareDialog == null)
					shareDialog = new ShareManager();
				shareDialog.setActivity(getActivity());
				StringBuffer pic = new StringBuffer();
				// The cover picture follows the same URL split as the download: banner URLs swap
				// "-norvitor_watermark" for "-norvitor_half?v=1", and others get "-location_half"
				// appended.
				if(pictures.get(0).indexOf("banner.example") != -1){
					pic.append(pictures.get(0).replace("-norvitor_watermark","-norvitor_half?v=1"));
				}else{
					pic.append(pictures.get(0));
					pic.append("-location_half");
				}
				shareDialog.setPicUrl(pic.toString());
                shareDialog.setShareLinkText(link);
                shareDialog.setWxMiniLink(link);
				// The resource name is used as both the chat title and the moments title; a null
				// description becomes an empty string.
				shareDialog.setShareTitle(physicalRes.getName());
				shareDialog.setSharePyqTitle(physicalRes.getName());
				shareDialog.setShareDescription(physicalRes.getDescription() != null ? physicalRes.getDescription() : "");
				shareDialog.prepareShare();
            } else if (id == R.id.community_phy_info_review_count) {
                if (ClickGuard.isIntervalElapsed()) {
                    Bundle bundle2 = new Bundle();
                    // The review screen receives the selling id or the physical id, depending on
                    // the mode, together with the mode flag.
                    bundle2.putInt("id", hostActivity.isSellingRes?sellingId:physicalId);
                    bundle2.putBoolean("isSellingRes", hostActivity.isSellingRes);
					NavHostFragment.findNavController(CommunityPhyResInfoFragment.this).navigate(R.id.action_communityPhyResInfoFragment_to_communityPhyReviewFragment, bundle2);
                }
            } else if (id == R.id.phy_info_service) {
				CustomerServiceHelper.openServiceChatWithConfig(CommunityPhyResInfoFragment.this.getContext());
            } else if (id == R.id.ll_phy_info_show_selling) {
				// Both branches run only when ClickGuard's interval has passed, so rapid double
				// taps do not navigate twice.
				if(ClickGuard.isIntervalElapsed()) {
					if (hostActivity.isSellingRes) {
						// A non-empty permission tip means ordering is not allowed, and the
						// handler stops before building the order.
						if(FunctionUtil.checkPermissionTip(getActivity(), "submit-order", false).length() > 0)
							return;
						// The name is split on "-": "Mall-Stand" gives community "Mall" and title
						// "Stand", "Mall" alone gives "Mall" for both, and any parts after the
						// second are ignored.
						String[] str = physicalRes.getName().split("-");
						Bundle bundle3 = new Bundle();
						// The order payload is the size at sizeIndex, filled with display,
						// location and fee fields from the loaded resource and sent as "sel_res".
						SellingResModel sellingResModel = physicalRes.getSizes().get(sizeIndex);
						sellingResModel.setTitle(str.length > 1 ? str[1] : str[0]);
						sellingResModel.setPic_url(physicalRes.getImages().get(0));
						sellingResModel.setCommunity_name(str[0]);
						// The field type comes from the resource's category, then falls back to
						// the host's communityType, then to an empty string.
						if(physicalRes.getCategory_name() != null && physicalRes.getCategory_name().length() > 0){
							sellingResModel.setField_type(physicalRes.getCategory_name());
						}else if(hostActivity.communityType != null && hostActivity.communityType.length() > 0){
							sellingResModel.setField_type(hostActivity.communityType);
						}else{
							sellingResModel.setField_type("");
						}
						sellingResModel.setIs_standard(physicalRes.getIs_standard());
						sellingResModel.setCommunity_id(hostActivity.communityId);
						// The physical resource id follows the same rule as tracking: the booth id
						// when positive, otherwise the host's phyResId.
						sellingResModel.setPhysical_resource_id(physicalRes.getBooth_id()>0?physicalRes.getBooth_id():hostActivity.phyResId);
						sellingResModel.setCity_id(ConfigStore.getInstance().getCurrentCityId());
						sellingResModel.setUnique_id(physicalRes.getUnique_id());

						sellingResModel.setIs_ebooking(physicalRes.getIs_ebooking());//是否支持eBooking
						sellingResModel.setWater(physicalRes.getWater());//是否需要供水
						sellingResModel.setWater_amount(physicalRes.getWater_amount());//供水费用
						sellingResModel.setWater_unit(physicalRes.getWater_unit());//用水单位
						sellingResModel.setElectricity(physicalRes.getElectricity());//是否需要供电
						sellingResModel.setElectricity_amount(physicalRes.getElectricity_amount());//供电费用
						sellingResModel.setElectricity_type(physicalRes.getElectricity_type());//用电类型
						sellingResModel.setElectricity_unit(physicalRes.getElectricity_unit());//用电单位
						sellingResModel.setNetwork(physicalRes.getNetwork());//是否需要供网
						sellingResModel.setNetwork_amount(physicalRes.getNetwork_amount());//供网费用
						sellingResModel.setNetwork_type(physicalRes.getNetwork_type());//网络类型
						bundle3.putSerializable("sel_res", sellingResModel);
						NavHostFragment.findNavController(CommunityPhyResInfoFragment.this).navigate(R.id.action_communityPhyResInfoFragment_to_sellingResOrderFragment, bundle3);
						// The "spot_book_click" event is sent after navigation is requested, with
						// the same space, spot and sku ids as the "sku" view event.
						Map<String, Object> paramHashMap2 = EventBuffer.newEventMap();
						paramHashMap2.put("spaceId",hostActivity.communityId);
						paramHashMap2.put("spotId", physicalRes.getBooth_id()>0?physicalRes.getBooth_id():hostActivity.phyResId);
						paramHashMap2.put("skuId", physicalRes.getId());
						EventTracker.trackClickEvent(getContext(),"spot_book_click", paramHashMap2);
					} else {
						// Physical mode closes the host first. With a positive spaceId it posts
						// the physical id and child position to the shared
						// "show_child_position_live_data" channel; otherwise it opens the
						// community list scrolled to this resource's id.
						CommunityPhyResInfoFragment.this.getActivity().finish();
						if (spaceId > 0) {
							Map<String, Object> map = new HashMap<>();
							map.put("id", physicalId);
							map.put("showChildPosition", spaceId);
							LiveDataStore.getInstance().getLiveData("show_child_position_live_data", Map.class).postValue(map);
						} else {
							ARouter.getInstance().build("/community/CommunityListActivity").withInt("communityId", hostActivity.communityId)
									.withBoolean("isCommunityInfo", true).withInt("showChildPositionPhyId", physicalRes.getId()).navigation();
						}
					}
				}
			} else if (id == R.id.phy_info_selling_res_price_choose_ll) {
				// Single-size resources have nothing to pick, so the popup opens only for two or
				// more sizes.
				if(physicalRes.getSizes() != null && physicalRes.getSizes().size() > 1){
					showSellingPricePopup();
				}
			} else if (id == R.id.ll_phy_info_show) {
				// Expands the collapsed selling view into the full info layout; nothing in this
				// file collapses it again.
				binding.showLayout.setVisibility(View.GONE);
				binding.infoLayout.setVisibility(View.VISIBLE);
			} else if (id == R.id.phy_info_selling_rule_show) {
				// The sale-rule page gets "is_ebooking=1" only for e-booking resources; otherwise
				// the URL ends at "?".
				StringBuffer url = new StringBuffer();
				url.append("/activity/salerule?");
				if(physicalRes.getIs_ebooking() == 1){
					url.append("is_ebooking=1");
				}
				LinkConfig.loadWeb(getActivity(), url.toString());
			} else if (id == R.id.img_community_phy_info_video) {
				// Plays the first camera's URL when that URL is non-empty, and otherwise the first
				// video's URL, which mirrors the condition updateVideoEntry uses to show the icon.
				ARouter.getInstance().build("/community/CommunityVideoActivity")
						.withString("url",
								(((physicalRes.getCameras() != null && physicalRes.getCameras().size() > 0 && physicalRes.getCameras().get(0).getUrl() != null && physicalRes.getCameras().get(0).getUrl().length() > 0) ? physicalRes.getCameras() : physicalRes.getVideos())).get(0).getUrl()).navigation();
			} else if (id == R.id.ll_phy_info_case_info) {
				// The case card always opens the first case in the list.
				LinkConfig.loadWeb(getActivity(),"/case/"+physicalRes.getCases().get(0).getId()+"?");
            }

        }
    }

	private void showSellingPricePopup(){
		// While a popup is showing, a tap does nothing; otherwise a new popup is built each time,
		// so its rows reflect the current sizes.
		if (popupWindow != null && popupWindow.isShowing()) {
		} else {
			ModulePopSellingResPriceBinding binding1 = ModulePopSellingResPriceBinding.bind(getLayoutInflater().inflate(R.layout.module_pop_selling_res_price, null));
			List<CommunitySearchItemModel> keyWords = new ArrayList<>();
			// Row names use the same "\t|\t" joining as the chooser label, with two trailing tabs
			// after a special category, so row index equals size index.
			for(SellingResModel resModel : physicalRes.getSizes()){
				StringBuffer name = new StringBuffer();
				if(resModel.getSize() != null && resModel.getSize().length() > 0){
					name.append(resModel.getSize());
				}
				if(resModel.getPeriod_type() != null && resModel.getPeriod_type().length() > 0){
					name.append("\t|\t").append(resModel.getPeriod_type());
				}
				if(resModel.getSpecial_category() != null && resModel.getSpecial_category().length() > 0){
					name.append("\t|\t").append(resModel.getSpecial_category()).append("\t\t");

				}
				CommunitySearchItemModel model = new CommunitySearchItemModel();
				model.setName(name.toString());
				keyWords.add(model);
			}

			// The list is 30dp wider than the chooser row it drops from.
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.sellingResPriceChooseLayout.getWidth() + FunctionUtil.dpToPx(getContext(), 30), ViewGroup.LayoutParams.WRAP_CONTENT);
			binding1.popSellingResPriceRecycle.setLayoutParams(layoutParams);
			BaseQuickAdapter<CommunitySearchItemModel, BaseBindingViewHolder<ModuleRecycleItemCommunitySearchBinding>> adapter = new SearchKeyWordAdapter(R.layout.module_recycle_item_community_search, keyWords, 2, null);
			LinearLayoutManager layoutManager = new LinearLayoutManager(CommunityPhyResInfoFragment.this.getContext());
			layoutManager.setOrientation(RecyclerView.VERTICAL);
			binding1.popSellingResPriceRecycle.setLayoutManager(layoutManager);
			binding1.popSellingResPriceRecycle.setAdapter(adapter);
			adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					// Picking a row stores its index, copies its name to the chooser, refreshes
					// the price and closes the popup; the booking click then uses this size.
					sizeIndex = position;
					binding.sellingResPriceChooseTv.setText(keyWords.get(position).getName());
					refreshSellingPrice();
					popupWindow.dismiss();
				}
			});
			// The popup is focusable and wraps its content in both directions.
			popupWindow = DropDownPopup.PopupDialogBuilder.create(getActivity(), binding1.getRoot()).setFocusable(true).setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).build();
			// The popup is shown only on KitKat and later; on older versions it is built but never
			// displayed. The negative y offset lifts it by 50dp per row plus one, plus 8dp, so
			// three sizes move it up 208dp from the anchor.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
				popupWindow.showAsDropDown(binding.allLayout, FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), 12), -FunctionUtil.dpToPx(CommunityPhyResInfoFragment.this.getContext(), (keyWords.size() + 1) * 50 + 8), Gravity.TOP);
			}
		}
	}

	private void refreshSellingPrice(){
		// Reads the size at sizeIndex without a range check, so callers must have checked
		// sizeIndex against the size list first. The price text changes only when the size has a
		// non-empty minimum price.
		if (physicalRes.getSizes().get(sizeIndex).getMin_price() != null && physicalRes.getSizes().get(sizeIndex).getMin_price().length() > 0) {
			binding.sellInfoPrice.setText(FunctionUtil.formatPriceFromString(physicalRes.getSizes().get(sizeIndex).getMin_price(), 1));
		}
		// The period type, when present, prefixes the price-unit text, as in the physical-mode
		// price.
		if (physicalRes.getSizes().get(sizeIndex).getPeriod_type() != null && physicalRes.getSizes().get(sizeIndex).getPeriod_type().length() > 0) {
			binding.sellInfoPeriodType.setText(physicalRes.getSizes().get(sizeIndex).getPeriod_type() + getString(R.string.module_map_price_unit_tv_str_two));
		} else {
			binding.sellInfoPeriodType.setText(getString(R.string.module_map_price_unit_tv_str_two));
		}
		// The subsidy badge shows for a positive subsidy percentage and hides for zero or less.
		if(physicalRes.getSizes().get(sizeIndex).getSubsidy_percent() > 0)
			binding.sellSubsidyRateImg.setVisibility(View.VISIBLE);
		else
			binding.sellSubsidyRateImg.setVisibility(View.GONE);
	}

	private void updateVideoEntry(){
		// The icon shows when either the first camera or the first video has a non-empty URL. Only
		// the first element of each list is checked, and it is called both after binding the
		// banner and whenever page 0 is selected.
		if((physicalRes.getCameras() != null && physicalRes.getCameras().size() > 0 && physicalRes.getCameras().get(0).getUrl() != null && physicalRes.getCameras().get(0).getUrl().length() > 0) ||
				(physicalRes.getVideos() != null && physicalRes.getVideos().size() > 0 && physicalRes.getVideos().get(0).getUrl() != null && physicalRes.getVideos().get(0).getUrl().length() > 0)){
			binding.communityVideoImg.setVisibility(View.VISIBLE);
		}else{
			binding.communityVideoImg.setVisibility(View.GONE);
		}
	}

}
