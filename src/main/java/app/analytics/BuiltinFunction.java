/*
 * Implements several small script built-ins chosen by kind. Kind 0 compares two values as strings,
 * 1 is a ternary, 2 reads a variable by name from the execution context, 3 returns UNDEFINED, and
 * any other kind returns the platform name. Kinds 1 and 2 reject internal marker values other than
 * UNDEFINED and DEFAULT.
 */
package app.analytics;

import validation.Assert;

public final class BuiltinFunction implements Invocable {
    public final int kind;

    public BuiltinFunction() {
        this.kind = 0;
    }

    public BuiltinFunction(int i) {
        this.kind = i;
    }

    @Override // app.analytics.Invocable
    public final ScriptValue evaluate(ExecutionContext executionContext, ScriptValue... args) {
        switch (this.kind) {
            case 0:
                String left = ValueUtil.toStringValue(args[0]);
                String right = ValueUtil.toStringValue(args[1]);
                // The result is compareTo's int converted to a double, so "a" against "c" gives
                // -2.0. The arguments are converted directly and are not resolved first.
                return new DoubleWrapper((double) left.compareTo(right));
            case 1:
                Assert.isTrue(args != null);
                Assert.isTrue(args.length == 3);
                // Only the condition and the chosen branch are resolved, so the other branch is
                // never evaluated. A truthy args[0] picks index 1; otherwise index 2 is used.
                ScriptValue result = ValueResolver.resolve(executionContext, args[ValueUtil.toBoolean(ValueResolver.resolve(executionContext, args[0])) ? (char) 1 : (char) 2]);
                if ((result instanceof ValueConstants) && result != ValueConstants.UNDEFINED && result != ValueConstants.DEFAULT) {
                    throw new IllegalArgumentException("Illegal InternalType passed to Ternary.");
                }
                return result;
            case 2:
                Assert.isTrue(args != null);
                Assert.isTrue(args.length == 1);
                Assert.isTrue(args[0] instanceof StringValue);
                // args[0] must be a literal StringValue holding the name. A statement value found
                // under that name is rejected as well.
                ScriptValue scriptValue = executionContext.get(((StringValue) args[0]).value);
                if (scriptValue instanceof StatementValue) {
                    throw new IllegalStateException("Illegal Statement type encountered in Get.");
                }
                if ((scriptValue instanceof ValueConstants) && scriptValue != ValueConstants.UNDEFINED && scriptValue != ValueConstants.DEFAULT) {
                    throw new IllegalStateException("Illegal InternalType encountered in Get.");
                }
                return scriptValue;
            case 3:
                Assert.isTrue(args != null);
                Assert.isTrue(args.length == 0);
                return ValueConstants.UNDEFINED;
            default:
                Assert.isTrue(args != null);
                Assert.isTrue(args.length == 0);
                return new StringValue("Android");
        }
    }
}
