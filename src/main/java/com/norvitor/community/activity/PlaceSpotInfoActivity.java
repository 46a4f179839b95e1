/*
 * Screen routed at /community/PlaceSpotInfoActivity that injects its spot id and demo flag, then
 * shows the place spot info layout. Its image picker handling matches CommunityPhyInfoActivity:
 * string lists from request codes 102 and 103 go to the photo and camera LiveDataStore keys and
 * are logged as JSON.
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
import com.norvitor.community.databinding.ModuleCommunityActivityPlaceSpotInfoBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

@Route(path="/community/PlaceSpotInfoActivity")
public class PlaceSpotInfoActivity extends BaseMvvmActivity {
    private ModuleCommunityActivityPlaceSpotInfoBinding binding;
    /**
     * Mapped to the extra key "id" rather than the field name, so callers must pass the spot id as
     * "id".
     */
    @Autowired(name = "id")
    public int spotId;
    @Autowired
    public boolean isShowCheckReportDemo;


    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true).init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_community_activity_place_spot_info);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both branches ignore resultCode and read "select_result". When that extra is missing,
        // getStringArrayListExtra returns null and null is what gets posted.
        if (requestCode == 102 && data != null) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            LiveDataStore.getInstance().
                    getLiveData("image_selector_photo_list", List.class)
                    .postValue(path);
            Log.e("choosephoto-photo", new Gson().toJson(path));
        } else if (requestCode == 103 && data != null) {
            ArrayList<String> path = data.getStringArrayListExtra("select_result");
            LiveDataStore.getInstance().
                    getLiveData("image_selector_camera_list", List.class)
                    .postValue(path);
            Log.e("choosephoto-camera", new Gson().toJson(path));
        }
        // Called after forwarding, so the base class also sees every result, including those
        // already posted above.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
