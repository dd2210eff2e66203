/*
 * Keeps one process-wide background thread that fetches the advertising id info and caches it with
 * the time it was fetched. getInstance creates the single instance under instanceLock and starts
 * its thread once. That thread runs TaskRunner kind 0, which stores each fresh result in info and
 * infoTime, wakes anything waiting on the poller object, and then waits on lock.
 * notifyPollerIfStale can end that wait early, at most once per 30 seconds.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdPoller {
    public static AdvertisingIdPoller instance;
    public static final Object instanceLock = new Object();
    public final Context context;
    /**
     * Set to false by the polling loop when Play services are unavailable; after that the id is no
     * longer requested.
     */
    public volatile boolean enabled = true;
    public volatile AdvertisingIdClient.Info info;
    public volatile long infoTime;
    public final AdvertisingIdListener listener;
    public final Object lock;
    /**
     * Starts at construction time, so the first early wake-up can happen no sooner than 30 seconds
     * after creation.
     */
    public volatile long lastNotifyTime;
    public final Thread thread;

    public AdvertisingIdPoller(Context context) {
        Object obj = new Object();
        this.lock = obj;
        this.listener = new AdvertisingIdListener(this);
        if (context != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = null;
        }
        this.lastNotifyTime = System.currentTimeMillis();
        this.thread = new Thread(new TaskRunner(this, 0));
    }

    public static AdvertisingIdPoller getInstance(Context context) {
        Object obj = instanceLock;
        if (instance == null) {
            synchronized (obj) {
                if (instance == null) {
                    AdvertisingIdPoller advertisingIdPoller = new AdvertisingIdPoller(context);
                    instance = advertisingIdPoller;
                    advertisingIdPoller.thread.start();
                }
            }
        }
        return instance;
    }

    public final void notifyPollerIfStale() {
        // For example, 31000 ms since the last notify wakes the poller and resets the timer; 29000
        // ms does nothing.
        if (System.currentTimeMillis() - this.lastNotifyTime > 30000L) {
            synchronized (this.lock) {
                this.lock.notify();
            }
            this.lastNotifyTime = System.currentTimeMillis();
        }
    }
}
