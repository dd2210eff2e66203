package app.qrcode;

/**
 * A two-dimensional array of byte values, indexed by column (x) and row (y).
 */
public final class BitMatrix {
    
    /**
     * Stored row-major: the outer index is y and the inner is x. Indexes outside width or height
     * throw ArrayIndexOutOfBoundsException.
     */
    public final byte[][] bits;
    public final int width, height;

    /**
     * Creates an empty {@code BitMatrix}.
     *
     * @param width width in cells.
     * @param height height in cells.
     */
    public BitMatrix(int width, int height) {
        this.bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }
    
    /**
     * @param x The horizontal component (i.e. which column)
     * @param y The vertical component (i.e. which row)
     * @return value of given cell in matrix
     */
    public byte get(int x, int y) {
        return bits[y][x];
    }

    /**
     * @param x The horizontal component (i.e. which column)
     * @param y The vertical component (i.e. which row)
     * @param value value to store, narrowed to a byte
     */
    public void set(int x, int y, int value) {
        // The cast keeps the low eight bits, so 257 stores 1 and 255 stores -1.
        bits[y][x] = (byte) value;
    }

    /**
     * See {@link #set(int, int, int)}.
     * 
     * @param x The horizontal component (i.e. which column)
     * @param y The vertical component (i.e. which row)
     * @param val stored as 1 when true, 0 when false.
     */
    public void setBool(int x, int y, boolean val) {
        bits[y][x] = (byte) (val ? 1 : 0);
    }
    
    /**
     * Renders the matrix row by row: " 0" and " 1" for those values,
     * two spaces for any other value.
     */
    @Override public String toString() {
        // Each cell takes two characters and each row adds one newline. The capacity is exact only
        // when height is 2: a 3 by 2 matrix gives 12 + 2 = 14.
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] bitsRow = bits[y];
            for (int x = 0; x < width; x++) {
                switch (bitsRow[x]) {
                    case 0:  result.append(" 0"); break;
                    case 1:  result.append(" 1"); break;
                    default: result.append("  "); break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

}
