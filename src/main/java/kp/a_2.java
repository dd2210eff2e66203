/*
 * Retrofit converter factory for the body types that need no parsing. A request body that is
 * already a RequestBody passes through unchanged. For responses, a ResponseBody is streamed or
 * buffered, Void closes the body and yields null, and kotlin.Unit closes the body and yields Unit.
 * Any other type gets null, so Retrofit asks the next factory in its list. The nested converters
 * are stateless singletons held in their a fields.
 */
package kp;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class a_2 extends retrofit2.Converter.Factory {
    // Cleared once the optional result type is missing at runtime
    public boolean a = true;

    @Override
    @Nullable
    public final retrofit2.Converter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
        // getRawType strips generic arguments, so any RequestBody subtype matches.
        if (RequestBody.class.isAssignableFrom(retrofit2.Utils.getRawType(type))) {
            return b_2.a;
        }
        // Returning null lets Retrofit try the next factory.
        return null;
    }

    @Override
    @Nullable
    public final retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit owner) {
        if (type == ResponseBody.class) {
            // With the retrofit2.http.Streaming annotation the body is returned as is; otherwise it is read fully
            // into memory.
            return retrofit2.Utils.isAnnotationPresent(annotations, retrofit2.http.Streaming.class) ? c_2.a : a_3.a;
        }
        if (type == Void.class) {
            return f_2.a;
        }
        if (a) {
            try {
                // Referencing kotlin.Unit loads the class, which throws when it is absent.
                if (type == kotlin.Unit.class) {
                    return e_2.a;
                }
            } catch (NoClassDefFoundError error) {
                // After the first failure, the Unit check is skipped on later calls.
                a = false;
            }
        }
        return null;
    }

    public static final class c_2 implements retrofit2.Converter {
        public static final c_2 a = new c_2();

        @Override
        public final Object convert(Object value) throws IOException {
            // Hands back the live body unread.
            return (ResponseBody) value;
        }
    }

    // Reads the whole body into memory, then closes the original
    public static final class a_3 implements retrofit2.Converter {
        public static final a_3 a = new a_3();

        @Override
        public final Object convert(Object value) throws IOException {
            ResponseBody body = (ResponseBody) value;
            try {
                okio.Buffer buffer = new okio.Buffer();
                // readAll drains the source into memory, so the returned body is still readable
                // after the finally block closes the original.
                body.source().readAll(buffer);
                // The original content type and length are kept on the copy.
                return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
            } finally {
                body.close();
            }
        }
    }

    public static final class f_2 implements retrofit2.Converter {
        public static final f_2 a = new f_2();

        @Override
        public final Object convert(Object value) throws IOException {
            ((ResponseBody) value).close();
            return null;
        }
    }

    public static final class e_2 implements retrofit2.Converter {
        public static final e_2 a = new e_2();

        @Override
        public final Object convert(Object value) throws IOException {
            ((ResponseBody) value).close();
            return kotlin.Unit.INSTANCE;
        }
    }

    public static final class b_2 implements retrofit2.Converter {
        public static final b_2 a = new b_2();

        @Override
        public final Object convert(Object value) throws IOException {
            return (RequestBody) value;
        }
    }

    public static final class d_2 implements retrofit2.Converter {
        public static final d_2 a = new d_2();

        @Override
        public final Object convert(Object value) throws IOException {
            // Turns any value into text with toString; for example, Integer 5 becomes "5".
            return value.toString();
        }
    }
}
