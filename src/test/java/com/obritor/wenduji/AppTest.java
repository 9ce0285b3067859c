package com.obritor.wenduji;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obritor.wenduji.modle.bean.UserInfo;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obritor.wenduji.http.OkHttpUtil;
import com.obritor.wenduji.utils.SpUtils;
import com.obritor.wenduji.utils.ThreadPoolManager;
import com.obritor.wenduji.utils.language.ACache;
import com.obritor.wenduji.utils.language.LangeUtils;
import com.obritor.wenduji.utils.language.NetSession;
import com.obritor.wenduji.utils.update.UpdateUtils;

import host.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.StandInServer;

import static org.junit.Assert.assertNotNull;

/** Tests run the app from its start on a Robolectric phone against the stand-in server on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StandInServer server = StandInServer.start(0);
    protected static final OkHttpClient http = new OkHttpClient();
    private static final AtomicInteger accounts = new AtomicInteger();
    /** The view models' requests still out: each runs on the io scheduler to its end, which posts the answer to the main thread. */
    private static final AtomicInteger requestsOut = new AtomicInteger();
    protected Phone phone;

    static {
        ExecutorService io = Executors.newCachedThreadPool();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(task -> {
            requestsOut.incrementAndGet();
            io.execute(() -> {
                try {
                    task.run();
                } finally {
                    requestsOut.decrementAndGet();
                }
            });
        }));
    }

    @Before
    public void startPhone() {
        System.setProperty("wenduji.server", server.baseUrl());
        System.setProperty("wenduji.esptouch.target", "127.0.0.1");
        phone = new Phone();
    }

    /** Each test is a new process: the app's statics start as a process starts them. */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        UpdateUtils.isManualCheckUpdate = false;
        setStatic(UpdateUtils.class, "isFirstCheckUpdate", true);
        setStatic(NetSession.class, "instance", null);
        setStatic(LangeUtils.class, "viewIdCache", new SparseArray<>());
    }

    /**
     * The process ends: its timers stop with it, and it ends only when no request of it is still out,
     * so that no answer of this test reaches the main thread of the next (the phone drops those of this one).
     */
    @After
    public void endProcess() throws ReflectiveOperationException, InterruptedException {
        phone.close();
        ThreadPoolManager timers = ThreadPoolManager.getInstance();
        timers.stopHeartBeatThread();
        timers.stopSendInstructionThread();
        ThreadPoolExecutor timerThreads = (ThreadPoolExecutor) field(ThreadPoolManager.class, "mExecutor").get(timers);
        Dispatcher okHttpUtil = ((OkHttpClient) field(OkHttpUtil.class, "CLIENT").get(null)).dispatcher();
        // The timers are read first: a tick that runs or is due still starts a request.
        while (timerThreads.getActiveCount() > 0 || timerThreads.getQueue().stream().anyMatch(t -> !((Future<?>) t).isCancelled())
                || okHttpUtil.runningCallsCount() + okHttpUtil.queuedCallsCount() > 0 || requestsOut.get() > 0
                || Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("esptouch"))) {
            Thread.sleep(5);
        }
    }

    private static Field field(Class<?> cls, String name) throws NoSuchFieldException {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        field(cls, name).set(null, value);
    }

    /** A phone number no test has used yet. */
    protected static String newPhone() {
        return String.format("1380000%04d", accounts.incrementAndGet());
    }

    /** A later start: the guide, the region choice and the terms are behind. */
    protected void laterStart() {
        SpUtils.getInstance().putBoolean("IS_FIRST_RUN", false);
        SpUtils.getInstance().putBoolean("isFirstSwitchArea", false);
        ACache.get(phone.app).put("Agreement", "1");
    }

    /** A later start, and the account's login is stored as the login screen stores it. */
    protected UserInfo signedIn(String account) throws IOException {
        laterStart();
        SpUtils sp = SpUtils.getInstance();
        if (account.contains("@")) sp.putInt("ACCOUNTTYPE", 2);
        String body = get("Api/V1/Account/get_user_info?lan_id=2&token=" + server.tokenFor(account));
        UserInfo user = new Gson().fromJson(new Gson().fromJson(body, JsonObject.class).get("info"), UserInfo.class);
        sp.putString("TOKEN", user.getToken());
        sp.putString("UID", user.getId());
        sp.putBean("USERINFO", user);
        return user;
    }

    /** The views under root that show (visible, as are all above them up to root), each before its children. */
    protected static List<View> shownViews(View root) {
        List<View> out = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            out.add(root);
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(shownViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The first of shownViews(root) that matches, or null. */
    protected static View find(View root, Predicate<View> match) {
        for (View v : shownViews(root)) if (match.test(v)) return v;
        return null;
    }

    /** The first shown text view under root whose text is exactly this, or null. */
    protected static TextView findText(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first shown text view on the front screen whose text is exactly this, or null. */
    protected TextView onScreen(String text) {
        return findText(phone.front().getWindow().getDecorView(), text);
    }

    /** A tap on the view (it must be there), then ms of the app's time. */
    protected void tap(View v, long ms) {
        assertNotNull(v);
        v.performClick();
        if (ms > 0) phone.run(ms);
    }

    /** A tap on the text on the front screen: the nearest clickable view holding it gets the click; then ms of the app's time. */
    protected void tap(String text, long ms) {
        View v = onScreen(text);
        assertNotNull(text + " not on\n" + phone.screen(), v);
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v, ms);
    }

    /** The same for the text of this string resource. */
    protected void tap(int text, long ms) {
        tap(phone.app.getString(text), ms);
    }

    /** The last dialog of this class that shows, or null. */
    protected static <T extends Dialog> T shownDialog(Class<T> cls) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (cls.isInstance(d) && d.isShowing()) found = cls.cast(d);
        return found;
    }

    /** The body of the server's answer to a GET of this path with these query names and values (as another phone or the web asks). */
    protected static String get(String path, String... query) throws IOException {
        HttpUrl.Builder url = HttpUrl.get(server.baseUrl() + path).newBuilder();
        for (int i = 0; i < query.length; i += 2) url.addQueryParameter(query[i], query[i + 1]);
        return http.newCall(new Request.Builder().url(url.build()).build()).execute().body().string();
    }

    /** The body of the server's answer to a form POST of these names and values to this path. */
    protected static String post(String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        return http.newCall(new Request.Builder().url(server.baseUrl() + path).post(body.build()).build()).execute().body().string();
    }
}
