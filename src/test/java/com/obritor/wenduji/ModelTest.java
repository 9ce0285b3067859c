/*
 * Checks the models' callbacks against the test server. One answer must arrive on the main thread.
 * A login with the wrong password must reach onFailure as an ApiException, with a toast shown.
 * Each callback stores its result in got, and the test waits until that slot is set.
 */
package com.obritor.wenduji;

import com.obritor.wenduji.http.ResponseCallback;
import com.obritor.wenduji.modle.CommonModel;
import com.obritor.wenduji.modle.LoginModel;
import com.obritor.wenduji.modle.bean.ApiException;
import com.obritor.wenduji.modle.bean.UserInfo;
import com.obritor.wenduji.modle.bean.WebUrl;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

/** The models reach the server through BaseModel, as the view models use them. */
public class ModelTest extends AppTest {
    /**
     * A one-slot array that the anonymous callbacks can write through and the wait conditions
     * read.
     */
    private final Object[] got = new Object[1];

    @Test
    public void anAnswerReachesTheCallbackOnTheMainThread() {
        new CommonModel(phone.app).getHelpCenterUrl(new ResponseCallback<List<WebUrl>>() {
            @Override
            public void onResponse(List<WebUrl> urls) {
                // On any other thread a string is stored instead of the list, so the later cast to
                // List fails.
                got[0] = Thread.currentThread() == phone.app.getMainLooper().getThread() ? urls : "another thread";
            }
        });
        assertTrue(phone.runUntil(() -> got[0] != null, 5000));
        List<?> topics = (List<?>) got[0];
        assertFalse(topics.isEmpty());
        // Help URLs are expected to be content pages under the server's base address.
        assertTrue(((WebUrl) topics.get(0)).getContent_url().startsWith(server.baseUrl() + "Api/V1/Help/content/"));
    }

    @Test
    public void aFailureStatusReachesTheFailurePathWithTheServersMessage() {
        String account = newPhone();
        server.addUser(account, "secret1");
        Map<String, Object> parms = new HashMap<>();
        parms.put("account", account);
        parms.put("password", "wrong1");
        new LoginModel(phone.app).login(parms, new ResponseCallback<UserInfo>() {
            @Override
            public void onResponse(UserInfo user) {
                got[0] = user;
            }

            @Override
            public void onFailure(Throwable t) {
                // The failure path stores its Throwable, which must be the ApiException raised for
                // the server's failure status.
                got[0] = t;
            }
        });
        assertTrue(phone.runUntil(() -> got[0] != null, 5000));
        assertTrue(got[0] instanceof ApiException);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
