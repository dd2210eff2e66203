package app.analytics;

import logging.Log2;
import validation.Assert;

public final class LogLevelFunction extends NativeFunction {
	/**
	 * Executes this function with the given arguments and returns the result.
	 *
	 * @param context information about the execution context.
	 * @param args    the argument values.
	 * @return the result of the execution.
	 */
	@Override
	public ScriptValue execute(ExecutionContext context, ScriptValue... args) {
		// Takes exactly two arguments: a one-letter level name, which must be a string value, and
		// the message, which may be any value and is converted to a string.
		Assert.checkArgument(args.length == 2);
		Assert.checkArgument(args[0] instanceof StringValue);
		String message = ValueUtil.asString(args[1]);
		switch (((StringValue) args[0]).value) {
			case "i":
				Log2.info(message);
				break;
			case "v":
				Log2.verbose(message);
				break;
			case "w":
				Log2.warn(message);
				break;
			case "e":
				Log2.error(message);
				break;
			// Any level other than "i", "v", "w" or "e", including case variants, is rejected
			// rather than logged at a default level.
			default:
				throw new java.lang.IllegalArgumentException("Invalid logging level: " + ((StringValue) args[0]).value);
		}

		return ValueConstants.UNDEFINED;
	}
}
