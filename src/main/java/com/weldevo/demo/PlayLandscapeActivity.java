package com.weldevo.demo;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * PlayActivity held in landscape, as the shooting-angle page opens it ("type" = "shootingAngle").
 */
public class PlayLandscapeActivity extends PlayActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
