/*
 * A chain node that appends a fixed bit pattern of a given width to a zxing BitArray and prints it
 * as binary digits.
 */
package codec.bits;

import com.google.zxing.common.BitArray;

public final class BitsNode extends Node {

  public final short value;
  public final short width;

  public BitsNode(Node prev, int value, int width) {
    super(prev);

    this.value = (short) value;
    this.width = (short) width;
  }

  @Override
  public final void write(BitArray writer, byte[] block) {
    writer.appendBits(value, width);
  }

  @Override
  public final String toString() {
    // Setting the bit just above the masked value keeps leading zeros, and substring(1) then drops
    // that bit. For example, value 5 with width 4 gives 10101, shown as <0101>.
    String value = Integer.toBinaryString(1 << width
      | ((1 << width) - 1 & this.value)
      | (1 << width));

    return "<" + value.substring(1) + ">";
  }
}
