/*
 * Converts small integer codes to display strings and back, and wraps one-line builders for
 * bundles, Moshi JSON, strings, maps, OkHttp requests, multipart parts and Parcel output. The
 * methods share no state, and each one depends only on its own arguments. The codes start at 1. An
 * unknown code makes isFinalState, timebaseToString and typeToString throw a NullPointerException,
 * because they use throw null, while stateToString and screenToString return the string "null".
 */
package app.callbacks;

import android.os.Bundle;
import android.os.Parcel;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.auth2.EventTracker;
import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi;
import nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig;
import nl.jalsatra.android.core.openapi.player.infrastructure.Serializer;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless static helpers. The library-internal cases it once carried (a capture-session state
 * callback, modifier, camera-config and dispatcher-factory helpers, a Ref builder) were dropped;
 * the app's bindings call bundleOf and concat.
 */
public final class AnalyticsHelper {

    /**
     * Codes 1 to 3 are not final and 4 and 5 are. For example, 4 passes the first three checks and
     * returns true, while 0 or 6 reaches throw null.
     */
    public static boolean isFinalState(int state) {
        if (state == 1) {
            return false;
        }
        if (state == 2) {
            return false;
        }
        if (state == 3) {
            return false;
        }
        if (state == 4) {
            return true;
        }
        if (state != 5) {
            throw null;
        }
        return true;
    }

    /**
     * Only two codes are valid: 1 gives "BASE" and 2 gives "REALTIME". Any other value throws.
     */
    public static String timebaseToString(int timebase) {
        if (timebase == 1) {
            return "BASE";
        }
        if (timebase != 2) {
            throw null;
        }
        return "REALTIME";
    }

    /**
     * This is the inverse of typeToString, and the match is case-sensitive, so "default" throws
     * IllegalArgumentException with the name appended to the message. A null name throws
     * NullPointerException before any comparison.
     */
    public static int typeValueOf(String str) {
        if (str != null) {
            if (str.equals("DEFAULT")) {
                return 1;
            }
            if (str.equals("FROM_PLAY")) {
                return 2;
            }
            throw new IllegalArgumentException("No enum constant nl.jalsatra.android.gameinfo.ZenviTraInfoPagingActivity.Type.".concat(str));
        }
        throw new NullPointerException("Name is null");
    }

    public static String stateToString(int state) {
        // The nested conditions are tested from left to right. For example, 3 fails the tests for
        // 1 and 2 and gives "OPEN"; any code outside 1 to 5 gives "null" instead of throwing.
        return state != 1 ? state != 2 ? state != 3 ? state != 4 ? state != 5 ? "null" : "CLOSED" : "CLOSING" : "OPEN" : "OPENING" : "PENDING_OPEN";
    }

    public static Bundle bundleOf(EventTracker eventTracker, String key, String value) {
        // The tracker is not used beyond this call, which raises a NullPointerException if the
        // tracker is null.
        eventTracker.getClass();
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String toJson(Class cls, Object obj, String expression) {
        // Uses the shared Moshi instance from Serializer. The Kotlin check throws a
        // NullPointerException naming the expression if the adapter returns null.
        String json = Serializer.getMoshi().adapter(cls).toJson(obj);
        Intrinsics.checkNotNullExpressionValue(json, expression);
        return json;
    }

    /**
     * For example, appendInt("page", 7) returns "page7".
     */
    public static String appendInt(String s, int sequence) {
        return new StringBuilder(s).append(sequence).toString();
    }

    public static String concat(String s, String id, String value) {
        // Java string concatenation turns a null argument into the text "null" instead of
        // throwing.
        return s + id + value;
    }

    public static StringBuilder builderOf(String s, String value) {
        return new StringBuilder().append(s).append(value);
    }

    public static LinkedHashMap newLinkedHashMap(String value, String paramName) {
        // The value is only null-checked, with paramName used as the name in the error. The
        // returned map is always empty and keeps insertion order.
        Intrinsics.checkNotNullParameter(value, paramName);
        return new LinkedHashMap<>();
    }

    public static Request.Builder requestBuilder(HttpUrl httpUrl) {
        return new Request.Builder().url(httpUrl);
    }

    /**
     * The values are boxed and stored in argument order, so if two keys are equal, the later value
     * overwrites the earlier one.
     */
    public static void putAll(int first, HashMap hashMap, String firstKey, int second, String secondKey, int third, String thirdKey, int fourth, String fourthKey) {
        hashMap.put(firstKey, Integer.valueOf(first));
        hashMap.put(secondKey, Integer.valueOf(second));
        hashMap.put(thirdKey, Integer.valueOf(third));
        hashMap.put(fourthKey, Integer.valueOf(fourth));
    }

    public static void writeBoolean(Parcel parcel, int marker, Boolean flag) {
        // The reader must read two ints in the same order: the marker, then 1 or 0. A null flag
        // throws when it is unboxed.
        parcel.writeInt(marker);
        parcel.writeInt(flag.booleanValue() ? 1 : 0);
    }

    public static void addPart(PartConfig partConfig, PasswordsApi passwordsApi, RequestBody.Companion companion, MediaType contentType, MultipartBody.Builder builder, Headers headers) {
        // The part body is turned into a string by parameterToString, wrapped as a request body of
        // the given content type, and added to the builder together with the supplied headers.
        builder
                .addPart(headers, companion.create(passwordsApi.parameterToString(partConfig.getBody()), contentType));
    }

    /**
     * Mirrors typeValueOf, which maps "DEFAULT" to 1 and "FROM_PLAY" to 2. Any other code throws.
     */
    public static String typeToString(int type) {
        if (type == 1) {
            return "DEFAULT";
        }
        if (type != 2) {
            throw null;
        }
        return "FROM_PLAY";
    }

    /**
     * Codes 1 to 4 name screens, and everything else falls through to "null" without throwing.
     */
    public static String screenToString(int screen) {
        if (screen == 1) {
            return "Home";
        }
        if (screen == 2) {
            return "Play";
        }
        if (screen == 3) {
            return "MyTickets";
        }
        if (screen == 4) {
            return "Onboarding";
        }
        return "null";
    }
}
