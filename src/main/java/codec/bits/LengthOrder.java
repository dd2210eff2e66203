/*
 * Orders Step objects by their estimated bit count, fewest bits first.
 */
package codec.bits;

import java.util.Comparator;

public final class LengthOrder implements Comparator {

  @Override
  public final int compare(Object first, Object second) {
    Step a = (Step) first;
    Step b = (Step) second;
    return a.bits - b.bits;
  }
}
