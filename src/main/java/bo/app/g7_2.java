/*
 * Braze event subscriber with three routes: a of 0 goes to z0_2.h, 1 goes to z0_2.o, and any other
 * value goes to i0_2.c. Both the stored target and the event are cast to that method's parameter
 * types, so a target whose class does not match a, or an event of another type, throws
 * ClassCastException.
 */
package bo.app;

import com.braze.events.IEventSubscriber;

public final class g7_2 implements IEventSubscriber {
    // Selects which handler the event is forwarded to.
    public final int a;
    public final Object b;

    public g7_2(Object target, int i) {
        a = i;
        b = target;
    }

    @Override
    public final void trigger(Object o) {
        int a = this.a;
        Object b = this.b;
        switch (a) {
            case 0:
                z0_2.h((z0_2) b, (x_2) o);
                return;
            case 1:
                z0_2.o((z0_2) b, (l3_2) o);
                return;
            default:
                i0_2.c((i0_2) b, (g5_2) o);
                return;
        }
    }
}
