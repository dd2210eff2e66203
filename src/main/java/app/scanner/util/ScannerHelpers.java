/*
 * Stateless static helpers: StringBuilder appends that return the builder's full text, an int hash
 * mixer, lookups from small ints to constant names, and form and multipart field builders for
 * three generated OpenAPI clients. An instance also acts as a ListenerSet.Event whose invoke
 * resets the ResponseHandler it is given.
 */
package app.scanner.util;

import java.util.Iterator;

import app.main.StatusMapper;

import com.google.android.exoplayer2.util.ListenerSet;
import k9.LogUtils;

import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi;
import nl.jalsatra.android.core.openapi.infrastructure.PartConfig;
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig;
import nl.jalsatra.android.core.openapi.player.apis.BonusApi;
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import v7.ResponseHandler;

public final class ScannerHelpers implements ListenerSet.Event {
    /**
     * The constructor stores none of its arguments, so every instance behaves the same.
     */
    public ScannerHelpers(int value, long id, ResponseHandler.Callback handler) {}

    public static int[] statusValues() {
        return StatusMapper.createValues(8);
    }

    /**
     * Int arithmetic wraps on overflow; for example, text "a" (hash 97), seed 1 and multiplier 31
     * give (97 + 1) * 31 = 3038.
     */
    public static int hashMix(String text, int seed, int multiplier) {
        return (text.hashCode() + seed) * multiplier;
    }

    /**
     * Returns the builder's whole contents, not just the appended part: a builder holding "x",
     * with 5 and "y", yields "x5y".
     */
    public static String appendIntString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendFourStrings(
            StringBuilder builder,
            String first,
            String second,
            String third,
            String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static Iterator queryEntries(RequestConfig config) {
        return config.getQuery().entrySet().iterator();
    }

    /**
     * Throwing null raises a NullPointerException, so this never returns normally.
     */
    public static void failUnreachable() {
        throw null;
    }

    public static void failWithClass(int first, int second, Class type) {
        throw null;
    }

    /**
     * The count is appended directly after the prefix with no separator, so prefix "items=" and
     * count 3 log "items=3" under the tag.
     */
    public static void logCountedMessage(String prefix, int count, String tag) {
        LogUtils.log(tag, new StringBuilder(prefix).append(count).toString());
    }

    /**
     * parameterToString turns the config body into a string, which is added as a form field named
     * name; the next overload does the same for the bonus client.
     */
    public static void addTicketBodyField(
            PartConfig config,
            RetailTicketsApi api,
            FormBody.Builder builder,
            String name) {
        builder.add(name, api.parameterToString(config.getBody()));
    }

    public static void addBonusBodyField(
            nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig config,
            BonusApi api,
            FormBody.Builder builder,
            String name) {
        builder.add(name, api.parameterToString(config.getBody()));
    }

    /**
     * This wraps the stringified body in a RequestBody of the given media type and adds it as one
     * multipart part with the given headers.
     */
    public static void addMultipartPart(
            nl.jalsatra.android.core.openapi.subscription.infrastructure.PartConfig config,
            DefaultApi api,
            RequestBody.Companion companion,
            MediaType type,
            MultipartBody.Builder builder,
            Headers headers) {
        builder.addPart(
                headers,
                companion.create(api.parameterToString(config.getBody()), type));
    }

    public static void noOp() {
    }

    /**
     * Values outside 1 to 4 return the text "null", not a null reference; commandName and
     * lifecycleStateName follow the same rule.
     */
    public static String fireStateName(int value) {
        if (value == 1) return "UNKNOWN";
        if (value == 2) return "NONE";
        if (value == 3) return "READY";
        if (value == 4) return "FIRED";
        return "null";
    }

    public static String commandName(int value) {
        if (value == 1) return "INITIALIZE";
        if (value == 2) return "SWITCH_TO_SOURCE_SERVICE";
        if (value == 3) return "DECODE_DATA";
        return "null";
    }

    public static String lifecycleStateName(int value) {
        if (value == 1) return "UNINITIALIZED";
        if (value == 2) return "INITIALIZED";
        if (value == 3) return "GET_SURFACE";
        if (value == 4) return "OPENING";
        if (value == 5) return "OPENED";
        if (value == 6) return "CLOSED";
        if (value == 7) return "RELEASING";
        if (value == 8) return "RELEASED";
        return "null";
    }

    /**
     * The listener is cast to ResponseHandler, so any other listener type raises
     * ClassCastException.
     */
    @Override
    public void invoke(Object o) {
        ((ResponseHandler) o).reset();
    }
}
