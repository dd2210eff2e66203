package app.analytics;

import android.util.Log;

import collections.ThreadChecker;

/**
 * A {@link Runnable} that completes the connection to the remote service when it is
 * established after a timeout.
 */
public final class ServiceConnectedTask implements Runnable {

  public final ConnectionHolder owner;
  public final ServiceBinder binder;

  public ServiceConnectedTask(ConnectionHolder owner, ServiceBinder binder) {
    this.owner = owner;
    this.binder = binder;
  }

  @Override
  public final void run() {
    final ConnectionHolder holder = this.owner;
    // The connection may already have been completed by the normal path; this guard keeps
    // onConnected and startTracking from running twice.
    if (!holder.connection.isConnected()) {
      holder.connection.log(Log.DEBUG, "Connected to service after a timeout", null, null, null);
      ThreadChecker.check();
      // The binder is stored before onConnected so code it triggers sees a connected service.
      holder.connection.service = this.binder;
      holder.connection.onConnected();
      AnalyticsManager manager = holder.connection.getManager();
      ThreadChecker.check();
      ((Tracker) manager.tracker).startTracking();
    }
  }
}
