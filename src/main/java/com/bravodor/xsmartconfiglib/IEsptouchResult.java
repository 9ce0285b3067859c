package com.bravodor.xsmartconfiglib;

import java.net.InetAddress;

/**
 * The bssid and address are meaningful only when isSuc is true; isCancelled tells an interrupted
 * task apart.
 */
public interface IEsptouchResult {

    /**
     * Indicate whether the esptouch task is executed successfully.
     *
     * @return whether the esptouch task is executed successfully.
     */
    boolean isSuc();

    /**
     * Get the ESP device's bssid if {@link com.bravodor.xsmartconfiglib.IEsptouchResult#isSuc} is true
     */
    String getBssid();

    /**
     * Get the ESP device's InetAddress if {@link com.bravodor.xsmartconfiglib.IEsptouchResult#isSuc} is true
     */
    InetAddress getInetAddress();

    /**
     * Whether the task is cancelled.
     *
     * @return whether the task is cancelled.
     */
    boolean isCancelled();

}
