/*
 * Script function that builds a pixel URL and hands it to the session to send. The first argument
 * is the base URL. An optional second argument is a list of maps whose entries become query
 * parameters after each value is resolved. An optional third argument is a unique id passed on to
 * the send call. It logs the URL and returns UNDEFINED.
 */
package app.analytics;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import logging.Log2;
import validation.Assert;

public final class SendPixelFunction extends NativeFunction {
    public final PixelSender sender;

    public SendPixelFunction(BasicSessionImpl basicSessionImpl) {
        this.sender = basicSessionImpl;
    }

    @Override // app.analytics.NativeFunction
    public final ScriptValue invoke(ExecutionContext executionContext, ScriptValue... args) {
        boolean valid = false;
        Assert.isTrue(args.length > 0);
        ScriptValue urlValue = args[0];
        // The URL may be any value except an internal marker; it is converted to a string before
        // parsing.
        Assert.isTrue(!(urlValue instanceof ValueConstants));
        ScriptValue params = ValueConstants.UNDEFINED;
        if (args.length > 1) {
            params = args[1];
        }
        ScriptValue undefined = ValueConstants.UNDEFINED;
        Assert.isTrue(params == undefined || (params instanceof ListValue));
        ScriptValue uniqueIdValue = undefined;
        if (args.length > 2) {
            uniqueIdValue = args[2];
        }
        // The unique id may be left out, which leaves it UNDEFINED, but it may not be any other
        // marker value.
        if (uniqueIdValue == undefined || !(uniqueIdValue instanceof ValueConstants)) {
            valid = true;
        }
        Assert.isTrue(valid);
        Uri.Builder builder = Uri.parse(ValueUtil.toStringValue(urlValue)).buildUpon();
        if (params != undefined) {
            Iterator iterator = ((ArrayList) ((ListValue) params).items).iterator();
            while (iterator.hasNext()) {
                ScriptValue param = (ScriptValue) iterator.next();
                Assert.isTrue(param instanceof ListWrapper);
                // Maps are handled in list order and entries in each map's iteration order.
                // Uri.Builder appends rather than replaces, so repeated keys produce repeated
                // parameters. For example, base "/p" with one map {a: "x"} gives "/p?a=x".
                for (Map.Entry entry : (Set<Map.Entry>) ((ListWrapper) param).map.entrySet()) {
                    builder.appendQueryParameter(((String) entry.getKey()).toString(), ValueUtil.toStringValue(ValueResolver.resolve(executionContext, (ScriptValue) entry.getValue())));
                }
            }
        }
        String url = builder.build().toString();
        ScriptValue result = ValueConstants.UNDEFINED;
        PixelSender pixelSender = this.sender;
        // Without a unique id, the third send argument is null; otherwise it carries the id
        // converted to a string.
        if (uniqueIdValue == undefined) {
            BasicSessionImpl session = (BasicSessionImpl) pixelSender;
            session.send(url, null, null, null, null);
            Log2.warn("SendPixel: url = " + url);
        } else {
            String uniqueId = ValueUtil.toStringValue(uniqueIdValue);
            BasicSessionImpl session = (BasicSessionImpl) pixelSender;
            session.send(url, null, uniqueId, null, null);
            Log2.warn("SendPixel: url = " + url + ", uniqueId = " + uniqueId);
        }
        return result;
    }
}
