/*
 * Binds a PhysicalResModel onto a fixed tree of 83 views. It fills text views and sets visibility
 * for the resource's name, e-booking tag, industry, order count, facade, description, weekday
 * flow, total area, period, case section and review count. The constructor finds the views through
 * mapBindings, using the id-to-index table built in the static block, then clears their tags and
 * calls invalidateAll to mark the binding dirty and ask for a rebind. setModel or setVariable
 * stores the model and sets a dirty bit, and executeBindings later snapshots and clears those bits
 * under the object's lock, derives every display value and writes them all in one pass. No fields
 * inside the model are observed, so edits to a model already set reach the views only through
 * another setModel call or invalidateAll.
 */
package com.norvitor.community.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.common.model.CommonItemModel;
import com.norvitor.community.R;
import com.norvitor.community.model.PhysicalResModel;

import com.norvitor.common.BR;

import java.util.List;

/**
 * Holds the four text views that have no field in the parent binding, plus the dirty-bit state
 * that decides whether executeBindings recomputes and writes anything.
 */
public class ModuleCommunityFragmentPhyResInfoBindingImpl extends ModuleCommunityFragmentPhyResInfoBinding  {

    /**
     * Null because the layout includes no other bound layouts that need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its fixed slot in the bindings array,
     * slots 19 to 82.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

        static {
        sIncludes = null;
        // Slots 0 to 18 are not listed here; they hold the views whose tags the constructor later
        // clears and that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        // Each index must match the slot the private constructor casts for that view; for example
        // community_phy_info_card_banner is put at 22, and bindings[22] is passed on as the
        // CardView.
        sViewsWithIds.put(R.id.community_phy_info_all_sv, 19);
        sViewsWithIds.put(R.id.phy_info_first_rl, 20);
        sViewsWithIds.put(R.id.community_phy_info_view, 21);
        sViewsWithIds.put(R.id.community_phy_info_card_banner, 22);
        sViewsWithIds.put(R.id.rl_community_phy_info_banner, 23);
        sViewsWithIds.put(R.id.community_phy_info_banner, 24);
        sViewsWithIds.put(R.id.img_community_phy_info_video, 25);
        sViewsWithIds.put(R.id.phy_info_title_bar, 26);
        sViewsWithIds.put(R.id.community_phy_info_close, 27);
        sViewsWithIds.put(R.id.community_phy_info_share, 28);
        sViewsWithIds.put(R.id.community_phy_info_download, 29);
        sViewsWithIds.put(R.id.phy_info_banner_tv, 30);
        sViewsWithIds.put(R.id.community_phy_info_label, 31);
        sViewsWithIds.put(R.id.view_phy_info_first_view_bottom, 32);
        sViewsWithIds.put(R.id.phy_info_selling_info, 33);
        sViewsWithIds.put(R.id.tv_phy_info_d, 34);
        sViewsWithIds.put(R.id.phy_info_selling_deposit, 35);
        sViewsWithIds.put(R.id.ll_phy_info_selling_approval, 36);
        sViewsWithIds.put(R.id.tv_phy_info_selling_approval, 37);
        sViewsWithIds.put(R.id.ll_phy_info_selling_water_power, 38);
        sViewsWithIds.put(R.id.tv_phy_info_selling_water_power, 39);
        sViewsWithIds.put(R.id.ll_phy_info_selling_warehouse, 40);
        sViewsWithIds.put(R.id.tv_phy_info_selling_warehouse, 41);
        sViewsWithIds.put(R.id.ll_phy_info_selling_media_resource, 42);
        sViewsWithIds.put(R.id.tv_phy_info_selling_media_resource, 43);
        sViewsWithIds.put(R.id.phy_info_selling_other_service, 44);
        sViewsWithIds.put(R.id.tv_phy_info_e, 45);
        sViewsWithIds.put(R.id.phy_info_selling_rule_refund, 46);
        sViewsWithIds.put(R.id.phy_info_selling_rule_show, 47);
        sViewsWithIds.put(R.id.ll_phy_info_show, 48);
        sViewsWithIds.put(R.id.ll_phy_info, 49);
        sViewsWithIds.put(R.id.tv_phy_info_f, 50);
        sViewsWithIds.put(R.id.ll_phy_info_customer_group, 51);
        sViewsWithIds.put(R.id.phy_info_customer_group, 52);
        sViewsWithIds.put(R.id.ll_phy_info_requirement, 53);
        sViewsWithIds.put(R.id.phy_info_requirement, 54);
        sViewsWithIds.put(R.id.phy_info_contraband, 55);
        sViewsWithIds.put(R.id.ll_phy_info_floors, 56);
        sViewsWithIds.put(R.id.tv_phy_info_floors, 57);
        sViewsWithIds.put(R.id.ll_phy_info_construct, 58);
        sViewsWithIds.put(R.id.flow_phy_info_construct, 59);
        sViewsWithIds.put(R.id.community_phy_info_review_count, 60);
        sViewsWithIds.put(R.id.community_phy_info_review_recycler, 61);
        sViewsWithIds.put(R.id.phy_info_price_btn_crad, 62);
        sViewsWithIds.put(R.id.phy_info_selling_res_price_choose_ll, 63);
        sViewsWithIds.put(R.id.phy_info_selling_res_price_choose_tv, 64);
        sViewsWithIds.put(R.id.phy_info_selling_res_price_choose_img, 65);
        sViewsWithIds.put(R.id.ll_phy_price, 66);
        sViewsWithIds.put(R.id.img_phy_info_subsidy_rate, 67);
        sViewsWithIds.put(R.id.phy_info_price, 68);
        sViewsWithIds.put(R.id.phy_info_period_type, 69);
        sViewsWithIds.put(R.id.phy_info_price_view, 70);
        sViewsWithIds.put(R.id.phy_info_service, 71);
        sViewsWithIds.put(R.id.ll_sel_res_conversation, 72);
        sViewsWithIds.put(R.id.ll_phy_info_show_selling, 73);
        sViewsWithIds.put(R.id.phy_info_show_selling, 74);
        sViewsWithIds.put(R.id.ll_sell_price, 75);
        sViewsWithIds.put(R.id.img_sell_info_subsidy_rate, 76);
        sViewsWithIds.put(R.id.sell_info_price, 77);
        sViewsWithIds.put(R.id.sell_info_period_type, 78);
        sViewsWithIds.put(R.id.phy_info_title_bar_temp, 79);
        sViewsWithIds.put(R.id.community_phy_info_close_temp, 80);
        sViewsWithIds.put(R.id.community_phy_info_share_temp, 81);
        sViewsWithIds.put(R.id.community_phy_info_download_temp, 82);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Delegates to the private constructor with an 83-slot array, so every index in sViewsWithIds,
     * the largest being 82, must stay below that size.
     */
    public ModuleCommunityFragmentPhyResInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot, cast to its view type, to the parent
     * constructor before keeping the extra views locally.
     */
    private ModuleCommunityFragmentPhyResInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to; the casts that follow must stay in the order of the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.norvitor.common.view.MyCellingNestedScrollview) bindings[19]
            , (com.youth.banner.Banner) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.TextView) bindings[2]
            , (com.norvitor.common.view.FlowLayout) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.view.View) bindings[21]
            , (com.norvitor.common.view.FlowLayout) bindings[59]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (com.norvitor.common.view.MyCardView) bindings[62]
            , (android.view.View) bindings[70]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[32]
            );
        // Clears the tag on every view that executeBindings later writes to, so no tag left from
        // mapping stays on these views.
        this.caseContent.setTag(null);
        this.caseFirstImg.setTag(null);
        this.caseName.setTag(null);
        this.caseRecycler.setTag(null);
        this.caseLayout.setTag(null);
        this.caseTv.setTag(null);
        this.isEbookingTag.setTag(null);
        this.name.setTag(null);
        this.reviewLayout.setTag(null);
        this.caseInfoLayout.setTag(null);
        // Slots 6 to 9 have no field in the parent binding, so they are kept here and later
        // receive the industry, order count, facade and description text.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.allLayout.setTag(null);
        this.tvPhyInfoA.setTag(null);
        this.tvPhyInfoB.setTag(null);
        this.tvPhyInfoC.setTag(null);
        this.tvPhyInfoG.setTag(null);
        // Links the root view to this binding through the data binding library, so the binding can
        // be found from its root.
        setRootTag(root);
        // Forces a first full pass even before any model is set; with a null model that pass shows
        // the placeholder strings and sends false to every visibility setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it in, so a pending 0x1 from setModel is replaced; that is
        // harmless because executeBindings treats either bit as a full model change through its
        // 0x3 mask.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several setModel calls before
        // the next frame are merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; executeBindings sets the field back to 0 once
            // it has taken its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.model and returns false for every other id without changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // A non-null value of any other type makes this cast throw ClassCastException, while
            // null is passed through and shown as placeholders.
            setModel((com.norvitor.community.model.PhysicalResModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norvitor.community.model.PhysicalResModel Model) {
        // The field is written before the lock, and executeBindings reads this.model only after
        // taking the lock, so the pass that consumes the 0x1 bit sees this value.
        this.model = Model;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that the model property changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields were registered, so a change inside the
     * model never starts a rebind by itself.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads the model once, derives each text and visibility flag in stages, and writes the views
     * only when bit 0x1 or 0x2 was set; each stage records branch bits that the next stage tests.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing inside one lock means a setModel that arrives during this pass sets
        // a new bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhysicalResModel model = this.model;
        // bits above 0x3 record which branch of each model-derived condition applies
        long modelChanged = dirtyFlags & 0x3L;
        Integer modelWeekdayFlow;
        String modelOrderCount;
        String modelIndustry;
        boolean modelIsEbooking;
        boolean modelDescriptionNotNull;
        boolean modelWeekdayFlowNotNull;
        boolean modelOrderCountNotNull;
        boolean modelIndustryNotNull;
        boolean modelBeginAtNotNull;
        boolean modelCasesNotNull;
        boolean modelTotalAreaNotNull;
        boolean modelFacadeNotNull;
        String caseCountText;
        String reviewCountText;
        String modelBeginAt;
        String modelName;
        List<CommonItemModel> modelCases;
        String modelFacade;
        boolean hasReviews;
        String modelTotalArea;
        String modelDescription;
        // Only a pass with a model bit reads the model; otherwise every local takes a neutral
        // value and the view writes at the end are skipped.
        if (modelChanged != 0) {
            int modelIsEbookingInt;
            int modelReviewCount;
            String modelCaseCount;
            if (model != null) {
                modelIsEbookingInt = model.getIs_ebooking();
                modelDescription = model.getDescription();
                modelWeekdayFlow = model.getWeekday_flow();
                modelOrderCount = model.getOrder_count();
                modelReviewCount = model.getReview_count();
                modelIndustry = model.getIndustry();
                modelBeginAt = model.getBegin_at();
                modelName = model.getName();
                modelCases = model.getCases();
                modelCaseCount = model.getCase_count();
                modelTotalArea = model.getTotal_area();
                modelFacade = model.getFacade();
            } else {
                modelIsEbookingInt = 0;
                modelDescription = null;
                modelCaseCount = null;
                modelWeekdayFlow = null;
                modelOrderCount = null;
                modelReviewCount = 0;
                modelIndustry = null;
                modelBeginAt = null;
                modelName = null;
                modelCases = null;
                modelTotalArea = null;
                modelFacade = null;
            }
            // Only the exact value 1 passes true to the e-booking tag's visibility setter; 0, 2 or
            // any other value gives false.
            modelIsEbooking = modelIsEbookingInt == 1;
            modelDescriptionNotNull = modelDescription != null;
            modelWeekdayFlowNotNull = modelWeekdayFlow != null;
            modelOrderCountNotNull = modelOrderCount != null;
            // The raw count goes into the review text even when it is 0, although hasReviews is
            // then false.
            String modelReviewCountString = String.valueOf(modelReviewCount);
            hasReviews = modelReviewCount > 0;
            modelIndustryNotNull = modelIndustry != null;
            modelBeginAtNotNull = modelBeginAt != null;
            modelCasesNotNull = modelCases != null;
            // The case text is built from module_home_case_title, phy_case_left, the case_count
            // string and, further down, phy_case_right, joined with no separators.
            String caseTitle = caseTv.getResources().getString(R.string.module_home_case_title);
            Resources caseTvResources = caseTv.getResources();
            int phyCaseLeft = R.string.phy_case_left;
            String caseCountPrefix = caseTitle + caseTvResources.getString(phyCaseLeft) + modelCaseCount;
            modelTotalAreaNotNull = modelTotalArea != null;
            modelFacadeNotNull = modelFacade != null;
            // Always true inside this block, so exactly one bit of the pair is chosen from
            // is_ebooking.
            if (modelChanged != 0) {
                dirtyFlags |= modelIsEbooking ? 140737488355328L : 70368744177664L;
            }
            // Every check below re-tests the 0x3 mask, which is set whenever this block runs, so
            // each one records one bit of a pair according to whether its field is null.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelDescriptionNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelWeekdayFlowNotNull) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelOrderCountNotNull) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasReviews ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIndustryNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelBeginAtNotNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // The list sets three bits at once because three later tests each need to know it is
            // non-null: any case, more than one case and exactly one case.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCasesNotNull) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x800000L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x400000L | 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelTotalAreaNotNull) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelFacadeNotNull) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            // For example a review_count of 3 gives phy_review, phy_case_left, 3 and
            // phy_case_right joined; the closing string uses the same phy_case_right id as the
            // case text.
            String reviewCountPrefix = tvPhyInfoG.getResources().getString(R.string.phy_review) + tvPhyInfoG.getResources().getString(phyCaseLeft)
                    + modelReviewCountString;
            Resources caseTvRightResources = caseTv.getResources();
            int phyCaseRight = R.string.phy_case_right;
            caseCountText = caseCountPrefix + caseTvRightResources.getString(phyCaseRight);
            reviewCountText = reviewCountPrefix + tvPhyInfoG.getResources().getString(phyCaseRight);
        } else {
            modelFacade = null;
            caseCountText = null;
            modelIsEbooking = false;
            modelDescription = null;
            hasReviews = false;
            modelBeginAt = null;
            modelTotalAreaNotNull = false;
            modelFacadeNotNull = false;
            modelName = null;
            modelCases = null;
            reviewCountText = null;
            modelWeekdayFlow = null;
            modelOrderCount = null;
            modelIndustry = null;
            modelTotalArea = null;
            modelDescriptionNotNull = false;
            modelWeekdayFlowNotNull = false;
            modelOrderCountNotNull = false;
            modelIndustryNotNull = false;
            modelBeginAtNotNull = false;
            modelCasesNotNull = false;
        }
        // Each not-empty test runs only when the matching not-null bit was set, so a null field
        // gives false without calling length(), and a zero-length string gives false as well.
        boolean orderCountNotEmpty = (dirtyFlags & 0x200000000L) != 0
                && (modelOrderCount != null ? modelOrderCount.length() : 0) > 0;
        boolean industryNotEmpty = (dirtyFlags & 0x20L) != 0
                && (modelIndustry != null ? modelIndustry.length() : 0) > 0;
        boolean facadeNotEmpty = (dirtyFlags & 0x80000000000000L) != 0
                && (modelFacade != null ? modelFacade.length() : 0) > 0;
        boolean totalAreaNotEmpty = (dirtyFlags & 0x800000000L) != 0
                && (modelTotalArea != null ? modelTotalArea.length() : 0) > 0;
        boolean beginAtNotEmpty = (dirtyFlags & 0x2000L) != 0
                && (modelBeginAt != null ? modelBeginAt.length() : 0) > 0;
        boolean showCaseList;
        boolean singleCase;
        boolean hasCases;
        // The mask joins the three not-null bits set for the cases list, so the list size is read
        // only when the list exists.
        if ((dirtyFlags & 0x80800008L) != 0) {
            int modelCasesSize;
            if (modelCases != null) {
                modelCasesSize = modelCases.size();
            } else {
                modelCasesSize = 0;
            }
            // List size decides the case section: 0 makes all three flags false, 1 makes hasCases
            // and singleCase true, and 2 or more makes hasCases and showCaseList true.
            hasCases = (dirtyFlags & 0x80000000L) != 0 && modelCasesSize > 0;
            showCaseList = (dirtyFlags & 0x800000L) != 0 && modelCasesSize > 1;
            singleCase = (dirtyFlags & 0x8L) != 0 && modelCasesSize == 1;
        } else {
            showCaseList = false;
            singleCase = false;
            hasCases = false;
        }
        boolean descriptionNotEmpty = (dirtyFlags & 0x200L) != 0
                && (modelDescription != null ? modelDescription.length() : 0) > 0;
        // safeUnbox turns a null Integer into 0, but the not-null bit already rules null out here;
        // a flow of 0 or below counts as no data.
        boolean weekdayFlowPositive = (dirtyFlags & 0x8000L) != 0
                && ViewDataBinding.safeUnbox(modelWeekdayFlow) > 0;
        long modelChangedForConditions = dirtyFlags & 0x3L;
        boolean showSingleCase;
        // Forces each flag to false when its source field is null and then records a bit pair per
        // flag, so the text stage knows which value or placeholder to use.
        if (modelChangedForConditions != 0) {
            if (!modelCasesNotNull) {
                singleCase = false;
            }
            if (!modelIndustryNotNull) {
                industryNotEmpty = false;
            }
            if (!modelDescriptionNotNull) {
                descriptionNotEmpty = false;
            }
            if (!modelBeginAtNotNull) {
                beginAtNotEmpty = false;
            }
            if (!modelWeekdayFlowNotNull) {
                weekdayFlowPositive = false;
            }
            if (!modelCasesNotNull) {
                showCaseList = false;
            }
            if (!modelCasesNotNull) {
                hasCases = false;
            }
            if (!modelOrderCountNotNull) {
                orderCountNotEmpty = false;
            }
            if (!modelTotalAreaNotNull) {
                totalAreaNotEmpty = false;
            }
            if (!modelFacadeNotNull) {
                facadeNotEmpty = false;
            }
            // singleCase sets one bit of each of four pairs, and three of these gate the reads of
            // the first case's description, URL and name below.
            if (modelChangedForConditions != 0) {
                if (singleCase) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000000000L | 0x80000000000L | 562949953421312L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000000000L | 0x40000000000L | 281474976710656L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= industryNotEmpty ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= descriptionNotEmpty ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beginAtNotEmpty) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (weekdayFlowPositive) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showCaseList ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasCases ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= orderCountNotEmpty ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= totalAreaNotEmpty ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (facadeNotEmpty) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            // Kept as a separate local for the single-case layout's visibility, while singleCase
            // itself is reused to clear the first case's fields.
            showSingleCase = singleCase;
        } else {
            showCaseList = false;
            singleCase = false;
            showSingleCase = false;
            hasCases = false;
            weekdayFlowPositive = false;
            descriptionNotEmpty = false;
            beginAtNotEmpty = false;
            totalAreaNotEmpty = false;
            facadeNotEmpty = false;
            industryNotEmpty = false;
            orderCountNotEmpty = false;
        }
        String firstCaseDescription;
        String firstCaseUrl;
        String firstCaseName;
        // These bits are set only when singleCase is true, which needs a list of exactly one item,
        // so get(0) is never called on an empty list here.
        if ((dirtyFlags & 0x82000000080L) != 0) {
            CommonItemModel firstCase;
            if (modelCases != null) {
                firstCase = modelCases.get(0);
            } else {
                firstCase = null;
            }
            // Each field of the first case is read only when its own bit is set and the item is
            // not null; otherwise its text is null.
            firstCaseDescription = (dirtyFlags & 0x80L) != 0 && firstCase != null ? firstCase.getDescription() : null;
            firstCaseUrl = (dirtyFlags & 0x2000000000L) != 0 && firstCase != null ? firstCase.getUrl() : null;
            if ((dirtyFlags & 0x80000000000L) != 0 && firstCase != null) {
                firstCaseName = firstCase.getName();
            } else {
                firstCaseName = null;
            }
        } else {
            firstCaseName = null;
            firstCaseDescription = null;
            firstCaseUrl = null;
        }
        String facadeText;
        // Adds the phy_info_facade_unit string after the facade value, but only when the facade is
        // non-empty.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            facadeText = modelFacade + mboundView8.getResources().getString(R.string.phy_info_facade_unit);
        } else {
            facadeText = null;
        }
        long modelChangedForTexts = dirtyFlags & 0x3L;
        String orderCountText;
        String industryText;
        // Each empty or null field is swapped for a placeholder here, so the text views never show
        // a blank value while a model bit is set.
        if (modelChangedForTexts != 0) {
            if (!descriptionNotEmpty) {
                // Description, total area, order count, facade, weekday flow and period all fall
                // back to the same business_report_history_no_data string.
                modelDescription = mboundView9.getResources().getString(R.string.business_report_history_no_data);
            }
            if (!totalAreaNotEmpty) {
                modelTotalArea = tvPhyInfoB.getResources().getString(R.string.business_report_history_no_data);
            }
            // Industry is the only field with its own fallback string, phy_info_no_has_industry.
            industryText = !industryNotEmpty ? mboundView6.getResources().getString(R.string.phy_info_no_has_industry) : modelIndustry;
            orderCountText = !orderCountNotEmpty ? mboundView7.getResources().getString(R.string.business_report_history_no_data) : modelOrderCount;
        } else {
            orderCountText = null;
            modelDescription = null;
            industryText = null;
            modelTotalArea = null;
        }
        String modelEndAt;
        boolean endAtNotNull;
        // end_at is read only when begin_at is non-empty, because the period is shown only when
        // both ends exist.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            if (model != null) {
                modelEndAt = model.getEnd_at();
            } else {
                modelEndAt = null;
            }
            endAtNotNull = modelEndAt != null;
        } else {
            modelEndAt = null;
            endAtNotNull = false;
        }
        // The number is shown only when the flow is positive; for example a flow of 0 leaves this
        // null, and the no-data string replaces it below.
        String weekdayFlowText = (dirtyFlags & 0x20000000000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(modelWeekdayFlow)) : null;
        if (modelChangedForTexts != 0) {
            // Outside the single-case state the first case's texts and URL are cleared, so
            // caseName, caseContent and the image adapter receive null.
            if (!singleCase) {
                firstCaseDescription = null;
            }
            if (!singleCase) {
                firstCaseUrl = null;
            }
            if (!facadeNotEmpty) {
                facadeText = mboundView8.getResources().getString(R.string.business_report_history_no_data);
            }
            if (!weekdayFlowPositive) {
                weekdayFlowText = tvPhyInfoA.getResources().getString(R.string.business_report_history_no_data);
            }
            if (!singleCase) {
                firstCaseName = null;
            }
            // A missing or empty begin_at forces endAtNotNull to false, and the bit chosen just
            // below stops the second read of end_at.
            if (!beginAtNotEmpty) {
                endAtNotNull = false;
            }
            if (modelChangedForTexts != 0) {
                if (endAtNotNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            facadeText = null;
            firstCaseDescription = null;
            firstCaseUrl = null;
            firstCaseName = null;
            endAtNotNull = false;
            weekdayFlowText = null;
        }
        boolean endAtNotEmpty;
        if ((dirtyFlags & 0x800L) != 0) {
            if (model != null) {
                // Reads end_at again from the model; with a null model the value from the earlier
                // read is kept.
                modelEndAt = model.getEnd_at();
            }
            endAtNotEmpty = (modelEndAt != null ? modelEndAt.length() : 0) > 0;
        } else {
            endAtNotEmpty = false;
        }
        long modelChangedForPeriod = dirtyFlags & 0x3L;
        if (modelChangedForPeriod != 0) {
            // endAtNotEmpty stays true only when begin_at is non-empty and end_at is non-null and
            // non-empty, and that result picks the bit tested next.
            if (!endAtNotNull) {
                endAtNotEmpty = false;
            }
            if (modelChangedForPeriod != 0) {
                dirtyFlags |= endAtNotEmpty ? 33554432L : 16777216L;
            }
        } else {
            endAtNotEmpty = false;
        }
        String periodText;
        // Builds the period as begin_at, then phy_info_time_unit, then end_at, joined with no
        // separators.
        if ((dirtyFlags & 0x2000000L) != 0) {
            String beginAtWithUnit = modelBeginAt + tvPhyInfoC.getResources().getString(R.string.phy_info_time_unit);
            // end_at is taken from the model again when one is set, and from the earlier read
            // otherwise.
            periodText = beginAtWithUnit + (model != null ? model.getEnd_at() : modelEndAt);
        } else {
            periodText = null;
        }
        long modelChangedForViews = dirtyFlags & 0x3L;
        // Shows the no-data string unless both period ends have length; the value is null when no
        // model bit was set, but the view writes are skipped then anyway.
        String periodDisplayText = modelChangedForViews != 0
                ? !endAtNotEmpty ? tvPhyInfoC.getResources().getString(R.string.business_report_history_no_data) : periodText
                : null;
        // All views are written together only when the model was set or invalidated; a pass with
        // no such bit changes nothing on screen.
        if (modelChangedForViews != 0) {
            TextViewBindingAdapter.setText(caseContent, firstCaseDescription);
            // The image load and every visibility change go through static methods on
            // PhysicalResModel, so what true and false do to a view is decided there.
            PhysicalResModel.setPhyInfoCaseLoad(caseFirstImg, firstCaseUrl);
            TextViewBindingAdapter.setText(caseName, firstCaseName);
            PhysicalResModel.setCommunityPhyInfoVisibility(caseRecycler, showCaseList);
            PhysicalResModel.setCommunityPhyInfoVisibility(caseLayout, hasCases);
            TextViewBindingAdapter.setText(caseTv, caseCountText);
            PhysicalResModel.setCommunityPhyInfoVisibility(isEbookingTag, modelIsEbooking);
            TextViewBindingAdapter.setText(name, modelName);
            PhysicalResModel.setCommunityPhyInfoVisibility(reviewLayout, hasReviews);
            // caseInfoLayout follows the single-case state, while caseRecycler above follows the
            // list of two or more and caseLayout follows any case at all.
            PhysicalResModel.setCommunityPhyInfoVisibility(caseInfoLayout, showSingleCase);
            TextViewBindingAdapter.setText(mboundView6, industryText);
            TextViewBindingAdapter.setText(mboundView7, orderCountText);
            TextViewBindingAdapter.setText(mboundView8, facadeText);
            TextViewBindingAdapter.setText(mboundView9, modelDescription);
            TextViewBindingAdapter.setText(tvPhyInfoA, weekdayFlowText);
            TextViewBindingAdapter.setText(tvPhyInfoB, modelTotalArea);
            TextViewBindingAdapter.setText(tvPhyInfoC, periodDisplayText);
            // Receives the assembled review text even when the review count is 0; only
            // reviewLayout's visibility depends on hasReviews.
            TextViewBindingAdapter.setText(tvPhyInfoG, reviewCountText);
        }
    }
}
