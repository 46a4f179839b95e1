/*
 * Screen routed at /community/CommunityPhyInfoActivity that lets ARouter fill its launch fields
 * and then shows the module_community_activity_phy_info layout. It also forwards image picker
 * results: the "select_result" string list returned for request code 102 or 103 is posted to one
 * of two LiveDataStore keys, photo or camera, and logged as JSON.
 */
package com.norvitor.community.activity;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import app.community.filter.LiveDataStore;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityActivityPhyInfoBinding;
import com.norvitor.community.model.SellingResModel;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path="/community/CommunityPhyInfoActivity")
public class CommunityPhyInfoActivity extends BaseMvvmActivity {
    private ModuleCommunityActivityPhyInfoBinding binding;
    @Autowired
    public int itemId;
    @Autowired
    public int showChildPosition;
    @Autowired
    public boolean isSellingRes;
    @Autowired
    public int checkedSellingPosition;
    @Autowired
    public boolean isChooseDate;
    @Autowired
    public int communityId;
    /**
     * The extra key is "isEBooking" but its value is read as an int here, while
     * CommunityListActivity reads the same key name as a boolean.
     */
    @Autowired(name = "isEBooking")
    public int eBookingFlag;
    @Autowired
    public String communityType;
    @Autowired
    public int phyResId;
    @Autowired
    public SellingResModel sellingResModel;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true).init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_community_activity_phy_info);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // resultCode is not checked, so any result with data is forwarded. A result without data,
        // or with any other request code, posts nothing.
        if (requestCode == 102 && data != null) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            LiveDataStore.getInstance().
                    getLiveData("image_selector_photo_list", List.class)
                    .postValue(path);
            // Gson serializes a missing list as the string null, so this log line still prints
            // when the extra is absent.
            Log.e("choosephoto-photo", new Gson().toJson(path));
        } else if (requestCode == 103 && data != null) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            LiveDataStore.getInstance().
                    getLiveData("image_selector_camera_list", List.class)
                    .postValue(path);
            Log.e("choosephoto-camera", new Gson().toJson(path));
        }

        // The base handler runs after the posts, for every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Sets the shared static eventTime to -1 after the base class stop logic, matching
        // CommunityListActivity.
        BaseMvvmActivity.eventTime = -1;
    }
}
