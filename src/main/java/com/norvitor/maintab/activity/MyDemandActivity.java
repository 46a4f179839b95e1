/*
 * Hosts a demand list fragment with a bottom bar that opens a template picker popup, and keeps a
 * local DemandAllTemplateModel filled with the "my" and "common" templates. initData asks the view
 * model for template types 1 and 2, and the observer set up in initView copies each non-null slot
 * into templateModel. Both popup triggers hand that model to DialogHelper together with a blurred
 * capture of the screen. The popup opens on a throttled tap on the bottom bar or when
 * "my_demand_add_demand" carries true, while "add_demand_template" only sets needRefresh so that
 * onResume repeats the two loads once. initView must run before initData, because initData uses
 * the viewModel created there.
 */
package com.norvitor.maintab.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.util.FunctionUtil;
import app.community.filter.LiveDataStore;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityDefaultFragmentBinding;
import com.norvitor.maintab.fragment.DemandFragment;
import com.norvitor.maintab.model.DemandAllTemplateModel;
import com.norvitor.maintab.viewmodel.DemandListViewModel;

import com.jakewharton.rxbinding2.view.RxView;

import app.community.filter.BitmapUtil;
import app.security.DialogHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Route(path = "/maintab/MyDemandActivity")
public class MyDemandActivity extends BaseMvvmActivity {
    private ModuleActivityDefaultFragmentBinding binding;
    private DemandListViewModel viewModel;
    /**
     * Set by the "add_demand_template" event and cleared in onResume before the reload, so one
     * event causes exactly one pair of template requests.
     */
    private boolean needRefresh;
    /**
     * Created with the activity, so the popup is never handed a null model; each slot keeps its
     * value until the observer receives a non-null template for it.
     */
    private DemandAllTemplateModel templateModel = new DemandAllTemplateModel();
    @Override
    public void initData() {
        // request both template types (1 and 2)
        for (int i = 0; i < 2; i++) {
            // A new map for each request, so building the type-2 parameters does not alter the map
            // already handed over for type 1; per_page 100 asks for up to 100 templates of each
            // type.
            Map<String, Object> templateRequestParams = new HashMap<>();
            templateRequestParams.put("type", i + 1);
            templateRequestParams.put("per_page", 100);
            viewModel.loadTemplates(templateRequestParams);
        }
    }

    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_default_fragment);

        // The top padding is the larger of the reported status bar height and 25dp as converted by
        // FunctionUtil.dpToPx; for example, a reported 60 against a converted 75 gives 75.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25.0f)) {
            statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25.0f);
        }
        binding.defaultFragmentAllLl.setPadding(0, statusBarHeight, 0, 0);
        viewModel = getActivityViewModelProvider(this).get(DemandListViewModel.class);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        DemandFragment mDemandFragment = DemandFragment.newInstance(true);
        // replace removes any fragment already in default_activity_fragment_frame before the new
        // DemandFragment is added there.
        transaction.replace(R.id.default_activity_fragment_frame, mDemandFragment);
        transaction.commit();
        binding.defaultFragmentBottomLl.setVisibility(View.VISIBLE);
        viewModel.getTemplates().observe(this, (model) -> {
            if (model.getModel() != null) {
                // Each slot takes the latest non-null template it receives, so reloads from
                // onResume replace it.
                if (model.getModel().getMyTemplate() != null) {
                    templateModel.setMyTemplate(model.getModel().getMyTemplate());
                }
                if (model.getModel().getCommonTemplate() != null) {
                    templateModel.setCommonTemplate(model.getModel().getCommonTemplate());
                }
            }
        });
        // throttleFirst lets the first tap through and drops any further taps for the next 2
        // seconds, so a quick double tap opens only one popup; errors and completion are ignored.
        RxView.clicks(binding.defaultFragmentBottomLl).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }
            @Override
            public void onNext(Object aLong) {
                // The background is the root view captured at its current width and height and
                // blurred with radius 25; templateModel is passed as it stands, so a tap made
                // before both loads return shows only the slots filled so far.
                DialogHelper.showDemandTemplatePopup(MyDemandActivity.this, templateModel, binding.defaultFragmentAllLl, BitmapUtil.blurBitmap(BitmapUtil.captureView(binding.getRoot(), binding.getRoot().getWidth(), binding.getRoot().getHeight()), 25f, MyDemandActivity.this));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // A true value opens the same popup as the bottom bar, without the 2-second throttle;
        // false is ignored.
        LiveDataStore.getInstance().getLiveData("my_demand_add_demand", Boolean.class).observe(this, (Boolean aBoolean) -> {
            if (aBoolean) {
                DialogHelper.showDemandTemplatePopup(MyDemandActivity.this, templateModel, binding.defaultFragmentAllLl, BitmapUtil.blurBitmap(BitmapUtil.captureView(binding.getRoot(), binding.getRoot().getWidth(), binding.getRoot().getHeight()), 25f, MyDemandActivity.this));
            }
        });
        // This only marks the templates as stale; the reload itself waits for the next onResume.
        LiveDataStore.getInstance().getLiveData("add_demand_template", Boolean.class).observe(this, (Boolean aBoolean) -> {
            if (aBoolean) {
                needRefresh = true;
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            // Repeats the initData requests: types 1 and 2, up to 100 templates each.
            for (int i = 0; i < 2; i++) {
                Map<String, Object> templateRequestParams = new HashMap<>();
                templateRequestParams.put("type", i + 1);
                templateRequestParams.put("per_page", 100);
                viewModel.loadTemplates(templateRequestParams);
            }
        }
    }
}
