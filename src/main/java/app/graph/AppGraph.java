/*
 * Builds one FeatureController provider from a single FeatureModule. Seven helper objects are
 * created over that module, most with an integer argument, and handed to FeatureControllerFactory,
 * whose result is wrapped with SingletonScope.memoize. The helpers are locals only, reachable
 * through component.
 */
package app.graph;

import app.binding.ModuleBinding;
import app.feature.FeatureController;
import app.feature.FeatureControllerFactory;
import app.featuremodule.FeatureModule;
import app.handle.ModuleHandle;
import javax.inject.Provider;
import app.lookup.ModuleLookup;
import app.provision.ModuleChoice;
import app.provision.ModuleProvision;
import app.scope.SingletonScope;
import app.selector.ModuleSelector;
import app.support.ModuleSwitch;

public final class AppGraph {
    public Provider<FeatureController> component;

    public AppGraph(FeatureModule module) {
        ModuleProvision provision = new ModuleProvision(module, 6);
        ModuleBinding binding = new ModuleBinding(module, 4);
        ModuleLookup lookup = new ModuleLookup(module, 11);
        ModuleHandle handle = new ModuleHandle(module);
        ModuleSelector selector = new ModuleSelector(module, 5);
        ModuleChoice choice = new ModuleChoice(module, 5);
        ModuleSwitch moduleSwitch = new ModuleSwitch(module, 3);
        this.component = SingletonScope.memoize(
                new FeatureControllerFactory(provision, binding, lookup, handle, selector, choice, moduleSwitch));
    }

    /**
     * Has no members and builds nothing; AppGraph is created through its constructor.
     */
    public static final class Builder {}
}
