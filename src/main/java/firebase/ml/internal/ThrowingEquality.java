/*
 * Class whose equals and hashCode both throw NullPointerException whenever called.
 */
package firebase.ml.internal;

public final class ThrowingEquality {

  @Override
  public final boolean equals(Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
