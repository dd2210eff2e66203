package app.account;

/**
 * Module of the account, wallet, emergency-message and draw-result stores; it holds no state.
 */
public final class AccountModule {
}
