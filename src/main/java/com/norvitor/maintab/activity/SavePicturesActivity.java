/*
 * Lets the user pick images from a list of paths and save the chosen ones to the gallery. initView
 * reads "pic_list" from the routed bundle and shows it in a 4-column grid, with every position
 * marked unchecked in SavePicturesAdapter's static map. That map is the shared selection state
 * read by the save button, the choose-all toggle and updateSelectionState. Saving needs at least
 * one checked item and the storage permissions; once both are met, the checked paths are saved on
 * TaskExecutor, and a handler message 1 returns to the main thread to hide the progress dialog and
 * show a toast.
 */
package com.norvitor.maintab.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.adapter.SavePicturesAdapter;
import com.norvitor.maintab.databinding.ModuleActivitySavePicturesBinding;

import com.norvitor.common.permissions.permission.PermissionCallback;
import com.norvitor.common.permissions.permission.PermissionRequest;
import app.community.filter.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/maintab/SavePicturesActivity")
public class SavePicturesActivity extends BaseMvvmActivity {
    @Autowired
    public Bundle bundle;
    @Autowired
    public String title;
    private ArrayList<String> picList;
    private SavePicturesAdapter adapter;
    private ModuleActivitySavePicturesBinding binding;
    /**
     * Sent with the permission request and compared in both callbacks, so results carrying any
     * other request code are ignored.
     */
    private final int permissionRequestCode = 10;
    /**
     * Reused for each save-button label and cleared with setLength(0) before every build.
     */
    private StringBuilder buttonTextBuilder = new StringBuilder();
    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_save_pictures);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
        binding.chooseAllTv.setText(getResources().getString(R.string.module_save_pics_all_choose));
        ((SimpleItemAnimator) binding.picturesRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false); // 屏蔽update动画
        // A null or empty title leaves the title from the layout unchanged.
        if (null != title && title.length() > 0) {
            binding.titleTv.setText(title);
        }
        // When "pic_list" is missing, picList and adapter stay null; the save handler then finds
        // nothing checked, and the choose-all handler returns early.
        if (bundle != null && bundle.get("pic_list") != null) {
            picList = (ArrayList)bundle.getSerializable("pic_list");
            GridLayoutManager manager = new GridLayoutManager(this, 4);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            binding.picturesRecyclerView.setLayoutManager(manager);
            // Every index from 0 to size-1 gets an entry, so the get(i) calls in the loops below
            // find a value for each position.
            for (int i = 0; i < picList.size(); i++) {
                SavePicturesAdapter.getIsChecked().put(i, false);
            }
            adapter = new SavePicturesAdapter(R.layout.module_recycle_item_save_pictures, picList, this, this);
            binding.picturesRecyclerView.setAdapter(adapter);
        }else{
            showToast(getResources().getString(R.string.app_response_error_msg));
        }
        initClickListeners();
    }
    private void initClickListeners() {
        SaveActionClickListener clickListener = new SaveActionClickListener();
        binding.saveButton.setOnClickListener(clickListener);
        binding.backImageButton.setOnClickListener(clickListener);
        binding.chooseAllTv.setOnClickListener(clickListener);
    }
    public class SaveActionClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.save_pic_btn){
                boolean isChosen = false;
                if (picList != null) {
                   // The scan stops at the first checked item; for example, with 3 pictures and
                   // none checked, the reminder toast shows and no permission request is made.
                   for (int i = 0; i < picList.size();i++) {
                       if (SavePicturesAdapter.getIsChecked().get(i)) {
                           isChosen = true;
                           break;
                       }
                   }
                }
                if (!isChosen) {
                    showMessage(SavePicturesActivity.this, getResources().getString(R.string.module_save_pics_choose_remind));
                    return;
                }
                PermissionRequest.with(SavePicturesActivity.this)
                        .requestCode(permissionRequestCode)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .callback(permissionListener)
                        .start();
            }else if(v.getId() == R.id.save_pic_back_imgv_btn){
                finish();
            }else if(v.getId() == R.id.save_pic_choose_all_tv){
                if (picList == null || adapter == null) {
                    return;
                }
                // The map is cleared first and then refilled with all true or all false for every
                // position, depending on which label the toggle shows at the moment.
                SavePicturesAdapter.cleanIsChecked();
                if (getBinding(SavePicturesActivity.this).chooseAllTv.getText().toString().equals(getResources().getString(R.string.module_save_pics_all_choose))) {
                    for (int i = 0; i < getPicList(SavePicturesActivity.this).size(); i++) {
                        SavePicturesAdapter.getIsChecked().put(i, true);
                    }
                }else if (getBinding(SavePicturesActivity.this).chooseAllTv.getText().toString().equals(getResources().getString(R.string.module_save_pics_all_choose_cancel))){
                    for (int i = 0; i < getPicList(SavePicturesActivity.this).size(); i++) {
                        SavePicturesAdapter.getIsChecked().put(i, false);
                    }
                }
                // notifyDataSetChanged redraws every cell with the new check state, and
                // updateSelectionState then flips the label and the count.
                getAdapter(SavePicturesActivity.this).notifyDataSetChanged();
                updateSelectionState();
            }
        }
    }
    /**
     * Counts the checked positions and switches the toggle to its cancel label only when every
     * picture is checked; for example, 4 of 4 checked gives the cancel label and a button of
     * module_save_pics_btn followed by "(4)". picList must be non-null; the choose-all path calls
     * this only after checking that.
     */
    public void updateSelectionState() {
        int selectedNumbers = 0;
        for (int i = 0; i < picList.size();i++) {
            if (SavePicturesAdapter.getIsChecked().get(i)) {
                selectedNumbers++;
            }
        }
        if (selectedNumbers == picList.size()) {
            binding.chooseAllTv.setText(getResources().getString(R.string.module_save_pics_all_choose_cancel));
        }else{
            binding.chooseAllTv.setText(getResources().getString(R.string.module_save_pics_all_choose));
        }
        buttonTextBuilder.setLength(0);
        buttonTextBuilder.append(getString(R.string.module_save_pics_btn)).append("(").append(selectedNumbers).append(")");
        binding.saveButton.setText(buttonTextBuilder.toString());
    }
    private PermissionCallback permissionListener = new PermissionCallback() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            if (requestCode == permissionRequestCode) {
                showProgressDialog();
                Runnable saveTypeRootRunnable = new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < getPicList(SavePicturesActivity.this).size(); i++) {
                            // A position is saved only if its path is non-null, non-empty and
                            // checked; any other position is skipped.
                            if (getPicList(SavePicturesActivity.this).get(i) != null && ((String)(getPicList(SavePicturesActivity.this).get(i))).length() > 0 && (boolean)SavePicturesAdapter.getIsChecked().get(i)) {
                                FunctionUtil.saveImageToGallery(SavePicturesActivity.this, ((String) (getPicList(SavePicturesActivity.this).get(i))), null);
                            }
                        }
                        // Sent after the loop whatever the outcome of each save, so the dialog
                        // always closes once the loop ends.
                        handler.sendEmptyMessage(1);
                    }
                };
                TaskExecutor.getInstance().execute(saveTypeRootRunnable);
            }
        }
        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (requestCode == permissionRequestCode) {
                showPermissionFailedToast(SavePicturesActivity.this, SavePicturesActivity.this.getResources().getString(R.string.permission_message_permission_failed));
            }
        }
    };
    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * touch the dialog and the toast.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1, the end of the save loop, is acted on.
            if (msg.what == 1){
                hideProgressDialog();
                showSaveSuccessToast(SavePicturesActivity.this, SavePicturesActivity.this.getResources().getString(R.string.module_save_pics_success_prompt));
            }
        }
    };
    /**
     * These static accessors take the activity explicitly and return its fields or call showToast
     * on it; the click listener and the background runnable reach state through them.
     */
    public static ArrayList getPicList(SavePicturesActivity activity){
        return activity.picList;
    }
    public static PermissionCallback getPermissionListener(SavePicturesActivity activity){
        return activity.permissionListener;
    }
    public static SavePicturesAdapter getAdapter(SavePicturesActivity activity) {
        return activity.adapter;
    }
    public static ModuleActivitySavePicturesBinding getBinding(SavePicturesActivity activity) {
        return activity.binding;
    }
    public static void showMessage(SavePicturesActivity activity, String message) {
        activity.showToast(message);
    }
    public static void showPermissionFailedToast(SavePicturesActivity activity, String message) {
        activity.showToast(message);
    }
    public static void showSaveSuccessToast(SavePicturesActivity activity, String message) {
        activity.showToast(message);
    }
}
