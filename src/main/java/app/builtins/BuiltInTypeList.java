/*
 * Builds a list of four package views from the built-ins module of the held KotlinBuiltIns on each
 * call. The order is the built-ins package, then collections, ranges and annotation.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;

import java.util.Arrays;

public final class BuiltInTypeList implements kotlin.jvm.functions.Function0 {
  public final KotlinBuiltIns builtIns;

  public BuiltInTypeList(KotlinBuiltIns receiver) {
    super();
    this.builtIns = receiver;
  }

  @Override
  public final Object invoke() {
    // The array length of four must match the four assignments below. Arrays.asList wraps the
    // array, so the returned list has a fixed size and keeps this index order.
    PackageViewDescriptor[] kotlinTypes = new PackageViewDescriptor[4];
    KotlinBuiltIns builtIns = this.builtIns;
    kotlin.reflect.jvm.internal.impl.name.FqName classId = StandardNames.BUILT_INS_PACKAGE_FQ_NAME;
    kotlinTypes[0] = builtIns.getBuiltInsModule().getPackage(classId);
    kotlin.reflect.jvm.internal.impl.name.FqName classId2 = StandardNames.COLLECTIONS_PACKAGE_FQ_NAME;
    kotlinTypes[1] = builtIns.getBuiltInsModule().getPackage(classId2);
    kotlin.reflect.jvm.internal.impl.name.FqName classId3 = StandardNames.RANGES_PACKAGE_FQ_NAME;
    kotlinTypes[2] = builtIns.getBuiltInsModule().getPackage(classId3);
    kotlin.reflect.jvm.internal.impl.name.FqName classId4 = StandardNames.ANNOTATION_PACKAGE_FQ_NAME;
    kotlinTypes[3] = builtIns.getBuiltInsModule().getPackage(classId4);
    return Arrays.asList(kotlinTypes);
  }
}
