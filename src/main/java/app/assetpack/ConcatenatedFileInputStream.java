/*
 * Reads a sequence of files as one continuous byte stream. Each Enumeration element is cast to
 * File and opened only after the previous file is exhausted. current holds the single open stream;
 * a null current means every file has been used up. The constructor opens the first file, so an
 * error opening it is thrown at construction.
 */
package app.assetpack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class ConcatenatedFileInputStream extends InputStream {
    /**
     * Every element must be a File, or openNext throws ClassCastException.
     */
    public final Enumeration files;

    public FileInputStream current;

    public ConcatenatedFileInputStream(Enumeration files) throws IOException {
        this.files = files;
        this.openNext();
    }

    /**
     * Closes the old stream before opening the next one, so at most one file is open at a time.
     */
    public final void openNext() throws IOException {
        if (this.current != null) {
            this.current.close();
        }

        if (this.files.hasMoreElements()) {
            this.current = new FileInputStream((File) this.files.nextElement());
        } else {
            this.current = null;
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (this.current != null) {
            this.current.close();
            this.current = null;
        }
    }

    @Override
    public int read() throws IOException {
        // Empty files are skipped. A -1 from one file just advances to the next, so -1 is returned
        // only after the last file.
        while (this.current != null) {
            int res = this.current.read();
            if (res != -1) {
                return res;
            } else {
                this.openNext();
            }
        }

        return -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int maxbytes) throws IOException {
        // current is checked before the arguments, so once the stream is exhausted an invalid
        // offset returns -1 instead of throwing.
        if (this.current == null) {
            return -1;
        } else if (bytes == null) {
            throw new NullPointerException();
        } else if (offset >= 0 && maxbytes >= 0 && maxbytes <= bytes.length - offset) {
            if (maxbytes == 0) {
                return 0;
            } else {
                do {
                    int res = this.current.read(bytes, offset, maxbytes);
                    // A read never crosses a file boundary. Asking for 100 bytes when the current
                    // file has 30 left returns 30.
                    if (res > 0) {
                        return res;
                    }

                    this.openNext();
                } while (this.current != null);

                return -1;
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
