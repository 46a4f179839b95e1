/*
 * Fills the add-demand item's five TextViews from a DemandTemplateModel. setVariable routes the
 * demandTemplate id to setDemandTemplate, which stores the model, sets dirty bit 0x1, notifies
 * listeners and requests a rebind; invalidateAll sets bit 0x2 instead. In a rebind,
 * executeBindings snapshots and clears the bits under the lock, reads five strings from the model
 * and writes them to the views. When the description is null, the description view shows
 * module_my_null_string instead.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModulePopItemAddDemandBindingImpl extends ModulePopItemAddDemandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three ids take slots 6 to 8. Slots 1 to 5 are the text views filled in
        // executeBindings, which have no entry here, and slot 0 is the root, giving an array size
        // of 9.
        sViewsWithIds.put(R.id.pop_item_add_default_ll, 6);
        sViewsWithIds.put(R.id.pop_item_add_template_ll, 7);
        sViewsWithIds.put(R.id.pop_item_add_template_my_ll, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ModulePopItemAddDemandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModulePopItemAddDemandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name view and slot 2 the description view; the three LinearLayouts come
        // from slots 6 to 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Field numbers do not match slots: mboundView1 is slot 3 (brands), mboundView2 is slot 4
        // (industries) and mboundView3 is slot 5 (product).
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.templateContentTv.setTag(null);
        this.templateNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, the null flag, which the 0x3 mask in executeBindings also catches,
                // so a full rebind rereads the model even if none was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.demandTemplate == variableId) {
            setDemandTemplate((com.norvitor.maintab.model.DemandTemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding has no variable with that id; a value of the
            // wrong type for demandTemplate fails the cast instead.
            return variableSet;
    }

    @Override
    public void setDemandTemplate(@Nullable com.norvitor.maintab.model.DemandTemplateModel DemandTemplate) {
        this.mDemandTemplate = DemandTemplate;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that demandTemplate changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.demandTemplate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass sets fresh
            // bits that trigger another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demandTemplateIndustries = null;
        java.lang.String demandTemplateBrands = null;
        java.lang.String demandTemplateProduct = null;
        com.norvitor.maintab.model.DemandTemplateModel demandTemplate = mDemandTemplate;
        java.lang.String demandTemplateDescription = null;
        boolean demandTemplateDescriptionJavaLangStringNull = false;
        java.lang.CharSequence demandTemplateDescriptionJavaLangStringNullPopItemAddTemplateContentAndroidStringModuleMyNullString = null;
        java.lang.String demandTemplateName = null;

        // Either bit 0x1 (new model) or bit 0x2 (invalidation) sends the pass through the reads;
        // with neither set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all five strings null, so the views are cleared and the
                // description view shows the resource text.
                if (demandTemplate != null) {
                    // read demandTemplate.industries
                    demandTemplateIndustries = demandTemplate.getIndustries();
                    // read demandTemplate.brands
                    demandTemplateBrands = demandTemplate.getBrands();
                    // read demandTemplate.product
                    demandTemplateProduct = demandTemplate.getProduct();
                    // read demandTemplate.description
                    demandTemplateDescription = demandTemplate.getDescription();
                    // read demandTemplate.name
                    demandTemplateName = demandTemplate.getName();
                }


                // read demandTemplate.description != null
                demandTemplateDescriptionJavaLangStringNull = (demandTemplateDescription) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(demandTemplateDescriptionJavaLangStringNull) {
                        // Records in the local copy which branch applies, 0x8 for a present
                        // description and 0x4 for a null one, as in the flag mapping.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read demandTemplate.description != null ? demandTemplate.description : @string/module_my_null_string
                demandTemplateDescriptionJavaLangStringNullPopItemAddTemplateContentAndroidStringModuleMyNullString = ((demandTemplateDescriptionJavaLangStringNull) ? (demandTemplateDescription) : (templateContentTv.getResources().getString(R.string.module_my_null_string)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // For a model with brands A, industries B, product C and a null description,
            // mboundView1 shows A, mboundView2 shows B, mboundView3 shows C, and templateContentTv
            // shows the module_my_null_string text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, demandTemplateBrands);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, demandTemplateIndustries);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, demandTemplateProduct);
            // An empty description string is not null, so it is shown as empty rather than
            // replaced by the resource text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateContentTv, demandTemplateDescriptionJavaLangStringNullPopItemAddTemplateContentAndroidStringModuleMyNullString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateNameTv, demandTemplateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): demandTemplate
        flag 1 (0x2L): null
        flag 2 (0x4L): demandTemplate.description != null is false
        flag 3 (0x8L): demandTemplate.description != null is true
    flag mapping end*/
}
