package app.builtins;

import app.builtins.k_2;
import app.builtins.l_2;

import java.util.EnumMap;
import java.util.HashMap;

import xj.m0_2;

public final class ClassMapFactory implements qh.Function0 {
  public final k_2 builtIns;

  public ClassMapFactory(k_2 receiver) {
    super();
    this.builtIns = receiver;
  }

  /**
   * Builds three maps from every l_2 entry: entry to Java class, Kotlin to Java, and Java to
   * Kotlin.
   */
  @Override
  public final Object invoke() {
    var classIdToJavaClass = new EnumMap<l_2, m0_2>(l_2.class);
    var kotlinToJavaClasses = new HashMap<m0_2, m0_2>();
    var javaToKotlinClasses = new HashMap<m0_2, m0_2>();
    for (l_2 mapping : l_2.values()) {
      String kotlinFqName = mapping.b.b();
      k_2 builtIns = this.builtIns;
      m0_2 kotlinClass = k_2.b(builtIns, kotlinFqName);
      m0_2 javaClass = k_2.b(builtIns, mapping.c.b());
      classIdToJavaClass.put(mapping, javaClass);
      kotlinToJavaClasses.put(kotlinClass, javaClass);
      // If two entries share a class, the later entry replaces the earlier one.
      javaToKotlinClasses.put(javaClass, kotlinClass);
    }
    return new k_2.a_2(classIdToJavaClass, kotlinToJavaClasses, javaToKotlinClasses);
  }
}
