/*
 * Hosts an AMap map view inside a sliding-up panel layout. onCreateView inflates and binds the
 * layout only on the first call, keeping rootView for later calls, and then creates the map and
 * applies its UI settings; the panel listener is attached on every call. The fragment lifecycle
 * callbacks forward to the MapView, which needs them to create, pause, resume, save and release
 * its state.
 */
package com.norvitor.maintab.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmFragment;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleFragmentModelClusterMapBinding;
import com.xw.repo.supl.SlidingUpPanelLayout;

import e.g0.a.a.b_2;

public class ModuleClusterMapFragment extends BaseMvvmFragment {
    private View rootView;
    private AMap map;
    private ModuleFragmentModelClusterMapBinding binding;
    private MapView mapView;
    private GeocodeSearch geocodeSearch;
    private UiSettings uiSettings;
    /**
     * Holds the panel last passed to the listener's c callback.
     */
    private b_2 slidingPanel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is reused when the view is asked for again, so the map is created and
        // configured once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.module_fragment_model_cluster_map, container, false);
            binding = DataBindingUtil.bind(rootView);
            FunctionUtil.hideKeyboardIfActive(getActivity());
            // MapView.onCreate must receive the saved state before initMap calls getMap.
            binding.mapCluster.onCreate(savedInstanceState);
            initMap();
        }
        // Runs on every call, re-attaching the listener and resetting the status bar to dark text.
        initPanelListener();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapCluster.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapCluster.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapCluster.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapCluster.onSaveInstanceState(outState);
    }

    private void initMap() {
        map = binding.mapCluster.getMap();
        uiSettings = map.getUiSettings();
        // Shows the scale bar and hides the zoom buttons; the logo is placed with
        // setLogoPosition(0) and a negative bottom margin.
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoPosition(0);
        uiSettings.setLogoBottomMargin(-200);
    }

    private void initPanelListener() {
        ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.2f).init();
        binding.slidingPane.setPanelSlideListener(new SlidingUpPanelLayout.f_2() {
            @Override
            public void c(b_2 panel) {
                slidingPanel = panel;
            }

            @Override
            public void d(b_2 panel, float v) {
            }
        });
    }
}
