/*
 * Groups the fields that describe one QR code (mode, error correction level, version, mask pattern
 * and cell matrix) and prints them as a multi-line block between "<<" and ">>".
 */
package app.qrcode;

/**
 * Holds a QR code's mode, error correction level, version, mask pattern and matrix.
 */
public final class QRCode {

    public com.google.zxing.qrcode.decoder.Mode mode;
    public com.google.zxing.qrcode.decoder.ErrorCorrectionLevel ecLevel;
    public com.google.zxing.qrcode.decoder.Version version;
    /**
     * Starts at -1 until a caller stores a pattern, and toString prints whatever value is present.
     */
    public int maskPattern = -1;
    public BitMatrix matrix;

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(200);
        result.append("<<\n");
        result.append(" mode: ");
        result.append(mode);
        result.append("\n ecLevel: ");
        result.append(ecLevel);
        result.append("\n version: ");
        result.append(version);
        result.append("\n maskPattern: ");
        result.append(maskPattern);
        // A null matrix gets its own trailing newline here. A non-null matrix prints through
        // BitMatrix.toString, whose rows already end in newlines, so ">>" lands on its own line in
        // both cases.
        if (matrix == null) {
            result.append("\n matrix: null\n");
        } else {
            result.append("\n matrix:\n");
            result.append(matrix);
        }
        result.append(">>\n");
        return result.toString();
    }
}
