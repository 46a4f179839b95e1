/*
 * Test screen that drives one IP camera through IpCameraManager and the NativeCaller native layer,
 * using the user, password and DID fields to connect, change power mode, switch power, wake,
 * sleep, reboot, reset and set volume. Manager callbacks never touch views; each packs its text
 * under "msg" and a flag under "isSuccess" into a Bundle and posts a Message whose what code picks
 * the view to update. handler takes only the connect status, while ipCameraContentHandler takes
 * power-mode and power-switch results and runs the timed wake sequence. onCreate registers the
 * callbacks and starts the bridge service, and onDestroy clears pending work, disconnects and
 * releases it.
 */
package com.weldevo.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ipcamer.demo.R;

import app.ipcam.device.DeviceConfig;
import app.ipcam.device.DevicePrefs;
import app.ipcam.device.IpCameraManager;

import java.net.InetAddress;
import java.net.UnknownHostException;

import vstc2.nativecaller.NativeCaller;

/**
 * Implements the three manager callback interfaces so the same instance can be registered for
 * connect, power-mode and power-switch reports in onCreate.
 */
public class TestActivity extends Activity implements IpCameraManager.ConnectStatusCallback, IpCameraManager.PowerModeCallback, IpCameraManager.PowerSwitchCallback {
    private EditText userEdit = null;
    private EditText pwdEdit = null;
    private EditText didEdit = null;
    private IpCameraManager ipCameraManager;
    private TextView tvLoginStatus;//登录状态
    private Button btnPlay;
    private Button btnSetting;
    private Button done;
    private Button sleep_device;
    private Button get_device_connect;
    private Button set_device_shutdown;
    private Button get_device_shutdown;
    private Button btn_restart;
    private Button btn_factory_reset;
    private Button wake_device;
    private Button tv_test_power_set;
    private Button set_power_sleep;
    private Button tv_test_power_get;
    private String TAG = "TestActivity-";
    private Button get_volume;
    private Button set_volume;
    private Button set_device_starting_up;

    /**
     * Main-looper handler for connect-status messages from CallBackConnectStatus; only what 1 is
     * acted on and any other code is ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String title = "";
            boolean isSuccess = false;
            // A missing key leaves title as "" instead of null, so setText below never receives
            // null; getData itself yields an empty Bundle when none was set.
            if (bundle.get("msg") != null) {
                title = bundle.getString("msg");
            }
            if (bundle.get("isSuccess") != null) {
                isSuccess = bundle.getBoolean("isSuccess");
            }
            switch (msg.what) {
                case 1: {
                    tvLoginStatus.setText(title);
                    break;
                }
            }
        }
    };
    /**
     * Main-looper handler for the per-feature results: what 1 is power mode read, 2 is power mode
     * set, 3 is a resolved server IP that starts the wake sequence, 4 is power switch read and 5
     * is power switch set.
     */
    private Handler ipCameraContentHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String title = "";
            boolean isSuccess = false;
            // Kept as a guard so a message without data still falls through to the switch with
            // title "" and isSuccess false.
            if (bundle != null) {
                if (bundle.get("msg") != null) {
                    title = bundle.getString("msg");
                }
                if (bundle.get("isSuccess") != null) {
                    isSuccess = bundle.getBoolean("isSuccess");
                }

            }

            switch (msg.what) {
                case 1: {
                    //获取功耗模式
                    tv_test_power_get.setText("获取功耗模式为:"+title);
                    break;
                }
                case 2: {
                    //设置功耗模式
                    if (title.equals("10000") || title.equals("30")) {
                        set_power_sleep.setText("设置功耗模式为超级省电模式:"+title);
                    } else {
                        tv_test_power_set.setText("设置功耗模式为持续工作:"+title);
                    }
                    break;
                }
                // Runs on the main thread: the connect call blocks here with the IP resolved by
                // the wake button's thread, then the rest of the sequence is scheduled rather than
                // run inline.
                case 3:{
                    Log.d(TAG,"连接服务器-地址:"+title);
                    final String address = title;
                    final int connectStatus = NativeCaller.FlowDeviceConnect(address);
                    Log.d(TAG,"连接服务器-status:"+String.valueOf(connectStatus));

                    // Both delayed runnables are posted to this main-looper handler, so they run
                    // on the main thread, may touch views, and are removed in onDestroy.
                    Handler connectHandler=ipCameraContentHandler;
                    connectHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The DID is read from the field when the runnable fires, two seconds
                            // after the press, so an edit made during the delay is what gets
                            // initialised and awakened.
                            int status1 = NativeCaller.FlowInitDevice(didEdit.getText().toString());
                            Log.d(TAG,"初始化设备-status1:"+String.valueOf(status1));

                            status1 = NativeCaller.FlowAwakenDevice(didEdit.getText().toString());
                            Log.d(TAG,"唤醒设备-status:"+String.valueOf(status1));

                            // The return value of this call is not stored, so the status logged
                            // and shown on wake_device is still the FlowAwakenDevice result.
                            NativeCaller.FlowKeepDeviceActive(didEdit.getText().toString(),50);
                            Log.d(TAG,"唤醒设备保持激活-status:"+String.valueOf(status1));
                            wake_device.setText("唤醒设备："+status1);
                            // Only an awaken result of 1 leads to the login; any other value ends
                            // the sequence after the label update. The connect fires 10 * 1000 ms
                            // later, about 12 seconds after the IP arrived.
                            if(status1==1){
                                Handler connectHandler1=ipCameraContentHandler;
                                connectHandler1.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvLoginStatus.setText("开始连接");
                                        ipCameraManager.connectDevice(didEdit.getText().toString(), pwdEdit.getText().toString(), userEdit.getText().toString());
                                    }
                                },10*1000);
                            }
                        }
                    },2*1000);
                    break;
                }

                case 4: {
                    //获取开关机
                    get_device_shutdown.setText("获取开关机-获取的状态："+title);
                    break;
                }
                case 5: {
                    //设置开机
                    set_device_starting_up.setText("设置开机-设置后的状态："+title);
                    break;
                }
            }
        }
    };


    /**
     * Forwards the connect result to handler as what 1, where the title replaces the text of
     * tvLoginStatus; the status flag is only logged.
     */
    @Override
    public void CallBackConnectStatus(Boolean status, String title) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", title);
        bundle.putBoolean("isSuccess", status);
        message.setData(bundle);
        Log.d("testactivity-:", "连接状态：" + status + "&" + title);
        // The battery level is read for DeviceConfig.deviceId. That is the ID stored at creation or at
        // the last press of done, not necessarily what the DID field shows now.
        Log.d("testactivity-电量：", DevicePrefs.getBatteryLevel(TestActivity.this, DeviceConfig.deviceId));
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * The callback carries only the switch state string, so isSuccess is fixed at true; what 4
     * shows it on get_device_shutdown.
     */
    @Override
    public void CallBackDeviceGetPowerSwitch(String type) {
        final Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", type);
        bundle.putBoolean("isSuccess", true);
        message.setData(bundle);
        message.what = 4;
        ipCameraContentHandler.sendMessage(message);
    }

    /**
     * Same packing as the read callback but posted as what 5, which relabels
     * set_device_starting_up with the state after the change.
     */
    @Override
    public void CallBackDeviceSetPowerSwitch(String type) {
        final Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", type);
        bundle.putBoolean("isSuccess", true);
        message.setData(bundle);
        message.what = 5;
        ipCameraContentHandler.sendMessage(message);
    }

    /**
     * Posted as what 1 on ipCameraContentHandler; this is separate from handler's what 1 because
     * each handler interprets its own codes.
     */
    @Override
    public void CallBackGetModeStatus(Boolean status, String title) {
        Log.d(TAG, "获取功耗模式为:"+title);
        final Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", title);
        bundle.putBoolean("isSuccess", status);
        message.setData(bundle);
        message.what = 1;
        ipCameraContentHandler.sendMessage(message);
    }

    /**
     * The "10000" or "30" test only chooses which log line is written; the same test is repeated
     * in case 2 to choose the label.
     */
    @Override
    public void CallBackSetModeStatus(Boolean status, String title) {
        if (title.equals("10000") || title.equals("30")) {
            Log.d(TAG, "设置功耗模式为超级省电模式:"+title);
        } else {
            Log.d(TAG, "设置功耗模式为持续工作:"+title);
        }
        final Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("msg", title);
        bundle.putBoolean("isSuccess", status);
        message.setData(bundle);
        message.what = 2;
        ipCameraContentHandler.sendMessage(message);
    }

    /**
     * Only logs: with resultCode 1 and an "isConfirm" extra present, that value is written to the
     * log; requestCode is logged but not checked.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("TestActivity:resultCode",String.valueOf(resultCode));
        Log.d("TestActivity:requestCod",String.valueOf(requestCode));
        if (resultCode == 1) {
            if (null != data && null != data.getExtras()) {
                if (null != data.getExtras().get("isConfirm")) {
                    Log.d("TestActivity:",String.valueOf(data.getExtras().get("isConfirm")));
                }
            }

        }
    }

    /**
     * Binds the views, copies the fields into DeviceConfig, creates the manager and registers this
     * activity for all three callbacks before wiring any button, so no button can trigger work
     * that reports to an unregistered listener.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_camera_test);
        done = findViewById(R.id.done);
        userEdit = findViewById(R.id.editUser);
        pwdEdit = findViewById(R.id.editPwd);
        didEdit = findViewById(R.id.editDID);
        tvLoginStatus = findViewById(R.id.login_textView1);
        btnPlay = findViewById(R.id.play);
        btnSetting = findViewById(R.id.setting);
        // These values are copied once at creation and again only when done is pressed. The
        // power-mode, get-power and setting buttons read DeviceConfig.deviceId, while the other buttons
        // read the DID field directly. After the field is edited without pressing done, the two
        // can refer to different devices.
        DeviceConfig.deviceName = userEdit.getText().toString();
        DeviceConfig.deviceId = didEdit.getText().toString();
        DeviceConfig.password = pwdEdit.getText().toString();
        ipCameraManager = new IpCameraManager(this);
        ipCameraManager.setConnectStatusCallback(this);
        ipCameraManager.setPowerModeCallback(this);
        ipCameraManager.setPowerSwitchCallback(this);
        // Refreshes DeviceConfig from the fields before connecting; connectDevice takes DID,
        // password and user in that order, not the order the fields are bound.
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceConfig.deviceName = userEdit.getText().toString();
                DeviceConfig.deviceId = didEdit.getText().toString();
                DeviceConfig.password = pwdEdit.getText().toString();

                tvLoginStatus.setText("开始连接");
                ipCameraManager.connectDevice(didEdit.getText().toString(), pwdEdit.getText().toString(), userEdit.getText().toString());
            }
        });

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(TestActivity.this, PlayLandscapeActivity.class);

                // Request code 1 is the only one used here; onActivityResult keys on resultCode
                // rather than this code.
                startActivityForResult(intent1, 1);

            }
        });

        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TestActivity.this, SettingActivity.class);
                // SettingActivity receives the DeviceConfig copy under "cameraid", "camera_name"
                // and "camera_pwd", not the live field text.
                intent.putExtra("cameraid", DeviceConfig.deviceId);
                intent.putExtra("camera_name", DeviceConfig.deviceName);
                intent.putExtra("camera_pwd", DeviceConfig.password);

                startActivity(intent);
            }
        });

        tv_test_power_set = findViewById(R.id.set_power);
        tv_test_power_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0=持续工作  30=超级省电
                ipCameraManager.setLowPowerMode(DeviceConfig.deviceId, 0);
            }
        });


        tv_test_power_get = findViewById(R.id.get_power);
        tv_test_power_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No label changes here; tv_test_power_get is relabeled only when
                // CallBackGetModeStatus posts what 1.
                ipCameraManager.sendTransCommandOne(DeviceConfig.deviceId);

            }
        });

        set_power_sleep = findViewById(R.id.set_power_sleep);
        set_power_sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 0=持续工作  30=超级省电
                ipCameraManager.setLowPowerMode(DeviceConfig.deviceId, 30);
            }
        });

        wake_device = findViewById(R.id.wake_device);
        wake_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host name is computed on the main thread, then NativeCaller.Init and the DNS
                // lookup run on a new thread, since InetAddress.getByName blocks and Android
                // forbids network access on the main thread.
                final String hostName = DeviceConfig.serverHost("liteos-master.service.example");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        NativeCaller.Init();
                        InetAddress address = null;
                        try {
                            address = InetAddress.getByName(hostName);
                            String ip = address.getHostAddress();
                            final Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("msg", ip);
                            bundle.putBoolean("isSuccess", true);
                            message.setData(bundle);
                            message.what = 3;
                            // Hands the IP to the main thread as what 3; on UnknownHostException
                            // only a log line is written and the wake sequence never starts.
                            ipCameraContentHandler.sendMessage(message);

                        } catch (UnknownHostException e) {
                            Log.d(TAG,"获取ip出错："+ e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });

        sleep_device = findViewById(R.id.sleep_device);
        sleep_device.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs on the main thread: the sleep call with 10 goes first, then the server link
                // is dropped, so the sleep request is sent while still connected.
                int sleepNum = 10;
                //立刻让设备休眠
                int status = NativeCaller.FlowSleepDevice(didEdit.getText().toString(), sleepNum);
                sleep_device.setText("设备休眠："+status);
                Log.d(TAG,"立刻让设备休眠-status:" + String.valueOf(status));
                //断开与服务器的连接
                NativeCaller.FlowDeviceDisconnect();
                Log.d(TAG,"断开与服务器连接");
            }
        });

        get_device_connect = findViewById(R.id.get_device_connect);
        get_device_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Synchronous query; the returned status is shown on the button directly without
                // going through a handler.
                int status = NativeCaller.FlowGetDeviceStatus(didEdit.getText().toString());
                get_device_connect.setText("连接状态：" + status);
                Log.d(TAG,"连接状态-status:" + String.valueOf(status));

            }
        });

        get_device_shutdown = findViewById(R.id.get_device_shutdown);
        get_device_shutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply arrives through CallBackDeviceGetPowerSwitch as what 4, which relabels
                // this button.
                ipCameraManager.sendTransCommandFourteen(didEdit.getText().toString());
            }
        });

        set_device_shutdown = findViewById(R.id.set_device_shutdown);
        set_device_shutdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //操作类型，0=表示开机，1表示关机
                ipCameraManager.setPowerSwitch(didEdit.getText().toString(), 1);
                //关机后断开连接
                NativeCaller.FlowDeviceDisconnect();
            }
        });

        set_device_starting_up = findViewById(R.id.set_device_starting_up);
        set_device_starting_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //操作类型，0=表示开机，1表示关机
                ipCameraManager.setPowerSwitch(didEdit.getText().toString(), 0);
            }
        });

        btn_restart = findViewById(R.id.btn_restart);
        btn_restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重启设备
                NativeCaller.PPPPRebootDevice(didEdit.getText().toString());
            }
        });

        btn_factory_reset = findViewById(R.id.btn_factory_reset);
        btn_factory_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //恢复出厂设置
                NativeCaller.PPPPRestorFactory(didEdit.getText().toString());
            }
        });


        set_volume = findViewById(R.id.set_volume);
        set_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two controlCamera calls, codes 24 and then 25, each with value 0, sent in this
                // order to the DID in the field.
                ipCameraManager.controlCamera(didEdit.getText().toString(), 24, 0);
                ipCameraManager.controlCamera(didEdit.getText().toString(), 25, 0);
            }
        });

        get_volume = findViewById(R.id.get_volume);
        get_volume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the camera parameters for the DID in the field; no view in this class
                // is updated from the reply.
                ipCameraManager.requestCameraParams(didEdit.getText().toString());


            }
        });

        // Started before the init thread below and released in onDestroy, so its lifetime matches
        // the activity.
        ipCameraManager.startBridgeService();
        // Runs the native one-time initialisation with the fixed key off the main thread, then
        // waits three seconds and logs the app files path; any exception, including an interrupted
        // sleep, is caught and ends the thread quietly.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    NativeCaller.PPPPInitialOther("ADCBBFAOPPJAHGJGBBGLFLAGDBJJHNJGGMBFBKHIBBNKOKLDHOBHCBOEHOKJJJKJBPMFLGCPPJMJAPDOIPNL");
                    Thread.sleep(3 * 1000);
                    final Message message = new Message();

                    Log.e("vst","path" +getApplicationContext().getFilesDir().getAbsolutePath());
                } catch (Exception e) {

                }
            }
        });
        thread.start();

    }

    /**
     * Order matters: removeCallbacksAndMessages(null) drops queued results and the delayed wake
     * runnables first, so no pending connect or view update fires after destruction, then the
     * server link is closed and the bridge service released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ipCameraContentHandler.removeCallbacksAndMessages(null);
        //退出断开连接
        NativeCaller.FlowDeviceDisconnect();
        ipCameraManager.releaseBridgeService();
    }
}
