package codec.bits;

import fg.a_2;

public abstract class Node {

  /**
   * Shared chain start: a zero-width bit node with no predecessor.
   */
  public static final BitsNode EMPTY =
    new BitsNode(null, 0, 0);

  public final Node prev;

  public Node(Node prev) {
    this.prev = prev;
  }

  public abstract void write(a_2 writer, byte[] block);
}
