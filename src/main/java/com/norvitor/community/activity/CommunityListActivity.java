/*
 * Screen routed at /community/CommunityListActivity that shows the community list layout and
 * gathers its launch parameters. initView first lets ARouter fill the autowired fields from the
 * Intent, then unpacks three serialized objects from the nested bundle into public fields.
 * onNewIntent repeats that unpacking when the existing instance is relaunched, then posts true
 * under map_to_community_list_live_data.
 */
package com.norvitor.community.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.model.CommunityRequestModel;
import com.norvitor.common.model.MapCommunityInfoModel;
import app.community.filter.LiveDataStore;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleActivityCommunityListBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

@Route(path = "/community/CommunityListActivity")
public class CommunityListActivity extends BaseMvvmActivity {
    private ModuleActivityCommunityListBinding binding;
    @Autowired
    public Bundle bundle;
    @Autowired
    public boolean isHome;
    @Autowired
    public boolean isEBooking;
    @Autowired
    public boolean isCommunityInfo;
    @Autowired
    public int communityId;
    @Autowired
    public int showChildPositionPhyId;
    @Autowired
    public int reportId;
    @Autowired
    public int reportBasicType;
    @Autowired
    public String reportBasicName;
    @Autowired
    public int topicId;
    @Autowired
    public int reportInsightFacilityId;
    @Autowired
    public String reportInsightFacilityType;
    @Autowired
    public String reportInsightFacilityName;
    @Autowired
    public int categoryId;
    public CommunityRequestModel communityRequestModel;
    public List<CommonItemModel> chooseAreaList;
    public MapCommunityInfoModel mapCommunityInfo;

    @Override
    public void initView() {
        // Injection has to run before the bundle checks below, because bundle and isEBooking only
        // get their Intent values from this call.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true).init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_community_list);

        if (bundle != null) {
            if (bundle.get("communityRequestModel") != null) {
                communityRequestModel = (CommunityRequestModel) bundle.getSerializable("communityRequestModel");
                // This can switch isEBooking on but never off. A model with is_ebooking 1 forces
                // true, while 0 or null keeps the value from the isEBooking extra. The null test
                // avoids unboxing a missing flag.
                if (communityRequestModel.getIs_ebooking() != null && communityRequestModel.getIs_ebooking() == 1) {
                    isEBooking = true;
                }
            }
            if (bundle.get("chooseAreaList") != null) {
                chooseAreaList = (List<CommonItemModel>) bundle.getSerializable("chooseAreaList");
            }
            if (bundle.get("MapCommunityInfoModel") != null) {
                mapCommunityInfo = (MapCommunityInfoModel) bundle.getSerializable("MapCommunityInfoModel");
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the Intent that getIntent returns, so the reads below and any later
        // getIntent calls see the relaunch extras rather than the original ones.
        setIntent(intent);
        Intent getIntent = getIntent();
        // Only a relaunch that carries a nested bundle changes anything. Each key missing from it
        // leaves the earlier value in place, and unlike initView this path does not recompute
        // isEBooking from the new request model.
        if (getIntent.getExtras() != null && getIntent.getExtras().getBundle("bundle") != null) {
            bundle = getIntent.getExtras().getBundle("bundle");
            if (bundle.get("communityRequestModel") != null) {
                communityRequestModel = (CommunityRequestModel) bundle.getSerializable("communityRequestModel");
            }
            if (bundle.get("chooseAreaList") != null) {
                chooseAreaList = (List<CommonItemModel>) bundle.getSerializable("chooseAreaList");
            }
            if (bundle.get("MapCommunityInfoModel") != null) {
                mapCommunityInfo = (MapCommunityInfoModel) bundle.getSerializable("MapCommunityInfoModel");
            }
            // The value is posted only after the fields above are replaced, so a reader triggered
            // by it sees the new request model and map info.
            LiveDataStore.getInstance().
                    getLiveData("map_to_community_list_live_data", Boolean.class)
                    .postValue(true);
        }
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Runs the base class stop logic first, then sets the shared static eventTime to -1.
        BaseMvvmActivity.eventTime = -1;
    }
}
