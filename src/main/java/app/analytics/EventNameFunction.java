/*
 * Returns the current event name from the context's "gtm.globals.eventName" entry, or DEFAULT when
 * that entry is absent. It takes no arguments.
 */
package app.analytics;

import validation.Assert;

public final class EventNameFunction implements Invocable {
    @Override // app.analytics.Invocable
    public final ScriptValue evaluate(ExecutionContext executionContext, ScriptValue... args) {
        Assert.isTrue(args != null);
        Assert.isTrue(args.length == 0);
        return executionContext.has("gtm.globals.eventName") ? executionContext.get("gtm.globals.eventName") : ValueConstants.DEFAULT;
    }
}
