/*
 * Wraps a Config as a ReadableConfig, sending every query straight to the delegate that getConfig
 * returns. Builder.create enumerates a source config's options through findOptions, using a
 * DelegatingCallback that holds the builder and that config. build turns the builder's mutable
 * bundle into an OptionsBundle inside a new DelegatingConfig.
 */
package app.camera;

import core.ConfigBuilder;

import impl.Config;
import impl.MutableConfig;
import impl.MutableOptionsBundle;
import impl.OptionKey;
import impl.OptionsBundle;
import impl.ReadableConfig;

import java.util.Set;

// Read-only config that forwards every lookup to the wrapped config.
public class DelegatingConfig implements ReadableConfig {
    public final Config delegate;

    public DelegatingConfig(Config delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Config getConfig() {
        return this.delegate;
    }

    @Override
    public final Config.Priority getOptionPriority(Config.Option option) {
        return getConfig().getOptionPriority(option);
    }

    @Override
    public final Set listOptions() {
        return getConfig().listOptions();
    }

    @Override
    public final boolean containsOption(Config.Option option) {
        // The option must be an OptionKey; any other Config.Option implementation fails this cast
        // with ClassCastException.
        OptionKey key = (OptionKey) option;
        return getConfig().containsOption(key);
    }

    @Override
    public final Set getPriorities(Config.Option option) {
        return getConfig().getPriorities(option);
    }

    @Override
    public final Object getOptionWithPriority(Config.Option option, Config.Priority priority) {
        return getConfig().getOptionWithPriority(option, priority);
    }

    @Override
    public final Object getOptionOrDefault(Config.Option option, Object defaultValue) {
        return getConfig().getOptionOrDefault(option, defaultValue);
    }

    @Override
    public final void findOptions(DelegatingCallback delegatingCallback) {
        getConfig().findOptions(delegatingCallback);
    }

    @Override
    public final Object getOption(Config.Option option) {
        return getConfig().getOption(option);
    }

    public static final class Builder implements ConfigBuilder<DelegatingConfig> {
        /**
         * build reads this bundle, so options must be added to it before build is called.
         */
        public final MutableOptionsBundle configBuilder = MutableOptionsBundle.create();

        public static Builder create(Config config) {
            Builder builder = new Builder();
            // The builder is passed as the callback's owner and the source config as its argument.
            config.findOptions(new DelegatingCallback(0, builder, config));
            return builder;
        }

        public final DelegatingConfig build() {
            // Each call wraps a fresh OptionsBundle made from configBuilder in a new
            // DelegatingConfig.
            return new DelegatingConfig(OptionsBundle.from(this.configBuilder));
        }

        @Override
        public final MutableConfig getMutableConfig() {
            throw null;
        }
    }
}
