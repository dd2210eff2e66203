/*
 * Walks a ZIP stream one local file header at a time and exposes each entry's data through read
 * until the entry's size is consumed. readEntry skips the unread rest of the current entry, then
 * reads the header into buffer while ZipHeaderParser accumulates its bytes, and sets remaining
 * from the parsed size. eof marks truncated or exhausted input, and inited marks that the parser
 * reported the end of the entries. After either flag is set, readEntry returns a placeholder
 * header.
 */
package app.assetpack;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipEntryInputStream extends FilterInputStream {
    public byte[] buffer;
    public final ZipHeaderParser headerBuffer;
    public boolean eof;
    public boolean inited;
    /**
     * Counts the bytes of the current entry not yet returned. read caps each request by it and
     * returns -1 once it reaches zero.
     */
    public long remaining;

    public ZipEntryInputStream(InputStream inputStream) {
        super(inputStream);
        this.headerBuffer = new ZipHeaderParser();
        this.buffer = new byte[4096];
        this.eof = false;
        this.inited = false;
    }

    public final ZipEntryHeader readEntry() throws IOException {
        // Skip whatever is left of the current entry's data.
        while (this.remaining > 0) {
            byte[] buf = this.buffer;
            if (read(buf, 0, buf.length) == -1) {
                break;
            }
        }
        // The placeholder is built from null, -1 and false values, so callers must recognise it
        // rather than read data.
        if (this.eof || this.inited) {
            return new ZipEntryHeader(null, -1L, -1, false, false, null);
        }
        // 30 bytes is the fixed part of a local file header.
        boolean fillBuffer = fillBuffer(30);
        ZipHeaderParser parser = this.headerBuffer;
        if (!fillBuffer) {
            this.eof = true;
            return parser.toEntry();
        }
        ZipEntryHeader entry = parser.toEntry();
        // An end-of-entries header sets inited, and every later readEntry call returns the
        // placeholder.
        if (entry.endOfEntries) {
            this.inited = true;
            return entry;
        }
        // A size of 4294967295 (all 32 bits set) is rejected with PackExtractionException before
        // any entry data is read.
        if (entry.size == 4294967295L) {
            throw new PackExtractionException("Files bigger than 4GiB are not supported.");
        }
        // headerLength covers the whole header. The bytes past the fixed part still have to be
        // read and parsed.
        int i = parser.headerLength;
        long j = i - 30;
        int length = this.buffer.length;
        // The buffer doubles until the rest of the header fits. For 10000 bytes from 4096 it goes
        // to 8192, then 16384. It never shrinks.
        if (j > length) {
            do {
                length += length;
            } while (length < j);
            this.buffer = Arrays.copyOf(this.buffer, length);
        }
        if (!fillBuffer(i - 30)) {
            this.eof = true;
            return parser.toEntry();
        }
        // The parser is asked again after the full header has been fed, so size and the other
        // fields reflect the complete header.
        ZipEntryHeader fullEntry = parser.toEntry();
        this.remaining = fullEntry.size;
        return fullEntry;
    }

    /**
     * Tries at most two reads to get exactly i bytes. With i = 30, a first read of 20 needs the
     * second to return 10. On a shortfall only the first read's bytes reach the parser and false
     * is returned. It calls super.read, so header bytes do not reduce remaining.
     */
    public final boolean fillBuffer(int i) throws IOException {
        int read = super.read(this.buffer, 0, i);
        int max = Math.max(0, read);
        ZipHeaderParser parser = this.headerBuffer;
        if (max != i) {
            int i2 = i - max;
            if (Math.max(0, super.read(this.buffer, max, i2)) != i2) {
                parser.update(this.buffer, 0, max);
                return false;
            }
        }
        parser.update(this.buffer, 0, i);
        return true;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read;
        long j = this.remaining;
        if (j <= 0 || this.eof) {
            return -1;
        }
        // min(remaining, i2) fits in an int because it never exceeds i2.
        read = super.read(bArr, i, (int) Math.min(j, i2));
        int i3 = Math.max(0, read);
        this.remaining -= i3;
        if (i3 != 0) {
            return i3;
        }
        // A read of zero bytes (end of the underlying stream, or an i2 of 0) sets eof. Later reads
        // then return -1, and readEntry returns the placeholder.
        this.eof = true;
        return 0;
    }
}
