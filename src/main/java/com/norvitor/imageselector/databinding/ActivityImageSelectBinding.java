/*
 * Holds typed references to the views of the activity_image_select layout and provides static
 * factories that inflate or wrap it. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * inflate or bind R.layout.activity_image_select through ViewDataBinding and return an instance of
 * a concrete subclass. The constructor only stores the views it is handed, so each field is set
 * once and never reassigned. ActivityImageSelectBindingImpl finds those views in the inflated tree
 * and passes them in.
 */
package com.norvitor.imageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvitor.imageselector.R;

/**
 * Abstract, so callers see only the view fields and factories. The objects returned by inflate and
 * bind belong to a subclass such as ActivityImageSelectBindingImpl, which supplies the rebind
 * logic.
 */
public abstract class ActivityImageSelectBinding extends ViewDataBinding {
  /**
   * Each field below holds the view with the matching id in the layout. The fields are final and
   * are assigned only in the constructor.
   */
  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final FrameLayout btnConfirm;

  @NonNull
  public final FrameLayout btnFolder;

  @NonNull
  public final FrameLayout btnPreview;

  @NonNull
  public final ConstraintLayout constraintCheckedImageOrVideo;

  @NonNull
  public final ImageView imageCameraImageSelect;

  @NonNull
  public final LinearLayout llSelectorChoosePictureOrVideo;

  @NonNull
  public final View masking;

  /**
   * A CameraX PreviewView, so a camera preview can be attached to it directly.
   */
  @NonNull
  public final PreviewView previewViewImageSelect;

  @NonNull
  public final RecyclerView recycleChooseVideo;

  @NonNull
  public final RecyclerView recyclerCheckedImageOrVideo;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final RelativeLayout rlCameraImageSelect;

  @NonNull
  public final RelativeLayout rlChooseImageOrVideo;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TabLayout tabSelectorChooseImageOrVideo;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSelectorChooseConfirm;

  @NonNull
  public final TextView tvSelectorChoosePicture;

  @NonNull
  public final TextView tvSelectorChooseSize;

  @NonNull
  public final TextView tvSelectorChooseSizeFirst;

  @NonNull
  public final TextView tvSelectorChooseSizeSecond;

  @NonNull
  public final TextView tvSelectorChooseVideo;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The view arguments follow the field order, which is alphabetical by name. Many share
   * a type, so swapping two TextViews or two RecyclerViews here or in the subclass's super call
   * still compiles but binds each field to the wrong view.
   */
  public ActivityImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnBack, FrameLayout btnConfirm, FrameLayout btnFolder, FrameLayout btnPreview,
      ConstraintLayout constraintCheckedImageOrVideo, ImageView imageCameraImageSelect,
      LinearLayout llSelectorChoosePictureOrVideo, View masking, PreviewView previewViewImageSelect,
      RecyclerView recycleChooseVideo, RecyclerView recyclerCheckedImageOrVideo,
      RelativeLayout rlBottomBar, RelativeLayout rlCameraImageSelect,
      RelativeLayout rlChooseImageOrVideo, RelativeLayout rlTopBar, RecyclerView rvFolder,
      RecyclerView rvImage, TabLayout tabSelectorChooseImageOrVideo, TextView tvConfirm,
      TextView tvFolderName, TextView tvPreview, TextView tvSelectorChooseConfirm,
      TextView tvSelectorChoosePicture, TextView tvSelectorChooseSize,
      TextView tvSelectorChooseSizeFirst, TextView tvSelectorChooseSizeSecond,
      TextView tvSelectorChooseVideo, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnFolder = btnFolder;
    this.btnPreview = btnPreview;
    this.constraintCheckedImageOrVideo = constraintCheckedImageOrVideo;
    this.imageCameraImageSelect = imageCameraImageSelect;
    this.llSelectorChoosePictureOrVideo = llSelectorChoosePictureOrVideo;
    this.masking = masking;
    this.previewViewImageSelect = previewViewImageSelect;
    this.recycleChooseVideo = recycleChooseVideo;
    this.recyclerCheckedImageOrVideo = recyclerCheckedImageOrVideo;
    this.rlBottomBar = rlBottomBar;
    this.rlCameraImageSelect = rlCameraImageSelect;
    this.rlChooseImageOrVideo = rlChooseImageOrVideo;
    this.rlTopBar = rlTopBar;
    this.rvFolder = rvFolder;
    this.rvImage = rvImage;
    this.tabSelectorChooseImageOrVideo = tabSelectorChooseImageOrVideo;
    this.tvConfirm = tvConfirm;
    this.tvFolderName = tvFolderName;
    this.tvPreview = tvPreview;
    this.tvSelectorChooseConfirm = tvSelectorChooseConfirm;
    this.tvSelectorChoosePicture = tvSelectorChoosePicture;
    this.tvSelectorChooseSize = tvSelectorChooseSize;
    this.tvSelectorChooseSizeFirst = tvSelectorChooseSizeFirst;
    this.tvSelectorChooseSizeSecond = tvSelectorChooseSizeSecond;
    this.tvSelectorChooseVideo = tvSelectorChooseVideo;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called, and the
    // overload below accepts null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is created without parent layout
    // params and is not added anywhere. The caller must attach getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityImageSelectBinding>inflateInternal(inflater, R.layout.activity_image_select, null, false, component);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. In either case the returned
    // binding's getRoot() is the layout's own root, not the root argument.
    return ViewDataBinding.<ActivityImageSelectBinding>inflateInternal(inflater, R.layout.activity_image_select, root, attachToRoot, component);
  }

  public static ActivityImageSelectBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_image_select, for example one set through
    // setContentView(int).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind finds the binding class for this layout id and binds it
    // to view. The cast holds only when that class extends this one.
    return (ActivityImageSelectBinding)bind(component, view, R.layout.activity_image_select);
  }
}
