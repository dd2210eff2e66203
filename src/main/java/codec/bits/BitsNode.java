package codec.bits;

import fg.a_2;

public final class BitsNode extends Node {

  public final short value;
  public final short width;

  public BitsNode(Node prev, int value, int width) {
    super(prev);

    this.value = (short) value;
    this.width = (short) width;
  }

  @Override
  public final void write(a_2 writer, byte[] block) {
    writer.b(value, width);
  }

  @Override
  public final String toString() {
    // A sentinel bit above the value keeps its leading zeros. With width 3 and value 1 the string
    // is "1001", printed as <001>.
    String value = Integer.toBinaryString(1 << width
      | ((1 << width) - 1 & this.value)
      | (1 << width));

    return "<" + value.substring(1) + ">";
  }
}
