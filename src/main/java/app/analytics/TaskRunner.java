/*
 * Runnable that carries one of four jobs chosen by kind, with target cast to whatever that job
 * needs. Kind 0 is the advertising id polling loop run on AdvertisingIdPoller's thread. Kind 1
 * connects the service manager to the measurement service component. Kind 2 handles the app moving
 * to the background. Any other kind runs a task through InlineExecutor's per-thread queue, so
 * tasks submitted from inside a running task run afterwards in order rather than nested.
 */
package app.analytics;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Process;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.internal.measurement.zzqo;

import java.io.IOException;
import java.util.Deque;

import logging.Log2;
import measurement.BackgroundEvent;
import measurement.EventLogger;
import measurement.Flags;
import measurement.Logger;
import measurement.MeasurementApp;
import measurement.ServiceManager;
import measurement.ServiceStarter;
import measurement.Session;
import measurement.SessionState;
import measurement.SessionTimer;
import services.PlayServicesUnavailableException;
import tasks.InlineExecutor;
import validation.Assert;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdvertisingIdPoller advertisingIdPoller = (AdvertisingIdPoller) this.target;
                // 10 is Android's background thread priority, which keeps polling below foreground
                // work.
                Process.setThreadPriority(10);
                // Polls the advertising id, then sleeps until woken or 15 minutes pass.
                while (true) {
                    AdvertisingIdClient.Info info = null;
                    boolean hasInfo = false;
                    // Once enabled is false, the loop still wakes up but no longer calls the
                    // client, and the last cached info stays in place.
                    if (advertisingIdPoller.enabled) {
                        AdvertisingIdListener advertisingIdListener = advertisingIdPoller.listener;
                        try {
                            info = AdvertisingIdClient.getAdvertisingIdInfo(advertisingIdListener.poller.context);
                        } catch (IllegalStateException e) {
                            Log2.error("IllegalStateException getting Advertising Id Info", e);
                        } catch (IOException e) {
                            Log2.error("IOException getting Ad Id Info", e);
                        } catch (PlayServicesUnavailableException e) {
                            // Only this failure turns polling off for good. Other failures are
                            // logged and retried at the next wake-up.
                            advertisingIdListener.poller.enabled = false;
                            Log2.error("GooglePlayServicesNotAvailableException getting Advertising Id Info", e);
                        } catch (Exception e) {
                            Log2.error("Unknown exception. Could not get the Advertising Id Info.", e);
                        }
                        if (info != null) {
                            hasInfo = true;
                        }
                    }
                    // A failed fetch leaves info and infoTime at their previous values.
                    if (hasInfo) {
                        advertisingIdPoller.info = info;
                        advertisingIdPoller.infoTime = System.currentTimeMillis();
                        Log2.verbose("Obtained fresh AdvertisingId info from GmsCore.");
                    }
                    // Threads waiting on the poller's monitor are woken after every attempt,
                    // successful or not, so they can recheck info.
                    synchronized (advertisingIdPoller) {
                        advertisingIdPoller.notifyAll();
                    }
                    try {
                        synchronized (advertisingIdPoller.lock) {
                            // notifyPollerIfStale can end this wait early. An interrupt is only
                            // logged and does not stop the loop.
                            advertisingIdPoller.lock.wait(900000L);
                        }
                    } catch (InterruptedException e) {
                        Log2.verbose("sleep interrupted in AdvertiserDataPoller thread; continuing");
                    }
                }
            case 1:
                ServiceStarter serviceStarter = (ServiceStarter) this.target;
                ServiceManager serviceManager = serviceStarter.manager;
                ServiceManager.connect(serviceManager, new ComponentName(serviceManager.app.context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            case 2:
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.target;
                ((Session) backgroundEvent.holder.value).flush();
                Session session = (Session) backgroundEvent.holder.value;
                long timestamp = backgroundEvent.timestamp;
                Logger logger = session.app.logger;
                MeasurementApp.checkLogger(logger);
                logger.log.info("Application going to the background");
                SessionState sessionState = session.app.state;
                MeasurementApp.checkState(sessionState);
                // The shared background flag is set before the session itself is marked
                // inBackground.
                sessionState.backgroundFlag.set(true);
                session.flush();
                session.inBackground = true;
                // When the config reports not enabled, the timer's scheduled work is cancelled and
                // the session ends at the event's sessionTime.
                if (!session.app.config.isEnabled()) {
                    SessionTimer sessionTimer = session.timer;
                    long sessionTime = backgroundEvent.sessionTime;
                    sessionTimer.scheduler.cancel();
                    session.timer.end(sessionTime, false, false);
                }
                zzqo.zzc();
                // With the BACKGROUND_TIMESTAMP flag, only the timestamp is logged. Otherwise an
                // "_ab" event with source string "auto" and an empty bundle is logged at the same
                // timestamp.
                if (session.app.config.hasFlag(null, Flags.BACKGROUND_TIMESTAMP)) {
                    Logger timestampLogger = session.app.logger;
                    MeasurementApp.checkLogger(timestampLogger);
                    timestampLogger.timestamps.log(Long.valueOf(timestamp), "Application backgrounded at: timestamp_millis");
                    return;
                }
                EventLogger eventLogger = session.app.events;
                MeasurementApp.checkEvents(eventLogger);
                eventLogger.logEvent(timestamp, new Bundle(), "auto", "_ab");
                return;
            default:
                // Runs nested tasks one after another on this thread instead of recursing.
                Runnable runnable = (Runnable) this.target;
                Deque deque = (Deque) InlineExecutor.taskQueue.get();
                Assert.notNull(deque);
                deque.add(runnable);
                // If the deque already held a task, this thread is already draining it, so the new
                // task is left for that loop. For example, task A submits B and C: the deque grows
                // to 2 and then 3, and once A finishes, B and then C run in turn.
                if (deque.size() <= 1) {
                    do {
                        runnable.run();
                        // The running task stays at the head until it finishes, which is what lets
                        // the size check above see it.
                        deque.removeFirst();
                        runnable = (Runnable) deque.peekFirst();
                    } while (runnable != null);
                    return;
                }
                return;
        }
    }
}
