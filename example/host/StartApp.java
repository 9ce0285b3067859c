package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Starts the app as a phone would, with Robolectric as the phone: the stand-in server on this machine,
 * then the launcher activity, left to run; prints what each screen shows. Run it with
 * mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dseconds=N]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        StandInServer server = StandInServer.start(0);
        System.setProperty("wenduji.server", server.baseUrl());
        System.setProperty("wenduji.esptouch.target", "127.0.0.1");
        Phone phone = new Phone();
        phone.launch();
        String shown = "";
        long end = System.currentTimeMillis() + Long.getLong("seconds", 8) * 1000;
        while (System.currentTimeMillis() < end) {
            phone.run(500);
            String now = phone.screen();
            if (!now.equals(shown)) System.out.print(shown = now);
        }
        server.stop();
    }
}
