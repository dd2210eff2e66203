/*
 * Holds one fresh instance of each of seven module classes. Field names and types match seven of
 * AppComponent's eight constructor parameters; the AppContext module is not among them.
 */
package app.component;

import app.account.AccountModule;

import app.core.CoreModule;

import app.inject.ViewModelModule;

import app.provider.DatabaseModule;
import app.provider.NetworkModule;

import app.repository.RepositoryModule;

import storage.CacheModule;

public final class ComponentModules {
    public NetworkModule networkModule = new NetworkModule();
    public AccountModule repositoryModule = new AccountModule();
    public CoreModule coreModule = new CoreModule();
    public ViewModelModule viewModelModule = new ViewModelModule();
    public RepositoryModule apiModule = new RepositoryModule();
    public DatabaseModule databaseModule = new DatabaseModule();
    public CacheModule cacheModule = new CacheModule();
}
