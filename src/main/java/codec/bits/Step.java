/*
 * Immutable search state for a zxing Aztec high-level encoding. It holds the emitted node chain,
 * the current mode, the length of the open byte run and the estimated bit total. Each emit or
 * advance returns a new Step, so candidate states can share one chain. fitsWithin compares two
 * states by cost, and closeRun turns the open run into a ByteRun node.
 */
package codec.bits;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

public final class Step {

  public static final Step EMPTY =
    new Step(Node.EMPTY, 0, 0, 0);

  public final Node node;

  public final int mode, bits, count;

  public Step(Node node, int mode, int count, int bits) {
    this.node = node;
    this.mode = mode;
    this.count = count;
    this.bits = bits;
  }

  public final Step advance(int total) {
    Node node = this.node;
    int bits = this.bits;

    int mode = this.mode;
    // From mode 2 or 4 this first latches to mode 0, appending the table's packed entry: the high
    // 16 bits give the width and the low 16 the code.
    if (mode == 4 || mode == 2) {
      int cost = HighLevelEncoder.LATCH_TABLE[mode][0];
      mode = 0;

      int width = cost >> 16;
      int sym = cost & 0xFFFF;

      node = new BitsNode(node, sym, width);
      bits += width;
    }

    int count = this.count;
    // Each byte costs 8 bits. Bytes 0 and 31 add a 10-bit header (5 + 5). At byte 62 the two 5+5
    // headers become one 5+16 header, so only 1 extra bit is added.
    int cost = count == 0 || count == 31
      ? 18 : (count == 62 ? 9 : 8);

    ++count;

    Step next = new Step(node, mode, count, bits + cost);
    // The run is closed when its count reaches 2078. Passing total + 1 makes that run end with the
    // byte at index total.
    return count == 2078
      ? next.closeRun(total + 1) : next;
  }

  public final Step closeRun(int total) {
    // With no open run there is nothing to close, so this same Step is returned.
    if (count == 0) return this;

    Node node = this.node;

    // The run ends just before index total. With total 10 and count 4 it covers bytes 6 to 9.
    node = new ByteRun(node,
      total - count, count);

    return new Step(node, mode, 0, bits);
  }

  public final boolean fitsWithin(Step best) {
    // Adds the latch cost into best's mode, then the header-size difference: 10, 20 or 21 bits for
    // runs up to 31, 62 or longer. For count 5 against best.count 40 that adds 20 − 10 = 10.
    int bits = HighLevelEncoder.LATCH_TABLE[mode][best.mode] >> 16;
    int cost = this.bits + bits;

    int plen = 0, elen = 0;

    if (count < best.count) {
      if (count > 62) plen = 21;
      else if (count > 31) plen = 20;
      else if (count > 0) plen = 10;

      if (best.count > 62) elen = 21;
      else if (best.count > 31) elen = 20;
      else if (best.count > 0) elen = 10;

      cost += (elen - plen);
    } else if (count > best.count) {
      if (best.count > 0) elen = 10;
      cost += (elen - plen);
    }

    return cost <= best.bits;
  }

  public final Step emitBits(int mode, int code) {
    Node node = this.node;
    int bits = this.bits;

    // This uses the same packed latch entry as advance.
    if (mode != this.mode) {
      int value = HighLevelEncoder.LATCH_TABLE[this.mode][mode];

      int width = value >> 16;
      int sym = value & 0xFFFF;

      node = new BitsNode(node, sym, width);
      bits += width;
    }

    // Mode 2 codes are 4 bits wide and other modes 5. count restarts at 0 without a ByteRun, so an
    // open run must be closed with closeRun first.
    int width = mode == 2 ? 4 : 5;

    node = new BitsNode(node, code, width);
    return new Step(node, mode, 0, bits + width);
  }

  public final Step emitOffset(int code, int offset) {
    int mode = this.mode;

    int width = (mode == 2) ? 4 : 5;
    // A shift keeps the current mode: the SHIFT_TABLE code is written in this mode's width,
    // followed by a 5-bit offset.
    int value = HighLevelEncoder.SHIFT_TABLE[mode][code];

    Node node = this.node;
    node = new BitsNode(node, value, width);

    node = new BitsNode(node, offset, 5);
    return new Step(node, mode, 0, bits + width + 5);
  }

  @Override
  public final String toString() {
    return String.format("%s bits=%d bytes=%d",
      HighLevelEncoder.MODE_NAMES[mode], bits, count);
  }
}
