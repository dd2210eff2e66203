/*
 * Base of a backward-linked chain of output pieces: each node points to the piece written before
 * it, and subclasses append their own bits.
 */
package codec.bits;

import com.google.zxing.common.BitArray;

public abstract class Node {

  public static final BitsNode EMPTY =
    new BitsNode(null, 0, 0);

  public final Node prev;

  public Node(Node prev) {
    this.prev = prev;
  }

  public abstract void write(BitArray writer, byte[] block);
}
