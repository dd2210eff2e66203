package firebase.ml.internal;

/** Encodings for integer fields. */
public enum IntEncoding {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    DEFAULT,
    SIGNED,
    FIXED
}
