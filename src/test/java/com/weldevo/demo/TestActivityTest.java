/*
 * Drives TestActivity under Robolectric against a camera simulated by a StandInServer: connect by
 * DID, power mode, power switch, wake, sleep, reboot and factory reset. connect fills in the DID,
 * user "admin" and password and taps done without waiting. Callers then poll with StandIn.until
 * until the status line or a button's own text shows the result. Each test uses a different DID,
 * so camera state such as a power mode set in one test does not carry into another.
 */
package com.weldevo.demo;

import android.widget.EditText;
import android.widget.TextView;

import com.ipcamer.demo.R;
import com.norvitor.locationbusiness.support.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.ipcam.device.IpCameraManager;
import standin.server.StandInServer;
import vstc2.nativecaller.NativeCaller;

import static android.os.Looper.getMainLooper;
import static com.norvitor.flow.support.FlowScreens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The IP-camera bench (TestActivity) against the simulated camera: connect by DID, power mode and
 * power switch, wake and sleep, reboot and factory reset. Each test uses its own camera. The app
 * is pointed at the stand-in: the wake server's host is then the stand-in's.
 */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The server starts on its default data, which holds the simulated cameras these DIDs
        // name.
        server = StandIn.start(null);
        NativeCaller.FlowDeviceDisconnect(); // as in a new process: not joined to the wake server
    }

    @After
    public void tearDown() {
        // Screens close before the server stops, so no activity is left talking to a server that
        // is gone.
        StandIn.closeScreens();
        server.stop();
    }

    private static String text(TestActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Returns as soon as done is tapped. The connection is made asynchronously, so every caller
     * waits on the status text itself.
     */
    private static TestActivity connect(String did, String password) {
        TestActivity a = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.editDID)).setText(did);
        ((EditText) a.findViewById(R.id.editUser)).setText("admin");
        ((EditText) a.findViewById(R.id.editPwd)).setText(password);
        a.findViewById(R.id.done).performClick();
        return a;
    }

    @Test
    public void aCameraIsConnectedByItsDidAndItsPowerModeAndSwitchAreSet() {
        TestActivity a = connect("VSTA100001AAAAA", "888888");
        // The status line reaching the online string is the sign the session is up; the power
        // buttons are tapped only after that.
        StandIn.until(() -> text(a, R.id.login_textView1).equals(a.getString(R.string.pppp_status_online)));

        a.findViewById(R.id.get_power).performClick();
        // Each power and switch button writes its result into its own text, so polling the
        // button's text is how the answer is read. A fresh camera reports mode 0.
        StandIn.until(() -> text(a, R.id.get_power).equals("获取功耗模式为:0"));
        // 30 is the power-saving mode, 0 keeps the camera working: each shows on its own button
        a.findViewById(R.id.set_power_sleep).performClick();
        StandIn.until(() -> text(a, R.id.set_power_sleep).equals("设置功耗模式为超级省电模式:30"));
        a.findViewById(R.id.set_power).performClick();
        StandIn.until(() -> text(a, R.id.set_power).equals("设置功耗模式为持续工作:0"));

        a.findViewById(R.id.get_device_shutdown).performClick();
        // Reading the switch state and then setting power-on both report state 0 in the button
        // text.
        StandIn.until(() -> text(a, R.id.get_device_shutdown).equals("获取开关机-获取的状态：0"));
        a.findViewById(R.id.set_device_starting_up).performClick();
        StandIn.until(() -> text(a, R.id.set_device_starting_up).equals("设置开机-设置后的状态：0"));
    }

    @Test
    public void aWrongPasswordIsRefusedAndSleepNeedsTheWakeServer() {
        TestActivity a = connect("VSTA100002BBBBB", "123456");
        // 123456 is not this camera's password (the others use 888888), so the status line shows
        // the password-error string.
        StandIn.until(() -> text(a, R.id.login_textView1).equals(a.getString(R.string.pppp_status_pwd_error)));
        a.findViewById(R.id.sleep_device).performClick();
        // Read straight after the click with no polling: sleep returns at once with -10, because
        // the app never joined the wake server in this test.
        assertEquals("设备休眠：-10", text(a, R.id.sleep_device));
    }

    @Test
    public void rebootDropsTheSessionAndFactoryResetRestoresThePowerMode() {
        TestActivity a = connect("VSTA100003CCCCC", "888888");
        StandIn.until(() -> text(a, R.id.login_textView1).equals(a.getString(R.string.pppp_status_online)));
        // The manager is used only to read the P2P state per DID: 1 while connected, 0 once the
        // session drops.
        IpCameraManager manager = new IpCameraManager(a);
        a.findViewById(R.id.set_power_sleep).performClick();
        StandIn.until(() -> text(a, R.id.set_power_sleep).endsWith(":30"));
        // The camera is first set to mode 30, so that the reset below has something to restore.
        a.findViewById(R.id.btn_restart).performClick();
        StandIn.until(() -> manager.getP2PConnectState("VSTA100003CCCCC") == 0);

        // done reconnects to the same camera after the reboot dropped the session.
        a.findViewById(R.id.done).performClick();
        StandIn.until(() -> manager.getP2PConnectState("VSTA100003CCCCC") == 1);
        a.findViewById(R.id.btn_factory_reset).performClick();
        StandIn.until(() -> manager.getP2PConnectState("VSTA100003CCCCC") == 0);
        a.findViewById(R.id.done).performClick();
        StandIn.until(() -> manager.getP2PConnectState("VSTA100003CCCCC") == 1);
        a.findViewById(R.id.get_power).performClick();
        // After the factory reset and a reconnect, the power mode reads 0 again, not the 30 set
        // before.
        StandIn.until(() -> text(a, R.id.get_power).equals("获取功耗模式为:0"));
    }

    @Test
    public void theWakeServerWakesTheCameraThatThenConnectsAndIsPutToSleep() {
        // Built without connect, because the wake button does its own lookup and connection from
        // the fields.
        TestActivity a = Robolectric.buildActivity(TestActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.editDID)).setText("VSTA100004DDDDD");
        ((EditText) a.findViewById(R.id.editUser)).setText("admin");
        ((EditText) a.findViewById(R.id.editPwd)).setText("888888");
        // the wake server is looked up and joined; 2 s later the camera is woken, 10 s later connected
        a.findViewById(R.id.wake_device).performClick();
        until(() -> text(a, R.id.wake_device).equals("唤醒设备：1"));
        // Advancing the paused main looper's clock by 10 s runs the delayed connect at once, with
        // no real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        StandIn.until(() -> text(a, R.id.login_textView1).equals(a.getString(R.string.pppp_status_online)));

        a.findViewById(R.id.sleep_device).performClick();
        // Read synchronously: once joined to the wake server, sleep reports 1 instead of the -10
        // seen without it.
        assertEquals("设备休眠：1", text(a, R.id.sleep_device));
    }
}
