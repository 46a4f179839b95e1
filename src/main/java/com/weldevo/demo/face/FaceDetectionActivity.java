/*
 * Activity that only passes onCreate on to the platform; it sets no content view and holds no
 * state.
 */
package com.weldevo.demo.face;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class FaceDetectionActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
