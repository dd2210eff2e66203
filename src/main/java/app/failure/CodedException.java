/*
 * Checked exception carrying an int code and a message checked as non-empty; the cause-wrapping
 * constructor always sets the code to 13.
 */
package app.failure;

import validation.Assert;

public final class CodedException extends Exception {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        Assert.requireNotEmpty("Provided message must not be empty.", message);
        this.code = code;
    }

    public CodedException(String message, Exception cause) {
        super(message, cause);
        Assert.requireNotEmpty("Provided message must not be empty.", message);
        this.code = 13;
    }

}
