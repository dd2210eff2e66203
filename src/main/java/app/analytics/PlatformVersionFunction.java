package app.analytics;

import android.os.Build;

import text.AnalyticsHelper;
import validation.Assert;

public final class PlatformVersionFunction
		implements
		Invocable {
	/**
	 * Executes this function with the given arguments and returns the result.
	 *
	 * @param context information about the execution context.
	 * @param args    the argument values.
	 * @return the result of the execution.
	 */
	@Override
	public ScriptValue invoke(ExecutionContext context, ScriptValue... args) {
		Assert.checkArgument(args != null);
		// This function takes no arguments; a call with any argument fails the check.
		Assert.checkArgument(args.length == 0);

		// Produces "5.06-" followed by the device SDK level, for example "5.06-30" on API level
		// 30.
		return new StringValue(AnalyticsHelper.concat("5.06-", Build.VERSION.SDK_INT));
	}
}
