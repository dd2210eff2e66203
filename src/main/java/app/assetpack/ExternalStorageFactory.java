/*
 * Builds a LocalPackSource whose root is the app's external files directory, or a sub-path of it
 * when a relative path is provided. provide() queries its providers in a fixed order and wraps
 * prefsProvider in a lazy holder instead of resolving it. It casts the results to their pack types
 * and passes the directories, context, preferences and lazy handler on. Each call creates a new
 * LocalPackSource.
 */
package app.assetpack;

import android.content.Context;

import internal.InstanceFactory;
import internal.InstanceProvider;
import internal.LazyInstance;
import internal.LazyProviders;

import java.io.File;

public final class ExternalStorageFactory implements InstanceProvider {
    /**
     * Must be a ContextProvider: provide() casts it and calls context() rather than provide().
     */
    public final InstanceProvider context;
    public final InstanceProvider relativePath;
    public final InstanceProvider fileHelper;
    public final InstanceProvider config;
    public final InstanceProvider handlerProvider;
    public final InstanceProvider prefsProvider;
    public final InstanceProvider syncProvider;

    /**
     * config accepts an InstanceFactory and context a ContextProvider, narrower types than the
     * fields they are stored in.
     */
    public ExternalStorageFactory(InstanceProvider relativePath, InstanceFactory config, InstanceProvider fileHelper, ContextProvider context, InstanceProvider handlerProvider, InstanceProvider prefsProvider, InstanceProvider syncProvider) {
        this.relativePath = relativePath;
        this.config = config;
        this.fileHelper = fileHelper;
        this.context = context;
        this.handlerProvider = handlerProvider;
        this.prefsProvider = prefsProvider;
        this.syncProvider = syncProvider;
    }

    @Override
    public final Object provide() {
        Object shared;
        // A null path makes the root the external files directory itself. Otherwise the path is
        // resolved under it; for example, "packs" becomes the packs folder inside that directory.
        String path = (String) this.relativePath.provide();
        Object directoriesValue = this.config.provide();
        Object stateStoreValue = this.fileHelper.provide();
        Context context = ((ContextProvider) this.context).context();
        Object preferencesValue = this.handlerProvider.provide();
        // Only wraps prefsProvider here. Its provide() runs later, when the lazy instance is first
        // used.
        LazyInstance handler = LazyProviders.lazy(this.prefsProvider);
        Object schedulerValue = this.syncProvider.provide();
        shared = LocalPackSource.shared;
        PackDirectories directories = (PackDirectories) directoriesValue;
        PackStateStore stateStore = (PackStateStore) stateStoreValue;
        UpdateScheduler updateScheduler = (UpdateScheduler) schedulerValue;
        // getExternalFilesDir(null) can return null, for example when external storage is not
        // available. new File with a null parent then treats path as a plain relative path.
        return new LocalPackSource(path != null ? new File(context.getExternalFilesDir(null), path) : context.getExternalFilesDir(null), directories, context, (PackPreferences) preferencesValue, handler);
    }
}
