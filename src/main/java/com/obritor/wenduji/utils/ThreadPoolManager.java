/*
 * Schedules repeating and one-shot Runnables on one shared executor of three threads, held by a
 * singleton. Each repeating kind keeps its current ScheduledFuture, so a start cancels the
 * previous task of that kind before scheduling the new one and a stop clears the field. One-shot
 * delays share the same threads but are not tracked.
 */
package com.obritor.wenduji.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Background timers for the device: at most one heartbeat (temperature poll, times in ms) and one
 * send-instruction task (times in seconds). Starting a kind replaces the one running.
 */
public class ThreadPoolManager {
    private static final ThreadPoolManager instance = new ThreadPoolManager();
    /**
     * All heartbeats, instruction tasks and delayed tasks share these three threads.
     */
    private final ScheduledExecutorService mExecutor = Executors.newScheduledThreadPool(3);
    private ScheduledFuture<?> mHeartBeat;
    private ScheduledFuture<?> mSendInstruction;

    public static ThreadPoolManager getInstance() {
        return instance;
    }

    /**
     * Synchronized so two callers cannot both schedule and lose track of a future; a period of
     * zero or less makes scheduleAtFixedRate throw IllegalArgumentException.
     */
    public synchronized void startHeartBeatThread(Runnable runnable, long initialDelay, long period) {
        stopHeartBeatThread();
        mHeartBeat = mExecutor.scheduleAtFixedRate(runnable, initialDelay, period, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopHeartBeatThread() {
        if (mHeartBeat != null) {
            // cancel(false) lets a run already in progress finish; only later runs are dropped.
            mHeartBeat.cancel(false);
            mHeartBeat = null;
        }
    }

    public synchronized void startSendInstructionThread(Runnable runnable, long initialDelay, long period) {
        stopSendInstructionThread();
        // Unlike the heartbeat, both delay and period here are in seconds: 1 and 5 mean a first
        // run after one second, then one every five.
        mSendInstruction = mExecutor.scheduleAtFixedRate(runnable, initialDelay, period, TimeUnit.SECONDS);
    }

    public synchronized void stopSendInstructionThread() {
        if (mSendInstruction != null) {
            mSendInstruction.cancel(false);
            mSendInstruction = null;
        }
    }

    /**
     * Runs once after delay ms.
     */
    public void startDelayThread(Runnable runnable, long delay) {
        // The returned future is not kept, so a delayed task cannot be cancelled through this
        // class.
        mExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }
}
