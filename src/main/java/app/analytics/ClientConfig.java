package app.analytics;

import android.content.Context;

import measurement.MeasurementProxy;
import measurement.MeasurementStore;

/**
 * Bundles the client's context, measurement objects and app id together.
 */
public final class ClientConfig {

  /**
   * The application context
   */
  public final Context context;

  /**
   * The {@link MeasurementProxy}
   */
  public final MeasurementProxy proxy;

  /**
   * The {@link MeasurementStore}
   */
  public final MeasurementStore store;

  /**
   * The client app's id
   */
  public final String appId;

  public ClientConfig(Context context, MeasurementProxy proxy, MeasurementStore store, String appId) {
    // Holds the application context rather than the one passed in, so an Activity is not kept
    // alive by this object.
    this.context = context.getApplicationContext();
    this.proxy = proxy;
    this.store = store;
    this.appId = appId;
  }
}
