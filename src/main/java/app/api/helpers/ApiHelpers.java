package app.api.helpers;

import java.util.List;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import nl.jalsatra.android.core.openapi.apis.ProductOrderApi;
import nl.jalsatra.android.core.openapi.infrastructure.PartConfig;
import nl.jalsatra.android.core.openapi.player.apis.AuthenticationApi;
import nl.jalsatra.android.core.openapi.subscription.infrastructure.Serializer;

import okhttp3.FormBody;
import okhttp3.HttpUrl;

import kotlin.jvm.internal.Intrinsics;

import u7.RequestOptions;

import v7.ResponseHandler;

public final class ApiHelpers implements MediaCodecSelector, ListenerSet.Event {
    public ApiHelpers(ResponseHandler.Callback handler, RequestOptions options, int value) {}

    public static int orFlags(int first, int second, int third) {
        // The result always has bit 128 set, whatever the three inputs are; the literal 0 adds
        // nothing.
        return first | second | third | 0 | 128;
    }

    /**
     * Accepts only codes 1 to 4 and returns them unchanged, so it works as a range check; any
     * other value throws a NullPointerException through throw null.
     */
    public static int normalizeCode(int code) {
        if (code == 1) return 1;
        if (code == 2) return 2;
        if (code == 3) return 3;
        if (code == 4) return 4;
        throw null;
    }

    /**
     * Maps codes 1 to 5 onto zero-based indices 0 to 4, for example 3 gives 2; any other code
     * throws a NullPointerException.
     */
    public static long toLongIndex(int code) {
        if (code == 1) return 0L;
        if (code == 2) return 1L;
        if (code == 3) return 2L;
        if (code == 4) return 3L;
        if (code == 5) return 4L;
        throw null;
    }

    /**
     * Maps codes 1 to 117 onto parameter keys, each of which starts with an underscore. Any code
     * outside that range, including 0, throws a NullPointerException instead of returning a
     * default.
     */
    public static String paramKey(int code) {
        if (code == 1) return "_aid";
        if (code == 2) return "_ate";
        if (code == 3) return "_ai";
        if (code == 4) return "_an";
        if (code == 5) return "_av";
        if (code == 6) return "_jsm";
        if (code == 7) return "_c";
        if (code == 8) return "_k";
        if (code == 9) return "_v";
        if (code == 10) return "_ctv";
        if (code == 11) return "_dbg";
        if (code == 12) return "_dn";
        if (code == 13) return "_dt";
        if (code == 14) return "_d";
        if (code == 15) return "_eam";
        if (code == 16) return "_et";
        if (code == 17) return "_eu";
        if (code == 18) return "_e";
        if (code == 19) return "_func";
        if (code == 20) return "_hid";
        if (code == 21) return "_j";
        if (code == 22) return "_l";
        if (code == 23) return "_mqp";
        if (code == 24) return "_ov";
        if (code == 25) return "_p";
        if (code == 26) return "_r";
        if (code == 27) return "_f";
        if (code == 28) return "_rs";
        if (code == 29) return "_rv";
        if (code == 30) return "_sv";
        if (code == 31) return "_smm";
        if (code == 32) return "_t";
        if (code == 33) return "_u";
        if (code == 34) return "_awcr";
        if (code == 35) return "_did";
        if (code == 36) return "_enc";
        if (code == 37) return "_gtmv";
        if (code == 38) return "_hsh";
        if (code == 39) return "_ir";
        if (code == 40) return "_jn";
        if (code == 41) return "_awid";
        if (code == 42) return "_reg";
        if (code == 43) return "_dlw";
        if (code == 44) return "_ls";
        if (code == 45) return "_us";
        if (code == 46) return "_ee";
        if (code == 47) return "_ie";
        if (code == 48) return "_evi";
        if (code == 49) return "_euid";
        if (code == 50) return "_aud";
        if (code == 51) return "_sel";
        if (code == 52) return "_gacid";
        if (code == 53) return "_geo";
        if (code == 54) return "_uagt";
        if (code == 55) return "_gafp";
        if (code == 56) return "_xxd";
        if (code == 57) return "_uv";
        if (code == 58) return "_exs";
        if (code == 59) return "_prodset";
        if (code == 60) return "_gaoo_c";
        if (code == 61) return "_gaoo_s";
        if (code == 62) return "_re";
        if (code == 63) return "_sw";
        if (code == 64) return "_ew";
        if (code == 65) return "_cn";
        if (code == 66) return "_eq";
        if (code == 67) return "_lt";
        if (code == 68) return "_le";
        if (code == 69) return "_gt";
        if (code == 70) return "_ge";
        if (code == 71) return "_css";
        if (code == 72) return "_um";
        if (code == 73) return "_img";
        if (code == 74) return "_html";
        if (code == 75) return "_ga";
        if (code == 76) return "_awct";
        if (code == 77) return "_sp";
        if (code == 78) return "_flc";
        if (code == 79) return "_fls";
        if (code == 80) return "_bzi";
        if (code == 81) return "_qcm";
        if (code == 82) return "_ta";
        if (code == 83) return "_mpr";
        if (code == 84) return "_csm";
        if (code == 85) return "_tc";
        if (code == 86) return "_tdc";
        if (code == 87) return "_m6d";
        if (code == 88) return "_ua";
        if (code == 89) return "_mpm";
        if (code == 90) return "_vdc";
        if (code == 91) return "_gan";
        if (code == 92) return "_ms";
        if (code == 93) return "_asp";
        if (code == 94) return "_cv";
        if (code == 95) return "_ts";
        if (code == 96) return "_cts";
        if (code == 97) return "_lcl";
        if (code == 98) return "_fsl";
        if (code == 99) return "_tl";
        if (code == 100) return "_cl";
        if (code == 101) return "_jel";
        if (code == 102) return "_hl";
        if (code == 103) return "_ea";
        if (code == 104) return "_ec";
        if (code == 105) return "_em";
        if (code == 106) return "_esc";
        if (code == 107) return "_est";
        if (code == 108) return "_etx";
        if (code == 109) return "_ol";
        if (code == 110) return "_dr";
        if (code == 111) return "_uae";
        if (code == 112) return "_gag";
        if (code == 113) return "_adm";
        if (code == 114) return "_awut";
        if (code == 115) return "_pr";
        if (code == 116) return "_avn";
        if (code == 117) return "_exsu";
        throw null;
    }

    /**
     * Moves value so that it is measured from origin, scales it, then shifts it; for example value
     * 10, origin 4, scale 2, offset 1 gives 13.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Uses integer division, so the remainder is dropped before the multiply: 7 / 2 * 3 + 1 gives
     * 10. A divisor of 0 throws ArithmeticException.
     */
    public static int divideMultiplyAdd(int value, int divisor, int factor, int addend) {
        return (value / divisor) * factor + addend;
    }

    /**
     * Builds a one-segment URL and reads back the encoded form of the segment at index. Only index
     * 0 exists, so any other index throws IndexOutOfBoundsException.
     */
    public static Object buildPathSegment(String scheme, String host, String segment, int index) {
        return new HttpUrl.Builder()
                .scheme(scheme)
                .host(host)
                .addPathSegment(segment)
                .build()
                .encodedPathSegments()
                .get(index);
    }

    // The int argument is the builder's initial capacity, not appended text.
    public static String concatIntStringInt(int first, String text, int second) {
        return new StringBuilder(first).append(text).append(second).toString();
    }

    public static String toJsonString(Class type, Object value, String name) {
        // The Moshi adapter is looked up by type; the name passed on is used only in the
        // null-check message.
        String json = Serializer.getMoshi().adapter(type).toJson(value);
        Intrinsics.checkNotNullParameter(json, name);
        return json;
    }

    /**
     * Here the String constructor seeds the builder's content, so first is part of the result,
     * unlike the int constructor used above.
     */
    public static String concatFourParts(String first, int value, String second, String third) {
        return new StringBuilder(first)
                .append(value)
                .append(second)
                .append(third)
                .toString();
    }

    /**
     * Appends in place, so the caller's builder keeps the added text after the call.
     */
    public static String appendIntChar(StringBuilder builder, int value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Mutates the caller's builder, as above.
     */
    public static String appendLongString(StringBuilder builder, long value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    // Finishes the given builder and starts a fresh one for the next name.
    public static FieldDescriptor.Builder finishAndStartBuilder(AtProtobuf source, FieldDescriptor.Builder builder, String name) {
        // The built request is discarded; only the side effects of build on this builder matter
        // before a new builder is returned.
        builder.withProperty(source.build());
        builder.build();
        return FieldDescriptor.builder(name);
    }

    public static FieldDescriptor buildWithValue(AtProtobuf source, FieldDescriptor.Builder builder) {
        builder.withProperty(source.build());
        return builder.build();
    }

    public static void checkNotNullName(int value, String name) {
        // A zero value is treated as the null case and causes a NullPointerException naming the
        // parameter.
        if (value == 0) {
            NullPointerException exception = new NullPointerException(Intrinsics.createParameterIsNullExceptionMessage(name));
            // Strips Intrinsics frames from the stack trace so the exception points at the caller.
            Intrinsics.sanitizeStackTrace(
                    exception,
                    Intrinsics.class.getName());
            throw exception;
        }
    }

    /**
     * Always throws, whatever the argument is.
     */
    public static void failNull(Object value) {
        throw null;
    }

    public static void addOrderBodyField(
            PartConfig config,
            ProductOrderApi api,
            FormBody.Builder builder,
            String name) {
        // The body is converted through the API's own parameter formatting before it is added as a
        // form field.
        builder.add(name, api.parameterToString(config.getBody()));
    }

    public static void addAuthBodyField(
            nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig config,
            AuthenticationApi api,
            FormBody.Builder builder,
            String name) {
        builder.add(name, api.parameterToString(config.getBody()));
    }

    /**
     * Codes 1 to 5 name screens; any other code throws a NullPointerException.
     */
    public static String screenName(int value) {
        if (value == 1) return "Scan";
        if (value == 2) return "History";
        if (value == 3) return "Overview";
        if (value == 4) return "BuyRetail";
        if (value == 5) return "SaveRetail";
        throw null;
    }

    /**
     * Unlike the mappers that throw, an unknown code here gives the literal string "null".
     */
    public static String scanStateName(int value) {
        if (value == 1) return "UNKNOWN";
        if (value == 2) return "INACTIVE";
        if (value == 3) return "SCANNING";
        if (value == 4) return "PASSIVE_FOCUSED";
        if (value == 5) return "PASSIVE_NOT_FOCUSED";
        if (value == 6) return "LOCKED_FOCUSED";
        if (value == 7) return "LOCKED_NOT_FOCUSED";
        return "null";
    }

    /**
     * Unknown codes give the string "null" rather than throwing.
     */
    public static String resultName(int value) {
        if (value == 1) return "OK";
        if (value == 2) return "BAD_CONFIG";
        return "null";
    }

    public static int parseCompaction(String name) {
        // Mirrors the behaviour of an enum valueOf call: a null name throws a
        // NullPointerException, and an unknown name throws IllegalArgumentException with the same
        // message wording.
        if (name == null) throw new NullPointerException("Name is null");
        if (name.equals("AUTO")) return 1;
        if (name.equals("TEXT")) return 2;
        if (name.equals("BYTE")) return 3;
        if (!name.equals("NUMERIC"))
            throw new IllegalArgumentException(
                    "No enum constant com.google.zxing.pdf417.encoder.Compaction.".concat(name));
        return 4;
    }

    @Override
    public List getDecoderInfos(String path, boolean includeHidden, boolean followLinks) throws MediaCodecUtil.DecoderQueryException {
        // Delegates directly, so a LoadException from listing reaches the caller unchanged.
        return MediaCodecUtil.getDecoderInfos(path, includeHidden, followLinks);
    }

    @Override
    public void invoke(Object o) {
        ((ResponseHandler) o).handle();
    }

    public ApiHelpers() {}
}
