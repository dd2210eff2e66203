/*
 * Produces a canonical byte encoding of a named list of byte arrays and compares instances by that
 * encoding alone. serialize sorts the entries, writes them through a DataOutputStream and wraps
 * the result with per-entry copies. As a result, two lists holding the same entries in any order
 * give equal bytes and equal objects.
 */
package app.util2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SerializedByteList {
    public final ArrayList items;
    public final byte[] bytes;

    public SerializedByteList(byte[] bytes, List list) {
        this.bytes = bytes;
        this.items = new ArrayList(list.size());
        for (byte[] item : (List<byte[]>) list) {
            // Each entry is copied, so later changes to the caller's arrays do not reach items.
            this.items.add(Arrays.copyOf(item, item.length));
        }
    }

    // Sorts the entries, then writes the name, the entry count and each length-prefixed entry
    public static SerializedByteList serialize(String name, List<byte[]> list) throws IOException {
        // Sorting happens in place on the caller's list, using signed byte-by-byte order with
        // shorter prefixes first.
        Collections.sort(list, new TypedComparator(0));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        dataOutputStream.writeUTF(name);
        dataOutputStream.writeInt(list.size());
        for (byte[] entry : list) {
            dataOutputStream.writeInt(entry.length);
            dataOutputStream.write(entry);
        }
        dataOutputStream.flush();
        return new SerializedByteList(byteArrayOutputStream.toByteArray(), list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the serialized bytes are compared; items plays no part in equality or hashing.
        return obj != null && SerializedByteList.class == obj.getClass() && Arrays.equals(this.bytes, ((SerializedByteList) obj).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
