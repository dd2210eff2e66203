/*
 * Holds one object reference that is fixed at construction.
 */
package app.analytics;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
