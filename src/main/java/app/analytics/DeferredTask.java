/*
 * Runs one of three deferred jobs as a Runnable: each constructor fixes the mode and run()
 * switches on it. Mode 0 opens a default asset through the owner's context and passes either the
 * parsed result or a failure to the callback. Mode 1 queues a reference query on the bridge
 * runtime's service client. Mode 2 checks Play services status and then either sends the bundle an
 * empty byte array or queues a BundleTask. The owner, data and callback fields are typed as Object
 * and cast back in run(), so each constructor's objects must match the case its mode selects.
 */
package app.analytics;

import android.content.Context;

import availability.PlayServicesChecker;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import logging.Log2;
import measurement.BundleTask;
import measurement.EventRecord;
import measurement.Logger;
import measurement.MeasurementBridge;
import measurement.MeasurementRuntime;
import measurement.MeasurementUtils;
import measurement.ReferenceQueryTask;
import measurement.RequestInfo;
import measurement.ServiceClient;

public final class DeferredTask
		implements
		Runnable {
	/**
	 * Set only by the constructors, to 0, 1 or 2, and read by run() to choose the branch and the
	 * casts applied to the other fields.
	 */
	public final int mode;
	public final Object owner;
	public final Object data;
	public final Object callback;
	public final String key;

	public DeferredTask(AssetLoader owner, String key, String data, LoadCallback callback) {
		this.mode = 0;
		this.owner = owner;
		this.key = key;
		this.data = data;
		this.callback = callback;
	}

	public DeferredTask(AppMeasurementDynamiteService owner, com.google.android.gms.internal.measurement.zzcf data,
			EventRecord callback, String key) {
		this.mode = 2;
		this.owner = owner;
		this.data = data;
		this.callback = callback;
		this.key = key;
	}

	public DeferredTask(MeasurementBridge bridge, AtomicReference reference, String key, String data) {
		this.mode = 1;
		this.owner = bridge;
		// In this mode the AtomicReference sits in callback and the second String in data, which
		// case 1 reads back as the query arguments.
		this.callback = reference;
		this.key = key;
		this.data = data;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				AssetLoader loader = (AssetLoader) owner;
				String defaultFilename = (String) data;
				AssetCallback callback = (AssetCallback) this.callback;
				Log2.verbose("Starting to load a default asset file from Disk.");
				// A null filename reports failure at once, without opening the asset manager.
				if (defaultFilename == null) {
					Log2.verbose("Default asset file is not specified. Not proceeding with the loading");
					callback.onFailure(0, 2);
				} else {
					try {
						InputStream stream = ((Context) loader.container.context).getAssets().open(defaultFilename);
						if (stream != null) {
							callback.onLoaded(AssetLoader.parse(stream));
						} else {
							callback.onFailure(0, 2);
						}
					} catch (IOException e) {
						// A file that can't be opened reports the same failure as a null filename
						// or a null stream.
						Log2.error("Default asset file not found. " + key + ". Filename: " + defaultFilename);
						callback.onFailure(0, 2);
					}
				}
				break;
			}
			case 1: {
				MeasurementBridge bridge = (MeasurementBridge) owner;
				ServiceClient storage = bridge.runtime.getServiceClient();
				AtomicReference reference = (AtomicReference) callback;
				storage.checkThread();
				storage.checkActive();
				RequestInfo requestInfo = storage.buildRequestInfo(false);
				storage.enqueue(new ReferenceQueryTask(storage, reference, key, (String) data, requestInfo));
				break;
			}
			case 2: {
				AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) owner;
				ServiceClient storage = service.c.getServiceClient();
				com.google.android.gms.internal.measurement.zzcf bundle = (com.google.android.gms.internal.measurement.zzcf) data;
				EventRecord event = (EventRecord) callback;
				storage.checkThread();
				storage.checkActive();
				MeasurementRuntime runtime = storage.runtime;
				MeasurementUtils helper = runtime.utils;
				MeasurementRuntime.requireUtils(helper);
				// Any status other than zero skips queuing: a warning is logged and the bundle
				// receives an empty byte array.
				if (PlayServicesChecker.instance.getStatus(helper.owner.context, 12451000) != 0) {
					Logger logger = runtime.logger;
					MeasurementRuntime.requireLogger(logger);
					logger.warnings.log("Not bundling data. Service unavailable or out of date");
					MeasurementUtils helper2 = runtime.utils;
					MeasurementRuntime.requireUtils(helper2);
					helper2.sendBytes(bundle, new byte[0]);
					break;
				} else {
					storage.enqueue(new BundleTask(storage, event, key, bundle));
					break;
				}
			}
		}
	}
}
