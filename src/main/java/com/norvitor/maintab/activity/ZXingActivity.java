/*
 * Runs a camera QR-code scanner and returns what it reads to the caller as an activity result.
 * initView builds the screen from an optional JSON "scanData" extra holding prompt text and
 * whether a manual-input button shows. It also lays out the back row and reveals the scanner view
 * after a short delay. The camera starts in onStart, stops in onStop, and the scanner is released
 * in onDestroy. A decoded code or a press of the manual-input button ends the activity with
 * RESULT_OK and two extras: zxing_result_type (1 for a scan, -1 for manual input) and
 * zxing_result_string.
 */
package com.norvitor.maintab.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.norvitor.common.base.BaseMvvmActivity;
import com.norvitor.common.util.FunctionUtil;
import com.norvitor.maintab.R;
import com.norvitor.maintab.databinding.ModuleActivityZxingBinding;

import app.event.track.Logger;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt makes the AutoSize library skip screen adaptation for this activity, and
 * QRCodeView.Delegate supplies the scan callbacks below.
 */
public class ZXingActivity extends BaseMvvmActivity implements QRCodeView.Delegate, CancelAdapt{
    private ModuleActivityZxingBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.module_activity_zxing);

        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true, 0.2f)
                .init();

        binding.zxingQrcode.setDelegate(this);
        Intent intent = getIntent();
        // Without a scanData extra the prompt text and the manual-input button keep what the
        // layout defines.
        if (intent.getExtras() != null && intent.getExtras().get("scanData") != null){
            JSONObject jsonObject = JSON.parseObject(intent.getExtras().getString("scanData"));
            // the title is read but not shown
            if (jsonObject.get("title") != null){
                jsonObject.get("title").toString().length();
            }
            if (jsonObject.get("content") != null && jsonObject.get("content").toString().length() > 0){
                binding.tvZxingContent.setText(jsonObject.get("content").toString());
            }
            // A missing or false hasInput hides the manual-input button; only true shows it, and a
            // non-empty inputTip then replaces its label.
            if (jsonObject.get("hasInput") != null){
                if (jsonObject.getBoolean("hasInput")){
                    binding.btnZxingManualInput.setVisibility(View.VISIBLE);
                    if (jsonObject.get("inputTip") != null && jsonObject.get("inputTip").toString().length() > 0){
                        binding.tvZxingManualInput.setText(jsonObject.get("inputTip").toString());
                    }
                }else{
                    binding.btnZxingManualInput.setVisibility(View.GONE);
                }
            }else{
                binding.btnZxingManualInput.setVisibility(View.GONE);
            }
        }
        // The top padding uses the status bar height but never less than dpToPx(25), so the back
        // row clears the top edge even when the reported height is 0; 12dp is then added on every
        // side.
        int titleHeight = ImmersionBar.getStatusBarHeight(this);
        if (titleHeight < FunctionUtil.dpToPx(getActivity(), 25)){
            titleHeight = FunctionUtil.dpToPx(getActivity(), 25);
        }
        binding.llBack.setPadding(FunctionUtil.dpToPx(getActivity(),12), titleHeight + FunctionUtil.dpToPx(getActivity(),12), FunctionUtil.dpToPx(getActivity(),12),FunctionUtil.dpToPx(getActivity(),12));
        binding.btnZxingManualInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent result = new Intent();
                Bundle bundle = new Bundle();
                // Manual input reports type -1 with the localized zxing_manual_input text instead
                // of scan content, so callers must check zxing_result_type to tell it from a real
                // scan.
                bundle.putInt("zxing_result_type", -1);
                bundle.putString("zxing_result_string", getString(R.string.zxing_manual_input));
                result.putExtras(bundle);
                setResult(Activity.RESULT_OK,result);
                finish();
            }
        });
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The scanner view is made visible 50 ms after initView returns, through a handler on the
        // main looper.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.zxingQrcode.setVisibility(View.VISIBLE);
            }
        }, 50);
    }

    @Override
    public void initData() {

    }

    /**
     * Camera open failures are ignored, and the screen stays open with no result set.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    public void onDestroy() {
        binding.zxingQrcode.onDestroy();
        super.onDestroy();
    }

    /**
     * Starts preview and spot detection each time the activity becomes visible; onStop stops the
     * camera again, so the two must stay paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        binding.zxingQrcode.startCamera();
        binding.zxingQrcode.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        binding.zxingQrcode.stopCamera();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Logger.debug("zxing-data:",result);

        // An empty decode is still returned as a success with an empty zxing_result_string, so
        // callers have to handle empty text.
        if (result.length() <= 0) {
            result = "";
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("zxing_result_type", 1);
        bundle.putString("zxing_result_string", result);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    /**
     * Appends a fixed newline-prefixed suffix to the scan box tip when the camera reports darkness
     * and removes it when light returns; the contains checks keep repeated dark callbacks from
     * adding it twice.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = binding.zxingQrcode.getScanBoxView().getTipText();
        if (isDark) {
            if (!tipText.contains("\n\u73af\u5883\u8fc7\u6697\uff0c\u8bf7\u6253\u5f00\u95ea\u5149\u706f")) {
                binding.zxingQrcode.getScanBoxView().setTipText(tipText + "\n\u73af\u5883\u8fc7\u6697\uff0c\u8bf7\u6253\u5f00\u95ea\u5149\u706f");
            }
        } else {
            if (tipText.contains("\n\u73af\u5883\u8fc7\u6697\uff0c\u8bf7\u6253\u5f00\u95ea\u5149\u706f")) {
                // Cutting at indexOf drops the suffix and anything after it, restoring the tip
                // text as it was before the suffix was appended.
                tipText = tipText.substring(0,tipText.indexOf("\n\u73af\u5883\u8fc7\u6697\uff0c\u8bf7\u6253\u5f00\u95ea\u5149\u706f"));
                binding.zxingQrcode.getScanBoxView().setTipText(tipText);
            }
        }
    }
}
