/*
 * Holds typed references to the views of the module_community_fragment_phy_res_info layout, plus
 * one bindable PhysicalResModel, so fragment code can reach each view without lookups by id. The
 * static inflate overloads create an instance by inflating that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that has already been inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() and otherwise
 * behave like their component-taking twins. After creation, callers supply data through setModel,
 * which a concrete subclass implements, and read it back through getModel.
 */
package com.norvitor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitor.common.view.FlowLayout;
import com.norvitor.common.view.MyCardView;
import com.norvitor.common.view.MyCellingNestedScrollview;
import com.norvitor.community.R;
import com.norvitor.community.model.PhysicalResModel;
import com.youth.banner.Banner;

/**
 * Abstract, so an instance always comes from the static factories below; the concrete subclass
 * they return implements setModel.
 */
public abstract class ModuleCommunityFragmentPhyResInfoBinding extends ViewDataBinding {
  @Bindable
  public PhysicalResModel model;

  @NonNull
  public final MyCellingNestedScrollview allScrollView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerTv;

  @NonNull
  public final CardView cardBanner;

  @NonNull
  public final RelativeLayout caseLayout;

  @NonNull
  public final TextView caseContent;

  @NonNull
  public final ImageView caseFirstImg;

  @NonNull
  public final TextView caseName;

  @NonNull
  public final RecyclerView caseRecycler;

  @NonNull
  public final TextView caseTv;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final RelativeLayout closeTempLayout;

  @NonNull
  public final ImageView communityVideoImg;

  @NonNull
  public final View communityView;

  @NonNull
  public final TextView contraband;

  @NonNull
  public final RelativeLayout downloadLayout;

  @NonNull
  public final RelativeLayout downloadTempLayout;

  @NonNull
  public final FlowLayout label;

  @NonNull
  public final TextView name;

  @NonNull
  public final View firstViewBottom;

  @NonNull
  public final RelativeLayout reviewCount;

  @NonNull
  public final RecyclerView reviewRecycler;

  @NonNull
  public final RelativeLayout reviewLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout shareTempLayout;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final RelativeLayout titleBarTempLayout;

  @NonNull
  public final LinearLayout sellingInfoLayout;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final LinearLayout caseInfoLayout;

  @NonNull
  public final LinearLayout constructLayout;

  @NonNull
  public final FlowLayout constructFlow;

  @NonNull
  public final LinearLayout customerGroupLayout;

  @NonNull
  public final TextView customerGroup;

  @NonNull
  public final LinearLayout floorsLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout requirementLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout showLayout;

  @NonNull
  public final LinearLayout sellingWarehouseLayout;

  @NonNull
  public final LinearLayout sellingWaterPowerLayout;

  @NonNull
  public final LinearLayout sellingApprovalLayout;

  @NonNull
  public final LinearLayout sellingMediaResourceLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout sellPriceLayout;

  @NonNull
  public final LinearLayout selResConversationLayout;

  @NonNull
  public final TextView isEbookingTag;

  @NonNull
  public final ImageView sellSubsidyRateImg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView periodType;

  @NonNull
  public final LinearLayout showSellingLayout;

  @NonNull
  public final TextView showSellingTv;

  @NonNull
  public final TextView sellInfoPeriodType;

  @NonNull
  public final TextView sellInfoPrice;

  @NonNull
  public final ImageView subsidyRateImg;

  @NonNull
  public final MyCardView priceBtnCard;

  @NonNull
  public final View priceView;

  @NonNull
  public final TextView requirement;

  @NonNull
  public final TextView sellingDeposit;

  @NonNull
  public final TextView sellingOtherService;

  @NonNull
  public final TextView sellingRuleRefund;

  @NonNull
  public final LinearLayout sellingRuleShowLayout;

  @NonNull
  public final LinearLayout sellingResPriceChooseLayout;

  @NonNull
  public final TextView sellingResPriceChooseTv;

  @NonNull
  public final ImageView sellingResPriceChooseImg;

  @NonNull
  public final TextView tvPhyInfoA;

  @NonNull
  public final TextView tvPhyInfoB;

  @NonNull
  public final TextView tvPhyInfoC;

  @NonNull
  public final TextView tvPhyInfoD;

  @NonNull
  public final TextView tvPhyInfoE;

  @NonNull
  public final TextView tvPhyInfoF;

  @NonNull
  public final TextView tvPhyInfoFloors;

  @NonNull
  public final TextView tvPhyInfoG;

  @NonNull
  public final TextView tvPhyInfoSellingApproval;

  @NonNull
  public final TextView tvPhyInfoSellingMediaResource;

  @NonNull
  public final TextView tvPhyInfoSellingWarehouse;

  @NonNull
  public final TextView tvPhyInfoSellingWaterPower;

  /**
   * The parameter order differs from the field order, and many parameters share a type such as
   * TextView or LinearLayout. A caller that passes views in the wrong position still compiles but
   * binds the wrong view to a field, so arguments must follow this exact signature.
   */
  public ModuleCommunityFragmentPhyResInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView caseContent, ImageView caseFirstImg, TextView caseName,
      RecyclerView caseRecycler, RelativeLayout caseLayout, TextView caseTv,
      MyCellingNestedScrollview allScrollView, Banner banner, CardView cardBanner,
      RelativeLayout closeLayout, RelativeLayout closeTempLayout, RelativeLayout downloadLayout,
      RelativeLayout downloadTempLayout, TextView isEbookingTag, FlowLayout label, TextView name,
      RelativeLayout reviewCount, RecyclerView reviewRecycler, RelativeLayout reviewLayout,
      RelativeLayout shareLayout, RelativeLayout shareTempLayout, View communityView,
      FlowLayout constructFlow, ImageView communityVideoImg, ImageView subsidyRateImg,
      ImageView sellSubsidyRateImg, LinearLayout infoLayout, LinearLayout caseInfoLayout,
      LinearLayout constructLayout, LinearLayout customerGroupLayout, LinearLayout floorsLayout,
      LinearLayout requirementLayout, LinearLayout sellingApprovalLayout,
      LinearLayout sellingMediaResourceLayout, LinearLayout sellingWarehouseLayout,
      LinearLayout sellingWaterPowerLayout, LinearLayout showLayout,
      LinearLayout showSellingLayout, LinearLayout priceLayout,
      LinearLayout selResConversationLayout, LinearLayout sellPriceLayout,
      RelativeLayout allLayout, TextView bannerTv, TextView contraband, TextView customerGroup,
      RelativeLayout firstLayout, TextView periodType, TextView price, MyCardView priceBtnCard,
      View priceView, TextView requirement, TextView sellingDeposit,
      LinearLayout sellingInfoLayout, TextView sellingOtherService,
      ImageView sellingResPriceChooseImg, LinearLayout sellingResPriceChooseLayout,
      TextView sellingResPriceChooseTv, TextView sellingRuleRefund,
      LinearLayout sellingRuleShowLayout, LinearLayout serviceLayout, TextView showSellingTv,
      RelativeLayout titleBarLayout, RelativeLayout titleBarTempLayout,
      RelativeLayout bannerLayout, TextView sellInfoPeriodType, TextView sellInfoPrice,
      TextView tvPhyInfoA, TextView tvPhyInfoB, TextView tvPhyInfoC, TextView tvPhyInfoD,
      TextView tvPhyInfoE, TextView tvPhyInfoF, TextView tvPhyInfoFloors, TextView tvPhyInfoG,
      TextView tvPhyInfoSellingApproval, TextView tvPhyInfoSellingMediaResource,
      TextView tvPhyInfoSellingWarehouse, TextView tvPhyInfoSellingWaterPower,
      View firstViewBottom) {
    // The base class receives the binding component, the root view of the layout and
    // _localFieldCount. The base class uses that count to track observable local fields such as
    // the model.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name. The assignments follow the field order
    // rather than the parameter order, so check by name when adding or removing a view.
    this.allScrollView = allScrollView;
    this.banner = banner;
    this.bannerTv = bannerTv;
    this.cardBanner = cardBanner;
    this.caseLayout = caseLayout;
    this.caseContent = caseContent;
    this.caseFirstImg = caseFirstImg;
    this.caseName = caseName;
    this.caseRecycler = caseRecycler;
    this.caseTv = caseTv;
    this.closeLayout = closeLayout;
    this.closeTempLayout = closeTempLayout;
    this.communityVideoImg = communityVideoImg;
    this.communityView = communityView;
    this.contraband = contraband;
    this.downloadLayout = downloadLayout;
    this.downloadTempLayout = downloadTempLayout;
    this.label = label;
    this.name = name;
    this.firstViewBottom = firstViewBottom;
    this.reviewCount = reviewCount;
    this.reviewRecycler = reviewRecycler;
    this.reviewLayout = reviewLayout;
    this.shareLayout = shareLayout;
    this.shareTempLayout = shareTempLayout;
    this.firstLayout = firstLayout;
    this.titleBarLayout = titleBarLayout;
    this.titleBarTempLayout = titleBarTempLayout;
    this.sellingInfoLayout = sellingInfoLayout;
    this.allLayout = allLayout;
    this.bannerLayout = bannerLayout;
    this.caseInfoLayout = caseInfoLayout;
    this.constructLayout = constructLayout;
    this.constructFlow = constructFlow;
    this.customerGroupLayout = customerGroupLayout;
    this.customerGroup = customerGroup;
    this.floorsLayout = floorsLayout;
    this.infoLayout = infoLayout;
    this.requirementLayout = requirementLayout;
    this.serviceLayout = serviceLayout;
    this.showLayout = showLayout;
    this.sellingWarehouseLayout = sellingWarehouseLayout;
    this.sellingWaterPowerLayout = sellingWaterPowerLayout;
    this.sellingApprovalLayout = sellingApprovalLayout;
    this.sellingMediaResourceLayout = sellingMediaResourceLayout;
    this.priceLayout = priceLayout;
    this.sellPriceLayout = sellPriceLayout;
    this.selResConversationLayout = selResConversationLayout;
    this.isEbookingTag = isEbookingTag;
    this.sellSubsidyRateImg = sellSubsidyRateImg;
    this.price = price;
    this.periodType = periodType;
    this.showSellingLayout = showSellingLayout;
    this.showSellingTv = showSellingTv;
    this.sellInfoPeriodType = sellInfoPeriodType;
    this.sellInfoPrice = sellInfoPrice;
    this.subsidyRateImg = subsidyRateImg;
    this.priceBtnCard = priceBtnCard;
    this.priceView = priceView;
    this.requirement = requirement;
    this.sellingDeposit = sellingDeposit;
    this.sellingOtherService = sellingOtherService;
    this.sellingRuleRefund = sellingRuleRefund;
    this.sellingRuleShowLayout = sellingRuleShowLayout;
    this.sellingResPriceChooseLayout = sellingResPriceChooseLayout;
    this.sellingResPriceChooseTv = sellingResPriceChooseTv;
    this.sellingResPriceChooseImg = sellingResPriceChooseImg;
    this.tvPhyInfoA = tvPhyInfoA;
    this.tvPhyInfoB = tvPhyInfoB;
    this.tvPhyInfoC = tvPhyInfoC;
    this.tvPhyInfoD = tvPhyInfoD;
    this.tvPhyInfoE = tvPhyInfoE;
    this.tvPhyInfoF = tvPhyInfoF;
    this.tvPhyInfoFloors = tvPhyInfoFloors;
    this.tvPhyInfoG = tvPhyInfoG;
    this.tvPhyInfoSellingApproval = tvPhyInfoSellingApproval;
    this.tvPhyInfoSellingMediaResource = tvPhyInfoSellingMediaResource;
    this.tvPhyInfoSellingWarehouse = tvPhyInfoSellingWarehouse;
    this.tvPhyInfoSellingWaterPower = tvPhyInfoSellingWaterPower;
  }

  /**
   * Declared abstract, so the concrete binding decides how an assigned model is stored and applied
   * to the views. Passing null is allowed by the annotation.
   */
  public abstract void setModel(@Nullable PhysicalResModel model);

  /**
   * Only reads the field, so it reflects whatever setModel's implementation stored there, or null
   * if nothing has been set.
   */
  @Nullable
  public PhysicalResModel getModel() {
    return model;
  }

  @NonNull
  public static ModuleCommunityFragmentPhyResInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component-taking overload with the default component, which then inflates
    // the layout with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentPhyResInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root is detached, and
    // because no parent is given, LayoutInflater cannot apply the root element's layout_*
    // parameters; the caller must add the view somewhere itself. The cast holds because
    // inflateInternal builds the binding registered for this layout id.
    return (ModuleCommunityFragmentPhyResInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_phy_res_info, null, false, component);
  }

  /**
   * Use this overload when the parent is known, so the root element's layout parameters are
   * resolved against that parent.
   */
  @NonNull
  public static ModuleCommunityFragmentPhyResInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation pattern as the single-argument inflate: the default component is filled in
    // and the rest is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ModuleCommunityFragmentPhyResInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as part of inflation. With
    // false, root is used only to build layout parameters and the caller still adds the view. A
    // null root combined with true behaves like the detached case above.
    return (ModuleCommunityFragmentPhyResInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_community_fragment_phy_res_info, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, this does not create views; it wraps a view hierarchy that already exists. The
   * view passed in should be the root of a module_community_fragment_phy_res_info layout, so that
   * the fields line up with real views.
   */
  public static ModuleCommunityFragmentPhyResInfoBinding bind(@NonNull View view) {
    // Forwards to the component-taking bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ModuleCommunityFragmentPhyResInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the given view against the same layout id that inflate uses (the
    // fully qualified R names the same class as the import) and casts the result to this type. A
    // view from a different layout would not match this binding's fields.
    return (ModuleCommunityFragmentPhyResInfoBinding)bind(component, view, com.norvitor.community.R.layout.module_community_fragment_phy_res_info);
  }
}
