// Stands in for the Wi-Fi thermometer: takes smart config over UDP and reports its readings to the server.
package standin.device;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens on 127.0.0.1:7001 for the app's datagram "ssid\nbssid\npassword\nreplyPort", answers
 * "mac,127.0.0.1" to the sender on replyPort (default 18266), and after the first one reports each
 * reading in turn as GET {server}Stub/report?mac=..&temp=.. at the given interval.
 */
public class StandInDevice {
    public static final int PORT = 7001;

    private final String mMac;
    private final String mServer;
    private final List<Double> mReadings;
    private final long mIntervalMs;
    private final DatagramSocket mSocket;
    private final Thread mListener;
    private Thread mReporter;
    private volatile String mSsid;
    private volatile String mPassword;

    private StandInDevice(String mac, String serverBaseUrl, List<Double> readings, long intervalMs) throws IOException {
        mMac = mac;
        mServer = serverBaseUrl;
        mReadings = new ArrayList<>(readings);
        mIntervalMs = intervalMs;
        mSocket = new DatagramSocket(null);
        mSocket.setReuseAddress(true);
        mSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT));
        mListener = new Thread(this::listen, "standin-device-" + mac);
        mListener.setDaemon(true);
    }

    public static StandInDevice start(String mac, String serverBaseUrl, List<Double> readings, long intervalMs) {
        try {
            StandInDevice device = new StandInDevice(mac, serverBaseUrl, readings, intervalMs);
            device.mListener.start();
            return device;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The SSID and password of the last smart config received, or null. */
    public String ssid() {
        return mSsid;
    }

    public String password() {
        return mPassword;
    }

    public void stop() {
        mSocket.close();
        synchronized (this) {
            if (mReporter != null) mReporter.interrupt();
        }
    }

    private void listen() {
        byte[] buf = new byte[1024];
        DatagramPacket packet = new DatagramPacket(buf, buf.length);
        while (!mSocket.isClosed()) {
            try {
                packet.setLength(buf.length);
                mSocket.receive(packet);
                String[] lines = new String(buf, 0, packet.getLength(), StandardCharsets.UTF_8).split("\n", -1);
                if (lines.length < 3) continue;
                mSsid = lines[0];
                mPassword = lines[2];
                int replyPort = lines.length > 3 ? Integer.parseInt(lines[3].trim()) : 18266;
                byte[] answer = (mMac + ",127.0.0.1").getBytes(StandardCharsets.UTF_8);
                mSocket.send(new DatagramPacket(answer, answer.length, packet.getAddress(), replyPort));
                synchronized (this) {
                    if (mReporter == null) {
                        mReporter = new Thread(this::report, "standin-device-report-" + mMac);
                        mReporter.setDaemon(true);
                        mReporter.start();
                    }
                }
            } catch (IOException | NumberFormatException e) {
                if (!mSocket.isClosed()) System.err.println("StandInDevice: " + e);
            }
        }
    }

    private void report() {
        try {
            for (Double temp : mReadings) {
                URL url = new URL(mServer + "Stub/report?mac=" + URLEncoder.encode(mMac, "UTF-8") + "&temp=" + temp);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                try (InputStream in = conn.getInputStream()) {
                    while (in.read() != -1) ;
                } catch (IOException e) {
                    System.err.println("StandInDevice: report failed: " + e);
                } finally {
                    conn.disconnect();
                }
                Thread.sleep(mIntervalMs);
            }
        } catch (InterruptedException | IOException e) {
            // stopped
        }
    }

    /** args: serverBaseUrl mac intervalMs readings... */
    public static void main(String[] args) throws InterruptedException {
        List<Double> readings = new ArrayList<>();
        for (int i = 3; i < args.length; i++) readings.add(Double.parseDouble(args[i]));
        StandInDevice device = start(args[1], args[0], readings, Long.parseLong(args[2]));
        System.out.println("DEVICE " + args[1] + " listening on 127.0.0.1:" + PORT);
        device.mListener.join();
    }
}
