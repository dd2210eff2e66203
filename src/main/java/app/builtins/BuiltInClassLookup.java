/*
 * Resolves a class name to its class descriptor in the built-ins package of a KotlinBuiltIns
 * module, as a one-argument Function1. The only state is the builtIns reference set in the
 * constructor. Each call fetches the module, the package view and its member scope again rather
 * than caching them.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public final class BuiltInClassLookup implements kotlin.jvm.functions.Function1 {
  public final KotlinBuiltIns builtIns;

  public BuiltInClassLookup(KotlinBuiltIns receiver) {
    super();
    this.builtIns = receiver;
  }

  /**
   * Looks up a name in the member scope of StandardNames.BUILT_INS_PACKAGE_FQ_NAME's class. It never returns null, because absence
   * or a non-class result throws AssertionError.
   */
  @Override
  public final Object invoke(Object obj) {
    Name name = (Name) obj;
    KotlinBuiltIns builtIns = this.builtIns;
    ModuleDescriptorImpl moduleDescriptor = builtIns.getBuiltInsModule();
    kotlin.reflect.jvm.internal.impl.name.FqName classId = StandardNames.BUILT_INS_PACKAGE_FQ_NAME;
    kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope memberScope = moduleDescriptor.getPackage(classId).getMemberScope();
    // KotlinBuiltIns.$$$reportNull$$$0(11) reports a null scope. If it returns, throw null raises NullPointerException.
    if (memberScope == null) {
      KotlinBuiltIns.$$$reportNull$$$0(11);
      throw null;
    }
    // A missing classifier is kept as null and becomes the not-found error at the end. A
    // classifier that exists but is not a ClassDescriptor fails at once with its own message.
    kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor cls = memberScope.getContributedClassifier(name, kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation.FROM_BUILTINS);
    kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor;
    if (cls == null) {
      descriptor = null;
    } else if (!(cls instanceof kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor)) {
      throw new AssertionError("Must be a class descriptor " + name + ", but was " + cls);
    } else {
      descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) cls;
    }
    if (descriptor != null) {
      return descriptor;
    }

    // classId.child(name) appends the looked-up name to the built-ins package name, so the message
    // shows the full qualified name.
    throw new AssertionError("Built-in class " + classId.child(name) + " is not found");
  }
}
