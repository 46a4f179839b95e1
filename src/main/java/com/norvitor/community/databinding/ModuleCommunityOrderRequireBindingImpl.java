/*
 * Binds an OrderRequireModel's four string values into two CleanEditTexts and two TextViews, and
 * forwards a TitleBarUtil to an included title bar binding. The setters and change callbacks only
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads the model, and writes the text, using the
 * module_my_null_string resource for any value that is null or empty. The included title bar
 * binding is invalidated, given the lifecycle owner and executed together with this binding, so
 * both update in the same pass.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.norvitor.common.BR;

/**
 * The dirty bits used throughout are 0x1 for an included title bar change, 0x2 for titleBarUtil,
 * 0x4 for model and 0x8 for a full invalidate; the higher bits only live in the local copy inside
 * executeBindings.
 */
public class ModuleCommunityOrderRequireBindingImpl extends ModuleCommunityOrderRequireBinding  {

    /**
     * Describes 14 binding slots in all; the title bar layout included under the root slot 0 is
     * placed in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"module_activity_title_bar"},
            new int[] {5},
            new int[] {com.norvitor.common.R.layout.module_activity_title_bar});
        // Lets mapBindings place views found by id into slots 6 to 13; slots 0 to 4 are not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.img_order_require_construct, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.rg_order_require_construct, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.rb_order_require_has_construct, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.rb_order_require_not_has_construct, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_order_require_construct_height, 10);
        sViewsWithIds.put(com.norvitor.community.R.id.order_require_certificate_title, 11);
        sViewsWithIds.put(com.norvitor.community.R.id.fl_order_require, 12);
        sViewsWithIds.put(com.norvitor.community.R.id.btn_order_require, 13);
    }

    // bit set of bindings that still have to be executed
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills a 14-element array indexed as sIncludes
     * and sViewsWithIds describe; that array is then handed to the private constructor.
     */
    public ModuleCommunityOrderRequireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ModuleCommunityOrderRequireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches ids 0 and 1 handled in onFieldChange; each
        // cast must match the view at that slot, e.g. slot 5 is the title bar binding and slot 0
        // the root RelativeLayout.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (com.norvitor.common.view.CleanEditText) bindings[4]
            , (com.norvitor.common.view.CleanEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.norvitor.common.databinding.ModuleActivityTitleBarBinding) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each view taken from slots 0 to 4, the slots not located through
        // sViewsWithIds.
        this.constructHeightEdit.setTag(null);
        this.projectEdit.setTag(null);
        // Registers the included title bar binding as a child of this one.
        setContainedBinding(this.titleBarBinding);
        this.allLayout.setTag(null);
        this.timeBeginText.setTag(null);
        this.timeFinishText.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 alone passes both the 0xc check for the
                // model texts and the 0xa check for the title bar in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // hasPendingBindings also asks the included binding, so its pending state is reset here as
        // well.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked because setters and change callbacks write mDirtyFlags under the same
        // monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts too, because executeBindings runs it through
        // executeBindingsOn.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for any other id. A
     * value of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleBarUtil == variableId) {
            setTitleBarUtil((com.norvitor.common.util.TitleBarUtil) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.norvitor.community.model.OrderRequireModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBarUtil(@Nullable com.norvitor.common.util.TitleBarUtil Titlebar) {
        // Observes the new TitleBarUtil under local field id 1, so its notifications return
        // through onFieldChange case 1.
        updateRegistration(1, Titlebar);
        this.mTitleBarUtil = Titlebar;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa check that hands the util to the title bar binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleBarUtil);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.norvitor.community.model.OrderRequireModel Bean) {
        // Unlike setTitleBarUtil, this registers no listener, so later changes inside the model
        // appear only after another setModel or invalidateAll.
        this.mModel = Bean;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings read all four model fields again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share the same owner.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 are handled; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleBarBindingChanged((com.norvitor.common.databinding.ModuleActivityTitleBarBinding) object, fieldId);
            case 1 :
                return onTitleBarUtilChanged((com.norvitor.common.util.TitleBarUtil) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarBindingChanged(com.norvitor.common.databinding.ModuleActivityTitleBarBinding TitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks this dirty; a specific property id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarUtilChanged(com.norvitor.common.util.TitleBarUtil TitleBarUtil, int fieldId) {
        // Also limited to BR._all; bit 0x2 makes the util go to the title bar binding again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means changes arriving during the rest
        // of this run set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitor.common.util.TitleBarUtil titleBarUtil = this.mTitleBarUtil;
        com.norvitor.community.model.OrderRequireModel model = this.mModel;
        java.lang.String modelBuildHeight = null;
        java.lang.String modelProduct = null;
        java.lang.String modelExitTime = null;
        java.lang.String modelApproachTime = null;
        boolean modelBuildHeightNotNull = false;
        boolean modelProductNotNull = false;
        boolean modelExitTimeNotNull = false;
        boolean modelApproachTimeNotNull = false;
        boolean modelBuildHeightNotEmpty = false;
        boolean modelProductNotEmpty = false;
        boolean modelExitTimeNotEmpty = false;
        boolean modelApproachTimeNotEmpty = false;
        java.lang.String modelBuildHeightString = null;
        java.lang.String modelProductString = null;
        java.lang.String modelExitTimeString = null;
        java.lang.String modelApproachTimeString = null;

        // 0xc is true when the model was set (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null model all four values stay null, so every view gets the placeholder.
                if (model != null) {
                    // read model.build_height
                    modelBuildHeight = model.getBuild_height();
                    // read model.product
                    modelProduct = model.getProduct();
                    // read model.exit_time
                    modelExitTime = model.getExit_time();
                    // read model.approach_time
                    modelApproachTime = model.getApproach_time();
                }


                // read model.build_height != null
                modelBuildHeightNotNull = (modelBuildHeight) != (null);
                // read model.product != null
                modelProductNotNull = (modelProduct) != (null);
                // read model.exit_time != null
                modelExitTimeNotNull = (modelExitTime) != (null);
                // read model.approach_time != null
                modelApproachTimeNotNull = (modelApproachTime) != (null);
            // These bits record whether each value is non-null; 0x20, 0x200, 0x800 and 0x80000
            // gate the length checks below, so length() runs only for values that are present.
            if((dirtyFlags & 0xcL) != 0) {
                if(modelBuildHeightNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelProductNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelExitTimeNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelApproachTimeNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // For example, product "A1" is non-null, so 0x200 is set and length 2 > 0 gives true; a
        // null product never sets 0x200, and modelProductNotEmpty stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            // read model.product.length() > 0
            modelProductNotEmpty = ((modelProduct) != (null) ? modelProduct.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read model.exit_time.length() > 0
            modelExitTimeNotEmpty = ((modelExitTime) != (null) ? modelExitTime.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read model.build_height.length() > 0
            modelBuildHeightNotEmpty = ((modelBuildHeight) != (null) ? modelBuildHeight.length() : 0) > 0;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read model.approach_time.length() > 0
            modelApproachTimeNotEmpty = ((modelApproachTime) != (null) ? modelApproachTime.length() : 0) > 0;
        }
        if((dirtyFlags & 0xcL) != 0) {
            // a missing value never counts as filled in
            modelBuildHeightNotEmpty = modelBuildHeightNotNull ? modelBuildHeightNotEmpty : false;
            modelProductNotEmpty = modelProductNotNull ? modelProductNotEmpty : false;
            modelApproachTimeNotEmpty = modelApproachTimeNotNull ? modelApproachTimeNotEmpty : false;
            modelExitTimeNotEmpty = modelExitTimeNotNull ? modelExitTimeNotEmpty : false;
            // This second round of bits records the empty or non-empty outcome, while the text
            // choice below reads the booleans directly.
            if((dirtyFlags & 0xcL) != 0) {
                if(modelBuildHeightNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelProductNotEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelApproachTimeNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelExitTimeNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // For example, build_height "" is non-null but empty, so modelBuildHeightNotEmpty is false
        // and constructHeightEdit shows module_my_null_string; approach_time is written with a
        // negated test but chooses the same way.
        if ((dirtyFlags & 0xcL) != 0) {
            // empty values show the placeholder text
            modelApproachTimeString = !modelApproachTimeNotEmpty ? timeBeginText.getResources().getString(com.norvitor.community.R.string.module_my_null_string) : modelApproachTime;
            modelBuildHeightString = modelBuildHeightNotEmpty ? modelBuildHeight : constructHeightEdit.getResources().getString(com.norvitor.community.R.string.module_my_null_string);
            modelExitTimeString = modelExitTimeNotEmpty ? modelExitTime : timeFinishText.getResources().getString(com.norvitor.community.R.string.module_my_null_string);
            modelProductString = modelProductNotEmpty ? modelProduct : projectEdit.getResources().getString(com.norvitor.community.R.string.module_my_null_string);
        }
        // A change to the title bar alone leaves these four texts untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.constructHeightEdit, modelBuildHeightString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectEdit, modelProductString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeBeginText, modelApproachTimeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeFinishText, modelExitTimeString);
        }
        // 0xa is true when the util was set or notified (0x2) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBarBinding.setTitleBar(titleBarUtil);
        }
        // Runs after setTitleBar above, so the title bar's own pending bindings see the current
        // util.
        executeBindingsOn(titleBarBinding);
    }
}
