package com.obritor.wenduji;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.obritor.wenduji.modle.bean.UserInfo;
import android.util.SparseArray;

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

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.StandInServer;

/** Tests run the app from its start on a Robolectric phone against the stand-in server on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StandInServer server = StandInServer.start(0);
    private static final AtomicInteger accounts = new AtomicInteger();
    protected Phone phone;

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

    /** The process ends: its timers stop with it. */
    @After
    public void endProcess() {
        phone.close();
        ThreadPoolManager.getInstance().stopHeartBeatThread();
        ThreadPoolManager.getInstance().stopSendInstructionThread();
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws ReflectiveOperationException {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** A phone number no test has used yet. */
    protected static String newPhone() {
        return String.format("1380000%04d", accounts.incrementAndGet());
    }

    /** A later start: the guide and the terms are behind, and the account's login is stored as the login screen stores it. */
    protected UserInfo signedIn(String account) throws IOException {
        SpUtils sp = SpUtils.getInstance();
        sp.putBoolean("IS_FIRST_RUN", false);
        sp.putBoolean("isFirstSwitchArea", false);
        ACache.get(phone.app).put("Agreement", "1");
        if (account.contains("@")) sp.putInt("ACCOUNTTYPE", 2);
        String url = server.baseUrl() + "Api/V1/Account/get_user_info?lan_id=2&token=" + server.tokenFor(account);
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        UserInfo user = new Gson().fromJson(new Gson().fromJson(body, JsonObject.class).get("info"), UserInfo.class);
        sp.putString("TOKEN", user.getToken());
        sp.putString("UID", user.getId());
        sp.putBean("USERINFO", user);
        return user;
    }
}
