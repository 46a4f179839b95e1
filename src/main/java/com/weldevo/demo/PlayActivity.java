package com.weldevo.demo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norvitor.maintab.R;

import app.ipcam.device.DeviceConfig;

/**
 * The live picture of the connected IP camera (DeviceConfig.deviceId). Closing it hands back
 * RESULT_OK, which the web page reads as a played connection.
 */
public class PlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_play);
        ((TextView) findViewById(R.id.play_device_text)).setText(DeviceConfig.deviceId);
        findViewById(R.id.play_close_button).setOnClickListener(v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
