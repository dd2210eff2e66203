/*
 * Braze event subscriber that passes each event to z0_2.q when a is 0 and to z0_2.s for any other
 * value, together with its stored z0_2. The event is cast to that method's parameter type, so an
 * event of another type throws ClassCastException.
 */
package bo.app;

import com.braze.events.IEventSubscriber;

public final class a7_2 implements IEventSubscriber {
    // Selects which handler the event is forwarded to.
    public final int a;
    public final z0_2 b;

    public a7_2(z0_2 manager, int i) {
        a = i;
        b = manager;
    }

    @Override
    public final void trigger(Object o) {
        int a = this.a;
        z0_2 b = this.b;
        switch (a) {
            case 0:
                z0_2.q(b, (s0_2) o);
                return;
            default:
                z0_2.s(b, (y_2) o);
                return;
        }
    }
}
