/*
 * Shows three guide images in order, advancing one per tap and closing after the last. Nothing is
 * shown until the guide_type live data from LiveDataStore emits 1. Other values leave the screen
 * empty.
 */
package com.norvitor.maintab.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityGuideBinding;

import app.community.filter.LiveDataStore;

public class GuideActivity extends BaseMvvmActivity {
    /**
     * Index into guideImages. It is only ever incremented and is never reset.
     */
    private int guideIndex = 0;
    private ModuleActivityGuideBinding binding;
    private int[] guideImages = {R.drawable.home_guide1,R.drawable.home_guide2,R.drawable.home_guide3};

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).keyboardEnable(true).init();
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_guide);
        // A new click listener is installed on each emission of 1 and replaces the previous one.
        // guideIndex keeps its value across emissions.
        LiveDataStore.getInstance().getLiveData("guide_type", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
            	if(integer == 1) {
                    binding.guideImgView.setImageResource(guideImages[guideIndex]);
                    binding.guideImgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Trace: while the third image is shown, a tap moves guideIndex from 2
                            // to 3, which equals the length of 3, so finish runs. The final else
                            // covers any tap after that.
                            guideIndex++;
                            if (guideIndex == guideImages.length) {
                                finish();
                            } else if (guideIndex < guideImages.length) {
                                binding.guideImgView.setImageResource(guideImages[guideIndex]);
                            } else {
                                finish();
                            }
                        }
                    });
                }
            }
        });
    }
}
