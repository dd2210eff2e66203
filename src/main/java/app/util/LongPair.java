package app.util;

public final class LongPair {

    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Two pairs are equal when both components match; hashCode is overridden to agree with this,
     * so equal pairs land in the same hash bucket of a HashMap or HashSet.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (o instanceof LongPair) {
            LongPair other = (LongPair) o;
            // Both components must match exactly, so 1/2 and 2/1 are not equal.
            return this.first == other.first && this.second == other.second;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return 31 * (int) (first ^ (first >>> 32)) + (int) (second ^ (second >>> 32));
    }

    @Override
    public final String toString() {
        return first + "/" + second;
    }

}
