package com.obritor.wenduji;

import host.Phone;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** Tests run the app from its start on a Robolectric phone against the stand-in server on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StandInServer server = StandInServer.start(0);
    protected Phone phone;

    @Before
    public void startPhone() {
        System.setProperty("wenduji.server", server.baseUrl());
        System.setProperty("wenduji.esptouch.target", "127.0.0.1");
        phone = new Phone();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }
}
