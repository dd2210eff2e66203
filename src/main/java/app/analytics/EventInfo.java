/*
 * Carries one event's name, extras, origin, timestamp and enabled flag, and acts as a Clock whose
 * current time is fixed at the event's timestamp while elapsed realtime still comes from the
 * device; measurements are fetched from the proxy on first request and cached.
 */
package app.analytics;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.Date;
import java.util.Map;

import logging.Log2;
import measurement.MeasurementProxy;
import util.Clock;

public final class EventInfo  implements Clock {
  public final String name;
  public final Bundle extras;
  public final Date timestamp;
  public boolean enabled;
  public final String origin;
  public final MeasurementProxy proxy;

  public Map measurements;

  public EventInfo(String name, Bundle extras, String origin, Date aDate, boolean enabled, MeasurementProxy proxy) {
    this.name = name;
    // A null extras becomes an empty Bundle, so extras is never null after construction.
    if (extras == null) {
      extras = new Bundle();
    }

    this.extras = extras;
    this.timestamp = aDate;
    this.origin = origin;
    this.enabled = enabled;
    this.proxy = proxy;
  }

  @Override
  public final long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }

  @Override
  public final long currentTime() {
    return this.timestamp.getTime();
  }

  public final Map fetchMeasurements() {
    // While the cache is null every call asks the proxy again, including after a RemoteException,
    // which is logged and leaves null as the result.
    if (this.measurements == null) {
      try {
        this.measurements = this.proxy.getMeasurements();
      } catch (RemoteException e) {
        Log2.error("Error calling measurement proxy:".concat(String.valueOf(e.getMessage())));
      }
    }

    return this.measurements;
  }
}
