/*
 * Binds one row of the message list. The constructor maps 16 slots: slots 0 to 3 are found by tag
 * and kept here, and slots 4 to 15 are found by id and passed to the base class. setMessageModel
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings takes and clears the mask
 * under the lock and, if bit 0x1 or 0x2 is set, copies the model's type name, title and time into
 * slots 1 to 3. The model is read only during a pass, and no field of it is observed. A later
 * change inside the same model therefore shows only after another setMessageModel or
 * invalidateAll.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.common.BR;
import com.norvitor.common.view.SwipeMenuLayout;
import com.norvitor.maintab.R;
import com.norvitor.maintab.model.MessageModel;

/**
 * A message category row shows its model's type name, title and time in slots 1 to 3; the
 * conversation views are set by the adapter.
 */
public class ModuleRecycleItemFragmentMessageBindingImpl extends ModuleRecycleItemFragmentMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot the constructor reads the view from. For example,
        // R.id.swl_message_item_all fills slot 4, which reaches the base class as the
        // SwipeMenuLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swl_message_item_all, 4);
        sViewsWithIds.put(R.id.ll_message_item, 5);
        sViewsWithIds.put(R.id.message_item_all_ll, 6);
        sViewsWithIds.put(R.id.message_item_img_view, 7);
        sViewsWithIds.put(R.id.ll_message_im_conversation_list, 8);
        sViewsWithIds.put(R.id.tv_message_im_conversation_name, 9);
        sViewsWithIds.put(R.id.tv_message_im_conversation_type, 10);
        sViewsWithIds.put(R.id.tv_message_im_conversation_create_at, 11);
        sViewsWithIds.put(R.id.tv_message_im_conversation_photo, 12);
        sViewsWithIds.put(R.id.tv_message_im_conversation_msg, 13);
        sViewsWithIds.put(R.id.tv_message_im_conversation_company, 14);
        sViewsWithIds.put(R.id.tv_message_item_delete, 15);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ModuleRecycleItemFragmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ModuleRecycleItemFragmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 8 goes
        // first and slot 5 second. Changing a slot above needs the matching change here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (SwipeMenuLayout) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            );
        // Slots 0 to 3 have no entry in sViewsWithIds, so mapBindings finds them by their binding
        // tags. Each tag is cleared once the view is held.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. It is kept apart from the model bit 0x1, and the 0x3
            // test in executeBindings fires for either one.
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
        // Only BR.messageModel is stored; any other id returns false. A value that is not a
        // MessageModel makes the cast throw ClassCastException.
        if (BR.messageModel == variableId) {
            setMessageModel((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageModel(@Nullable MessageModel Bean) {
        this.messageModel = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners of this binding, and requestRebind schedules the
        // pass that writes the new texts.
        notifyPropertyChanged(BR.messageModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A setMessageModel call made during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String typeName = null;
        String title = null;
        String createdAt = null;
        MessageModel model = messageModel;
        // After setMessageModel alone the mask is 0x1, and 0x1 & 0x3 = 1, so the texts are
        // written. After invalidateAll the mask is 0x2, and 0x2 & 0x3 = 2, so they are written
        // too.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all three strings stay null, so the row's texts are emptied rather
            // than keeping the previous row's values.
            if (model != null) {
                typeName = model.getTypeName();
                title = model.getTitle();
                createdAt = model.getCreated_at();
            }
            // TextViewBindingAdapter.setText skips the update when the new text equals the text
            // already shown.
            TextViewBindingAdapter.setText(this.mboundView1, typeName);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, createdAt);
        }
    }

    /**
     * Starts with all bits set, so a pass would run even before the constructor's invalidateAll
     * narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
