/*
 * Wraps a UDP provisioning exchange behind a builder and a main-thread callback. The Builder
 * collects context, network name and password. startSmartConfig reads the current access point's
 * BSSID from WifiManager, builds an EsptouchTask holding the encoded payload, and runs it on a
 * thread named esptouch. The worker turns the one result into a code and a JSON message and posts
 * it through a main-looper Handler to whichever listener is set when it is delivered.
 * stopSmartConfig reaches the running task through a volatile field and closes the socket the
 * worker is blocked on.
 */
package com.bravodor.xsmartconfiglib.api;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.bravodor.xsmartconfiglib.IEsptouchListener;
import com.bravodor.xsmartconfiglib.IEsptouchResult;
import com.bravodor.xsmartconfiglib.IEsptouchTask;

import org.json.JSONObject;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Smart config wrapper: runs an {@link IEsptouchTask} on a worker thread and answers on the main
 * thread with code 0 (message {"macAddress":…,"IPAddress":…}), 2 (failure) or 1 (cancelled).
 * The task sends "ssid\nbssid\npassword\nreplyPort" as UDP to port 7001 of the address in system
 * property wenduji.esptouch.target (default broadcast) and takes answers "mac,ip" on port 18266
 * until one answers or wenduji.esptouch.timeout ms (default 60000) pass.
 */
public class xEspTouchTask {

    /**
     * Receives code 0, 1 or 2 on the main thread; the message is empty except for code 0.
     */
    public interface EspTouchTaskListener {
        void EspTouchTaskCallback(int code, String message);
    }

    /**
     * Any value left unset reaches EsptouchTask as null, and string concatenation encodes it as
     * the text "null".
     */
    public static class Builder {
        private final Context mContext;
        private String mSsid;
        private String mPassWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setSsid(String ssid) {
            mSsid = ssid;
            return this;
        }

        public Builder setPassWord(String passWord) {
            mPassWord = passWord;
            return this;
        }

        /**
         * Each call makes a new, independent task from the values set so far.
         */
        public xEspTouchTask creat() {
            return new xEspTouchTask(mContext, mSsid, mPassWord);
        }
    }

    private final Context mContext;
    private final String mSsid;
    private final String mPassWord;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread posts them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read only when the posted answer runs, so setting it to null before then drops the answer.
     */
    private volatile EspTouchTaskListener mListener;
    /**
     * Holds the most recently started task so that stopSmartConfig, called from another thread,
     * can interrupt it.
     */
    private volatile EsptouchTask mTask;

    private xEspTouchTask(Context context, String ssid, String passWord) {
        mContext = context;
        mSsid = ssid;
        mPassWord = passWord;
    }

    public void setEspTouchTaskListener(EspTouchTaskListener listener) {
        mListener = listener;
    }

    public void startSmartConfig() {
        WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // A missing WifiManager, connection info or BSSID leaves the BSSID empty, which still
        // yields a four-line payload.
        String bssid = info == null || info.getBSSID() == null ? "" : info.getBSSID();
        final EsptouchTask task = new EsptouchTask(mSsid, bssid, mPassWord);
        mTask = task;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Blocks until an answer, a cancellation or the timeout. executeForResult always
                // returns one result, and it is a failed one when nothing arrived.
                IEsptouchResult result = task.executeForResult();
                final int code;
                String message = "";
                if (result.isSuc()) {
                    code = 0;
                    Map<String, String> map = new HashMap<>();
                    map.put("macAddress", result.getBssid());
                    map.put("IPAddress", result.getInetAddress().getHostAddress());
                    message = new JSONObject(map).toString();
                } else {
                    // A failure counts as cancelled only if interrupt() ran before the task gave
                    // up; a timeout with no replies gives 2.
                    code = result.isCancelled() ? 1 : 2;
                }
                final String msg = message;
                // Posted, so it arrives after the caller has set the listener on the main thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) mListener.EspTouchTaskCallback(code, msg);
                    }
                });
            }
        }, "esptouch").start();
    }

    /**
     * Does nothing before startSmartConfig. Otherwise it flags the task and closes its socket,
     * which wakes a blocked receive.
     */
    public void stopSmartConfig() {
        EsptouchTask task = mTask;
        if (task != null) task.interrupt();
    }

    /**
     * Each run owns one UDP socket for the length of executeForResults. mCancelled and mSocket are
     * volatile because interrupt() comes from another thread.
     */
    static class EsptouchTask implements IEsptouchTask {
        static final int DEVICE_PORT = 7001;
        static final int REPLY_PORT = 18266;
        static final long TIMEOUT_MS = 60000;

        private final byte[] mData;
        private volatile boolean mCancelled;
        private volatile DatagramSocket mSocket;
        /**
         * Applied only when the socket is set up, so setPackageBroadcast must come before
         * executeForResults to take effect.
         */
        private boolean mBroadcast = true;
        /**
         * Optional. It is called on the thread running executeForResults, once for each new
         * device, before the loop checks whether enough devices have answered.
         */
        private IEsptouchListener mListener;

        EsptouchTask(String ssid, String bssid, String password) {
            // Encoded once here. For example, ssid "home", bssid "" and password "pw" give the
            // UTF-8 bytes of "home\n\npw\n18266".
            mData = (ssid + "\n" + bssid + "\n" + password + "\n" + REPLY_PORT).getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public void setEsptouchListener(IEsptouchListener listener) {
            mListener = listener;
        }

        @Override
        public void interrupt() {
            // The flag is set before the socket is read. A run that stores its socket afterwards
            // still sees the flag and closes the socket itself.
            mCancelled = true;
            DatagramSocket socket = mSocket;
            if (socket != null) socket.close();
        }

        @Override
        public boolean isCancelled() {
            return mCancelled;
        }

        @Override
        public void setPackageBroadcast(boolean packageBroadcast) {
            mBroadcast = packageBroadcast;
        }

        @Override
        public List<IEsptouchResult> executeForResults(int expectCount) throws RuntimeException {
            List<IEsptouchResult> results = new ArrayList<>();
            List<String> macs = new ArrayList<>();
            // Created unbound so that SO_REUSEADDR can be set before binding to the fixed reply
            // port; try-with-resources closes it on every exit.
            try (DatagramSocket socket = new DatagramSocket(null)) {
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(REPLY_PORT));
                socket.setBroadcast(mBroadcast);
                socket.setSoTimeout(500);
                mSocket = socket;
                // Covers an interrupt() that ran before mSocket was set: the loop below then does
                // not start.
                if (mCancelled) socket.close();
                // Resolved on each run, so a changed property takes effect on the next task; the
                // default is the limited broadcast address.
                InetAddress target = InetAddress.getByName(System.getProperty("wenduji.esptouch.target", "255.255.255.255"));
                DatagramPacket reply = new DatagramPacket(new byte[256], 256);
                // Read on each run, in milliseconds. For example, 5000 stops the loop about 5 s
                // after binding, give or take one 500 ms receive wait.
                long end = System.currentTimeMillis() + Long.getLong("wenduji.esptouch.timeout", TIMEOUT_MS);
                // Each pass resends the payload and then waits up to 500 ms for one reply. With no
                // replies, the payload goes out about twice a second until a stop condition holds.
                while (!mCancelled && results.size() < expectCount && System.currentTimeMillis() < end) {
                    socket.send(new DatagramPacket(mData, mData.length, target, DEVICE_PORT));
                    try {
                        // Reset each time because receive shrinks the packet's length to the size
                        // of the last datagram.
                        reply.setLength(256);
                        socket.receive(reply);
                    } catch (SocketTimeoutException e) {
                        continue;
                    }
                    String[] parts = new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8).trim().split(",");
                    // Malformed replies and repeats from a MAC already seen are skipped, so
                    // expectCount counts distinct devices.
                    if (parts.length != 2 || macs.contains(parts[0])) continue;
                    macs.add(parts[0]);
                    // A literal address needs no lookup. A host name here would be resolved, and a
                    // failed lookup raises an IOException that ends the run.
                    IEsptouchResult result = new Result(true, parts[0], InetAddress.getByName(parts[1]), false);
                    results.add(result);
                    if (mListener != null) mListener.onEsptouchResultAdded(result);
                }
            } catch (IOException e) {
                // A closed socket after interrupt(); otherwise the task fails with what it has.
                if (!mCancelled) e.printStackTrace();
            } finally {
                // Cleared so that an interrupt() after the run only sets the flag.
                mSocket = null;
            }
            // Ensures at least one element, so get(0) in executeForResult cannot fail; the
            // cancelled flag is taken at the moment the run ends.
            if (results.isEmpty()) results.add(new Result(false, null, null, mCancelled));
            return results;
        }

        @Override
        public IEsptouchResult executeForResult() throws RuntimeException {
            // Asking for one result stops the loop at the first distinct reply.
            return executeForResults(1).get(0);
        }
    }

    /**
     * Immutable answer. A failed result has a null bssid and address, so callers must check isSuc
     * before reading them.
     */
    static class Result implements IEsptouchResult {
        private final boolean mSuc;
        private final String mBssid;
        private final InetAddress mAddress;
        private final boolean mCancelled;

        Result(boolean suc, String bssid, InetAddress address, boolean cancelled) {
            mSuc = suc;
            mBssid = bssid;
            mAddress = address;
            mCancelled = cancelled;
        }

        @Override
        public boolean isSuc() {
            return mSuc;
        }

        @Override
        public String getBssid() {
            return mBssid;
        }

        @Override
        public InetAddress getInetAddress() {
            return mAddress;
        }

        @Override
        public boolean isCancelled() {
            return mCancelled;
        }
    }
}
