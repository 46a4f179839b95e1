package com.weldevo.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Settings page of a camera, opened with its DID ("cameraid"), user name ("camera_name") and
 * password ("camera_pwd"): shows which camera it is for.
 */
public class SettingActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView cameraText = new TextView(this);
        cameraText.setPadding(24, 24, 24, 24);
        cameraText.setText(getIntent().getStringExtra("cameraid") + "\n" + getIntent().getStringExtra("camera_name"));
        setContentView(cameraText);
    }
}
