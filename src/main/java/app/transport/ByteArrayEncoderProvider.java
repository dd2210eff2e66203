/*
 * Serializes an object into a byte array using an encoder looked up by its runtime class, and also
 * acts as a factory that builds a SchemaManager. The three fields play different roles in each
 * path: encode casts them to two encoder maps and a fallback ObjectEncoder, while get casts them
 * to Providers of a Context, a name and a version. An instance should therefore be used for one of
 * the two paths only.
 */
package app.transport;

import android.content.Context;

import encoding.Encoder;
import encoding.EncodingException;
import encoding.ObjectEncoder;
import factory.Factory;
import inject.Provider;
import serialization.EncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ByteArrayEncoderProvider implements Factory {
    public Object contextProvider;
    public Object nameProvider;
    public Object versionProvider;

    public ByteArrayEncoderProvider(Object context, Object name, Object version) {
        this.contextProvider = context;
        this.nameProvider = name;
        this.versionProvider = version;
    }

    /**
     * The lookup uses the exact runtime class, so a subclass of a registered type finds no encoder
     * and raises EncodingException; an IOException from encoding is caught and whatever bytes were
     * already written are returned.
     */
    public final byte[] encode(Object context) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            Map encoders;
            EncoderContext encoderContext = new EncoderContext(byteArrayOutputStream, encoders = (Map) this.contextProvider, (Map) this.nameProvider, (ObjectEncoder) this.versionProvider);
            Encoder encoder = (ObjectEncoder) encoders.get(context.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(context.getClass())));
            }
            encoder.encode(context, encoderContext);
        } catch (IOException unused) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final Object get() {
        // Each call resolves all three providers again and returns a new SchemaManager built from
        // their current values.
        Context context = (Context) ((Provider) this.contextProvider).get();
        String name = (String) ((Provider) this.nameProvider).get();
        int version = (Integer) ((Provider) this.versionProvider).get();
        return new SchemaManager(version, context, name);
    }

    /**
     * Leaves every field null, so the fields must be assigned before encode or get is called.
     */
    public ByteArrayEncoderProvider() {
    }
}
