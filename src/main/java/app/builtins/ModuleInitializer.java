package app.builtins;

import app.builtins.k_2;
import gi.g_2;
import ki.g0_2;

public final class ModuleInitializer implements qh.Function0 {
  public final k_2 builtIns;
  public final g0_2 module;

  public ModuleInitializer(g_2 receiver, g0_2 module) {
    super();
    this.builtIns = receiver;
    this.module = module;
  }

  /**
   * The module can be set only once. A second call throws AssertionError and keeps the existing
   * module.
   */
  @Override
  public final Object invoke() {
    var builtIns = this.builtIns;
    var existingModule = builtIns.a;
    var newModule = this.module;
    if (existingModule != null) {
      throw new AssertionError("Built-ins module is already set: " + builtIns.a + " (attempting to reset to " + newModule + ")");
    }
    builtIns.a = newModule;
    return null;
  }
}
