/*
 * Shows one item's photos in a two-column grid and opens a full-screen preview when a photo is
 * tapped. onFragmentFirstVisible reads the name and id arguments, titles the bar with the name
 * followed by a fixed string, sizes the grid cells from the screen width and shows a progress
 * dialog. It then requests the photos and observes the LiveData. When a response arrives, the
 * dialog is hidden and the grid is filled, or a no-data placeholder is shown for an empty list.
 * The back key and the title bar's back button both finish the activity.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.maintab.base.NewBaseViewModel;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.adapter.CommunityInfoReportBasicPhotosAdapter;
import com.norvitor.community.databinding.ModuleCommunityFragmentInfoReportPhotosBinding;
import com.norvitor.community.model.CommunityReportBasicInfoModel;
import com.norvitor.community.viewmodel.CommunityReportViewModel;
import com.norvitor.imageselector.PreviewActivity;
import com.norvitor.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

public class CommunityInfoReportPhotosFragment extends LazyLoadFragment{
    private ModuleCommunityFragmentInfoReportPhotosBinding binding;

    /**
     * Filled with the window's display metrics in initView; widthPixels sets the cell width.
     */
    private DisplayMetrics metrics = new DisplayMetrics();
    private String name;
    private int id;
    /**
     * Same list given to the adapter; the preview is built from it so tap positions match.
     */
    private List<String> photos;
    private CommunityReportViewModel viewModel;
    private CommunityInfoReportBasicPhotosAdapter adapter;

    @Override
    public int getLayoutRes() {
        return R.layout.module_community_fragment_info_report_photos;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        if (binding == null) {
            binding = ModuleCommunityFragmentInfoReportPhotosBinding.bind(view);
            viewModel = getFragmentViewModelProvider(this).get(CommunityReportViewModel.class);
            // Metrics are read once here, before onFragmentFirstVisible computes the cell size
            // from them.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
    }

    @Override
    public void onFragmentFirstVisible() {
        Bundle bundle = getArguments();
        // Without arguments, the name stays null and the id stays 0. A null name adds nothing to
        // the title.
        if (bundle != null) {
            name = bundle.getString("name");
            id = bundle.getInt("id");
        }
        // The placeholder stays hidden until a response shows the list is empty.
        binding.defaultPage.defaultPageLl.setVisibility(View.GONE);
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder().withTitle(new StringBuilder().append(name != null ? name : "").append(getString(R.string.report_basic_interior_style_title)).toString())
                .withTitleColor(R.color.white).withRightImgDrawable(R.drawable.ic_back_white).withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                    }
                }).build();
        titleBarUtil.setBarRlAlpha(0);
        binding.setTitleBar(titleBarUtil);

        int barHeight = ImmersionBar.getStatusBarHeight(this);
        if (barHeight < FunctionUtil.dpToPx(getActivity(), 25.0F))
            barHeight = FunctionUtil.dpToPx(getActivity(), 25.0F);
        binding.allLayout.setPadding(0, barHeight, 0, 0);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(gridLayoutManager);
        // The adapter starts with no data. Cell width is half of the screen width minus 44dp; for
        // example, 1080px at density 3 gives (1080 - 132) / 2 = 474px.
        adapter = new CommunityInfoReportBasicPhotosAdapter(R.layout.module_community_recycle_item_report_basic_photos, null, 0,
                (metrics.widthPixels - FunctionUtil.dpToPx(getContext(), 44.0F)) / 2, FunctionUtil.dpToPx(getContext(), 6.0F));
        binding.recycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every photo path is wrapped as an Image, so the preview can page through all
                // photos, starting at the tapped position.
                ArrayList<Image> mImages = new ArrayList<>();
                for (String image : photos) {
                    Image imageItem = new Image();
                    imageItem.setPath(image);
                    mImages.add(imageItem);
                }
                PreviewActivity.openActivity(getActivity(), mImages, new ArrayList<Image>(),
                        false, mImages.size(), position, true);
            }
        });

        // The dialog is closed at the start of the observer, on both success and error.
        showProgressDialog();
        requestPhotos();
        observePhotos();
        setupLayoutListeners();
    }

    private void requestPhotos() {
        viewModel.requestPhotos(id);
    }

    private void observePhotos() {
        viewModel.getPhotosLiveData().observe(this, new Observer<NewBaseViewModel<CommunityReportBasicInfoModel>>() {
            @Override
            public void onChanged(NewBaseViewModel<CommunityReportBasicInfoModel> photosModel) {
                hideProgressDialog();
                if (photosModel.getModel() != null) {
                    // photos and the adapter data are set from the same getPhotos result, keeping
                    // grid positions and preview indexes aligned.
                    photos = photosModel.getModel().getPhotos();
                    adapter.setNewData(photosModel.getModel().getPhotos());
                    // The adapter's list is checked after setNewData. Zero entries shows the
                    // placeholder image and the no-data text.
                    if (adapter.getData().size() == 0) {
                        binding.defaultPage.defaultPageLl.setVisibility(View.VISIBLE);
                        binding.defaultPage.defaultPageImg.setImageResource(R.drawable.ic_xq_img_wuxiuqiu_normal);
                        binding.defaultPage.defaultPageTv.setText(getResources().getString(R.string.business_report_history_no_data));
                    } else {
                        binding.defaultPage.defaultPageLl.setVisibility(View.GONE);
                    }
                } else {
                    showToast(photosModel.getErrorMsg());
                }
            }
        });
    }

    private void setupLayoutListeners() {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Focus is needed for the root view to receive the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back on ACTION_DOWN closes the activity and consumes the event. Other keys are
                // left to normal handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().finish();
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
