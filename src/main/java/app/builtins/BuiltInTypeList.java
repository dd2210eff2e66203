package app.builtins;

import app.builtins.k_2;
import app.builtins.o_2;
import hi.i0_2;

import java.util.Arrays;

public final class BuiltInTypeList implements qh.Function0 {
  public final k_2 builtIns;

  public BuiltInTypeList(k_2 receiver) {
    super();
    this.builtIns = receiver;
  }

  /**
   * Resolves four classes from the module in a fixed order: k, m, n, l. The returned list has a
   * fixed size.
   */
  @Override
  public final Object invoke() {
    i0_2[] kotlinTypes = new i0_2[4];
    k_2 builtIns = this.builtIns;
    gj.c_2 classId = o_2.k;
    kotlinTypes[0] = builtIns.l().E(classId);
    gj.c_2 classId2 = o_2.m;
    kotlinTypes[1] = builtIns.l().E(classId2);
    gj.c_2 classId3 = o_2.n;
    kotlinTypes[2] = builtIns.l().E(classId3);
    gj.c_2 classId4 = o_2.l;
    kotlinTypes[3] = builtIns.l().E(classId4);
    return Arrays.asList(kotlinTypes);
  }
}
