package app.builtins;

import app.builtins.k_2;
import app.builtins.o_2;
import gj.f_2;
import ki.g0_2;

public final class BuiltInClassLookup implements qh.Function1 {
  public final k_2 builtIns;

  public BuiltInClassLookup(k_2 receiver) {
    super();
    this.builtIns = receiver;
  }

  /**
   * Looks up a name in the member scope of o_2.k's class. It never returns null, because absence
   * or a non-class result throws AssertionError.
   */
  @Override
  public final Object invoke(Object obj) {
    f_2 name = (f_2) obj;
    k_2 builtIns = this.builtIns;
    g0_2 moduleDescriptor = builtIns.l();
    gj.c_2 classId = o_2.k;
    qj.l_2 memberScope = moduleDescriptor.E(classId).u();
    // k_2.a(11) reports a null scope. If it returns, throw null raises NullPointerException.
    if (memberScope == null) {
      k_2.a(11);
      throw null;
    }
    hi.g_2 cls = memberScope.g(name, pi.c_2.FROM_BUILTINS);
    hi.e_2 descriptor;
    if (cls == null) {
      descriptor = null;
    } else if (!(cls instanceof hi.e_2)) {
      throw new AssertionError("Must be a class descriptor " + name + ", but was " + cls);
    } else {
      descriptor = (hi.e_2) cls;
    }
    if (descriptor != null) {
      return descriptor;
    }

    throw new AssertionError("Built-in class " + classId.c(name) + " is not found");
  }
}
