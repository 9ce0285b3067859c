package com.bravodor.xsmartconfiglib;

import java.util.List;

/**
 * Both execute methods block the calling thread until they finish or interrupt() is called, so on
 * Android run them off the main thread. executeForResults collects at most expectCount results,
 * while the listener hears each response as it is received.
 */
public interface IEsptouchTask {

    /**
     * the version of esptouch
     */
    public static final String ESPTOUCH_VERSION = "v0.3.7.1";

    /**
     * Set the listener called when every device's response is received.
     *
     * @param listener the listener called when every device's response is received
     */
    void setEsptouchListener(IEsptouchListener listener);

    /**
     * Interrupt the blocking-method. Esptouch task is a blocking-method, so invoke this method
     * to interrupt
     * {@link com.bravodor.xsmartconfiglib.IEsptouchTask#executeForResult()} or
     * {@link com.bravodor.xsmartconfiglib.IEsptouchTask#executeForResults(int)}
     */
    public void interrupt();

    /**
     * Whether the task is cancelled.
     *
     * @return whether the task is cancelled.
     */
    public boolean isCancelled();

    /**
     * Set package broadcast
     *
     * @param packageBroadcast true if you want to open package broadcast, or false.
     */
    void setPackageBroadcast(boolean packageBroadcast);

    /**
     * Execute the esptouch task for up to the expected count of results.
     *
     * @return the list of esptouch result.
     */
    List<IEsptouchResult> executeForResults(int expectCount)
            throws RuntimeException;

    /**
     * Execute the esptouch.
     *
     * @return the esptouch result.
     */
    IEsptouchResult executeForResult() throws RuntimeException;
}
