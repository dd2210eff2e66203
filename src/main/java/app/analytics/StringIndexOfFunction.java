/*
 * Script function that replaces the first occurrence of a search string in the receiver string,
 * returning the receiver unchanged when no search argument is given or the search string is not
 * found.
 */
package app.analytics;

import text.AnalyticsHelper;
import validation.Assert;

public final class StringIndexOfFunction extends NativeFunction {

  @Override
  public final ScriptValue evaluate(final ExecutionContext ctx, final ScriptValue... args) {
    final int argLength = args.length;
    Assert.check(argLength > 0 && argLength <= 3);
    final ScriptValue thisValue = args[0];
    Assert.check(thisValue instanceof StringValue);
    final String thisString = ((StringValue) thisValue).value;
    //handling arguments
    if (argLength == 1) {
      // no search string: return the input unchanged
      return new StringValue(thisString);
    }
    final ScriptValue searchValue = args[1];
    final String searchString = ValueUtil.toJavaString(searchValue);
    ScriptValue replacerValue;
    if (argLength < 3) {
      replacerValue = SpecialValue.UNDEFINED;
    } else {
      replacerValue = args[2];
    }
    final int indexOfResult = thisString.indexOf(searchString);
    if (indexOfResult == -1) {
      return new StringValue(thisString);
    }
    String replacerString;
    // A function replacer is called with the matched text, its index as a double and the whole
    // string, and its result is converted to the replacement; any other value is converted
    // directly.
    if (replacerValue instanceof FunctionWrapper) {
      ScriptValue[] params = new ScriptValue[3];
      params[0] = new StringValue(searchString);
      params[1] = new DoubleWrapper((double) indexOfResult);
      params[2] = new StringValue(thisString);
      final ScriptValue invocationResult = ((FunctionWrapper) replacerValue).function.call(ctx, params);
      replacerString = ValueUtil.toJavaString(invocationResult);
    } else {
      replacerString = ValueUtil.toJavaString(replacerValue);
    }
    // Only the first match is replaced: in "abcabc" with search "b" and replacement "X", the index
    // is 1, prefix "a" and suffix "cabc", giving "aXcabc".
    final String sufix = thisString.substring(indexOfResult + searchString.length());
    final String prefix = thisString.substring(0, indexOfResult);
    return new StringValue(AnalyticsHelper.concat(prefix, replacerString, sufix));
  }
}
