/*
 * Packs many unrelated single-method callbacks into one class, so one small object can serve as a
 * listener, creator, extractor factory, parser or function. Only apply, fromBundle and invoke read
 * variant to pick a branch; the other methods behave the same for every instance. Callers choose
 * the variant at construction to get the matching behavior, and a variant with no case of its own
 * in a method falls through to that method's default branch.
 */
package app.transport;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import java.util.ArrayList;
import java.util.Map;

import firebase.ml.internal.CollectionUtils;

import nl.jalsatra.android.core.api.verifyage.VerifyOption;

import player.Bundleable;
import player.PlaybackCause;
import player.PlaybackException;
import player.Player;
import player.PlayerDefaults;
import player.TrackFormat;
import player.TrackSelectionInfo;

import source.FormatGroup;

public final class MultiFunctionAdapter implements EventStore.Function, util.Consumer, util.ListenerSet.Event, Bundleable.Creator, extractor.ExtractorFactory, version.LibraryVersion.Extractor, json.JsonParsing.Parser, tasks.Continuation, io.reactivex.functions.Function {
    // Selects which of the shared callback implementations this instance performs.
    public final int variant;

    public MultiFunctionAdapter(int i) {
        this.variant = i;
    }

    /**
     * Returns a new one-element array holding a fresh ContainerExtractor on every call.
     */
    public final extractor.Extractor[] createExtractors() {
        return new extractor.Extractor[]{new container.ContainerExtractor()};
    }

    @Override
    public final extractor.Extractor[] getInterceptors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final void accept(Object obj) {
        ((session.SessionEventDispatcher.Listener) obj).onSessionEvent();
    }

    @Override
    public final Object apply(Object obj) {
        // Variant 0 reads a single Long from a cursor, and every other variant maps a Throwable to
        // a fixed list of options.
        switch (this.variant) {
            case 0:
                Cursor cursor = (Cursor) obj;
                // When the cursor has no further row, null is returned instead of a value.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            default:
                checks.Checks.checkNotNull((Throwable) obj, "it");
                // The Throwable is only checked for null; whatever error arrives, the same twelve
                // options are returned, each pairing a display name with a code.
                return CollectionUtils.listOf(new VerifyOption[]{new VerifyOption("ABN Amro", "ABNANL2A"), new VerifyOption("Bunq", "BUNQNL2A"), new VerifyOption("ASN Bank", "ASNBNL21"), new VerifyOption("ING", "INGBNL2A"), new VerifyOption("Knab", "KNABNL2H"), new VerifyOption("Rabobank", "RABONL2U"), new VerifyOption("SNS Regio Bank", "RBRBNL21"), new VerifyOption("SNS Bank", "SNSBNL2A"), new VerifyOption("Triodos Bank", "TRIONL2U"), new VerifyOption("Van Lanschot", "FVLBNL22"), new VerifyOption("Handelsbanken", "HANDNL2A"), new VerifyOption("Revolut", "REVOLT21")});
        }
    }

    @Override
    public final String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Spaces and slashes become underscores, so "a b/c" yields "a_b_c"; when no installer is
        // recorded the result is the empty string.
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Variant 3 rebuilds a TrackSelectionInfo.Group, and every other variant rebuilds a
        // FormatGroup.
        switch (this.variant) {
            case 3:
                String groupKey = TrackSelectionInfo.Group.KEY_GROUP;
                MultiFunctionAdapter groupCreator = FormatGroup.CREATOR;
                Bundle groupBundle = bundle.getBundle(TrackSelectionInfo.Group.KEY_GROUP);
                // Calling getClass forces an immediate NullPointerException when the nested group
                // bundle is missing.
                groupBundle.getClass();
                // The cast requires the shared creator to produce a FormatGroup from this bundle.
                FormatGroup group = (FormatGroup) groupCreator.fromBundle(groupBundle);
                int[] intArray = bundle.getIntArray(TrackSelectionInfo.Group.KEY_TRACK_VALUES);
                if (intArray == null) {
                    // A missing array defaults to one entry per track in the group, all zero.
                    intArray = new int[group.length];
                }
                boolean[] booleanArray = bundle.getBooleanArray(TrackSelectionInfo.Group.KEY_TRACK_FLAGS);
                if (booleanArray == null) {
                    // Missing flags default to false for every track, sized to the group length.
                    booleanArray = new boolean[group.length];
                }
                return new TrackSelectionInfo.Group(group, bundle.getBoolean(TrackSelectionInfo.Group.KEY_ENABLED, false), intArray, booleanArray);
            default:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(FormatGroup.KEY_FORMATS);
                collect.FixedCollection formats;
                // A missing formats list yields a group with no formats rather than failing.
                if (parcelableArrayList == null) {
                    collect.FixedList.Itr emptyIterator = collect.FixedList.EMPTY_ITERATOR;
                    formats = collect.ArrayFixedList.EMPTY;
                } else {
                    formats = util.BundleUtils.fromBundleList(TrackFormat.CREATOR, parcelableArrayList);
                }
                // The id defaults to the empty string when the bundle has none.
                return new FormatGroup(bundle.getString(FormatGroup.KEY_ID, ""), (TrackFormat[]) formats.toArray(new TrackFormat[0]));
        }
    }

    @Override
    public final Object then(tasks.Task task) {
        Object ignored = com.google.firebase.messaging.j_2.c;
        // The task is not inspected; the same Integer 403 is returned whatever its outcome.
        return 403;
    }

    @Override
    public final Object parse(JsonReader jsonReader) {
        return json.JsonParsing.parseElement(jsonReader);
    }

    @Override
    public final void invoke(Object obj) {
        // Variant 1 reports an error to the listener, and every other variant delivers a plain
        // event.
        switch (this.variant) {
            case 1:
                int defaultValue = PlayerDefaults.DEFAULT_VALUE;
                ((Player.Listener) obj).onError(new PlaybackException(2, new PlaybackCause(1), 1003));
                return;
            default:
                ((Player.Listener) obj).onEvent();
                return;
        }
    }
}
