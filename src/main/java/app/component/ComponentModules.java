package app.component;

import app.core.CoreModule;

import app.data.RepositoryModule;

import app.presentation.ViewModelModule;

import app.provider.DatabaseModule;
import app.provider.NetworkModule;

import app.support.ApiModule;

public final class ComponentModules {
    public NetworkModule networkModule;
    public RepositoryModule repositoryModule;
    public CoreModule coreModule;
    public ViewModelModule viewModelModule;
    public ApiModule apiModule;
    public DatabaseModule databaseModule;
    public RepositoryModule cacheModule;
}
