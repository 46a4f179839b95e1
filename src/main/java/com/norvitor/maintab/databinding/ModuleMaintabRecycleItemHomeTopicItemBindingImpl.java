/*
 * Fills the home topic entry binding and keeps three text views in step with a CommunityModel. The
 * constructor resolves views from the mapBindings array, including two that exist only here: the
 * root LinearLayout at slot 0 and the sales text view at slot 3. setCommunity stores the model,
 * sets dirty bit 0x1, notifies BR.bean observers and schedules a rebind. executeBindings then
 * copies sales, name and minimum price into their text views. The dirty flags are taken and
 * cleared under the lock on this, so a model set during a pass gets a pass of its own.
 */
package com.norvitor.maintab.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitor.community.model.CommunityModel;
import com.norvitor.maintab.R;

import com.norvitor.common.BR;

public class ModuleMaintabRecycleItemHomeTopicItemBindingImpl extends ModuleMaintabRecycleItemHomeTopicItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 and the root are bound views that mapBindings finds by their binding tags, so
    // only id-only views are listed here.
    sViewsWithIds.put(R.id.view_home_topic_recycler_item_first, 4);
    sViewsWithIds.put(R.id.ll_home_topic_recycler_item, 5);
    sViewsWithIds.put(R.id.card_home_topic_recycler_item_img, 6);
    sViewsWithIds.put(R.id.img_home_topic_recycler_item, 7);
    sViewsWithIds.put(R.id.tv_home_topic_recycler_item_price_unit, 8);
    sViewsWithIds.put(R.id.view_home_topic_recycler_item_end, 9);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView tvSales;

  public ModuleMaintabRecycleItemHomeTopicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover indices 0 to 9, matching the highest slot in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ModuleMaintabRecycleItemHomeTopicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        , (View) bindings[9]
        , (View) bindings[4]
        );
    // Clears the binding tags that mapBindings used to locate these bound views.
    this.tvHomeTopicRecyclerItemName.setTag(null);
    this.tvHomeTopicRecyclerItemPrice.setTag(null);
    // The root and the sales text view are bound but not exposed in the parent, so they are held
    // in private fields.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSales = (TextView) bindings[3];
    this.tvSales.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any bit within mask 0x3 makes executeBindings rewrite all three texts, so a full
        // invalidation refreshes everything even with no model set.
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
    if (BR.bean == variableId) {
      setCommunity((CommunityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommunity(@Nullable CommunityModel Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps any pending 0x2 bit, so a set that follows invalidateAll still gets a full
      // refresh.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of the bindable mBean property react before the views are refreshed.
    notifyPropertyChanged(BR.bean);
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
      // Copies the flags into a local snapshot and then resets the field, both under the lock. If
      // setCommunity runs after this, its 0x1 bit and rebind request lead to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String BeanSales = null;
    java.lang.String BeanMin_price = null;
    com.norvitor.community.model.CommunityModel Bean = mBean;
    java.lang.String BeanName = null;
    boolean BeanMin_priceJavaLangStringNull = false;
    boolean BeanNameJavaLangStringNull = false;
    java.lang.String priceText = null;
    java.lang.String nameText = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null model the three strings stay null. The sales text is then set to null, and
      // name and price take the fallback string resource.
      if (Bean != null) {
        // read Bean.sales
        BeanSales = Bean.getSales();
        // read Bean.min_price
        BeanMin_price = Bean.getMin_price();
        // read Bean.name
        BeanName = Bean.getName();
      }

      // read (Bean.min_price) != null
      BeanMin_priceJavaLangStringNull = (BeanMin_price) != (null);
      // read (Bean.name) != null
      BeanNameJavaLangStringNull = (BeanName) != (null);
      // These bits record in the local snapshot which branch of each null check was taken, as the
      // flag mapping below lists.
      if((dirtyFlags & 0x3L) != 0) {
        if(BeanMin_priceJavaLangStringNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(BeanNameJavaLangStringNull) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    }

    // Example: name "Tea" with a null min_price gives nameText "Tea" and priceText equal to the
    // resource string.
    if ((dirtyFlags & 0x3L) != 0) {
      // missing price or name falls back to the placeholder text
      priceText = BeanMin_priceJavaLangStringNull ? BeanMin_price
              : tvHomeTopicRecyclerItemPrice.getResources().getString(R.string.module_map_no_parameter_message);
      nameText = BeanNameJavaLangStringNull ? BeanName
              : tvHomeTopicRecyclerItemName.getResources().getString(R.string.module_map_no_parameter_message);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Sales gets no fallback, so a null value is passed straight to the text view.
      // TextViewBindingAdapter.setText skips the update when the content has not changed.
      TextViewBindingAdapter.setText(this.tvSales, BeanSales);
      TextViewBindingAdapter.setText(this.tvHomeTopicRecyclerItemName, nameText);
      TextViewBindingAdapter.setText(this.tvHomeTopicRecyclerItemPrice, priceText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Bean
      flag 1 (0x2L): null
      flag 2 (0x4L): (Bean.min_price) == null
      flag 3 (0x8L): (Bean.min_price) != null
      flag 4 (0x10L): (Bean.name) == null
      flag 5 (0x20L): (Bean.name) != null
    flag mapping end*/
}
