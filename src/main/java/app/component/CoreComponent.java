/*
 * Declares what the application and screens obtain from the component: an initialize call, the
 * splash and general view-model factories, and the storage, endpoint and wallet objects they
 * share.
 */
package app.component;

import app.auth2.AccountPageStorage;
import app.auth2.EndpointService;
import app.auth2.NotificationMigrationStore;
import app.auth2.WalletRepository;
import app.viewmodel.SplashViewModelFactory;
import app.viewmodel.ViewModelFactory;

/**
 * What the application and the screens ask of the component.
 */
public interface CoreComponent {
    void initialize();

    SplashViewModelFactory splashViewModelFactory();

    ViewModelFactory viewModelFactory();

    NotificationMigrationStore plainLayoutBinding();

    EndpointService endpointService();

    WalletRepository walletRepository();

    AccountPageStorage accountPageStorage();
}
