package app.inject;

/**
 * Module of the view-model factory; it holds no state.
 */
public final class ViewModelModule {
}
