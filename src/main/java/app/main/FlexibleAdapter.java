/*
 * Parses a thread record from JSON and rebuilds clipping settings from a Bundle. It also maps a
 * list to whether it holds Boolean.TRUE, supplies a fixed payment option list, and looks up a FLAC
 * extractor constructor by reflection. Only apply and createOptions branch on type. Both extractor
 * factory methods return a one-element array holding a fresh StreamExtractor.
 */
package app.main;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import analytics.PlayerEventListener;
import collections.CollectionUtils;
import extractor.Extractor;
import extractor.ExtractorRegistry;
import extractor.ExtractorsFactory;
import formats.StreamExtractor;
import playback.Checks;
import playback.FlagSet;
import playback.ListenerSet;
import player.Bundleable;
import player.BundledItem;
import player.MediaEntry;
import report.ThreadInfo;
import serialization.ReportJsonParser;
import transform.Mapper;

import nl.jalsatra.android.core.api.payment.PaymentOption;

// One adapter object for several interfaces; "type" picks which body runs.
public final class FlexibleAdapter
    implements Mapper, Bundleable.Creator, ListenerSet.IterationFinishedEvent,
        ExtractorRegistry.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, ReportJsonParser.ObjectParser,
        io.reactivex.functions.Function
{

    /**
     * Fixed at construction. apply treats 0 as the list check and any other value as the payment
     * list. createOptions treats 2 as clipping settings and any other value as a plain
     * BundledItem.
     */
    public final int type;

    public FlexibleAdapter(int type)
    {
        this.type = type;
    }

    @Override
    public final Constructor findFlacExtractorConstructor()
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        // Calls the static isAvailable method by reflection. Only a Boolean.TRUE result leads to
        // the lookup of an extractor constructor that takes one int. Any other result yields null.
        // If either class is absent, ClassNotFoundException propagates to the caller.
        if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null)))
        {
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class);
        } else
        {
            return null;
        }
    }

    @Override
    public final Object apply(Object obj)
    {
        switch (type)
        {
        case 0:
            // The result is a boxed Boolean. An empty list gives false, and a non-List argument
            // throws ClassCastException.
            return ((List)obj).contains(Boolean.TRUE);
        default:
            // The argument is ignored here, and a new list is built on each call: twelve IDEAL
            // entries followed by two CREDITCARD entries.
            return CollectionUtils.listOf(new PaymentOption[] {
                new PaymentOption("ABN Amro", "ABNANL2A", PaymentOption.Type.IDEAL), new PaymentOption("Bunq", "BUNQNL2A", PaymentOption.Type.IDEAL), new PaymentOption("ASN Bank", "ASNBNL21", PaymentOption.Type.IDEAL), new PaymentOption("ING", "INGBNL2A", PaymentOption.Type.IDEAL), new PaymentOption("Knab", "KNABNL2H", PaymentOption.Type.IDEAL), new PaymentOption("Rabobank", "RABONL2U", PaymentOption.Type.IDEAL), new PaymentOption("SNS Regio Bank", "RBRBNL21", PaymentOption.Type.IDEAL), new PaymentOption("SNS Bank", "SNSBNL2A", PaymentOption.Type.IDEAL), new PaymentOption("Triodos Bank", "TRIONL2U", PaymentOption.Type.IDEAL), new PaymentOption("Van Lanschot", "FVLBNL22", PaymentOption.Type.IDEAL),
                new PaymentOption("Handelsbanken", "HANDNL2A", PaymentOption.Type.IDEAL), new PaymentOption("Revolut", "REVOLT21", PaymentOption.Type.IDEAL), new PaymentOption("VISA", "VISA", PaymentOption.Type.CREDITCARD), new PaymentOption("Mastercard", "MASTERCARD", PaymentOption.Type.CREDITCARD)
            });
        }
    }

    public final Extractor[] createExtractors()
    {
        return new Extractor[] {
            new StreamExtractor()
        };
    }

    @Override
    public final Bundleable createOptions(Bundle bundle)
    {
        switch (type)
        {
        case 2:
        {
            MediaEntry.ClippingConfiguration.Builder builder = new MediaEntry.ClippingConfiguration.Builder();
            MediaEntry.ClippingConfiguration unset = MediaEntry.ClippingConfiguration.UNSET;
            // Keys missing from the bundle fall back to the UNSET defaults. A negative start is
            // rejected by checkArgument, so a start of -1 fails while 0 passes.
            long start = bundle.getLong(MediaEntry.ClippingConfiguration.FIELD_START_POSITION_MS, unset.startPositionMs);
            Checks.checkArgument(start >= 0L);
            builder.startPositionMs = start;
            long end = bundle.getLong(MediaEntry.ClippingConfiguration.FIELD_END_POSITION_MS, unset.endPositionMs);
            // Long.MIN_VALUE is the only negative end accepted: an end of -5 fails, while
            // Long.MIN_VALUE or 3000 pass.
            Checks.checkArgument(end == Long.MIN_VALUE || end >= 0L);
            builder.endPositionMs = end;
            builder.relativeToLiveWindow = bundle.getBoolean(MediaEntry.ClippingConfiguration.FIELD_RELATIVE_TO_LIVE_WINDOW, unset.relativeToLiveWindow);
            builder.relativeToDefaultPosition = bundle.getBoolean(MediaEntry.ClippingConfiguration.FIELD_RELATIVE_TO_DEFAULT_POSITION, unset.relativeToDefaultPosition);
            builder.startsAtKeyFrame = bundle.getBoolean(MediaEntry.ClippingConfiguration.FIELD_STARTS_AT_KEY_FRAME, unset.startsAtKeyFrame);
            return new MediaEntry.ClippingProperties(builder);
        }
        default:
            // Every type other than 2 wraps the whole bundle without reading any key.
            return new BundledItem(bundle);
        }
    }

    @Override
    public final void handleEvent(Object obj, FlagSet flags)
    {
        PlayerEventListener listener = (PlayerEventListener)obj;
    }

    @Override
    public final Object readChannel(JsonReader jsonreader)
        throws IOException
    {
        ThreadInfo.Builder builder = new ThreadInfo.Builder();
        // Reads exactly one JSON object, with its fields in any order. A thread's frames are
        // parsed element by element through readArray with SwitchAdapter(9).
        jsonreader.beginObject();
        while (jsonreader.hasNext())
        {
            String s = jsonreader.nextName();
            switch (s)
            {
            case "frames":
                builder.frames = ReportJsonParser.readArray(jsonreader, new SwitchAdapter(9));
                continue;
            case "name":
            {
                String s1 = jsonreader.nextString();
                // A JSON null name reaches this check and is rejected with a NullPointerException.
                if (s1 == null)
                {
                    throw new NullPointerException("Null name");
                }
                builder.name = s1;
                continue;
            }
            case "importance":
                builder.importance = jsonreader.nextInt();
                continue;
            default:
                // Unknown names have their values skipped so that the reader stays aligned on the
                // next name.
                jsonreader.skipValue();
                continue;
            }
        }
        jsonreader.endObject();
        return builder.build();
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map)
    {
        // The uri and map are ignored, so every source gets the same single StreamExtractor.
        return createExtractors();
    }
}
