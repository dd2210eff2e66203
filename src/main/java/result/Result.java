/*
 * Abstract result type whose only case here, Success, carries no data.
 */
package result;

public abstract class Result {

    public static final class Success extends Result {
    }
}
