package host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a phone, with Robolectric as the phone: it starts the activities the app asks for,
 * keeps them in a back stack, hands results back, and reads the screen. The app knows nothing of it.
 */
public class Phone {
    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    /** Intents for other apps and the system (browser, installer, home screen): kept, not shown. */
    public final List<Intent> outside = new ArrayList<>();
    /** Whether the user allows what the permission dialog asks. */
    public boolean allowPermissions = true;

    /** Starts the app from its launcher entry, as a tap on its icon does. */
    public Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
    }

    public Activity front() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T front(Class<T> cls) {
        Activity a = front();
        return cls.isInstance(a) ? (T) a : null;
    }

    /** Lets the app run for the given time: the main thread's queue, the network's answers and the screens it opens. */
    public void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            pause(10);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs until the condition holds or the time is up; answers whether it holds. */
    public boolean runUntil(java.util.function.BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        step();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) pause(10);
        return done.getAsBoolean();
    }

    /** The process ends: every screen still open is destroyed. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (i == stack.size() - 1) c.pause().stop();
            if (!c.get().isDestroyed()) c.destroy();
        }
        stack.clear();
        requestCodes.clear();
    }

    /** A press of the system back key on the front screen. */
    public void back() {
        front().onBackPressed();
        step();
    }

    /** Waits a moment, moves the phone's clock on by as much and lets the app handle what came in. */
    private void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        step();
    }

    private void step() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!follow()) break;
        }
    }

    private boolean follow() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.isFinishing() || a.isDestroyed()) {
                boolean wasFront = i == stack.size() - 1;
                ActivityController<? extends Activity> c = stack.remove(i);
                int request = requestCodes.remove(i);
                if (!a.isDestroyed()) c.pause().stop().destroy();
                if (request >= 0 && i > 0) {
                    ShadowActivity parent = shadowOf(stack.get(i - 1).get());
                    ShadowActivity child = shadowOf(a);
                    parent.receiveResult(a.getIntent(), child.getResultCode(), child.getResultIntent());
                }
                if (wasFront && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                changed = true;
            }
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null) {
            int requestCode = -1;
            ShadowActivity.IntentForResult forResult = front() == null ? null : shadowOf(front()).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(next)) {
                requestCode = shadowOf(front()).getNextStartedActivityForResult().requestCode;
            }
            start(next, requestCode);
            return true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent, int requestCode) {
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            if (allowPermissions) shadowOf(app).grantPermissions(names);
            else java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            front().onRequestPermissionsResult(requestCode, names, results);
            return front();
        }
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
            outside.add(intent);
            return front();
        }
        try {
            String name = intent.getComponent().getClassName();
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), PackageManager.GET_META_DATA);
            for (int i = 0; i < stack.size(); i++) {
                boolean same = stack.get(i).get().getClass().getName().equals(name);
                if (same && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                        || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0)) {
                    while (stack.size() > i + 1) {
                        stack.get(stack.size() - 1).get().finish();
                        requestCodes.set(stack.size() - 1, -1);
                        follow();
                    }
                    stack.get(i).newIntent(intent);
                    return stack.get(i).get();
                }
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : stack) c.get().finish();
                for (int i = 0; i < requestCodes.size(); i++) requestCodes.set(i, -1);
            }
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            requestCodes.add(requestCode);
            c.setup();
            if (stack.size() > 1 && stack.get(stack.size() - 2) != c) stack.get(stack.size() - 2).stop();
            return c.get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the front screen shows: its name and the text of each visible text view, one a line. */
    public String screen() {
        Activity a = front();
        if (a == null) return "(no screen)";
        StringBuilder out = new StringBuilder("[" + a.getClass().getSimpleName() + "]\n");
        texts(a.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  ").append(((TextView) v).getText()).append('\n');
        } else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            int id = shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId();
            out.append("  (image ").append(id > 0 ? v.getResources().getResourceEntryName(id) : "loaded").append(")\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
