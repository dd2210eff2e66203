package app.analytics;

import util.Clock;

/**
 * Utility to limit how often calls can be performed.
 * <p>
 * Each instance starts with {@value #MAX_TOKENS} tokens and regenerates a token every
 * {@value #REGENERATION_INTERVAL_MILLIS} millis, until the total number of tokens
 * reaches {@value #MAX_TOKENS} again.
 * <p>
 * The regeneration is computed on each method call. There is no Thread that
 * manages this.
 */
public final class CallRateLimiter {

  /**
   * Max number of tokens
   */
  private static final int MAX_TOKENS = 60;

  /**
   * Interval for token regeneration.
   */
  private static final long REGENERATION_INTERVAL_MILLIS = 2000;

  /**
   * A {@link Clock} instance
   */
  public final Clock clock;

  /**
   * Time of the previous call; regeneration is measured from here, starting at 0.
   */
  public long lastTime;

  /**
   * The number of tokens available.
   * <p>
   * Each call consumes one token. Once fewer than one token is left, the call is ignored.
   */
  public double tokens = (double) MAX_TOKENS;

  /**
   * Monitor lock.
   */
  public final Object lock = new Object();

  public CallRateLimiter(Clock clock) {
    this.clock = clock;
  }

  /**
   * Try to acquire a token and returns whether it was possible to acquire a token.
   * The number of tokens associated with this {@link CallRateLimiter} will be
   * decremented if success.
   *
   * @return true if could acquire a token, false if it was not possible because of the remaining number of tokens.
   */
  public final boolean tryAcquire() {
    synchronized (this.lock) {
      final long now = this.clock.currentTime();
      double newTokens = this.tokens;
      // Already at MAX_TOKENS nothing regenerates, but lastTime is still moved forward below so
      // idle time is not counted later.
      if (newTokens < MAX_TOKENS) {
        final double elapsedTimeMillis = (double) (now - this.lastTime);
        // Example: 5000 ms since the last call adds 2.5 tokens, capped at 60 in total.
        final double numTokensToAdd = elapsedTimeMillis / (double)REGENERATION_INTERVAL_MILLIS;
        if (numTokensToAdd > 0) {
          newTokens = Math.min(MAX_TOKENS, newTokens + numTokensToAdd);
          this.tokens = newTokens;
        }
      }
      // Updated on every call, including rejected ones, so each call measures only the time since
      // the previous one.
      this.lastTime = now;
      // Fractional tokens accumulate; a call needs at least one whole token, e.g. 0.9 is rejected.
      if (newTokens >= 1) {
        this.tokens = newTokens - 1;
        return true;
      } else {
        Logger.warn("Excessive tracking detected; call ignored.");
        return false;
      }
    }
  }
}
