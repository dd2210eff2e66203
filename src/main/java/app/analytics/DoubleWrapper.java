/*
 * Wraps a non-null Double as a script value with a shared native-method table: getMethod returns a
 * table entry only when hasMethod finds the name, and equality and string form come from the
 * wrapped Double.
 */
package app.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import validation.Assert;

/**
 * {@link ScriptValue} for Double values.
 */
public final class DoubleWrapper extends ScriptValue {

  public static final Map nativeMethods;

  static {
    HashMap aMap = new HashMap();
    aMap.put("hasOwnProperty", HasOwnPropertyFunction.INSTANCE);
    aMap.put("toString", new IntFunction(6));
    nativeMethods = Collections.unmodifiableMap(aMap);
  }

  public final Double value;

  public DoubleWrapper(Double value) {
    Assert.checkNotNull(value);
    this.value = value;
  }

  @Override
  public final Invocable getMethod(String method) {
    // Names outside the two-entry table raise IllegalStateException instead of returning null.
    if (hasMethod(method)) {
      return (Invocable) nativeMethods.get(method);
    }
    throw new IllegalStateException("Native Method " + method + " is not defined for type DoubleWrapper.");
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof DoubleWrapper) {
      Double otherValue = ((DoubleWrapper) obj).value;
      // Double.equals compares bit patterns, so NaN equals NaN here while 0.0 and -0.0 are
      // unequal.
      return this.value.equals(otherValue);
    }
    return false;
  }

  @Override
  public final boolean hasMethod(String methodName) {
    return nativeMethods.containsKey(methodName);
  }

  @Override
  public final String toString() {
    return this.value.toString();
  }
}
