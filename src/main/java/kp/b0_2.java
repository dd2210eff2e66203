/*
 * InvocationHandler behind a proxy for CmsApi. Calls to Object methods run on the handler itself.
 * Default interface methods go to x_2.b when that instance's a flag is set. Every other method is
 * looked up with the owner's c method, and the result's a is called with the arguments.
 */
package kp;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

import nl.jalsatra.android.core.api.cms.CmsApi;

// Dispatches the calls made on the CmsApi proxy
public final class b0_2 implements InvocationHandler {
    public final c0_2 d;
    public final Class c;
    public final x_2 a;
    public final Object[] b;

    public b0_2(c0_2 owner) {
        d = owner;
        c = CmsApi.class;
        a = x_2.c;
        b = new Object[0];
    }

    @Override
    @Nullable
    public final Object invoke(Object proxy, Method method, @Nullable Object[] args) throws Throwable {
        // So equals, hashCode and toString act on this handler rather than going through the
        // owner.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        // A call with no arguments gets null here; the shared empty array is passed on instead.
        if (args == null) {
            args = b;
        }
        x_2 platform = this.a;
        return platform.a && method.isDefault() ? platform.b(method, c, proxy, args) : d.c(method).a(args);
    }
}
