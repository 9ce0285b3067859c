/*
 * Drives the app's Me tab end to end against the test server. Each test registers an account,
 * signs it in and opens Me through mine, then taps entries and checks both the screen and the
 * server's record. The server's view of the user comes from user, which posts get_user_info with
 * the account's token, so saved changes are checked on the server and not only on screen. Every
 * wait goes through phone.runUntil with a time limit. codeAndOk spaces repeated confirm taps a
 * second apart, and tipDialogOk, shows and fromWechat serve the dialog, drawable and WeChat answer
 * steps.
 */
package com.obritor.wenduji;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.view.activity.MainActivity;
import com.obritor.wenduji.view.activity.ModifyActivity;
import com.obritor.wenduji.view.activity.SettingActivity;
import com.obritor.wenduji.view.activity.ShareDeviceActivity;
import com.obritor.wenduji.view.activity.ShareFriendsActivity;
import com.obritor.wenduji.view.activity.UserInfoActivity;
import com.obritor.wenduji.widget.TipDialog;
import com.obritor.wenduji.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import okhttp3.Request;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {
    /**
     * The nickname is set on the server before the app starts. Me must then show the server's
     * value, Nana, plus the no-address text for an account without an address.
     */
    @Test
    public void minePageShowsTheServersProfileAndOpensItsEntries() throws IOException {
        String me = newPhone();
        server.addUser(me, "pass1234");
        signedIn(me);
        post("Api/V1/Account/update_nickname", "token", server.tokenFor(me), "nickname", "Nana");
        mine(me);
        // The screen text is the failure message, so a failed wait shows what was on screen.
        assertTrue(phone.screen(), phone.runUntil(() -> phone.screen().contains("Nana"), 5000));
        assertTrue(phone.screen().contains(phone.app.getString(R.string.no_address)));
        // entries and opens are parallel arrays: the i-th entry text must open the i-th activity.
        // For example, personal_info opens UserInfoActivity.
        int[] entries = {R.string.personal_info, R.string.share_manage, R.string.safe_setting};
        Class<?>[] opens = {UserInfoActivity.class, ShareFriendsActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(entries[i], 300);
            assertEquals(opens[i], phone.front().getClass());
            // Only the personal info page is checked for the account number itself.
            if (i == 0) assertTrue(phone.screen().contains(me));
            // Going back returns to Me, so the next entry text is looked up there.
            phone.back();
            phone.run(300);
        }
    }

    /**
     * Changes avatar, nickname, gender, birthday and address through the personal info screens. It
     * checks each value on the server, then again on Me and on personal info.
     */
    @Test
    public void profileChangesAreSavedOnTheServerAndShownAgain() throws IOException {
        String me = mine(newPhone());
        // A 300 by 200 picture is placed in the public Pictures folder for the avatar picker to
        // offer.
        File pics = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pics.mkdirs();
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", new File(pics, "cat.png"));
        tap(R.string.personal_info, 300);
        tap(R.string.avatar, 300);
        // The first child of the picker's content view is taken as the picture grid. Clicking item
        // 0 picks a picture for upload.
        AdapterView<?> grid = (AdapterView<?>) ((ViewGroup) phone.front().findViewById(android.R.id.content)).getChildAt(0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // The upload is done once the server's avatar field is no longer empty.
        assertTrue(phone.runUntil(() -> !user(me).get("avatar").getAsString().isEmpty(), 5000));
        // The avatar is downloaded from the URL the server stored, through the test's own HTTP
        // client.
        byte[] avatar = http.newCall(new Request.Builder().url(user(me).get("avatar").getAsString()).build()).execute().body().bytes();
        BufferedImage square = ImageIO.read(new ByteArrayInputStream(avatar));
        // The 300 by 200 picture must come back as 200 by 200, a square as tall as the original.
        assertEquals(200, square.getWidth());
        assertEquals(200, square.getHeight());
        // The avatar view must stop showing the bundled default drawable once the new avatar
        // loads.
        assertTrue(phone.runUntil(() -> !shows(R.drawable.basicsettings_defaultavatar, phone.front().findViewById(R.id.iv_avatar)), 3000));

        // For the nickname, the wait for UserInfoActivity is not asserted. The server check
        // further down covers the saved value.
        tap(R.string.modify_nickname, 300);
        ((TextView) phone.front().findViewById(R.id.et_nickname)).setText("Kitty");
        phone.front().findViewById(R.id.btn_confirm_nickname).performClick();
        phone.runUntil(() -> phone.front() instanceof UserInfoActivity, 5000);
        tap(R.string.modify_gender, 300);
        // Women is tapped with no extra wait; the server is later expected to hold gender 2.
        tap(R.string.women, 0);
        phone.runUntil(() -> phone.front() instanceof UserInfoActivity, 5000);

        // The first wheel of the birthday picker is the year, ranging from 1950 to the current
        // year.
        tap(R.string.birthday, 300);
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = (NumberPicker) ((ViewGroup) picker.findViewById(R.id.timepicker)).getChildAt(0);
        assertEquals(1950, year.getMinValue());
        assertEquals(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR), year.getMaxValue());
        int now = year.getValue();
        year.setValue(1990);
        // NumberPicker.setValue does not call the change listener. The change from the old value
        // to 1990 is therefore sent by hand before submit.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, now, 1990);
        picker.findViewById(R.id.btnSubmit).performClick();

        phone.run(500);
        // The address dialog shows one list at a time. Tapping province, city and district in
        // turn, with 500 ms after each, loads the next list.
        tap(R.string.address, 1000);
        Dialog address = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"广东省", "深圳市", "南山区"}) {
            View row = findText(address.getWindow().getDecorView(), place);
            // The row's parent is the list that holds it, so its position is looked up there for
            // performItemClick.
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            list.performItemClick(row, list.getPositionForView(row), 0);
            phone.run(500);
        }
        // Picking the district closes the dialog by itself.
        assertFalse(address.isShowing());
        // The area value expected for these three names is 440305.
        assertTrue(phone.runUntil(() -> "440305".equals(user(me).get("area").getAsString()), 5000));

        JsonObject u = user(me);
        assertEquals("Kitty", u.get("nickname").getAsString());
        assertEquals("2", u.get("gender").getAsString());
        assertTrue(u.get("birthday").getAsString().startsWith("1990-"));
        // city is expected as 4403, the first four digits of the area value.
        assertEquals("4403", u.get("city").getAsString());
        // Back on Me, the avatar and the joined province, city and district text must come from
        // the saved profile.
        phone.back();
        phone.run(500);
        assertFalse(shows(R.drawable.basicsettings_defaultavatar, phone.front().findViewById(R.id.iv_avatar)));
        assertTrue(phone.screen().contains("广东省深圳市南山区"));
        // Personal info must show every saved value, and each failure message carries the whole
        // screen text.
        tap(R.string.personal_info, 300);
        String shown = phone.screen();
        for (String s : new String[]{"Kitty", phone.app.getString(R.string.women), u.get("birthday").getAsString(), "广东省深圳市南山区"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
    }

    /**
     * Changing the bound phone takes two steps. A code sent to the current number unlocks a second
     * screen, where a code for the new number completes the change.
     */
    @Test
    public void changingThePhoneNeedsCodesForTheOldAndTheNewNumber() throws IOException {
        String me = mine(newPhone()), next = newPhone();
        tap(R.string.safe_setting, 300);
        tap(R.string.phone_bind, 300);
        ModifyActivity verify = phone.front(ModifyActivity.class);
        // Confirming with no code only gives the enter-code toast.
        verify.findViewById(R.id.btn_ok).performClick();
        assertEquals(phone.app.getString(R.string.pls_input_sms_code), ShadowToast.getTextOfLatestToast());
        verify.findViewById(R.id.tv_get_code).performClick();
        // The server records the last code it sent per account, so a non-null code means the
        // request reached it.
        assertTrue(phone.runUntil(() -> server.lastCode(me) != null, 5000));
        // A made-up code must be refused, and the server's message is shown as a toast.
        codeAndOk("000000");
        assertTrue(phone.runUntil(() -> "Wrong or expired code".equals(ShadowToast.getTextOfLatestToast()), 5000));
        codeAndOk(server.lastCode(me));
        // The right code moves the app off the verify screen and on to the new-number step.
        assertTrue(phone.runUntil(() -> phone.front() != verify, 5000));

        ((TextView) phone.front().findViewById(R.id.et_account)).setText(next);
        phone.front().findViewById(R.id.tv_get_code).performClick();
        assertTrue(phone.runUntil(() -> server.lastCode(next) != null, 5000));
        codeAndOk(server.lastCode(next));
        // The change is complete when the locally stored user info holds the new number.
        assertTrue(phone.runUntil(() -> next.equals(Config.getUserInfo().getMobile()), 5000));
        assertEquals("Phone number changed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * An email account goes through the same two steps, with codes sent to the old address and
     * then the new one.
     */
    @Test
    public void changingTheEmailGoesThroughTheEmailSteps() throws IOException {
        // Both addresses are built around newPhone values with a prefix and a mail domain.
        String me = mine("old" + newPhone() + "@mail.example"), next = "new" + newPhone() + "@mail.example";
        tap(R.string.safe_setting, 300);
        tap(R.string.email_bind, 300);
        phone.front().findViewById(R.id.tv_get_code).performClick();
        assertTrue(phone.runUntil(() -> server.lastCode(me) != null, 5000));
        codeAndOk(server.lastCode(me));
        // The second step is recognised by its modify_email text.
        assertTrue(phone.runUntil(() -> phone.screen().contains(phone.app.getString(R.string.modify_email)), 5000));
        ((TextView) phone.front().findViewById(R.id.et_account)).setText(next);
        phone.front().findViewById(R.id.tv_get_code).performClick();
        assertTrue(phone.runUntil(() -> server.lastCode(next) != null, 5000));
        codeAndOk(server.lastCode(next));
        assertTrue(phone.runUntil(() -> next.equals(Config.getUserInfo().getEmail()), 5000));
    }

    /**
     * An intent shaped like the SDK's answer stands for the WeChat side of binding. Unbinding then
     * goes through the TipDialog confirm.
     */
    @Test
    public void wechatIsBoundFromMineAndUnboundAfterTheConfirm() throws IOException {
        String me = mine(newPhone());
        // Before binding, the Me page shows the unbind string.
        assertTrue(phone.runUntil(() -> phone.screen().contains(phone.app.getString(R.string.unbind)), 5000));
        tap(R.string.wechat, 300);
        // The response carries the code and the bind state. The test expects code wx-lily to end
        // as open id openid-lily.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-lily";
        resp.state = "wechat_sdk_bind";
        // Started from the application context, as an answer from outside the app would arrive.
        phone.app.startActivity(fromWechat(resp));
        assertTrue(phone.runUntil(() -> !phone.screen().contains(phone.app.getString(R.string.unbind)), 5000));
        assertTrue(phone.runUntil(() -> "openid-lily".equals(Config.getUserInfo().getWeixin_open_id()), 5000));
        assertEquals("openid-lily", user(me).get("weixin_open_id").getAsString());
        // MainActivity is the front screen again after the answer is handled.
        assertTrue(phone.front() instanceof MainActivity);

        phone.run(1000);
        tap(R.string.wechat, 300);
        tipDialogOk();
        assertTrue(phone.runUntil(() -> phone.screen().contains(phone.app.getString(R.string.unbind)), 5000));
        // Unbinding leaves the server's open id as an empty string.
        assertEquals("", user(me).get("weixin_open_id").getAsString());
    }

    /**
     * The share screen must first render its QR code. On the phone tab, sharing then fails with no
     * number and succeeds with a registered one.
     */
    @Test
    public void aDeviceIsSharedByQrCodeOrWithARegisteredNumber() throws IOException {
        String friend = newPhone();
        server.addUser(friend, "pass1234");
        String me = newPhone();
        server.addUser(me, "pass1234");
        // addDevice returns the device id that is later looked for in the friend's list.
        String device = server.addDevice(me, "AA:BB:CC:00:10:01", "Kitchen");
        signedIn(me);
        phone.launch();
        assertTrue(phone.runUntil(() -> phone.screen().contains("Kitchen"), 10000));
        tap(R.string.share, 300);
        ShareDeviceActivity share = phone.front(ShareDeviceActivity.class);
        // The QR code is ready once the image view has a drawable.
        assertTrue(phone.runUntil(() -> ((ImageView) share.findViewById(R.id.iv_qrcode)).getDrawable() != null, 5000));

        share.findViewById(R.id.rbtn_telphone).performClick();
        phone.run(300);
        // Sharing with an empty number gets the server's parameter error as a toast.
        tap(R.string.share, 0);
        assertTrue(phone.runUntil(() -> "Invalid parameters".equals(ShadowToast.getTextOfLatestToast()), 5000));
        ((TextView) share.findViewById(R.id.et_telphone)).setText(friend);
        // A second passes after typing before the next share tap.
        phone.run(1000);
        tap(R.string.share, 0);
        // A successful share closes the screen and toasts Shared.
        assertTrue(phone.runUntil(share::isFinishing, 5000));
        assertEquals("Shared", ShadowToast.getTextOfLatestToast());
        // The friend's device list from the API must contain the device id as a JSON field.
        String list = get("Api/V1/Equipment/equipment_list?token=" + server.tokenFor(friend));
        assertTrue(list, list.contains("\"id\":\"" + device + "\""));
    }

    /**
     * The share is made through the API before the app starts, so share management is filled from
     * the server's data.
     */
    @Test
    public void sharedDevicesListTheFriendWithTheGenderIconAndARemovalEmptiesIt() throws IOException {
        String friend = newPhone();
        server.addUser(friend, "pass1234");
        post("Api/V1/Account/update_nickname", "token", server.tokenFor(friend), "nickname", "Bob");
        // Gender 1 on the friend's profile is expected to show the male icon.
        post("Api/V1/Account/update_sex", "token", server.tokenFor(friend), "gender", "1");
        String me = newPhone();
        server.addUser(me, "pass1234");
        String device = server.addDevice(me, "AA:BB:CC:00:10:02", "Garage");
        post("Api/V1/Equipment/mobile_share", "token", server.tokenFor(me), "id", device, "account", friend);
        mine(me);
        tap(R.string.share_manage, 300);
        ShareFriendsActivity manage = phone.front(ShareFriendsActivity.class);
        assertTrue(phone.runUntil(() -> phone.screen().contains("Bob"), 5000));
        assertTrue(shows(R.drawable.male, manage.findViewById(R.id.iv_gender)));

        // Takes the first row of the list; its last child is the remove control.
        ViewGroup row = (ViewGroup) ((ViewGroup) manage.findViewById(R.id.recyclerView)).getChildAt(0);
        row.getChildAt(row.getChildCount() - 1).performClick();
        tipDialogOk();
        // Removing the only share shows the empty view and hides the list.
        assertTrue(phone.runUntil(() -> manage.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, manage.findViewById(R.id.recyclerView).getVisibility());
        // The owner's shared list from the server no longer contains the device id.
        assertFalse(post("Api/V1/Equipment/share_equipment_list", "token", server.tokenFor(me)).contains(device));
    }

    /** Registers the account, starts the app signed in and opens the Me tab. */
    private String mine(String account) throws IOException {
        // Tests that already added the account also call this. An IllegalStateException from
        // addUser is taken to mean the account exists, and that account is used.
        try {
            server.addUser(account, "pass1234");
        } catch (IllegalStateException seededBefore) {
        }
        signedIn(account);
        phone.launch();
        // The wait ends once front(MainActivity.class) is no longer null.
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 10000));
        phone.front().findViewById(R.id.rbtn_mine).performClick();
        phone.run(500);
        // Returns the account so a caller can register and open Me in one expression.
        return account;
    }

    /**
     * Compares the resource id that Robolectric recorded for the view's drawable. A drawable not
     * loaded from that resource, such as a downloaded avatar, does not match.
     */
    private static boolean shows(int drawable, View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId() == drawable;
    }

    private void tipDialogOk() {
        // Taps the confirm text of the TipDialog that is showing now.
        shownDialog(TipDialog.class).findViewById(R.id.tv_dialog_affirm).performClick();
    }

    /** Enters the code and taps the button, a second after any earlier tap (the app drops quicker repeats). */
    private void codeAndOk(String code) {
        // The wait comes before the typing, so it also spaces this tap from a get-code tap just
        // made.
        phone.run(1000);
        ((TextView) phone.front().findViewById(R.id.et_code)).setText(code);
        phone.front().findViewById(R.id.btn_ok).performClick();
    }

    /** What WeChat sends back to the app's WXEntryActivity after the user allows the sign-in. */
    private Intent fromWechat(SendAuth.Resp resp) {
        Bundle extras = new Bundle();
        // The SDK's toBundle writes the response fields, code and state included, into the extras.
        resp.toBundle(extras);
        // The same content, version 0 and package name go both into the extras and into the
        // checksum call's arguments.
        String content = "weixin://sendresp?appid=";
        // The explicit class name targets WXEntryActivity directly. NEW_TASK is required because
        // the intent is started from the application context, not from an activity.
        return new Intent().setClassName(phone.app, WXEntryActivity.class.getName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm").putExtra("_wxapi_command_type", resp.getType())
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0, "com.tencent.mm"));
    }

    /**
     * Returns the info object of the account's profile from get_user_info. The IOException is
     * wrapped so callers, including the runUntil conditions, need not handle it.
     */
    private JsonObject user(String account) {
        try {
            return new Gson().fromJson(post("Api/V1/Account/get_user_info", "token", server.tokenFor(account)), JsonObject.class).getAsJsonObject("info");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
