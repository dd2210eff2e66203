/*
 * Builds the primitive lookup tables for KotlinBuiltIns by walking every PrimitiveType constant.
 * For each one it resolves the built-in type named by its type name and the one named by its array
 * type name, then records the pair in three maps handed to KotlinBuiltIns.Primitives.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import java.util.EnumMap;
import java.util.HashMap;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;

public final class ClassMapFactory implements kotlin.jvm.functions.Function0 {
  public final KotlinBuiltIns builtIns;

  public ClassMapFactory(KotlinBuiltIns receiver) {
    super();
    this.builtIns = receiver;
  }

  /**
   * Builds three maps from every PrimitiveType entry: entry to Java class, Kotlin to Java, and Java to
   * Kotlin.
   */
  @Override
  public final Object invoke() {
    // The EnumMap keyed by PrimitiveType holds one slot per constant.
    var classIdToJavaClass = new EnumMap<PrimitiveType, SimpleType>(PrimitiveType.class);
    var kotlinToJavaClasses = new HashMap<SimpleType, SimpleType>();
    var javaToKotlinClasses = new HashMap<SimpleType, SimpleType>();
    for (PrimitiveType mapping : PrimitiveType.values()) {
      String kotlinFqName = mapping.getTypeName().asString();
      KotlinBuiltIns builtIns = this.builtIns;
      SimpleType kotlinClass = builtIns.getBuiltInTypeByClassName(kotlinFqName);
      // Despite the variable name, this resolves the array type name, so for the INT entry it is
      // the IntArray type. Every map therefore pairs a primitive type with its array type.
      SimpleType javaClass = builtIns.getBuiltInTypeByClassName(mapping.getArrayTypeName().asString());
      classIdToJavaClass.put(mapping, javaClass);
      kotlinToJavaClasses.put(kotlinClass, javaClass);
      // The two HashMaps are inverses of each other. If two entries resolved to equal types, the
      // later entry would overwrite the earlier one.
      javaToKotlinClasses.put(javaClass, kotlinClass);
    }
    return new KotlinBuiltIns.Primitives(classIdToJavaClass, kotlinToJavaClasses, javaToKotlinClasses);
  }
}
