/*
 * Final class with no fields, methods or nested types of its own.
 */
package firebase.ml.internal;

public final class EmptyType {}
