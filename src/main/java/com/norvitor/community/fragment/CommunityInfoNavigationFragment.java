/*
 * Shows one location from a CommonItemModel on an AMap map view and offers navigation to it. The
 * fragment drives the MapView's lifecycle. onCreate keeps the saved state so initView can pass it
 * to the map's onCreate, and onPause, onResume, onSaveInstanceState and onDestroy forward to the
 * map. In the first-visible hook it builds the title bar and reads the model from the arguments.
 * It then centres the camera on the model's coordinates, drops a marker there and wires the
 * navigation button to an external map chooser.
 */
package com.norvitor.community.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.LazyLoadFragment;
import com.norvitor.common.model.CommonItemModel;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.common.util.TitleBarUtil;
import com.norvitor.community.R;
import com.norvitor.community.databinding.ModuleFragmentCommunityInfoNavigationBinding;

import app.community.filter.ConfigStore;

public class CommunityInfoNavigationFragment extends LazyLoadFragment {
    /**
     * Created once in initView; every later lifecycle method reads it without a null check, so
     * initView must have run first.
     */
    private ModuleFragmentCommunityInfoNavigationBinding binding;

    /**
     * Held from onCreate until initView hands it to the map view, because the layout and its map
     * are bound only after onCreate.
     */
    private Bundle savedInstanceStateBundle;

    /**
     * Set only when the arguments carry a "model" entry and stays null otherwise, which the
     * navigation button's condition checks.
     */
    private CommonItemModel model;

    private AMap aMap;

    @Override
    public int getLayoutRes() {
        return R.layout.module_fragment_community_info_navigation;
    }

    @Override
    public void initView(View view) {
        // Binding, map creation and padding happen only on the first call; later calls keep the
        // existing binding and do not call the map's onCreate again.
        if(binding == null){
            binding = DataBindingUtil.bind(view);

            binding.mapCommunityInfoNavigation.onCreate(savedInstanceStateBundle);
            // Top padding is the status bar height but never less than 25dp: a 20dp status bar
            // still gets 25dp of padding, while a 30dp one keeps 30dp.
            int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
            if (statusBarHeight < FunctionUtil.dpToPx(getActivity(), 25)) {
                statusBarHeight = FunctionUtil.dpToPx(getActivity(), 25);
            }
            binding.communityInfoNavigationAll.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for initView, which runs later and passes it to the map's onCreate.
        savedInstanceStateBundle = savedInstanceState;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapCommunityInfoNavigation.onDestroy();
    }

    @Override
    public void onFragmentFirstVisible() {
        TitleBarUtil titleBarUtil = new TitleBarUtil.Builder()
                .withRightImgDrawable(R.drawable.ic_back)
                .withBackClickListener(new TitleBarUtil.BackClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hosted by the map navigation activity: close it instead of popping the nav stack
                        if(CommunityInfoNavigationFragment.this.getActivity().getLocalClassName().equals("com.norvitor.maintab.activity.MapNavigationActivity")){
                            CommunityInfoNavigationFragment.this.getActivity().finish();
                            return;
                        }
                        NavHostFragment.findNavController(CommunityInfoNavigationFragment.this).popBackStack();
                    }
                })
                .withTitle(getResources().getString(R.string.community_info_navigation_third))
                .build();
        binding.setTitleBarUtil(titleBarUtil);

        Bundle bundle = getArguments();
        // Without a model, the title keeps the default string, the camera stays where the map
        // starts and no marker is added.
        if(bundle.getSerializable("model") != null){
            model = (CommonItemModel)bundle.getSerializable("model");
            titleBarUtil.setTitle(model.getName());
            binding.setCommonItemModel(model);

            aMap = binding.mapCommunityInfoNavigation.getMap();

            UiSettings uiSettings = aMap.getUiSettings();
            uiSettings.setScaleControlsEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setLogoPosition(0);
            uiSettings.setLogoBottomMargin(-200);

            // The camera animates to zoom level 20 on the model's point. The marker at the same
            // point gets z-index 3, so it draws above overlays with a lower index.
            LatLng latLng = new LatLng(model.getLatitude(), model.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 20);
            aMap.animateCamera(cameraUpdate);

            MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_current_position)).zIndex(3.0f);
            aMap.addMarker(markerOptions);
        }

        binding.btnCommunityInfoNavigationNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser opens only when the config flag is non-zero and the model has a
                // non-empty address and strictly positive latitude and longitude; any other case
                // makes the tap do nothing. For example, a point with negative longitude never
                // qualifies.
                if (ConfigStore.getInstance().getHomePrivacyRemind() != 0
                        && model != null
                        && model.getAddress() != null
                        && model.getAddress().length() > 0
                        && model.getLatitude() > 0
                        && model.getLongitude() > 0) {
                    FunctionUtil.showMapChooser(
                            CommunityInfoNavigationFragment.this.getContext(),
                            model.getAddress(),
                            model.getLatitude(),
                            model.getLongitude());
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the map view follows the fragment's lifecycle.
        binding.mapCommunityInfoNavigation.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapCommunityInfoNavigation.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Map state goes into the same bundle that onCreate later hands back through
        // savedInstanceStateBundle.
        binding.mapCommunityInfoNavigation.onSaveInstanceState(outState);
    }
}
