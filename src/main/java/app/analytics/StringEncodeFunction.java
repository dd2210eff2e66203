/*
 * Script function that turns its first argument into one string: arrays become encoded elements
 * joined by a field delimiter, maps become encoded key, record delimiter and encoded value pairs
 * joined the same way, and any other value is encoded alone. The optional second argument picks
 * URL or backslash encoding, the third and fourth override the default delimiters "" and "=", and
 * evaluate passes the chosen encoder number and escape set to encode for each piece.
 */
package app.analytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import validation.Assert;

public final class StringEncodeFunction extends NativeFunction {

  /**
   * Encoder 1 URL-encodes the string, encoder 2 escapes backslashes and the characters in
   * {@code disallowSet} with a backslash; any other encoder returns the string unchanged.
   */
  public static final String encode(final String toEncodeString, int encoder, HashSet disallowSet) {
    switch (encoder) {
      case 1:
        String encoded = toEncodeString;
        try {
          // URLEncoder writes spaces as "+" and a literal plus as "%2B", so the replacement only
          // rewrites spaces: "a b+c" becomes "a+b%2Bc" and then "a%20b%2Bc".
          encoded = URLEncoder.encode(toEncodeString, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
          // UTF-8 is always supported
        }
        return encoded;
      case 2:
        String encoded2 = toEncodeString;
        // Backslashes are doubled before the delimiters are escaped, so the backslashes added for
        // delimiters are not doubled again; with delimiters "&" and "=", the text a=b&c\ becomes
        // a\=b\&c\\.
        encoded2 = encoded2.replace("\\", "\\\\");
        Iterator iterator = disallowSet.iterator();
        while (true) {
          boolean hasNext = iterator.hasNext();
          if (!hasNext) return encoded2;

          Character c = (Character) iterator.next();
          String cString = c.toString();
          encoded2 = encoded2.replace(cString, "\\".concat(cString));
        }
      case 0:
        return toEncodeString;
      default:
        return toEncodeString;
    }
  }

  @Override
  public final ScriptValue evaluate(final ExecutionContext ctx, final ScriptValue... args) {
    int argLength = args.length;
    Assert.check(argLength > 0);
    // getting this value
    ScriptValue thisValue = args[0];

    // encode type
    ScriptValue typeValue;
    if (argLength > 1) {
      typeValue = args[1];
    } else {
      typeValue = SpecialValue.UNDEFINED;
    }

    // fieldDelim
    ScriptValue fieldDelimValue;
    String fieldDelim;
    // An explicit undefined counts as absent, so either delimiter falls back to its default.
    if (argLength <= 2 || (fieldDelimValue = args[2]) == SpecialValue.UNDEFINED) {
      fieldDelim = "";
    } else {
      fieldDelim =
          ValueUtil.toJavaString(fieldDelimValue);
    }

    // recordDelim
    ScriptValue recordDelimValue;
    String recordDelim;
    if (argLength <= 3 || (recordDelimValue = args[3]) == SpecialValue.UNDEFINED) {
      recordDelim = "=";
    } else {
      recordDelim =
          ValueUtil.toJavaString(recordDelimValue);
    }

    // encoder
    int encoder = 0;
    HashSet<Character> disallowSet = null;
    if (typeValue != SpecialValue.UNDEFINED) {
      Assert.check(typeValue instanceof StringValue);
      if ("url".equals(typeValue.getValue())) {
        encoder = 1;
      } else {
        if (!"backslash".equals(typeValue.getValue())) {
          // A type string other than "url" or "backslash" makes the whole result an empty string,
          // whatever the input.
          return new StringValue("");
        } else {
          encoder = 2;
          disallowSet = new HashSet<Character>();

          for (int i = 0; i < fieldDelim.length(); ++i) {
            disallowSet.add(fieldDelim.charAt(i));
          }

          for (int i = 0; i < recordDelim.length(); ++i) {
            disallowSet.add(recordDelim.charAt(i));
          }

          // Backslash is dropped from the escape set because encode already doubles every
          // backslash; escaping it through the set as well would double them again.
          disallowSet.remove('\\');
        }
      }
    }

    StringBuilder buffer = new StringBuilder();

    if (thisValue instanceof ArrayWrapper) {
      ArrayList<ScriptValue> array = (ArrayList<ScriptValue>) ((ArrayWrapper) thisValue).elements;
      boolean isFirst = true;
      for (ScriptValue value : array) {
        if (!isFirst) {
          buffer.append(fieldDelim);
        }
        String stringValue = ValueUtil.toJavaString(value);
        buffer.append(encode(stringValue, encoder, disallowSet));
        isFirst = false;
      }
    } else if (thisValue instanceof ListWrapper) {
      Map<String, ScriptValue> map = ((ListWrapper) thisValue).map;
      boolean isFirst = true;
      // Pairs come out in the map's key iteration order, and only keys and values are encoded,
      // never the delimiters between them; with url encoding, {a: "x y"} gives a=x%20y.
      for (String key : map.keySet()) {
        if (!isFirst) {
          buffer.append(fieldDelim);
        }
        ScriptValue value = map.get(key);
        String stringValue = ValueUtil.toJavaString(value);
        buffer.append(encode(key, encoder, disallowSet));
        buffer.append(recordDelim);
        buffer.append(encode(stringValue, encoder, disallowSet));
        isFirst = false;
      }
    } else {
      String stringValue = ValueUtil.toJavaString(thisValue);
      buffer.append(encode(stringValue, encoder, disallowSet));
    }
    return new StringValue(buffer.toString());
  }
}
