/*
 * Drives the account screens end to end on the test phone against the test server. Each test seeds
 * users, devices or readings on the server, then starts the app at Login or already signed in. It
 * then types into and taps views found by id or by the text or hint they show. Checks cover
 * toasts, the front activity, the login state stored in Config and the server's own answers.
 * WeChat login is played by installing a package that passes for WeChat and sending the SDK's
 * authorisation response back into the app.
 */
package com.obritor.wenduji;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obritor.wenduji.common.Config;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.view.activity.LoginActivity;
import com.obritor.wenduji.view.activity.MainActivity;
import com.obritor.wenduji.view.activity.ModifyPwdActivity;
import com.obritor.wenduji.view.activity.RegisterActivity;
import com.obritor.wenduji.view.activity.ThridLoginActivity;
import com.obritor.wenduji.view.activity.UnRegisterActivity;
import com.obritor.wenduji.view.activity.UserProtocolActivity;
import com.obritor.wenduji.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import host.Phone;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {
    /**
     * The one password every seeded account gets; tests that change it also check that this old
     * one is refused afterwards.
     */
    private static final String PW = "abc12345";
    /**
     * Wall-clock time of the last tap on each view, read by tap so that a second tap on the same
     * view lands at least 1050 ms after the first.
     */
    private final Map<View, Long> taps = new HashMap<>();

    @Test
    public void passwordLoginInThePhoneRegionThenALaterStartGoesStraightToMain() {
        String account = newPhone();
        server.addUser(account, PW);
        // Region 1 puts Login in phone mode; the taps below walk its checks in order: empty phone,
        // then empty password, then a wrong password the server rejects.
        toLogin(1);
        tap(R.id.btn_login);
        assertToast(R.string.pls_input_correct_telphone);
        type(R.string.pls_input_telphone, account);
        tap(R.id.btn_login);
        assertToast(R.string.pls_input_pwd);
        type(R.string.pls_input_pwd, "wrong99");
        tap(R.id.btn_login);
        assertTrue(phone.runUntil(() -> ShadowToast.showedToast("Wrong account or password"), 5000));
        // After the server's rejection the login button must be usable again, or the correct retry
        // below could not be sent.
        assertTrue(view(R.id.btn_login).isEnabled());
        type(R.string.pls_input_pwd, PW);
        tap(R.id.btn_login);
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 8000));
        assertEquals(account, Config.getUserInfo().getMobile());
        // The stored uid must be the stored user's id, and the token must be non-empty, since a
        // later start relies on it.
        assertEquals(Config.getUserInfo().getId(), Config.getUid());
        assertFalse(Config.getToken().isEmpty());
        // A new Phone launches the app again with nothing typed; reaching Main proves that the
        // stored login alone is enough for a later start.
        phone = new Phone();
        phone.launch();
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 8000));
    }

    @Test
    public void passwordLoginInTheEmailRegionShowsTheDefaultDeviceAndItsTemperature() {
        String account = "ann" + newPhone() + "@mail.example";
        server.addUser(account, PW);
        server.addDevice(account, "AA:BB:CC:00:00:61", "Kitchen");
        server.addReading("AA:BB:CC:00:00:61", 21.5, System.currentTimeMillis());
        toLogin(2);
        assertEmailInput();
        // An address with no @ sign must draw the email-format toast; the password is already
        // filled so that the empty-password check cannot fire instead.
        type(R.string.pls_input_email, "ann.mail.example");
        type(R.string.pls_input_pwd, PW);
        tap(R.id.btn_login);
        assertToast(R.string.pls_input_correct_email);
        type(R.string.pls_input_email, account);
        tap(R.id.btn_login);
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 8000));
        // The only device seeded for this account must become the default one, and its 21.5
        // reading must reach the home screen within five seconds.
        assertEquals("Kitchen", Config.getDefaultEquipment().getTitle());
        assertTrue(phone.runUntil(() -> phone.screen().contains("21.5"), 5000));
        assertTrue(phone.screen().contains("Kitchen"));
    }

    @Test
    public void codeLoginWithTheImageCaptcha() {
        String account = newPhone();
        server.addUser(account, PW);
        toLogin(1);
        // The SMS radio button switches the form to code login; asking for a code without the
        // image captcha must be refused.
        tap(R.id.rbtn_sms);
        type(R.string.pls_input_telphone, account);
        tap(R.id.tv_get_code);
        assertToast(R.string.pls_input_image_code);
        captcha(account);
        tap(R.id.tv_get_code);
        // The server keeps the last code it issued for each account, and the test reads it in
        // place of a phone's inbox.
        assertTrue(phone.runUntil(() -> server.lastCode(account) != null, 5000));
        // Once a code is sent, the get-code button shows a countdown of digits and is disabled
        // while it does.
        assertTrue(phone.runUntil(() -> view(R.id.tv_get_code).getText().toString().matches("\\d+"), 3000));
        assertFalse(view(R.id.tv_get_code).isEnabled());
        tap(R.id.btn_login);
        assertToast(R.string.pls_input_sms_code);
        type(R.string.pls_input_sms_code, server.lastCode(account));
        tap(R.id.btn_login);
        // The protocol checkbox starts unchecked, so even a correct code cannot log in until it is
        // ticked.
        assertToast(R.string.pls_agree_protocol);
        tap(R.id.cb_protocol);
        tap(R.id.btn_login);
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 8000));
        assertEquals(account, Config.getUserInfo().getMobile());
    }

    @Test
    public void registerThenTheSameLoginFollows() {
        String account = newPhone();
        toLogin(1);
        // R.string.register is a string resource, so view finds the link by its visible text, not
        // by id.
        tap(R.string.register);
        assertNotNull(phone.front(RegisterActivity.class));
        type(R.string.pls_input_telphone, account);
        captcha(account);
        tap(R.id.tv_get_code);
        assertTrue(phone.runUntil(() -> server.lastCode(account) != null, 5000));
        type(R.string.pls_input_sms_code, server.lastCode(account));
        type(R.string.pls_input_pwd, PW);
        // A second password with one extra character draws the mismatch toast before the protocol
        // check is reached.
        type(R.string.pls_input_pwd_again, PW + "x");
        tap(R.string.im_register);
        assertToast(R.string.pwd_not_unanimous);
        type(R.string.pls_input_pwd_again, PW);
        tap(R.string.im_register);
        assertToast(R.string.pls_agree_protocol);
        tap(R.id.cb_protocol);
        tap(R.string.im_register);
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 8000));
        assertEquals(account, Config.getUserInfo().getMobile());
    }

    @Test
    public void forgotPasswordInTheEmailRegionResetsItAndTheNewPasswordLogsIn() {
        String account = "fay" + newPhone() + "@mail.example";
        server.addUser(account, PW);
        toLogin(2);
        // The reset screen has a protocol checkbox, and it must be hidden here; in the email
        // region its account field takes text.
        tap(R.string.forget_pwd);
        assertFalse(phone.front().findViewById(R.id.cb_protocol).isShown());
        assertEmailInput();
        type(R.string.pls_input_email, account);
        captcha(account);
        tap(R.id.tv_get_code);
        assertTrue(phone.runUntil(() -> server.lastCode(account) != null, 5000));
        type(R.string.pls_input_email_code, server.lastCode(account));
        type(R.string.pls_input_pwd, "new12345");
        type(R.string.pls_input_pwd_again, "new12345");
        tap(R.string.ok);
        // Confirming the reset returns to Login, where only the new password is then tried.
        assertTrue(phone.runUntil(() -> phone.front(LoginActivity.class) != null, 5000));
        type(R.string.pls_input_email, account);
        type(R.string.pls_input_pwd, "new12345");
        tap(R.id.btn_login);
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 8000));
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheHelpPages() throws IOException {
        toLogin(1);
        // Each link must open the help page whose URL carries the given path, checked on Login, on
        // Register and on the third-party binding screen.
        assertDocument(R.string.user_agreement, "/id/8/");
        assertDocument(R.string.privacy_policy, "/id/9/");
        tap(R.string.register);
        assertDocument(R.string.user_agreement, "/id/8/");
        // Back leaves Register, so the WeChat button tapped next is on Login.
        phone.back();
        // errCode 0 is a successful authorisation; a WeChat user the server does not know is sent
        // to the binding screen.
        wechatLogin(0, "bea" + newPhone());
        assertTrue(phone.runUntil(() -> phone.front(ThridLoginActivity.class) != null, 8000));
        assertDocument(R.string.privacy_policy, "/id/9/");
    }

    @Test
    public void wechatLoginWithoutAnEmailBindsOneWithACode() throws IOException {
        String account = "cid" + newPhone() + "@mail.example";
        toLogin(2);
        wechatLogin(0, "cid" + account);
        assertTrue(phone.runUntil(() -> phone.front(ThridLoginActivity.class) != null, 8000));
        // The WeChat entry activity must have finished once it handed the response on.
        assertNull(phone.front(WXEntryActivity.class));
        assertEmailInput();
        type(R.string.pls_input_email, account);
        captcha(account);
        tap(R.id.tv_get_code);
        assertTrue(phone.runUntil(() -> server.lastCode(account) != null, 5000));
        type(R.string.pls_input_sms_code, server.lastCode(account));
        tap(R.id.cb_protocol);
        tap(R.string.next);
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 8000));
        assertEquals("openid-cid" + account, Config.getUserInfo().getWeixin_open_id());
        // The server's profile for the new token must mention the email, so the binding was saved
        // on the server and not only on the phone.
        assertTrue(get("Api/V1/Account/get_user_info?lan_id=2&token=" + Config.getToken()).contains(account));
    }

    @Test
    public void wechatLoginOfABoundAccountOpensMainAndACancelClosesTheDialog() throws IOException {
        toLogin(1);
        // A cancelled authorisation must leave Login in front with the latest dialog closed.
        wechatLogin(BaseResp.ErrCode.ERR_USER_CANCEL, "x");
        assertNotNull(phone.front(LoginActivity.class));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String account = newPhone(), name = "dan" + account;
        server.addUser(account, PW);
        get("Api/V1/Login/extract_login?wx_open_id=openid-" + name + "&token=" + server.tokenFor(account));
        // The extract_login request above tied openid-<name> to the phone account through that
        // account's token, so this login finds a bound user and opens Main directly.
        wechatLogin(0, name);
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 8000));
    }

    @Test
    public void changePasswordWithTheCodeOfTheCurrentPhone() throws IOException {
        String account = newPhone();
        server.addUser(account, PW);
        toSafety(account);
        tap(R.string.modify_pwd);
        // The form comes filled with the signed-in phone number, so the code request needs no
        // typing.
        assertEquals(account, view(R.id.et_account).getText().toString());
        tap(R.id.tv_get_code);
        assertTrue(phone.runUntil(() -> server.lastCode(account) != null, 5000));
        tap(R.id.btn_ok);
        assertToast(R.string.pls_input_sms_code);
        // These fields are found by id, because view resolves id resources with findViewById.
        type(R.id.et_code, server.lastCode(account));
        tap(R.id.btn_ok);
        assertTrue(phone.runUntil(() -> phone.front(ModifyPwdActivity.class) != null, 5000));
        type(R.id.et_new_pwd, "pw654321");
        type(R.id.et_new_pwd_again, "pw65432");
        tap(R.id.btn_ok);
        assertToast(R.string.pwd_not_unanimous);
        type(R.id.et_new_pwd_again, "pw654321");
        tap(R.id.btn_ok);
        // The new-password screen must close once the change is accepted; the login API then
        // confirms the change both ways.
        assertTrue(phone.runUntil(() -> phone.front(ModifyPwdActivity.class) == null, 5000));
        assertTrue(canLogIn(account, "pw654321"));
        assertFalse(canLogIn(account, PW));
    }

    @Test
    public void cancelAccountClearsTheUserAndOpensLogin() throws IOException {
        String account = newPhone();
        server.addUser(account, PW);
        toSafety(account);
        tap(R.string.unregister);
        assertNotNull(phone.front(UnRegisterActivity.class));
        assertEquals(account, view(R.id.et_account).getText().toString());
        tap(R.id.tv_get_code);
        assertTrue(phone.runUntil(() -> server.lastCode(account) != null, 5000));
        type(R.id.et_code, server.lastCode(account));
        tap(R.id.btn_ok);
        assertTrue(phone.runUntil(() -> phone.front(LoginActivity.class) != null, 5000));
        // Cancelling must clear the stored token and user, as logout does, and the server must
        // then refuse the old credentials.
        assertLoggedOut();
        assertFalse(canLogIn(account, PW));
    }

    @Test
    public void logoutFromMineLeavesLoginAlone() throws IOException {
        String account = newPhone();
        server.addUser(account, PW);
        // The login is written straight to storage, so the app opens Main with no login screen.
        signedIn(account);
        phone.launch();
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 8000));
        // Main is kept so it can be checked for destruction once logout has opened Login.
        Activity main = phone.front();
        tap(R.id.rbtn_mine);
        tap(R.string.logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's confirm button is clicked directly, because tap searches only the front
        // activity's window.
        dialog.findViewById(R.id.tv_dialog_affirm).performClick();
        assertTrue(phone.runUntil(() -> phone.front(LoginActivity.class) != null, 5000));
        // Another 300 ms of app time passes before the logged-out state and the destruction of
        // Main are checked.
        phone.run(300);
        assertLoggedOut();
        assertTrue(main.isDestroyed());
    }

    // ---- the person's part ----

    /** A later start with the region chosen (1 phone, 2 email) and no login stored: Splash opens Login. */
    private void toLogin(int accountType) {
        laterStart();
        // ACCOUNTTYPE must be written before launch, because it sets the region Login starts in.
        SpUtils.getInstance().putInt("ACCOUNTTYPE", accountType);
        phone.launch();
        assertTrue(phone.runUntil(() -> phone.front(LoginActivity.class) != null, 5000));
    }

    /** Signed in, the app started: Mine, then Account security. */
    private void toSafety(String account) throws IOException {
        signedIn(account);
        phone.launch();
        assertTrue(phone.runUntil(() -> phone.front(MainActivity.class) != null, 8000));
        tap(R.id.rbtn_mine);
        tap(R.string.safe_setting);
    }

    /** The account field loses focus, the captcha loads, and its text is typed. */
    private void captcha(String account) {
        // Focus moves from the account field to the next focusable view below it; the account
        // field losing focus is what makes the screen load a captcha for the typed account.
        View field = phone.front().findViewById(R.id.et_account);
        field.requestFocus();
        field.focusSearch(View.FOCUS_DOWN).requestFocus();
        // The server records the text of the captcha it served for each account, and that text is
        // typed instead of reading the picture.
        assertTrue(phone.runUntil(() -> server.captchaText(account) != null, 5000));
        type(R.string.pls_input_image_code, server.captchaText(account));
    }

    private void assertDocument(int link, String page) throws IOException {
        tap(link);
        UserProtocolActivity a = phone.front(UserProtocolActivity.class);
        assertNotNull(a);
        // The web view's last loaded URL must be the server's help content endpoint with the given
        // page path, and fetching it must return HTTP 200.
        String url = shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "Api/V1/Help/content") && url.contains(page));
        assertEquals(200, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().code());
        // Back closes the help page, so the next link is tapped on the screen below it.
        phone.back();
    }

    /** Taps WeChat login; the WeChat app (installed on this phone) answers the SDK's request with a code for this user. */
    private void wechatLogin(int errCode, String name) {
        installWeChat();
        // Intents that left the app earlier are cleared, so only the one from this tap is found.
        phone.outside.clear();
        tap(R.string.wechat_login);
        Intent sent = phone.outside.stream().filter(i -> i.getComponent() != null && "com.tencent.mm".equals(i.getComponent().getPackageName())).findFirst().orElse(null);
        assertNotNull("no request to WeChat", sent);
        // The request is rebuilt from the intent's extras only to read its state, which the
        // response echoes back.
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // The code carries the name: for example, name dan13800000001 gives wx-dan13800000001, and
        // the tests expect the open id openid-dan13800000001.
        resp.code = "wx-" + name;
        resp.state = req.state;
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = phone.app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = b;
        // The wrapped context reports WeChat's package name, so the message goes to this app's
        // package as though WeChat had sent it.
        MMessageActV2.send(new ContextWrapper(phone.app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // 500 ms of app time lets the app handle the response before the caller checks the
        // outcome.
        phone.run(500);
    }

    private void installWeChat() {
        try {
            // The signature the SDK keeps for WeChat is read through reflection, because the field
            // is not public.
            Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            f.setAccessible(true);
            PackageInfo info = new PackageInfo();
            info.packageName = "com.tencent.mm";
            info.signatures = new Signature[]{new Signature((String) f.get(null))};
            // A package with WeChat's name and that signature is installed on the phone's package
            // manager, so the SDK finds WeChat installed.
            shadowOf(phone.app.getPackageManager()).installPackage(info);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account field takes text (an email), not the phone keypad. */
    private void assertEmailInput() {
        // Masking keeps only the input class, so an email variation still equals TYPE_CLASS_TEXT,
        // while a phone field's number class does not.
        assertEquals(InputType.TYPE_CLASS_TEXT, view(R.id.et_account).getInputType() & InputType.TYPE_MASK_CLASS);
    }

    private void assertLoggedOut() {
        assertTrue(Config.getToken().isEmpty());
        assertNull(Config.getUserInfo());
    }

    private static boolean canLogIn(String account, String password) throws IOException {
        // Logs in through the API directly rather than through the app; a successful body contains
        // status 1.
        return get("Api/V1/Login/index?lan_id=2&account=" + account + "&password=" + password).contains("\"status\":1");
    }

    /** The message was among the toasts since the last tap. */
    private void assertToast(int res) {
        // showedToast covers every toast since the reset in the last tap; on failure, the latest
        // toast's text is the message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(phone.app.getString(res)));
    }

    /** The view with this id, or the last visible one on the front screen showing this text or hint. */
    private TextView view(int res) {
        // Ids and strings share one int space, so the resource type name decides which lookup is
        // meant.
        if ("id".equals(phone.app.getResources().getResourceTypeName(res))) return phone.front().findViewById(res);
        String text = phone.app.getString(res);
        List<View> views = shownViews(phone.front().getWindow().getDecorView());
        // After reversing, the last shown match in tree order wins, so when a label and a later
        // field share the words, the field is returned.
        Collections.reverse(views);
        View v = views.stream().filter(t -> t instanceof TextView && (text.contentEquals(((TextView) t).getText())
                || text.contentEquals(String.valueOf(((TextView) t).getHint())))).findFirst().orElse(null);
        // A miss fails with a dump of the front screen, showing what was there instead.
        assertNotNull("no view " + text + " in\n" + phone.screen(), v);
        return (TextView) v;
    }

    private void type(int res, String value) {
        // setText replaces the whole content, so retyping a field needs no clearing first.
        view(res).setText(value);
    }

    /** A tap; a second tap on the same view waits out the second in which the app ignores repeats. */
    private void tap(int res) {
        TextView v = view(res);
        Long last = taps.get(v);
        // Example: if the last tap was at 10000 ms and it is now 10300 ms, the phone runs 750 ms;
        // a deadline already past gives 0.
        if (last != null) phone.run(Math.max(0, last + 1050 - System.currentTimeMillis()));
        // Toasts are reset before the click, so assertToast sees only what this tap caused.
        ShadowToast.reset();
        v.performClick();
        taps.put(v, System.currentTimeMillis());
        // Each tap is followed by 400 ms of app time for the screen to respond.
        phone.run(400);
    }
}
