/*
 * Annotation type with no elements, so uses carry no values.
 */
package firebase.ml.internal;

public @interface MarkerAnnotation {
}
