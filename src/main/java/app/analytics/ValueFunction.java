/*
 * Small script built-ins selected by kind. Kind 0 is a logical AND that returns the first argument
 * if it is falsy and otherwise the resolved second argument. Kind 1 returns NULL, kind 2 returns
 * DEFAULT, and other kinds return a fixed version string. Every kind except 0 takes no arguments.
 */
package app.analytics;

import validation.Assert;

public final class ValueFunction implements Invocable {
    public final int kind;

    public ValueFunction(int i) {
        this.kind = i;
    }

    @Override // app.analytics.Invocable
    public final ScriptValue evaluate(ExecutionContext executionContext, ScriptValue... args) {
        boolean valid = false;
        switch (this.kind) {
            case 0:
                Assert.isTrue(args != null);
                Assert.isTrue(args.length == 2);
                ScriptValue first = ValueResolver.resolve(executionContext, args[0]);
                // This short-circuits: args[1] is resolved only when the first value is truthy. A
                // falsy first value is returned as it is rather than converted to a boolean.
                return ValueUtil.toBoolean(first) ? ValueResolver.resolve(executionContext, args[1]) : first;
            case 1:
                Assert.isTrue(args != null);
                if (args.length == 0) {
                    valid = true;
                }
                Assert.isTrue(valid);
                return ValueConstants.NULL;
            case 2:
                Assert.isTrue(args != null);
                if (args.length == 0) {
                    valid = true;
                }
                Assert.isTrue(valid);
                return ValueConstants.DEFAULT;
            default:
                Assert.isTrue(args != null);
                if (args.length == 0) {
                    valid = true;
                }
                Assert.isTrue(valid);
                return new StringValue("5.06");
        }
    }
}
