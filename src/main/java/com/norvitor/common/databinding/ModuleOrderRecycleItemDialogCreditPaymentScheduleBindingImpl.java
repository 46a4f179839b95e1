/*
 * Concrete binding for one credit payment schedule row. setModel and setVariable store the model
 * and set dirty bit 0x1, and invalidateAll sets bit 0x2; either bit causes executeBindings to
 * reread the model. executeBindings copies the amount into the price text and the repayment time
 * into the time text. The stages text shows the periods only when periods is a non-empty string,
 * and otherwise the no-parameter message string resource. Within one pass, bits 0x4 and 0x8 record
 * whether periods is null, and bits 0x10 and 0x20 record whether periods is shown.
 */
package com.norvitor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.common.R;
import com.norvitor.common.model.CreditPaymentScheduleDialogModel;

import com.norvitor.common.BR;

public class ModuleOrderRecycleItemDialogCreditPaymentScheduleBindingImpl extends ModuleOrderRecycleItemDialogCreditPaymentScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider view is found by id. The three text views carry binding expressions and are
    // located by their binding tags, which is why they sit in slots 1 to 3.
    sViewsWithIds.put(R.id.view_credit_payment_schedule_dialog, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ModuleOrderRecycleItemDialogCreditPaymentScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root RelativeLayout at 0, stages 1, time 2, price 3, divider 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ModuleOrderRecycleItemDialogCreditPaymentScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (price) comes first, then slot 1 (stages) and slot 2 (time), to match the parent's
    // parameter order. All three are TextViews, so a swap would compile unnoticed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags on the three bound text views after mapBindings has used them to
    // locate the views.
    this.priceText.setTag(null);
    this.stagesText.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit for a full refresh; it is distinct from 0x1, the model-changed bit, and
        // both fall inside the 0x3 mask that executeBindings tests.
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
    // The model is registered under the BR.bean id. Any other id is not stored, and
    // the method returns false.
    if (BR.bean == variableId) {
      setModel((com.norvitor.common.model.CreditPaymentScheduleDialogModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CreditPaymentScheduleDialogModel Bean) {
    // The field is assigned before the dirty bit is set, so a rebind that runs after the flag
    // change always sees the new model.
    this.model = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of the bean property on this binding know the model changed.
    notifyPropertyChanged(BR.bean);
    // Schedules executeBindings, which reads the new model and updates the three text views.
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
            // Flags are copied and cleared under the lock, so a setModel that arrives during this
            // pass sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPeriods = null;
        java.lang.String modelRepayment_time = null;
        java.lang.String modelAmount = null;
        java.lang.String stagesValue = null;
        boolean modelPeriodsNotNull = false;
        boolean modelPeriodsNotEmpty = false;
        boolean showPeriods = false;
        CreditPaymentScheduleDialogModel model = this.model;

        // 0x3 covers both a model change and a full invalidation, and either one forces all three
        // texts to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, all three strings stay null. The price and time texts are
                // then set to null, and the stages text falls back to the message resource.
                if (model != null) {
                    // read model.periods
                    modelPeriods = model.getPeriods();
                    // read model.repayment_time
                    modelRepayment_time = model.getRepayment_time();
                    // read model.amount
                    modelAmount = model.getAmount();
                }

                // read !(model.periods == null)
                modelPeriodsNotNull = !(modelPeriods == null);
            // These bits exist only in the local copy of the flags and steer the rest of this
            // pass. 0x8 means periods is non-null and 0x4 means it is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPeriodsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // the length is only read when model.periods is not null
        if ((dirtyFlags & 0x8L) != 0) {
                // read (model.periods.length()) > (0)
                modelPeriodsNotEmpty = ((modelPeriods != null) ? modelPeriods.length() : 0) > 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, periods "12" is non-null with length 2, so showPeriods is true.
                // Periods "" is non-null with length 0, so it is false, and a null periods skips
                // the length read and is false as well.
                showPeriods = ((modelPeriodsNotNull) ? (modelPeriodsNotEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(showPeriods) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Continuing that example, "12" is shown as is, while "" or null shows the
            // module_map_no_parameter_message string, read through the stages text view's
            // resources.
            stagesValue = ((showPeriods) ? (modelPeriods) : (this.stagesText.getResources().getString(R.string.module_map_no_parameter_message)));

            // TextViewBindingAdapter.setText is used rather than TextView.setText so that a null
            // value is accepted.
            TextViewBindingAdapter.setText(this.priceText, modelAmount);
            TextViewBindingAdapter.setText(this.stagesText, stagesValue);
            TextViewBindingAdapter.setText(this.timeText, modelRepayment_time);
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when invalidateAll runs at the end of the
     * constructor. That value still falls inside the 0x3 mask, so the first pass fills every text.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
