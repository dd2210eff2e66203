/*
 * Wraps a fixed string value and returns it from every call, whatever the execution context holds.
 */
package app.analytics;

import validation.Assert;

public final class ConstantFunction implements Invocable {
    public final ScriptValue value;

    public ConstantFunction(StringValue stringValue) {
        this.value = stringValue;
    }

    @Override // app.analytics.Invocable
    public final ScriptValue evaluate(ExecutionContext executionContext, ScriptValue... args) {
        Assert.isTrue(args != null);
        // Passing any argument fails this assertion.
        Assert.isTrue(args.length == 0);
        return this.value;
    }
}
