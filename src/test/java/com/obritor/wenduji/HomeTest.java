/*
 * Tests the app's home screen against the test server. Each test sets up an account and its
 * devices there, starts the app, taps through the UI, and checks what the home, settings and
 * picker screens show and what the server then holds. Waits go through until, which fails with the
 * latest toast and the whole screen's text, so a timeout explains itself. Around every test this
 * instance subscribes to EventBus's SubscriberExceptionEvent, because an exception in one of the
 * app's handlers is otherwise only logged; a test can then require handlerErrors to be empty. Most
 * helpers find values by layout position, such as the text just after a label or the last child of
 * a pop-up row.
 */
package com.obritor.wenduji;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.modle.bean.EquipmentInfo;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.view.activity.AddDeviceActivity;
import com.obritor.wenduji.view.activity.CaptureActivity;
import com.obritor.wenduji.view.activity.MainActivity;
import com.obritor.wenduji.view.activity.SafeThresholdActivity;
import com.obritor.wenduji.view.activity.ThermometerActivity;
import com.obritor.wenduji.view.activity.WebViewActivity;
import com.obritor.wenduji.widget.AgreementDialog;
import com.obritor.wenduji.widget.NoticeDialog;

import cn.jpush.android.api.JPushInterface;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.*;

/** Home page, its refresh loop, the device pop-up, pop-up notices, device settings, thresholds, delete and push. */
public class HomeTest extends AppTest {
    /** What the app's event handlers threw; EventBus only logs it, so the app goes on as if nothing happened. */
    private final List<Throwable> handlerErrors = new CopyOnWriteArrayList<>();

    /**
     * Registering before the test starts means failures in handlers that run while the app starts
     * are caught as well.
     */
    @Before
    public void watchHandlers() {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onHandlerError(SubscriberExceptionEvent e) {
        // EventBus delivers this event on the thread whose handler threw, which is why the list
        // the field holds is one safe to add to from any thread.
        handlerErrors.add(e.throwable);
    }

    @After
    public void stopWatching() {
        // The default bus is shared by all tests; unregistering stops this instance from
        // collecting errors, and from being held by the bus, once its test ends.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void homeShowsTheDefaultDeviceAfterLoginAndPullToRefreshReloads() throws Exception {
        String acct = newPhone();
        server.addUser(acct, "secret1");
        server.addDevice(acct, "70:00:00:00:01:01", "Hall");
        String cellar = server.addDevice(acct, "70:00:00:00:01:02", "Cellar");
        // Cellar, the second device, is made the default and given the limits 10 to 30 on the
        // server, so the home must take both from the server rather than show the first device.
        String token = server.tokenFor(acct);
        get("Api/V1/Equipment/set_temperature", "token", token, "id", cellar, "key", "is_default", "value", "1");
        get("Api/V1/Equipment/set_temperature_v2", "token", token, "id", cellar, "key", "TmpThresholdSet", "mTempMin", "10", "mTempMax", "30");
        server.addReading("70:00:00:00:01:02", 21.5, System.currentTimeMillis());
        laterStart();
        phone.launch();
        // Unlike account(), nothing is stored beforehand, so after this login the home must pick
        // the default device from what it loads.
        until(() -> phone.front() != null && phone.front().findViewById(R.id.btn_login) != null, 5000);
        ((EditText) phone.front().findViewById(R.id.et_account)).setText(acct);
        ((EditText) phone.front().findViewById(R.id.et_password)).setText("secret1");
        phone.front().findViewById(R.id.btn_login).performClick();
        until(() -> "21.5".equals(shown(R.id.tv_cur_temper)), 8000);
        assertEquals("Cellar", shown(R.id.tv_display_device));
        // The default device the app keeps is the one the server marked.
        assertEquals(cellar, Config.getDefaultEquipment().getId());
        assertEquals("℃", next(view(R.id.tv_cur_temper)));
        // Each limit is the text right after its label; Normal follows because 21.5 lies between
        // 10 and 30.
        assertEquals("30", next(onScreen("High limit")));
        assertEquals("10", next(onScreen("Low limit")));
        assertEquals("Normal", shown(R.id.tv_temp_state));

        get("Api/V1/Equipment/set_temperature", "token", token, "id", cellar, "key", "title", "value", "Wine cellar");
        // The title changes only on the server, so seeing the new title after the drag proves that
        // the pull reloads the device.
        pullDown(view(R.id.sr_layout));
        until(() -> "Wine cellar".equals(shown(R.id.tv_display_device)), 5000);
    }

    @Test
    public void homeWithoutDevicesOffersAddAndScan() throws Exception {
        String acct = newPhone();
        server.addUser(acct, "secret1");
        signedIn(acct);
        phone.allowPermissions = false;
        start();
        // Refused at the start, the camera is asked for at the tap; granted, one scanner opens.
        phone.allowPermissions = true;
        ((ViewGroup) view(R.id.title_layout_black)).getChildAt(0).performClick();
        phone.run(500);
        assertNotNull(phone.front(CaptureActivity.class));
        phone.back();
        assertNotNull(phone.front(MainActivity.class));
        tap("Add device", 300);
        assertNotNull(phone.front(AddDeviceActivity.class));
    }

    @Test
    public void homeJudgesEachReadingAgainstTheLimitsAndTheSensorSentinels() throws Exception {
        Locale.setDefault(Locale.GERMANY); // a decimal comma: the reading still shows and is judged as a number
        String mac = "70:00:00:00:02:01";
        String acct = account(mac, "Fridge");
        get("Api/V1/Equipment/set_temperature_v2", "token", server.tokenFor(acct), "id", Config.getDefaultEquipment().getId(),
                "key", "TmpThresholdSet", "mTempMin", "10", "mTempMax", "30");
        start();
        // Before any reading the device counts as offline, and that text takes the reading's
        // place.
        until(() -> "Device offline".equals(shown(R.id.tv_cur_temper)), 5000);
        // Each case holds the raw Celsius value, the expected text, and the expected state, or
        // null where the state must be hidden: 30 equals the high limit and is still Normal, while
        // 100, 99 and 120 show fixed texts instead of a number. Under the German locale the
        // numbers still show a dot, as in "9.0".
        String[][] cases = {{"9", "9.0", "Low temperature"}, {"30", "30.0", "Normal"}, {"31", "31.0", "High temperature"},
                {"100", "Sensor not connected", null}, {"99", "Data error", null}, {"120", "Out of range", null}};
        for (String[] c : cases) {
            // Each reading carries the current time, so it replaces the one before it as the
            // latest.
            server.addReading(mac, Double.parseDouble(c[0]), System.currentTimeMillis());
            until(() -> c[1].equals(shown(R.id.tv_cur_temper)), 5000);
            if (c[2] != null) assertEquals(c[2], shown(R.id.tv_temp_state));
            else assertNotEquals(View.VISIBLE, view(R.id.tv_temp_state).getVisibility());
        }
        // New limits and a new unit meet the sensor text, which is no number to judge or convert.
        tap("Device settings", 300);
        tap("Safe temperature range", 300);
        findText(phone.front().findViewById(R.id.hsv_low), "5").performClick();
        phone.front().findViewById(R.id.txtRight).performClick();
        // The new low limit reads back in the settings row as 5℃-30℃.
        until(() -> "5℃-30℃".equals(setting("Safe temperature range")), 5000);
        tap("Temperature unit", 300);
        tap("Fahrenheit (℉)", 300);
        phone.front().findViewById(R.id.txtRight).performClick();
        until(() -> "Fahrenheit (℉)".equals(setting("Temperature unit")), 5000);
        phone.back();
        // After the unit change the latest reading, 120, still reads Out of range: a sentinel is
        // neither converted nor judged against the new limits.
        until(() -> "Out of range".equals(shown(R.id.tv_cur_temper)), 5000);
        // No app handler threw while those texts met the new limits and unit.
        assertEquals(List.of(), handlerErrors);
    }

    @Test
    public void refreshLoopRunsOnlyWhileHomeIsInFront() throws Exception {
        String mac = "70:00:00:00:03:01";
        account(mac, "Garage");
        server.addReading(mac, 20, System.currentTimeMillis());
        start();
        until(() -> "20.0".equals(shown(R.id.tv_cur_temper)), 5000);
        // The pause lets the refresh loop send a reading request that is still open when report
        // runs, so the count it returns is above zero.
        phone.run(1200);
        assertTrue(report(mac, "23.5") > 0);
        until(() -> "23.5".equals(shown(R.id.tv_cur_temper)), 5000);

        tap("Device settings", 300);
        // Answers whatever request was already waiting when the settings screen opened.
        report(mac, "24");
        phone.run(2000);
        // Two seconds on the settings screen leave no request waiting, so the loop has stopped.
        assertEquals(0, report(mac, "25"));
        phone.back();
        // Back on the home screen the loop asks again and shows the reading reported while it was
        // paused.
        until(() -> "25.0".equals(shown(R.id.tv_cur_temper)), 5000);
    }

    @Test
    public void devicePopupMarksTheShownDeviceAndAPickBecomesTheDefault() throws Exception {
        String acct = account("70:00:00:00:04:01", "Shed");
        String loft = server.addDevice(acct, "70:00:00:00:04:02", "Loft");
        server.addReading("70:00:00:00:04:02", 17.5, System.currentTimeMillis());
        start();
        tap("Shed", 300);
        // Tapping the device name opens a pop-up window, which becomes the newest window root.
        View popup = lastWindow();
        assertEquals(View.VISIBLE, mark(popup, "Shed"));
        assertNotEquals(View.VISIBLE, mark(popup, "Loft"));
        ((View) findText(popup, "Loft").getParent()).performClick();
        until(() -> "17.5".equals(shown(R.id.tv_cur_temper)), 5000);
        assertEquals("Loft", shown(R.id.tv_display_device));
        // The server list must hold Loft with is_default "1" inside the same object: [^}]* keeps
        // the pattern from matching across objects, and the id must come before is_default.
        assertTrue(get("Api/V1/Equipment/equipment_list", "token", server.tokenFor(acct)).matches(".*\"id\":\"" + loft + "\"[^}]*\"is_default\":\"1\".*"));
    }

    @Test
    public void noticeAndAgreementShowOnceAndTheirLinksOpenInTheApp() throws Exception {
        account("70:00:00:00:05:01", "Porch");
        start();
        NoticeDialog notice = shownDialog(NoticeDialog.class);
        AgreementDialog agreement = shownDialog(AgreementDialog.class);
        // The notice's first link opens in WebViewActivity inside the app, carrying its address in
        // the "url" extra.
        tapLink(notice.findViewById(R.id.tv_content));
        WebViewActivity web = phone.front(WebViewActivity.class);
        assertEquals("https://www.example.com/notice", web.getIntent().getStringExtra("url"));
        phone.back();
        notice.findViewById(R.id.iv_close).performClick();
        agreement.findViewById(R.id.tv_right_btn).performClick();
        until(() -> !notice.isShowing() && !agreement.isShowing(), 5000);

        pullDown(view(R.id.sr_layout));
        phone.run(1500);
        // A refresh after both dialogs are closed shows neither again, so each appears only once.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void disagreeingClosesTheMainScreen() throws Exception {
        account("70:00:00:00:06:01", "Barn");
        start();
        shownDialog(AgreementDialog.class).findViewById(R.id.tv_left_btn).performClick();
        phone.run(200);
        // Disagreeing finishes the main screen, so no MainActivity is in front.
        assertNull(phone.front(MainActivity.class));
    }

    @Test
    public void deviceSettingsSaveTheNameUnitAndAlertsAndTheHomeConvertsTheReading() throws Exception {
        String mac = "70:00:00:00:07:01";
        String acct = account(mac, "Kitchen");
        get("Api/V1/Login/extract_login", "token", server.tokenFor(acct), "wx_open_id", "openid-i7-" + acct);
        server.addReading(mac, 21.5, System.currentTimeMillis());
        start();
        tap("Device settings", 300);
        tap("Device name", 300);
        EditText name = phone.front().findViewById(R.id.et_equipment_name);
        name.setText("K");
        phone.front().findViewById(R.id.txtRight).performClick();
        // A one-character name is below the two-character minimum, so the save is refused with a
        // toast.
        assertEquals("Please enter at least 2 characters", ShadowToast.getTextOfLatestToast());
        name.setText("Pantry");
        phone.front().findViewById(R.id.txtRight).performClick();
        until(() -> "Pantry".equals(setting("Device name")), 5000);

        String[][] alerts = {{"Temperature alert", "Off"}, {"Offline alert", "On"},
                {"WeChat temperature alert", "On"}, {"WeChat offline alert", "On"}};
        // Each row is switched to the given value, and the settings row must then read it back.
        for (String[] a : alerts) {
            tap(a[0], 300);
            tap(a[1], 300);
            until(() -> a[1].equals(setting(a[0])), 5000);
        }
        tap("Temperature unit", 300);
        phone.front().findViewById(R.id.txtRight).performClick(); // no unit picked: nothing to send
        phone.run(1000);
        // Confirming with no unit picked leaves the unit on Celsius.
        assertEquals("Celsius (℃)", setting("Temperature unit"));
        tap("Temperature unit", 300);
        tap("Fahrenheit (℉)", 300);
        phone.front().findViewById(R.id.txtRight).performClick();
        until(() -> "Fahrenheit (℉)".equals(setting("Temperature unit")), 5000);
        tap("Safe temperature range", 300);
        ViewGroup low = (ViewGroup) ((ViewGroup) phone.front().findViewById(R.id.hsv_low)).getChildAt(0);
        // After the switch, the limit wheel runs in Fahrenheit: 5 becomes 5 × 1.8 + 32 = 41 and 40
        // becomes 40 × 1.8 + 32 = 104.
        assertEquals("41", ((TextView) low.getChildAt(0)).getText());
        assertEquals("104", ((TextView) low.getChildAt(low.getChildCount() - 1)).getText());
        // Two backs leave first the threshold screen and then the settings screen.
        phone.back();
        phone.back();
        // 21.5 °C shows as 21.5 × 1.8 + 32 = 70.7 °F.
        until(() -> "70.7".equals(shown(R.id.tv_cur_temper)), 5000);
        assertEquals("℉", next(view(R.id.tv_cur_temper)));
        assertEquals("Pantry", shown(R.id.tv_display_device));
    }

    @Test
    public void sharedDevicesAndOfflineDevicesRefuseEdits() throws Exception {
        String acct = account("70:00:00:00:08:01", "Cold room");
        // A second account owns "Theirs", which has a reading, and shares it with the first; the
        // first account's own device has no reading, so it is offline.
        String owner = newPhone();
        server.addUser(owner, "secret1");
        String theirs = server.addDevice(owner, "70:00:00:00:08:02", "Theirs");
        server.addReading("70:00:00:00:08:02", 5, System.currentTimeMillis());
        get("Api/V1/Equipment/mobile_share", "token", server.tokenFor(owner), "id", theirs, "account", acct);
        start();
        tap("Device settings", 300);
        tap("Safe temperature range", 300);
        // An offline device refuses range and unit edits with a toast, and the settings screen
        // stays in front.
        assertEquals("The device is offline and cannot be changed", ShadowToast.getTextOfLatestToast());
        tap("Temperature unit", 300);
        assertEquals("The device is offline and cannot be changed", ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.front(ThermometerActivity.class));
        phone.back();
        tap("Cold room", 300);
        ((View) findText(lastWindow(), "Theirs").getParent()).performClick();
        until(() -> "5.0".equals(shown(R.id.tv_cur_temper)), 5000);
        tap("Device settings", 300);
        tap("Temperature alert", 300);
        // A shared device, though online, refuses even alert changes.
        assertEquals("A shared device cannot be changed", ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.front(ThermometerActivity.class));
    }

    @Test
    public void safeThresholdsKeepLowBelowHighAndTheHomeJudgesByTheNewLimits() throws Exception {
        String mac = "70:00:00:00:09:01";
        account(mac, "Nursery");
        server.addReading(mac, 21.5, System.currentTimeMillis());
        start();
        tap("Device settings", 300);
        tap("Safe temperature range", 300);
        View low = phone.front().findViewById(R.id.hsv_low), high = phone.front().findViewById(R.id.hsv_high);
        ViewGroup values = (ViewGroup) ((ViewGroup) low).getChildAt(0);
        // The limit wheel holds 36 values, starting at 5.
        assertEquals(36, values.getChildCount());
        assertEquals("5", ((TextView) values.getChildAt(0)).getText());
        findText(low, "20").performClick();
        findText(high, "20").performClick();
        phone.front().findViewById(R.id.txtRight).performClick();
        // Equal limits are refused, and the threshold screen stays open.
        assertEquals("The low limit must be below the high limit", ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.front(SafeThresholdActivity.class));
        findText(low, "10").performClick();
        phone.front().findViewById(R.id.txtRight).performClick();
        // With low 10 and high 20 saved, the 21.5 reading now lies above the high limit.
        until(() -> "10℃-20℃".equals(setting("Safe temperature range")), 5000);
        phone.back();
        until(() -> "High temperature".equals(shown(R.id.tv_temp_state)), 5000);
        until(() -> "20".equals(next(onScreen("High limit"))), 5000);
    }

    @Test
    public void deletingTheShownDeviceReloadsTheHomeWithoutIt() throws Exception {
        String acct = account("70:00:00:00:10:01", "Office");
        server.addDevice(acct, "70:00:00:00:10:02", "Lab");
        start();
        tap("Device settings", 300);
        tap("Delete device", 300);
        // Deleting asks for confirmation in a dialog; once it is confirmed the device is gone from
        // the server, and the home falls back to the remaining device, Lab.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete this device?", ((TextView) confirm.findViewById(R.id.tv_dialog_title)).getText().toString());
        confirm.findViewById(R.id.tv_dialog_affirm).performClick();
        until(() -> "Lab".equals(shown(R.id.tv_display_device)), 5000);
        assertFalse(get("Api/V1/Equipment/equipment_list", "token", server.tokenFor(acct)).contains("Office"));
        tap("Lab", 300);
        // The pop-up's list has no row for the deleted device.
        assertNull(findText(lastWindow(), "Office"));
    }

    @Test
    public void pushAliasIsTheUserAndAnOpenedNotificationShowsItsDevice() throws Exception {
        String acct = account("70:00:00:00:11:01", "Study");
        server.addDevice(acct, "70:00:00:00:11:02", "Bedroom");
        server.addReading("70:00:00:00:11:02", 19.5, System.currentTimeMillis());
        start();
        // The push alias is set to the signed-in user's uid.
        until(() -> Config.getUid().equals(JPushInterface.getAlias()), 5000);
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(phone.app.getPackageName());
        // The opened notification's extra names the device by MAC in article_id; the home switches
        // to that device and shows its reading.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"article_id\":\"70:00:00:00:11:02\"}");
        phone.app.sendBroadcast(opened);
        until(() -> "19.5".equals(shown(R.id.tv_cur_temper)), 5000);
        assertEquals("Bedroom", shown(R.id.tv_display_device));
    }

    // ---- helpers ----

    /** A new account with one device, signed in on this phone with the default device the login screen stores (a later start). */
    private String account(String mac, String title) throws IOException {
        String acct = newPhone();
        server.addUser(acct, "secret1");
        server.addDevice(acct, mac, title);
        signedIn(acct);
        // The first device in the server's list is parsed from the info array into EquipmentInfo
        // and stored under DEFAULT_EQUIPMENT, so the home starts on it.
        SpUtils.getInstance().putBean("DEFAULT_EQUIPMENT", new Gson().fromJson(new Gson().fromJson(
                get("Api/V1/Equipment/equipment_list", "token", server.tokenFor(acct)), JsonObject.class).getAsJsonArray("info").get(0),
                EquipmentInfo.class));
        return acct;
    }

    private void until(java.util.function.BooleanSupplier done, long millis) {
        // On timeout the message carries the latest toast, which may come from an earlier step,
        // and the whole screen's text.
        if (!phone.runUntil(done, millis)) fail("toast " + ShadowToast.getTextOfLatestToast() + " on\n" + phone.screen());
    }

    private void start() {
        phone.launch();
        until(() -> phone.front(MainActivity.class) != null, 5000);
        // After MainActivity appears, another 1.5 seconds lets its first loads and dialogs settle
        // before the test acts.
        phone.run(1500);
    }

    /** The device reports a reading, as the device stand-in does; answers how many reading requests were waiting. */
    private static int report(String mac, String celsius) throws IOException {
        // No token is sent; the reply's info.pending holds the count.
        String body = get("Stub/report", "token", "", "mac", mac, "temp", celsius);
        return new Gson().fromJson(body, JsonObject.class).getAsJsonObject("info").get("pending").getAsInt();
    }

    private View view(int id) {
        // Looks in whichever activity is in front, which need not be the main screen.
        return phone.front().findViewById(id);
    }

    private String shown(int id) {
        Activity a = phone.front(MainActivity.class);
        // Gives null when the main screen is not in front, so a waiting condition stays false
        // instead of reading another screen's view with the same id.
        return a == null ? null : ((TextView) a.findViewById(id)).getText().toString();
    }

    private String setting(String title) {
        // A settings row's value is the text beside its title.
        return next(onScreen(title));
    }

    /** The text of the view after the given one in its parent. */
    private static String next(View v) {
        ViewGroup p = (ViewGroup) v.getParent();
        // Assumes the next sibling exists and is a TextView; otherwise this throws.
        return ((TextView) p.getChildAt(p.indexOfChild(v) + 1)).getText().toString();
    }

    /** Visibility of the check mark on a row of the device pop-up. */
    private static int mark(View popup, String device) {
        ViewGroup row = (ViewGroup) findText(popup, device).getParent();
        // The check mark is the row's last child.
        return row.getChildAt(row.getChildCount() - 1).getVisibility();
    }

    private static View lastWindow() {
        // The newest window root, where a pop-up that was just opened lands.
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    /** A tap on the first link, handled as LinkMovementMethod does (the first clickable span there gets it). */
    private void tapLink(TextView tv) {
        Spanned text = (Spanned) tv.getText();
        // Finds where the first clickable span starts, then clicks the first span covering that
        // offset; text with no span throws here.
        int at = text.getSpanStart(text.getSpans(0, text.length(), ClickableSpan.class)[0]);
        text.getSpans(at, at, ClickableSpan.class)[0].onClick(tv);
        phone.run(500);
    }

    /** A downward drag on the pull-to-refresh layout, then the end of the spinner's animation (drawing, which Robolectric does not do). */
    private void pullDown(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // Thirteen moves from y 120 to 600 in 40-pixel steps, with the event time rising along
        // with y, make a steady 500-pixel downward drag from the touch at 100.
        for (int y = 120; y <= 600; y += 40) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        phone.run(300);
        // Child 1 of the layout is the spinner view; its onAnimationEnd is called by reflection so
        // that the refresh goes ahead.
        ReflectionHelpers.callInstanceMethod(((ViewGroup) v).getChildAt(1), "onAnimationEnd");
        phone.run(300);
    }
}
