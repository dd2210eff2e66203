/*
 * Pairs a mutable counter, which starts at zero, with a dedicated lock object.
 */
package app.main;

public final class LockCounter {
    public int count = 0;
    public final Object lock = new Object();
}
