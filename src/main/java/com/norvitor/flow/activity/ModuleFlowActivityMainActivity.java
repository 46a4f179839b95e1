/*
 * Hosts a customer-flow screen whose launch arguments ARouter fills into the annotated fields. The
 * bottom tab bar and its navigation are set up only when the screen is opened as the flow main
 * child. A ViewModel scoped to this activity carries a video model that comes back through
 * onActivityResult.
 */
package com.norvitor.flow.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.model.CommunityVideoUrlModel;
import com.norvitor.flow.R;
import com.norvitor.flow.databinding.ModuleFlowActivityMainBinding;
import com.norvitor.flow.viewmodel.CustomerFlowNavigationViewModel;

import app.data.model.BoothInfo;
import app.data.model.PageQuery;

@Route(path = "/flow/ModuleFlowActivityMainActivity")
public class ModuleFlowActivityMainActivity extends BaseMvvmActivity {

    @Autowired
    public String company;
    @Autowired
    public PageQuery query;
    /**
     * -1 stays in place when no "duration" extra is sent, because injection falls back to the
     * current field value.
     */
    @Autowired
    public int duration = -1;
    @Autowired
    public int storeId;
    @Autowired
    public BoothInfo storeModel;
    /**
     * Decides in initView whether the bottom tab bar is shown and wired to navigation.
     */
    @Autowired(name = "isFlowMainChild")
    public boolean flowMainChild;

    private ModuleFlowActivityMainBinding binding;
    private CustomerFlowNavigationViewModel navigationViewModel;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.module_flow_activity_main);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
        navigationViewModel = new ViewModelProvider(this).get(CustomerFlowNavigationViewModel.class);

        if(!flowMainChild) {
            // When not a main child, the tab bar is removed from layout and no NavController is
            // attached.
            binding.flowMainTabBnv.setVisibility(View.GONE);
        }else {
            // A null tint list makes the bar draw each menu icon in its own colours instead of a
            // tint.
            binding.flowMainTabBnv.setItemIconTintList(null);
            binding.flowMainTabBnv.setItemHorizontalTranslationEnabled(false);
            binding.flowMainTabBnv.setItemIconSizeRes(R.dimen.margin_top_24);
            NavController navController = Navigation.findNavController(this, R.id.flow_main_fragment);
            // Tab selection then drives the nav host fragment, and the selected tab follows
            // destination changes.
            NavigationUI.setupWithNavController(binding.flowMainTabBnv, navController);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 126 is handled. Every other code is ignored after the superclass
            // call.
            case 126:
                // Returns early when there is no result Intent, no extras, or no "model" entry, so
                // the cast below is not reached with nothing to cast.
                if(data == null || data.getExtras() == null || data.getExtras().get("model") == null) {
                    return;
                }
                CommunityVideoUrlModel model = (CommunityVideoUrlModel) data.getExtras().get("model");
                if(model != null) {
                    // postValue hands the model to observers of the activity-scoped ViewModel on
                    // the main thread.
                    navigationViewModel.getVideoUrlModel().postValue(model);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void stopRecordEvent() {
        super.stopRecordEvent();
        // Runs after the superclass handling, so -1 is the value eventTime holds once recording
        // stops.
        eventTime = -1;
    }
}
