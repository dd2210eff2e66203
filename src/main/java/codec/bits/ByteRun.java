/*
 * A chain node for a run of raw bytes copied from a block. It writes an escape of 31 in 5 bits and
 * a length field, then eight bits per byte.
 */
package codec.bits;

import com.google.zxing.common.BitArray;

public final class ByteRun extends Node {

  public final short offset, length;

  public ByteRun(Node prev, int offset, int length) {
    super(prev);

    this.offset = (short) offset;
    this.length = (short) length;
  }

  @Override
  public final void write(BitArray writer, byte[] block) {
    for (int i = 0; i < length; ++i) {
      // length header before the first byte, and again at byte 31 for runs of up to 62 bytes
      if (i == 0 || (i == 31 && length <= 62)) {
        writer.appendBits(31, 5);

        // A run over 62 bytes gets one header with a 16-bit field holding length − 31. For 100
        // bytes that field is 69.
        if (length > 62) {
          writer
            .appendBits(length - 31, 16);
        } else {
          // A run of 32 to 62 bytes gets two 5-bit headers: 31 at the first byte and length − 31
          // at byte 31. For 40 bytes that is 31, then 9.
          if (i == 0) {
            writer
              .appendBits(Math.min(length, 31), 5);
          } else {
            writer
              .appendBits(length - 31, 5);
          }
        }
      }

      writer.appendBits(block[offset + i], 8);
    }
  }

  @Override
  public final String toString() {
    int e = offset + length - 1;

    return "<" + offset + "::" + e + ">";
  }
}
