package component;

import app.component.AppComponent;
import app.component.ComponentModules;
import app.provider.AppContext;

/**
 * Entry point of the app's component: the application hands in its context, build() creates the
 * modules and the component.
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppContext appContext;
        private final ComponentModules modules = new ComponentModules();

        private Builder() {
        }

        public Builder appContext(AppContext appContext) {
            this.appContext = appContext;
            return this;
        }

        public AppComponent build() {
            return new AppComponent(appContext, modules.networkModule, modules.repositoryModule, modules.coreModule, modules.viewModelModule, modules.apiModule, modules.databaseModule, modules.cacheModule);
        }
    }
}
