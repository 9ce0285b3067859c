/*
 * Tests the two ways a temperature device is added. In the first, a simulated device started per
 * test takes the Wi-Fi name and password the app sends during smart configuration, then reports
 * readings to the server. In the second, a share QR code fetched from the server is fed into the
 * camera preview as a raw frame. Each flow starts signed in on Main, passes through the add-device
 * screens, and checks the default equipment in Config and what the home screen shows. After every
 * test the device is stopped and the esptouch timeout property cleared.
 */
package com.obritor.wenduji;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.view.activity.AddDeviceActivity;
import com.obritor.wenduji.view.activity.CaptureActivity;
import com.obritor.wenduji.view.activity.MainActivity;
import com.obritor.wenduji.view.activity.WifiInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.device.StandInDevice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AddDeviceTest extends AppTest {
    /**
     * Set only by tests that start a device, and null otherwise, which stopDevice checks.
     */
    private StandInDevice device;

    @After
    public void stopDevice() {
        if (device != null) device.stop();
        // The property is cleared even when unset, so one test's short timeout cannot carry into
        // the next.
        System.clearProperty("wenduji.esptouch.timeout");
    }

    @Test
    public void addsADeviceBySmartConfigAndHomeShowsItsReading() throws IOException {
        // A unique MAC built from the phone counter: 13800000007 keeps 000007 after its first five
        // characters, giving 5ccf7f000007.
        String mac = "5ccf7f" + newPhone().substring(5);
        device = StandInDevice.start(mac, server.baseUrl(), Arrays.asList(21.5), 60000);
        connectWifi("HomeNet");
        // Permissions are refused from here until openWifiSetup grants them again just before the
        // add-device tap.
        phone.allowPermissions = false;
        Activity wifi = openWifiSetup();
        // Location, refused at the start, is asked for again by the setup, which needs it for the SSID.
        assertEquals(PackageManager.PERMISSION_GRANTED, phone.app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
        // The SSID field is filled from the connection set by connectWifi.
        assertEquals("HomeNet", text(wifi, R.id.et_wifi));
        ((EditText) wifi.findViewById(R.id.et_password)).setText("secret-pw");
        tap(R.string.next, 300);
        // After Next, the device must receive the network and register before a default equipment
        // is stored.
        assertTrue(phone.runUntil(() -> Config.getDefaultEquipment() != null, 10000));
        // The device must hold exactly the password typed on the phone.
        assertEquals("secret-pw", device.password());
        // onWifiConnectSuccess waits ten seconds on the phone's clock before it goes home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null
                && phone.screen().contains("21.5"), 10000));
        String screen = phone.screen();
        // A new device is named from the example_name string with the suffix _01.
        assertTrue(screen, screen.contains(phone.app.getString(R.string.example_name) + "_01"));
        assertEquals(mac, Config.getDefaultEquipment().getDevice_name());
    }

    @Test
    public void setupAsksForWifiAndEmptyPasswordThenReportsFailure() throws IOException {
        // Sets the setup timeout property to 1500, so the failure dialog can show within the ten
        // seconds waited below.
        System.setProperty("wenduji.esptouch.timeout", "1500");
        Activity wifi = openWifiSetup();
        tap(R.string.next, 300);
        // With no Wi-Fi connection info yet, the setup refuses and asks the user to switch Wi-Fi.
        assertEquals(phone.app.getString(R.string.pls_switch_wifi), ShadowToast.getTextOfLatestToast());
        connectWifi("HomeNet");
        // The connectivity broadcast is what the open screen must react to by re-reading the SSID.
        phone.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(phone.runUntil(() -> "HomeNet".equals(text(wifi, R.id.et_wifi)), 2000));
        // More than a second passes before the second tap on Next.
        phone.run(1100);
        tap(R.string.next, 300);
        // An empty password asks for confirmation; accepting it carries on, and with no device
        // listening the setup ends in the failure dialog.
        assertTrue(dialogShows(R.string.confirm_pwd_null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_affirm), 300);
        assertTrue(phone.runUntil(() -> dialogShows(R.string.config_fail_hint), 10000));
    }

    @Test
    public void cancellingTheSetupDialogStopsTheTask() throws IOException {
        connectWifi("HomeNet");
        Activity wifi = openWifiSetup();
        ((EditText) wifi.findViewById(R.id.et_password)).setText("secret-pw");
        tap(R.string.next, 300);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Cancelling the loading dialog must stop the setup and show the cancel toast.
        loading.cancel();
        phone.run(300);
        assertEquals(phone.app.getString(R.string.cancel_config), ShadowToast.getTextOfLatestToast());
        // A device started only after the cancel must get no SSID in the next 1.5 s, and nothing
        // may be added.
        device = StandInDevice.start("5ccf7f000000", server.baseUrl(), Arrays.asList(20.0), 60000);
        phone.run(1500);
        assertNull(device.ssid());
        assertNull(Config.getDefaultEquipment());
    }

    @Test
    public void scanningAFriendsShareCodeAddsTheSharedDevice() throws Exception {
        String friend = newPhone();
        server.addUser(friend, "pass1234");
        String mac = "5ccf7f" + friend.substring(5);
        String deviceId = server.addDevice(friend, mac, "Cellar");
        server.addReading(mac, 12.5, System.currentTimeMillis());
        // The share code is the PNG the server serves for the friend's device, fetched as another
        // phone would fetch it.
        String png = server.baseUrl() + "Api/V1/Equipment/qrcode_share?token=" + server.tokenFor(friend) + "&id=" + deviceId;
        BufferedImage code = ImageIO.read(new OkHttpClient().newCall(new Request.Builder().url(png).build()).execute().body().byteStream());
        home();
        tap(image(R.drawable.ic_scan), 300);
        assertTrue(phone.runUntil(() -> phone.front(CaptureActivity.class) != null, 5000));
        // The capture screen's camera is a private field, read through reflection to reach its
        // shadow.
        Field f = CaptureActivity.class.getDeclaredField("mCamera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(phone.front());
        // The code is delivered as one preview frame sized to the camera's preview size.
        shadowOf(camera).invokePreviewCallback(nv21(code, camera.getParameters().getPreviewSize()));
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null && phone.screen().contains("Cellar")
                && phone.screen().contains("12.5"), 10000));
        assertEquals(deviceId, Config.getDefaultEquipment().getId());
    }

    // ---- the phone's part ----

    private void home() throws IOException {
        String account = newPhone();
        server.addUser(account, "pass1234");
        signedIn(account);
        phone.launch();
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 10000));
        // A second more on Main before the caller taps on it.
        phone.run(1000);
    }

    private Activity openWifiSetup() throws IOException {
        home();
        // Permissions are granted from here on, so the setup's own location request succeeds.
        phone.allowPermissions = true;
        tap(R.string.add_device, 300);
        assertTrue(phone.runUntil(() -> phone.front(AddDeviceActivity.class) != null, 5000));
        // The guide image must be loaded, as shown by the screen dump, before Next is tapped.
        assertTrue(phone.runUntil(() -> phone.screen().contains("(image loaded)"), 3000));
        tap(R.string.next, 300);
        assertTrue(phone.runUntil(() -> phone.front(WifiInfoActivity.class) != null, 5000));
        // 1.1 s more on the Wi-Fi screen before its Next is tapped.
        phone.run(1100);
        return phone.front();
    }

    private void connectWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // Only the SSID and BSSID are set on the info the Wi-Fi manager returns.
        shadowOf(info).setBSSID("a0:20:a6:00:00:01");
        shadowOf((WifiManager) phone.app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private View image(int res) {
        // An ImageView is matched by the resource its drawable was created from, since the scan
        // button has no text to find.
        return find(phone.front().getWindow().getDecorView(), v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null
                && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == res);
    }

    private boolean dialogShows(int title) {
        Dialog d = ShadowDialog.getLatestDialog();
        String s = phone.app.getString(title);
        // True only when the latest dialog is showing and has the title text among its shown
        // views.
        return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), s) != null;
    }

    /** A camera frame: the picture centred on white, as NV21 (luminance plane, then neutral chroma). */
    private static byte[] nv21(BufferedImage img, Camera.Size size) {
        // Example: a 640x480 preview gives 307200 luminance bytes plus 153600 chroma bytes, 460800
        // in all; the image is expected to fit inside the preview.
        byte[] out = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(out, (byte) 0xFF);
        // Every chroma byte at 128 means no colour, so the picture is carried by luminance alone.
        Arrays.fill(out, size.width * size.height, out.length, (byte) 128);
        // A 200x200 image on a 640x480 preview starts at left 220, top 140.
        int left = (size.width - img.getWidth()) / 2, top = (size.height - img.getHeight()) / 2;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                // The weights 299, 587 and 114 sum to 1000; a pure red pixel gives 255*299/1000 =
                // 76.
                int lum = (((rgb >> 16) & 0xFF) * 299 + ((rgb >> 8) & 0xFF) * 587 + (rgb & 0xFF) * 114) / 1000;
                out[(top + y) * size.width + left + x] = (byte) lum;
            }
        }
        return out;
    }
}
