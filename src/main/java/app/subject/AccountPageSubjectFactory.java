/*
 * Provider that asks for the AccountService only when get() is called, never at construction.
 */
package app.subject;

import javax.inject.Provider;

import app.logging2.ReadOnlySubject;
import app.provider.AppContext;

import nl.jalsatra.android.core.api.account.AccountPage;
import nl.jalsatra.android.core.data.service.AccountService;

/**
 * Gives the read-only view of the AccountService's account page subject.
 */
public final class AccountPageSubjectFactory implements Provider<ReadOnlySubject<AccountPage>> {
    public final AppContext module;
    public final Provider<AccountService> accountServiceProvider;

    public AccountPageSubjectFactory(AppContext module, Provider<AccountService> accountServiceProvider) {
        this.module = module;
        this.accountServiceProvider = accountServiceProvider;
    }

    @Override
    public final ReadOnlySubject<AccountPage> get() {
        // Each call builds a new ReadOnlySubject and asks the provider for the service again, so
        // whether callers share one service depends on how that provider is scoped.
        return new ReadOnlySubject<>(accountServiceProvider.get().getPageSubject());
    }
}
