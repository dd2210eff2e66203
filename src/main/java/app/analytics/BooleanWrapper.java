/*
 * Wraps a non-null Boolean as a script value, exposing a fixed, shared table of native methods
 * that getMethod looks up by name once hasMethod confirms the name is present; equality and string
 * form follow the wrapped Boolean.
 */
package app.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import validation.Assert;

/**
 * {@link ScriptValue} for Boolean values.
 */
public final class BooleanWrapper extends ScriptValue {

  /**
   * Built once in the static block and made unmodifiable, so every instance shares the same two
   * entries.
   */
  public static final Map nativeMethods;

  static {
    HashMap aMap = new HashMap();
    aMap.put("hasOwnProperty", HasOwnPropertyFunction.INSTANCE);
    aMap.put("toString", new IntFunction(6));
    nativeMethods = Collections.unmodifiableMap(aMap);
  }

  public final Boolean value;

  public BooleanWrapper(Boolean value) {
    Assert.checkNotNull(value);
    this.value = value;
  }

  @Override
  public final Invocable getMethod(String method) {
    // Unknown names fail with an exception rather than returning null, so callers should check
    // hasMethod first.
    if (hasMethod(method)) {
      return (Invocable) nativeMethods.get(method);
    }
    throw new IllegalStateException("Native Method " + method + " is not defined for type BooleanWrapper.");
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
    if (obj instanceof BooleanWrapper) {
      return ((BooleanWrapper) obj).value.equals(this.value);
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
