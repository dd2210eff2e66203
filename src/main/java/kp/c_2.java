/*
 * c_2 turns an s_2 into an object through a and reports a Type through b. The nested a_2 returns a
 * c_2 for a return type and annotations, or null.
 */
package kp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface c_2<R, T> {

    Object a(s_2 call);

    Type b();

    abstract class a_2 {
        @Nullable
        public abstract c_2 a(Type returnType, Annotation[] annotations);
    }
}
