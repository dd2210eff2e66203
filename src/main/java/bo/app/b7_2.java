/*
 * Braze event subscriber that passes each event to z0_2.i when a is 0 and to z0_2.n for any other
 * value, together with its stored z0_2. The event is cast to that method's parameter type, so an
 * event of another type throws ClassCastException.
 */
package bo.app;

import com.braze.events.IEventSubscriber;

public final class b7_2 implements IEventSubscriber {
    // Selects which handler the event is forwarded to.
    public final int a;
    public final z0_2 b;

    public b7_2(z0_2 manager, int i) {
        a = i;
        b = manager;
    }

    @Override
    public final void trigger(Object o) {
        int a = this.a;
        z0_2 b = this.b;
        switch (a) {
            case 0:
                z0_2.i(b, (b6_2) o);
                return;
            default:
                z0_2.n(b, (z5_2) o);
                return;
        }
    }
}
