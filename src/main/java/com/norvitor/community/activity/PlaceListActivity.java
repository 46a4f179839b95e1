/*
 * Screen routed at /community/PlaceListActivity that shows the place list layout. initView injects
 * the launch fields, unpacks a request model and map info from the nested bundle, and records the
 * optional RN extra. onNewIntent updates the two objects on relaunch and posts true under the same
 * map_to_community_list_live_data key that CommunityListActivity uses.
 */
package com.norvitor.community.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.model.MapCommunityInfoModel;
import com.norvitor.common.model.PlaceListRequestModel;
import app.community.filter.LiveDataStore;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleCommunityActivityPlaceListBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/community/PlaceListActivity")
public class PlaceListActivity extends BaseMvvmActivity {
    private ModuleCommunityActivityPlaceListBinding binding;
    @Autowired
    public Bundle bundle;
    @Autowired
    public boolean isPlaceDetail;
    @Autowired
    public int placeId;
    public PlaceListRequestModel placeListRequestModel;
    /**
     * Stays null unless the launch Intent had an RN extra, so null and 0 are distinct. onNewIntent
     * does not refresh it.
     */
    public Integer rnValue;
    public MapCommunityInfoModel mapCommunityInfo;

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true).init();
        if (bundle != null) {
            if (bundle.get("communityRequestModel") != null) {
                // The request model sits under the key communityRequestModel, the same key
                // CommunityListActivity uses, but here it is cast to PlaceListRequestModel.
                placeListRequestModel = (PlaceListRequestModel) bundle.getSerializable("communityRequestModel");
            }
            if (bundle.get("MapCommunityInfoModel") != null) {
                mapCommunityInfo = (MapCommunityInfoModel) bundle.getSerializable("MapCommunityInfoModel");
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.module_community_activity_place_list);
        Intent getIntent = getIntent();
        // Bundle.getInt returns 0 when RN holds a non-int value, so in that case rnValue becomes 0
        // rather than staying null.
        if (getIntent.getExtras() != null && getIntent.getExtras().get("RN") != null) {
            rnValue = getIntent.getExtras().getInt("RN");
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Intent getIntent = getIntent();
        // Keys missing from the new nested bundle leave the earlier objects in place.
        if (getIntent.getExtras() != null && getIntent.getExtras().getBundle("bundle") != null) {
            bundle = getIntent.getExtras().getBundle("bundle");
            if (bundle.get("communityRequestModel") != null) {
                placeListRequestModel = (PlaceListRequestModel) bundle.getSerializable("communityRequestModel");
            }
            if (bundle.get("MapCommunityInfoModel") != null) {
                mapCommunityInfo = (MapCommunityInfoModel) bundle.getSerializable("MapCommunityInfoModel");
            }
            // Posted only when a nested bundle arrived, and only after both fields are updated.
            LiveDataStore.getInstance().
                    getLiveData("map_to_community_list_live_data", Boolean.class)
                    .postValue(true);
        }
    }
}
