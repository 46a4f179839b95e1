/*
 * Concrete binding for the shortcut pop-up. A static id table tells mapBindings where each of the
 * 20 views with ids goes in a 21-entry array, with slot 0 left for the root. The constructor casts
 * those slots into the parent's fields. Nothing is bound, observed or included, so the only state
 * is mDirtyFlags, whose single bit 0x1 means a rebind is due. invalidateAll sets that bit and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.norvitor.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ModulePopFragmentCommunityInfoMoreShortcutBindingImpl extends ModulePopFragmentCommunityInfoMoreShortcutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings resolves only views by id and the root.
        sIncludes = null;
        // The ids fill slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvitor.community.R.id.rl_community_info_dialog_shortcut, 1);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_title, 2);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_close, 3);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_message, 4);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_message_img, 5);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_message_view, 6);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_community_info_dialog_shortcut_message, 7);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_home, 8);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_home_img, 9);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_community_info_dialog_shortcut_home, 10);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_demand, 11);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_demand_img, 12);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_community_info_dialog_shortcut_demand, 13);
        sViewsWithIds.put(com.norvitor.community.R.id.ll_community_info_dialog_shortcut_share, 14);
        sViewsWithIds.put(com.norvitor.community.R.id.rl_community_info_dialog_shortcut_share, 15);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_share_img, 16);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_rl_community_info_dialog_shortcut_share, 17);
        sViewsWithIds.put(com.norvitor.community.R.id.rl_community_info_dialog_shortcut_download, 18);
        sViewsWithIds.put(com.norvitor.community.R.id.community_info_dialog_shortcut_download_img, 19);
        sViewsWithIds.put(com.norvitor.community.R.id.tv_rl_community_info_dialog_shortcut_download, 20);
    }

    public ModulePopFragmentCommunityInfoMoreShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: 20 id slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ModulePopFragmentCommunityInfoMoreShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each cast reads a slot by index: the title was put at 2
        // and is read as bindings[2]. A slot holding a different view type would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tag that mapBindings used to find the root, which frees it for other code.
        this.communityInfoDialogShortcut.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction the flags are 0x1, so this stays true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields reserved, no change is ever handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending bit; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
