/*
 * Sets a given module descriptor as the built-ins module of a JvmBuiltIns instance, as a
 * no-argument function that returns null.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public final class ModuleInitializer implements kotlin.jvm.functions.Function0 {
  public final KotlinBuiltIns builtIns;
  public final ModuleDescriptorImpl module;

  public ModuleInitializer(JvmBuiltIns receiver, ModuleDescriptorImpl module) {
    super();
    this.builtIns = receiver;
    this.module = module;
  }

  @Override
  public final Object invoke() {
    var builtIns = this.builtIns;
    var existingModule = builtIns.builtInsModule;
    var newModule = this.module;
    // The module may be set only once. Any call made after the field is already non-null throws an
    // AssertionError naming both the current and the rejected module, and leaves the field
    // unchanged.
    if (existingModule != null) {
      throw new AssertionError("Built-ins module is already set: " + builtIns.builtInsModule + " (attempting to reset to " + newModule + ")");
    }
    builtIns.builtInsModule = newModule;
    return null;
  }
}
