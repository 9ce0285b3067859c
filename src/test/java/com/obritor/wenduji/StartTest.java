/*
 * Tests the app's start path: guide pages, region and terms, the language pack, permissions, and
 * the choice of login or main screen. It also covers the main tabs, help, a language change and
 * the update download. SpUtils flags IS_FIRST_RUN and isFirstSwitchArea, set before phone.launch,
 * decide where the start leads. Some tests point the wenduji.server property elsewhere to change
 * what the app reaches. completeDownload plays the system's download side, and openMain,
 * openRegion, helpList and texts reach the screens under test.
 */
package com.obritor.wenduji;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.language.ACache;
import com.obritor.wenduji.utils.language.NetSession;
import com.obritor.wenduji.utils.update.DownLoadService;
import com.obritor.wenduji.view.activity.LoginActivity;
import com.obritor.wenduji.view.activity.MainActivity;
import com.obritor.wenduji.view.activity.SettingActivity;
import com.obritor.wenduji.view.activity.SplashActivity;
import com.obritor.wenduji.view.activity.SwitchAreaActivity;
import com.obritor.wenduji.view.activity.WebViewActivity;
import com.obritor.wenduji.widget.TipDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {
    /**
     * With no flags set, launch shows a pager of three guides. Their drawables are only printed,
     * and clicking the third page leads to the region screen.
     */
    @Test
    public void firstRunShowsThreeGuidePagesAndTheLastLeadsToTheRegion() {
        phone.launch();
        phone.run(1500);
        ViewPager pager = phone.front(SplashActivity.class).findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.iv_guide);
            System.out.println("page " + i + " " + image.getDrawable());
        }
        pager.getChildAt(2).performClick();
        phone.run(500);
        assertNotNull(phone.front(SwitchAreaActivity.class));
    }

    /**
     * A signed-in account with language id 3 starts. The pack must be fetched, camera permission
     * granted, and MainActivity opened only once.
     */
    @Test
    public void laterRunLoadsThePackAsksThePermissionsAndOpensMainOnce() throws IOException {
        signedIn(newUser());
        SpUtils.getInstance().putString("LANGUAGE_ID", "3");
        phone.launch();
        assertTrue(phone.runUntil(() -> phone.front() instanceof MainActivity, 5000));
        phone.run(500);
        // The pack stored in NetSession must be the one fetched for language 3, which contains 帳號.
        assertTrue(NetSession.instance(phone.app).getString("LANGUAGE_PACKAGE").contains("帳號"));
        assertEquals(PackageManager.PERMISSION_GRANTED, phone.app.checkSelfPermission(Manifest.permission.CAMERA));
        assertFalse("MainActivity was opened a second time", phone.front(MainActivity.class).isReloadPage());
    }

    @Test
    public void laterRunWithTheRegionChosenOpensLoginOnce() {
        // Both flags say the guide and region were seen, so the start goes to login.
        SpUtils.getInstance().putBoolean("IS_FIRST_RUN", false);
        SpUtils.getInstance().putBoolean("isFirstSwitchArea", false);
        List<Activity> opened = new ArrayList<>();
        // Records every created activity so the test can count them.
        phone.app.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override public void onActivityCreated(Activity a, Bundle state) { opened.add(a); }
        });
        phone.launch();
        assertTrue(phone.runUntil(() -> phone.front() instanceof LoginActivity, 5000));
        phone.run(300);
        // Two created activities means the launched screen plus one LoginActivity; a third would
        // mean login opened twice.
        assertEquals(2, opened.size());
    }

    @Test
    public void aRefusedLanguagePackStillLeadsOnToLogin() throws IOException {
        // A local server on a port the system picks answers every path with status 0 and message
        // busy.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", x -> {
            byte[] body = "{\"status\":0,\"msg\":\"busy\"}".getBytes();
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        refusing.start();
        // Pointing wenduji.server here sends the app's requests to the refusing server.
        System.setProperty("wenduji.server", "http://127.0.0.1:" + refusing.getAddress().getPort() + "/");
        SpUtils.getInstance().putBoolean("IS_FIRST_RUN", false);
        SpUtils.getInstance().putBoolean("isFirstSwitchArea", false);
        phone.launch();
        // Login must still open although the pack was refused.
        assertTrue(phone.runUntil(() -> phone.front() instanceof LoginActivity, 5000));
        refusing.stop(0);
    }

    @Test
    public void termsLinksOpenTheirPagesAndNotAgreeThenExitCloses() {
        openRegion();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The terms text holds exactly two clickable spans, the agreement first and then the
        // policy.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"User Agreement", "Privacy Policy"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            phone.run(300);
            WebViewActivity page = phone.front(WebViewActivity.class);
            // Link i loads help content id 8 + i with lan_id 2: id 8 for the agreement and 9 for
            // the policy.
            assertEquals(server.baseUrl() + "Api/V1/Help/content/id/" + (8 + i) + "/lan_id/2",
                    shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            assertTrue(phone.screen().contains(titles[i]));
            phone.back();
        }
        // The terms' left button refuses, and the next dialog's left button, Exit, closes the app.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left_btn).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Exit", ((TextView) prompt.findViewById(R.id.tv_left_btn)).getText().toString());
        prompt.findViewById(R.id.tv_left_btn).performClick();
        phone.run(300);
        // No front activity and no cached Agreement means refusing stored nothing.
        assertNull(phone.front());
        assertNull(ACache.get(phone.app).getAsString("Agreement"));
    }

    @Test
    public void agreeIsRememberedAndTheRegionSetsTheAccountInput() {
        openRegion();
        Dialog terms = ShadowDialog.getLatestDialog();
        // The right button agrees: Agreement is cached as 1 and isFirstSwitchArea becomes false.
        terms.findViewById(R.id.tv_right_btn).performClick();
        assertEquals("1", ACache.get(phone.app).getAsString("Agreement"));
        assertFalse(SpUtils.getInstance().getBoolean("isFirstSwitchArea", true));
        phone.front().findViewById(R.id.rbtn_taiwan).performClick();
        phone.front().findViewById(R.id.btn_confirm).performClick();
        phone.run(500);
        // Taiwan gives account type 2 and stores the radio button's id as USERTYPE. Login then
        // takes email-style text.
        assertEquals(2, SpUtils.getInstance().getInt("ACCOUNTTYPE", 0));
        assertEquals(R.id.rbtn_taiwan, SpUtils.getInstance().getInt("USERTYPE", 0));
        EditText account = phone.front(LoginActivity.class).findViewById(R.id.et_account);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, account.getInputType());
        // Back to the region from Login: no terms now; China gives the phone input.
        tap("Switch region", 500);
        // The latest dialog is still the earlier terms object, so no new dialog was shown.
        assertSame("the terms show again", terms, ShadowDialog.getLatestDialog());
        phone.front().findViewById(R.id.rbtn_china).performClick();
        phone.front().findViewById(R.id.btn_confirm).performClick();
        phone.run(500);
        // China gives account type 1 and a phone-number input.
        assertEquals(1, SpUtils.getInstance().getInt("ACCOUNTTYPE", 0));
        account = phone.front(LoginActivity.class).findViewById(R.id.et_account);
        assertEquals(InputType.TYPE_CLASS_PHONE, account.getInputType());
    }

    @Test
    public void mainTabsThemeImagesAndTwoBacksToTheLauncher() throws IOException {
        MainActivity main = openMain();
        ViewPager pager = main.findViewById(R.id.viewpager);
        int[] tabs = {R.id.rbtn_mine, R.id.rbtn_help, R.id.rbtn_home};
        for (int i = 0; i < 3; i++) {
            main.findViewById(tabs[i]).performClick();
            // Tabs map to pages: mine 1, help 2, home 0. That is (i + 1) % 3 for i = 0, 1, 2.
            assertEquals((i + 1) % 3, pager.getCurrentItem());
        }
        // The start's version check found nothing newer, so it shows a toast and no TipDialog.
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog(TipDialog.class));
        // The no-data image path from the server is stored, and the home view must replace its
        // bundled drawable with it.
        assertEquals(server.baseUrl() + "Stub/img/9B9B9B/Empty.png", SpUtils.getInstance().getString("NO_DATA_IMAGE_PATH", ""));
        ImageView noData = main.findViewById(R.id.iv_home_notime);
        assertTrue(phone.runUntil(() -> shadowOf(noData.getDrawable()).getCreatedFromResId() != R.drawable.home_notime, 3000));
        // The first back warns. After 2100 ms the warning has lapsed, so the next back warns again
        // and phone.outside stays empty. A third back within the time sends the home intent.
        phone.back();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        phone.run(2100);
        phone.back();
        assertTrue(phone.outside.isEmpty());
        phone.back();
        assertTrue(phone.outside.get(0).hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void helpTopicsListAndATapOpensItsPage() throws IOException {
        MainActivity main = openMain();
        main.findViewById(R.id.rbtn_help).performClick();
        RecyclerView list = helpList(main);
        // The help list must show four topic rows.
        assertTrue(phone.runUntil(() -> list.getChildCount() == 4, 3000));
        assertEquals("The device shows offline", texts(list.getChildAt(1)).get(0));
        list.getChildAt(1).performClick();
        phone.run(300);
        WebViewActivity page = phone.front(WebViewActivity.class);
        // The second topic opens help content id 2 with lan_id 2, passed as the url extra.
        assertEquals(server.baseUrl() + "Api/V1/Help/content/id/2/lan_id/2", page.getIntent().getStringExtra("url"));
        assertTrue(phone.screen().contains("The device shows offline"));
    }

    @Test
    public void languagePickIsStoredSentAndShownOnTheOpenScreens() throws IOException {
        String account = newUser();
        MainActivity main = openMain(account);
        main.findViewById(R.id.rbtn_mine).performClick();
        // Without the server the pick is not set: the screen stays and says so.
        System.setProperty("wenduji.server", "http://127.0.0.1:1/");
        tap("Language", 800);
        ((RecyclerView) phone.front(SettingActivity.class).findViewById(R.id.layout_list_root)).getChildAt(2).performClick();
        phone.run(1000);
        assertEquals(phone.app.getString(R.string.network_exception), ShadowToast.getTextOfLatestToast());
        assertNotNull(phone.front(SettingActivity.class));
        phone.back();
        // Restoring the property lets the next pick reach the test server.
        System.setProperty("wenduji.server", server.baseUrl());
        tap("Language", 500);
        RecyclerView rows = phone.front(SettingActivity.class).findViewById(R.id.layout_list_root);
        phone.run(300);
        assertEquals(3, rows.getChildCount());
        // The first row sets LANGUAGE_ID to 1 at once, then returns to the same MainActivity,
        // whose tab and help texts now show the Chinese pack.
        rows.getChildAt(0).performClick();
        assertEquals("1", SpUtils.getInstance().getString("LANGUAGE_ID", ""));
        assertTrue(phone.runUntil(() -> phone.front() == main, 3000));
        phone.run(1000);
        assertEquals("首页", ((TextView) main.findViewById(R.id.rbtn_home)).getText().toString());
        assertEquals("如何添加设备", texts(helpList(main).getChildAt(0)).get(0));
        // The help index fetched with the stored token must also be in Chinese, which shows the
        // server has the choice.
        String help = get("Api/V1/Help/index?token=" + SpUtils.getInstance().getString("TOKEN", ""));
        assertTrue("set_lan did not reach the server", help.contains("如何添加设备"));
    }

    @Test
    public void aNewerVersionOffersTheUpdateWhichDownloadsAndInstalls() throws Exception {
        // Version 10 named 1.0.5 is newer, so the start offers the update. finally restores 1.0.4
        // for the other tests.
        server.setVersion("10", "1.0.5");
        try {
            MainActivity main = openMain();
            Dialog update = shownDialog(TipDialog.class);
            TextView title = update.findViewById(R.id.tv_dialog_title);
            assertEquals("New version found: 1.0.5", title.getText().toString());
            // The phone's storage: mounted, with its public folders inside it.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // Public directories are placed inside external storage so the download destination
            // lies there.
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
            // Granting package installs lets the app go on to the install step.
            shadowOf(phone.app.getPackageManager()).setCanRequestPackageInstalls(true);
            update.findViewById(R.id.tv_dialog_affirm).performClick();
            // Agreeing starts DownLoadService with the APK URL. The service is then built and
            // started by hand with start id 1.
            Intent service = shadowOf(phone.app).getNextStartedService();
            assertEquals(server.baseUrl() + "Stub/apk/wenduji-1.0.4.apk", service.getStringExtra("downloadurl"));
            Robolectric.buildService(DownLoadService.class, service).create().startCommand(0, 1);
            completeDownload();
            phone.run(300);
            // The last intent to leave the app is the installer, pointing at the APK through the
            // app's content provider.
            Intent install = phone.outside.get(phone.outside.size() - 1);
            assertEquals("content://com.obritor.wenduji.provider/external/Download/wenduji/apk/wenduji.apk", install.getData().toString());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // Mine's check update by hand shows the dialog again.
            main.findViewById(R.id.rbtn_mine).performClick();
            // Checking for updates by hand from Mine must show the same offer again.
            tap("Check for updates", 500);
            phone.run(500);
            TextView again = shownDialog(TipDialog.class).findViewById(R.id.tv_dialog_title);
            assertEquals("New version found: 1.0.5", again.getText().toString());
        } finally {
            server.setVersion("10", "1.0.4");
        }
    }

    /** The system's part of a download: fetches the request's URL into its destination, answers its record and broadcasts. */
    private void completeDownload() throws IOException {
        DownloadManager manager = (DownloadManager) phone.app.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        // Exactly one request must be queued, and the id from the query cursor finds it.
        assertEquals(1, shadow.getRequestCount());
        Cursor all = manager.query(new DownloadManager.Query());
        assertTrue(all.moveToFirst());
        long id = all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadow.getRequest(id);
        // The file is written where the request said, with the body fetched from the request's URI
        // by a fresh OkHttp client.
        File file = new File(shadowOf(request).getDestination().getPath());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new OkHttpClient().newCall(new Request.Builder().url(shadowOf(request).getUri().toString()).build()).execute().body().bytes());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        ContentProvider downloads = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Each query gets one row holding the file path, so it must ask for exactly one
                // column.
                MatrixCursor c = new MatrixCursor(projection);
                c.addRow(new Object[]{file.getPath()});
                return c;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        };
        // Registered under the downloads authority so the app's lookup of the finished download is
        // answered here.
        ShadowContentResolver.registerProviderInternal("downloads", downloads);
        // The completion broadcast carries the id so the app can match it to its own download.
        phone.app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    /**
     * Gives every callback except onActivityCreated an empty body, so a test overrides only that
     * one.
     */
    private abstract static class ActivityLifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }

    /**
     * Registers a fresh account with password secret1.
     */
    private String newUser() {
        String account = newPhone();
        server.addUser(account, "secret1");
        return account;
    }

    private MainActivity openMain() throws IOException {
        return openMain(newUser());
    }

    /** A later start of a signed-in account. */
    private MainActivity openMain(String account) throws IOException {
        // Signing in before launch sends the start straight to MainActivity. The extra second
        // gives the start's requests time.
        signedIn(account);
        phone.launch();
        assertTrue(phone.runUntil(() -> phone.front() instanceof MainActivity, 5000));
        phone.run(1000);
        return (MainActivity) phone.front();
    }

    private void openRegion() {
        // Only IS_FIRST_RUN is cleared, so the start skips the guide and shows the region screen
        // with its terms dialog.
        SpUtils.getInstance().putBoolean("IS_FIRST_RUN", false);
        phone.launch();
        assertTrue(phone.runUntil(() -> phone.front() instanceof SwitchAreaActivity, 5000));
        phone.run(300);
    }

    private RecyclerView helpList(MainActivity main) {
        // Several views may carry the recyclerView id; the one shown is taken as the help list.
        for (View v : shownViews(main.getWindow().getDecorView())) if (v.getId() == R.id.recyclerView && v.isShown()) return (RecyclerView) v;
        throw new AssertionError("no help list shown");
    }

    /**
     * Collects the text of each TextView under row, in the order shownViews gives.
     */
    private static List<String> texts(View row) {
        List<String> out = new ArrayList<>();
        for (View v : shownViews(row)) if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        return out;
    }
}
