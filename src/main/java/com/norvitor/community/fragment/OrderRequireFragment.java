/*
 * Collects an order's requirements (project name, approach and exit times, whether a construction
 * is present and its height, and authorization photos) and hands them back to the previous screen.
 * initView binds the layout and subscribes to image-selector results. onFragmentFirstVisible fills
 * the form from an optional serialized "model" argument, embeds a ChoosePhotoFragment and wires
 * the listeners. The submit button checks the fields in a fixed order, uploads the photos through
 * the child fragment, copies the form into the model, posts it to LiveDataStore under
 * "order_require_model" and pops the back stack. The hasBuild field is shared by the radio
 * listener, the restore step and submission.
 */
package com.norvitor.community.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.config.LinkConfig;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityOrderRequireBinding;
import com.norvitor.community.model.OrderRequireModel;
import com.norvitor.imageselector.fragment.ChoosePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderRequireFragment extends LazyLoadFragment {
    private ModuleCommunityOrderRequireBinding binding;
    /**
     * Null until the user picks a radio option or a restored model carries has_build; 1 means a
     * construction exists and 0 means none. Submission will not go ahead while it is null.
     */
    private Integer hasBuild;
    private OrderRequireModel model;
    private ChoosePhotoFragment photoFragment;

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_order_require;
    }

    @Override
    public void onFragmentFirstVisible() {
        // Keep at least 25dp of top padding below the status bar
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25)) {
            statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25);
        }
        binding.allLayout.setPadding(0, statusBarHeight, 0, 0);
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavHostFragment.findNavController(OrderRequireFragment.this).popBackStack();
                    }
                })
                .withTitle(getString(R.string.order_require_title))
                .build();
        binding.setTitleBarUtil(titleBarUtil);
        Bundle args = getArguments();
        // Without a "model" argument a blank model is used and the binding's model is left unset,
        // so the form starts empty; otherwise the passed model is both shown and edited in place.
        if (args == null || args.get("model") == null) {
            model = new OrderRequireModel();
        } else {
            model = (OrderRequireModel) args.getSerializable("model");
            binding.setModel(model);
        }
        // Switching options keeps hasBuild and the height row in step, so the height field is
        // visible only when a construction is reported.
        binding.constructRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_order_require_has_construct) {
                    hasBuild = 1;
                    binding.constructHeightLayout.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_order_require_not_has_construct) {
                    hasBuild = 0;
                    binding.constructHeightLayout.setVisibility(View.GONE);
                }
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The photo picker is seeded with the model's existing authorization images; the later
        // upload returns the list that replaces them in the model.
        photoFragment = ChoosePhotoFragment.newInstance(model.getBrand_authorizations(), 5, "qiniu/app-token/norvitor-certs", false);
        transaction.replace(R.id.fl_order_require, photoFragment);
        transaction.commit();
        bindClickListeners();
        // Restricts the height field to decimal input; the change callback adds no further
        // handling.
        new FunctionUtil().addDecimalInputWatcher(binding.constructHeightEdit, new FunctionUtil.TextChangeCallback() {
            @Override
            public void afterTextChanged(String str) {
            }
        });
        // Restores the radio choice from a passed model; any has_build value other than 1, such as
        // 0 or 2, is treated as no construction and hides the height row.
        if (model != null && model.getHas_build() != null) {
            if (model.getHas_build() == 1) {
                hasBuild = 1;
                binding.hasConstructRadio.setChecked(true);
                binding.constructHeightLayout.setVisibility(View.VISIBLE);
            } else {
                hasBuild = 0;
                binding.notHasConstructRadio.setChecked(true);
                binding.constructHeightLayout.setVisibility(View.GONE);
            }
        }
    }

    private void bindClickListeners() {
        OrderRequireClickListener orderRequireClickListener = new OrderRequireClickListener();
        binding.timeBeginText.setOnClickListener(orderRequireClickListener);
        binding.timeFinishText.setOnClickListener(orderRequireClickListener);
        binding.orderRequireButton.setOnClickListener(orderRequireClickListener);
        binding.constructImage.setOnClickListener(orderRequireClickListener);
    }

    /**
     * Routes clicks by view id; bindClickListeners shares one instance across the two time fields,
     * the submit button and the construction image.
     */
    public class OrderRequireClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_order_require_time_begin) {
                // Each picker is given the opposite field's current text, with true for the begin
                // time and false for the finish time.
                FunctionUtil.showTimePicker(binding.timeBeginText, getContext(), binding.timeFinishText.getText().toString(), true);
            } else if (id == R.id.tv_order_require_time_finish) {
                FunctionUtil.showTimePicker(binding.timeFinishText, getContext(), binding.timeBeginText.getText().toString(), false);
            } else if (id == R.id.btn_order_require) {
                // Checks run in a fixed order and stop at the first failure with its own toast:
                // project, approach time, exit time, construction choice, then height.
                if (binding.projectEdit.getText().toString().trim().length() == 0) {
                    showToast(OrderRequireFragment.this.getResources().getString(R.string.community_default_et_hint) + OrderRequireFragment.this.getResources().getString(R.string.order_require_project));
                    return;
                }
                if (binding.timeBeginText.getText().toString().trim().length() == 0) {
                    showToast(OrderRequireFragment.this.getResources().getString(R.string.order_require_approach_time_hint));
                    return;
                }
                if (binding.timeFinishText.getText().toString().trim().length() == 0) {
                    showToast(OrderRequireFragment.this.getResources().getString(R.string.order_require_exit_time_hint));
                    return;
                }
                if (hasBuild == null) {
                    showToast(OrderRequireFragment.this.getResources().getString(R.string.order_require_construct_hint));
                    return;
                }
                if (hasBuild == 1
                        && binding.constructHeightEdit.getText().toString().trim().length() == 0) {
                    showToast(OrderRequireFragment.this.getResources().getString(R.string.community_default_et_hint) + OrderRequireFragment.this.getResources().getString(R.string.order_require_construct_height));
                    return;
                }
                // A height that parses to zero, such as "0" or "0.00", is rejected once the
                // emptiness check above has passed.
                if (hasBuild == 1
                        && binding.constructHeightEdit.getText().toString().trim().length() > 0
                        && Double.parseDouble(binding.constructHeightEdit.getText().toString()) - 0 == 0) {
                    showToast(OrderRequireFragment.this.getResources().getString(R.string.community_default_et_hint) + OrderRequireFragment.this.getResources().getString(R.string.order_require_construct_right_height));
                    return;
                }
                // The progress dialog stays up until the upload callback fires, and the form is
                // copied into the model only then, using the field values at that moment.
                showProgressDialog();
                photoFragment.uploadImages(new ChoosePhotoFragment.UploadCallback() {
                    @Override
                    public void onUploadComplete(List<String> fileNames) {
                        hideProgressDialog();
                        model.setBrand_authorizations(fileNames);
                        model.setProduct(binding.projectEdit.getText().toString());
                        model.setApproach_time(binding.timeBeginText.getText().toString());
                        model.setExit_time(binding.timeFinishText.getText().toString());

                        // Without a construction the stored height is cleared, even if the hidden
                        // field still holds text.
                        if (hasBuild == 1) {
                            model.setBuild_height(binding.constructHeightEdit.getText().toString());
                        } else {
                            model.setBuild_height(null);
                        }
                        model.setHas_build(hasBuild);
                        // The model is posted before popping, so whichever screen observes this
                        // key receives the completed requirement.
                        LiveDataStore.getInstance().getLiveData("order_require_model", OrderRequireModel.class).postValue(model);
                        NavHostFragment.findNavController(OrderRequireFragment.this).popBackStack();
                    }
                });
            } else if (id == R.id.img_order_require_construct) {
                // Opens the build-height page through LinkConfig; the path ends with an empty
                // query string.
                StringBuffer url = new StringBuffer();
                url.append("/order/build-height");
                url.append("?");
                LinkConfig.loadWeb(OrderRequireFragment.this.getActivity(), url.toString());
            }
        }
    }

    @Override
    public void initView(View self) {
        // The null check means the binding and both image observers are created only on the first
        // call.
        if (binding == null) {
            binding = DataBindingUtil.bind(self);
            observeImageSelections();
        }
    }

    private void observeImageSelections() {
        // Gallery and camera selections both arrive as raw lists and are forwarded unchanged to
        // the embedded photo fragment.
        LiveDataStore.getInstance().getLiveData("image_selector_photo_list", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List strings) {
                photoFragment.refreshPhotos(strings);
            }
        });
        LiveDataStore.getInstance().getLiveData("image_selector_camera_list", List.class).observe(this, new Observer<List>() {
            @Override
            public void onChanged(List strings) {
                photoFragment.refreshPhotos(strings);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever this screen is paused.
        FunctionUtil.hideKeyboardIfActive(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 102 with a result intent is handled, and its "select_result" list is
        // only logged as JSON.
        if (requestCode == 102 && data != null) {
            ArrayList<String>  photoList = data.getStringArrayListExtra("select_result");
            Log.e("photo", new Gson().toJson(photoList));
        }
    }
}
