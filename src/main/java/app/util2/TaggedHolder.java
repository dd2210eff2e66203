/*
 * Packs several unrelated roles into one class whose value field is cast to whatever each method
 * needs. The roles are a grid of rows holding Float arrays, a list used as a stack, a Glide stream
 * encoder with a pooled buffer, a Provider, a cursor-to-map query and an analytics event
 * forwarder. The constructor and kind decide what value holds, and methods that expect another
 * type fail with a ClassCastException.
 */
package app.util2;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;

import app.auth2.EncryptionService;
import app.coroutines.AppModule;

import bi.y0_2;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.internal.measurement.zzhf;
import com.google.android.gms.tasks.zzw;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import d1.v0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class TaggedHolder implements Encoder, md.a_2, Provider {

    // Selects which of the unrelated roles this holder plays
    public final int kind;

    /**
     * Not final, because its type depends on kind and on the constructor used.
     */
    public Object value;

    public TaggedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final float getFloat(int row, int column) {
        // Reads the column from the Float array held in the row element's b field; the grid shape
        // comes from the (rows, columns) constructor.
        return ((Float[]) ((v0_2[]) this.value)[row].b)[column].floatValue();
    }

    public final v0_2 getElement(int index) {
        return ((v0_2[]) this.value)[index];
    }

    public final boolean isFinished() {
        return ((zzw) this.value).isComplete();
    }

    public final Object pop() {
        ArrayList list = (ArrayList) this.value;
        // Removing the last item makes push and pop act as a stack; popping an empty list throws
        // IndexOutOfBoundsException.
        return list.remove(list.size() - 1);
    }

    public final void push(Object obj) {
        ((ArrayList) this.value).add(obj);
    }

    @Override
    public final boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        // Borrows a 65536-byte array from the pool; the finally block returns it whether or not
        // copying succeeded.
        byte[] buffer = (byte[]) ((ArrayPool) this.value).get(65536, byte[].class);
        boolean success = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            success = true;
        } catch (IOException e) {
            // Failures only return false; the exception is logged just when debug logging is
            // enabled for the tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((ArrayPool) this.value).put(buffer);
        }
        return success;
    }

    public final void setFloat(float f, int row, int column) {
        ((Float[]) ((v0_2[]) this.value)[row].b)[column] = Float.valueOf(f);
    }

    @Override
    public final Object get() {
        // Every kind other than 11 gets a new EncryptionService on each call.
        switch (this.kind) {
            case 11: {
                ge.e_2 provided = ((qe.a_2) this.value).b;
                ma.xb_2.s(provided);
                return provided;
            }
            default: {
                ((AppModule) this.value).getClass();
                return new EncryptionService();
            }
        }
    }

    public final Object queryMap() {
        Map map;
        zzhf loader = (zzhf) this.value;
        Cursor cursor = loader.zzc.query(loader.zzd, zzhf.zza, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            // The finally block still closes the cursor on this early return.
            if (count == 0) {
                return Collections.emptyMap();
            }
            // Small results use ArrayMap. Larger ones use a HashMap sized to count with load
            // factor 1.0, so its threshold is at least count and it never resizes while filling.
            if (count <= 256) {
                map = new ArrayMap<>(count);
            } else {
                map = new HashMap<>(count, 1.0f);
            }
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value; a repeated key keeps the value from
                // its last row.
                map.put(cursor.getString(0), cursor.getString(1));
            }
            return map;
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public final void l(Bundle bundle) {
        ((AnalyticsConnector) this.value).logEvent("clx", "_ae", bundle);
    }

    /**
     * Kind 5 picks its value by SDK 28 and kind 8 leaves value null. Kind 9 gets a new zzw, and
     * every other kind gets an empty list for push and pop.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        if (kind != 5) {
            if (kind != 8) {
                if (kind != 9) {
                    this.value = new ArrayList();
                    return;
                }
                this.value = new zzw<>();
                return;
            }
            return;
        }
        this.value = Build.VERSION.SDK_INT >= 28 ? new y0_2() : new a1.f_2();
    }

    public TaggedHolder(Field field) {
        this.kind = 12;
        // getClass() throws NullPointerException for a null field before anything is stored.
        field.getClass();
        this.value = field;
    }

    public TaggedHolder(int rows, int columns) {
        this.kind = 3;
        // Kind 3 grid: each of the rows elements is built with the same column count.
        v0_2[] elements = new v0_2[rows];
        for (int i = 0; i < rows; ++i) {
            elements[i] = new v0_2(columns);
        }
        this.value = elements;
    }
}
