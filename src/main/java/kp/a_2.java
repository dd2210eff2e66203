package kp;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Returning null from either factory method lets the next converter factory handle the type.
 */
public final class a_2 extends kp.f_2.a_2 {
    // Cleared once the optional result type is missing at runtime
    public boolean a = true;

    @Override
    @Nullable
    public final kp.f_2 a(Type type, Annotation[] annotations) {
        // Any RequestBody subtype is passed through unchanged.
        if (RequestBody.class.isAssignableFrom(g0_2.e(type))) {
            return b_2.a;
        }
        return null;
    }

    @Override
    @Nullable
    public final kp.f_2<ResponseBody, ?> b(Type type, Annotation[] annotations, c0_2 owner) {
        if (type == ResponseBody.class) {
            // With the np.w_2 annotation the body is returned as is; otherwise it is read fully
            // into memory.
            return g0_2.h(annotations, np.w_2.class) ? c_2.a : a_3.a;
        }
        // For Void the body is closed and null is returned.
        if (type == Void.class) {
            return f_2.a;
        }
        if (a) {
            try {
                // Referencing eh.o_2 loads the class, which throws when it is absent.
                if (type == eh.o_2.class) {
                    return e_2.a;
                }
            } catch (NoClassDefFoundError error) {
                a = false;
            }
        }
        return null;
    }

    public static final class c_2 implements kp.f_2 {
        public static final c_2 a = new c_2();

        @Override
        public final Object convert(Object value) throws IOException {
            return (ResponseBody) value;
        }
    }

    // Reads the whole body into memory, then closes the original
    public static final class a_3 implements kp.f_2 {
        public static final a_3 a = new a_3();

        @Override
        public final Object convert(Object value) throws IOException {
            ResponseBody body = (ResponseBody) value;
            try {
                zo.c_2 buffer = new zo.c_2();
                body.source().t0(buffer);
                // The copy keeps the original content type and length, so callers see the same
                // metadata after the source is closed.
                return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
            } finally {
                // The original body is closed even when reading fails.
                body.close();
            }
        }
    }

    public static final class f_2 implements kp.f_2 {
        public static final f_2 a = new f_2();

        @Override
        public final Object convert(Object value) throws IOException {
            ((ResponseBody) value).close();
            return null;
        }
    }

    public static final class e_2 implements kp.f_2 {
        public static final e_2 a = new e_2();

        @Override
        public final Object convert(Object value) throws IOException {
            ((ResponseBody) value).close();
            return eh.o_2.a;
        }
    }

    public static final class b_2 implements kp.f_2 {
        public static final b_2 a = new b_2();

        @Override
        public final Object convert(Object value) throws IOException {
            return (RequestBody) value;
        }
    }

    public static final class d_2 implements kp.f_2 {
        public static final d_2 a = new d_2();

        @Override
        public final Object convert(Object value) throws IOException {
            // Works for any value through its toString.
            return value.toString();
        }
    }
}
