/*
 * Runs one of four jobs chosen by type, each casting target and arg to the types that job needs:
 * type 0 handles loss of the analytics service connection, type 1 flushes a scheduler and runs a
 * pending delayed task, type 2 looks up the current session id and answers the zzcf argument, and
 * any other type hands a disconnect to the measurement receiver. Callers must pair each type with
 * matching target and arg objects, since a mismatch fails with ClassCastException.
 */
package app.analytics;

import android.content.ComponentName;
import android.os.RemoteException;

import android.os.Looper;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.internal.measurement.zzqr;

import appmeasurement.AppMeasurementFeatures;
import appmeasurement.AppMeasurementImpl;
import appmeasurement.AppMeasurementReceiver;
import appmeasurement.ConsentType;
import appmeasurement.DelayedTask;
import appmeasurement.EventSender;
import appmeasurement.ServiceDisconnectTarget;
import appmeasurement.ServiceLogger;
import appmeasurement.SessionContext;
import appmeasurement.SessionHost;
import appmeasurement.SessionStore;
import appmeasurement.TaskScheduler;
import collections.ThreadChecker;

/**
 * A {@link Runnable} whose work is selected by {@code type}.
 */
public final class ServiceTask implements Runnable {
  public final int type;
  public final Object target;
  public final Object arg;

  public ServiceTask(int a_type, Object target, Object arg) {
    this.type = a_type;
    this.target = target;
    this.arg = arg;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        AnalyticsServiceConnection connection = ((ConnectionHolder) this.target).connection;
        ComponentName componentName = (ComponentName) this.arg;
        ThreadChecker.check();
        // Only a still-attached service is torn down, so a repeated disconnect notice does
        // nothing; service is cleared first, so it is already null while the manager and tracker
        // stop.
        if (connection.service != null) {
          connection.service = null;
          connection.logDisconnected(componentName, "Disconnected from device AnalyticsService");
          AnalyticsManager manager = connection.getManager();
          manager.disconnect();

          ThreadChecker.check();
          Tracker tracker = (Tracker) manager.tracker;
          ThreadChecker.check();
          tracker.stop();
          tracker.logInfo("Service disconnected");
        }

        break;
      case 1:
        ((TaskScheduler) this.arg).flush();
        // On the main looper this runnable's queued posts are removed from the scheduler's handler
        // after the flush; on other threads the delayed task runs inline instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          ((TaskScheduler) this.arg).getHandler().removeCallbacks(this);
        } else {
          boolean value;
          // Zero pendingTime means nothing was pending; it is reset before running so one pending
          // mark leads to at most one run from here.
          if (((DelayedTask) this.target).pendingTime != 0L) {
            value = true;
          } else {
            value = false;
          }

          ((DelayedTask) this.target).pendingTime = 0L;
          if (value) {
            ((DelayedTask) this.target).run();
          }
        }

        break;
      case 2:
        SessionHost host = (SessionHost) this.target;
        SessionContext context = host.measurement.context;
        AppMeasurementImpl.checkContext(context);
        zzqr.zzc();
        // A session id is returned only when the setting is enabled, analytics storage consent is
        // granted, the session has not expired at the current wall-clock time and the stored id is
        // nonzero; every other path leaves it null.
        boolean enabled = context.impl.settings.getBoolean(null, AppMeasurementFeatures.SESSION_ID_ENABLED);
        AppMeasurementImpl impl = context.impl;
        Long sessionId;
        if (enabled) {
          SessionStore store = impl.sessionStore;
          AppMeasurementImpl.checkInitialized(store);
          if (!store.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            ServiceLogger logger = impl.logger;
            AppMeasurementImpl.checkLogger(logger);
            logger.info.log("Analytics storage consent denied; will not get session id");
            sessionId = null;
          } else {
            SessionStore expiryStore = impl.sessionStore;
            AppMeasurementImpl.checkInitialized(expiryStore);
            if (!expiryStore.isSessionExpired(System.currentTimeMillis())) {
              SessionStore idStore = impl.sessionStore;
              AppMeasurementImpl.checkInitialized(idStore);
              // A stored id of 0 means there is no id, and it is reported as null rather than 0.
              if (idStore.sessionId.get() != 0L) {
                SessionStore resultStore = impl.sessionStore;
                AppMeasurementImpl.checkInitialized(resultStore);
                sessionId = resultStore.sessionId.get();
              } else {
                sessionId = null;
              }
            } else {
              sessionId = null;
            }
          }
        } else {
          ServiceLogger logger = impl.logger;
          AppMeasurementImpl.checkLogger(logger);
          logger.info.log("getSessionId has been disabled.");
          sessionId = null;
        }

        if (sessionId != null) {
          EventSender sender = host.measurement.eventSender;
          AppMeasurementImpl.checkInitialized(sender);
          sender.sendSessionId((zzcf) this.arg, sessionId);
        } else {
          // Without an id the zzcf argument is still answered, with null; a RemoteException from
          // that call is only logged, not rethrown.
          try {
            ((zzcf) this.arg).zze(null);
          } catch (RemoteException e) {
            ServiceLogger errorLogger = host.measurement.logger;
            AppMeasurementImpl.checkLogger(errorLogger);
            errorLogger.error.log(e, "getSessionId failed with exception");
          }
        }
        break;
      default:
        AppMeasurementReceiver.handleServiceDisconnect(((ServiceDisconnectTarget) this.target).service, (ComponentName) this.arg);
    }
  }
}
