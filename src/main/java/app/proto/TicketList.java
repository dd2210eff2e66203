/*
 * Holds a protobuf-lite message with one known field: a repeated list of TicketEntry messages
 * under field number 1, plus the raw bytes of any other fields it reads. Parsing goes through the
 * stream constructor, which both PARSER and the Builder's parseAndMerge call. Serializing goes
 * through getSerializedSize and writeTo, which emit the entries and then the kept unknown bytes.
 * The Builder gathers entries by merging messages and passes its list to the message it builds,
 * using bit 0 of bitField0 to record whether it owns a private mutable copy.
 */
package app.proto;

import kotlin.reflect.jvm.internal.impl.protobuf.AbstractMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.AbstractParser;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TicketList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity and skips it.
     */
    public static final TicketList DEFAULT_INSTANCE;
    /**
     * Parses a message that may be incomplete: on a read error the constructor attaches what it
     * had read so far to the thrown exception.
     */
    public static final AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TicketList(input, extensionRegistry);
        }
    };

    /**
     * Bytes of fields other than field 1, copied as read during parsing and written after the
     * entries by writeTo, so they survive a round trip.
     */
    public final ByteString unknownFields;
    public byte memoizedIsInitialized;
    /**
     * Cached result of getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSerializedSize;

    public List<TicketEntry> tickets;

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

        /**
         * Bit 0 set means tickets is an ArrayList this builder created and may add to. Clear means
         * the list may be shared with a message, or is the empty list, and must be copied before
         * adding.
         */
        public int bitField0;

        public List<TicketEntry> tickets = Collections.emptyList();

        @Override
        public final AbstractMessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            parseAndMerge(input, extensionRegistry);
            return this;
        }

        @Override
        public final MessageLite build() {
            // isInitialized in this class has no required fields to check, so it returns true
            // unless its cache holds 0.
            TicketList result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new UninitializedMessageException(result);
        }

        @Override
        public final GeneratedMessageLite.Builder clone() {
            // buildPartial freezes this builder's list, so the fresh builder shares it and copies
            // only on its first added entry.
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
            // Unchecked cast: a message of any other type throws ClassCastException.
            mergeFrom((TicketList) message);
            return this;
        }

        public final TicketList buildPartial() {
            TicketList ticketList = new TicketList(this);
            // Wraps the builder's own list before handing it to the message and clears bit 0 (-2
            // has every bit set except bit 0). A later mergeFrom then copies the list instead of
            // changing the one the message now holds.
            if ((this.bitField0 & 1) == 1) {
                this.tickets = Collections.unmodifiableList(this.tickets);
                this.bitField0 &= -2;
            }
            ticketList.tickets = this.tickets;
            return ticketList;
        }

        public final void mergeFrom(TicketList ticketList) {
            // The default instance has no entries and no unknown bytes, so merging it would change
            // nothing.
            if (ticketList == TicketList.DEFAULT_INSTANCE) {
                return;
            }
            if (!ticketList.tickets.isEmpty()) {
                // A builder with no entries of its own reuses the incoming unmodifiable list and
                // marks it as not owned. Example: merging A (2 entries) and then B (3 entries)
                // first stores A's list, then copies it to an ArrayList, sets bit 0 and appends
                // B's 3 entries, giving 5.
                if (this.tickets.isEmpty()) {
                    this.tickets = ticketList.tickets;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.tickets = new ArrayList<>(this.tickets);
                        this.bitField0 |= 1;
                    }
                    this.tickets.addAll(ticketList.tickets);
                }
            }
            // Unknown bytes build up in merge order, after the ones already held.
            setUnknownFields(getUnknownFields().concat(ticketList.unknownFields));
        }

        /**
         * Parses one whole message from input and merges it into this builder; the outer handler
         * decides what to merge when parsing fails.
         */
        public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TicketList ticketList = null;
            TicketList parsed;
            try {
                try {
                    TicketList.PARSER.getClass();
                    parsed = new TicketList(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was parsed before the failure.
                    ticketList = (TicketList) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable th) {
                // A non-null ticketList means a protocol error left a partial message. Other
                // failures merge nothing before rethrowing.
                if (ticketList != null) {
                    mergeFrom(ticketList);
                }
                throw th;
            }
            mergeFrom(parsed);
        }
    }

    static {
        // The no-argument constructor sets no list, so the default instance gets an empty
        // immutable one here.
        TicketList ticketList = new TicketList();
        DEFAULT_INSTANCE = ticketList;
        ticketList.tickets = Collections.emptyList();
    }

    public TicketList() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached size if there is one. Otherwise each entry costs its tag, its length
        // prefix and its encoded bytes, and unknown bytes count as they are. Example: entries of 5
        // and 3 bytes with no unknown bytes give (1+1+5)+(1+1+3) = 12.
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int fieldsSize = 0;
        for (int i = 0; i < this.tickets.size(); i++) {
            fieldsSize += CodedOutputStream.computeMessageSize(1, this.tickets.get(i));
        }
        int size = this.unknownFields.size() + fieldsSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte memoized = this.memoizedIsInitialized;
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        // With no required fields, the first check stores success in the cache.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        // The new builder shares this message's list until it adds entries.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Called only for its side effect: it caches the size of this message and of each entry
        // before the entries are written with their length prefixes.
        getSerializedSize();
        for (int i = 0; i < this.tickets.size(); i++) {
            output.writeMessage(1, this.tickets.get(i));
        }
        // Unknown bytes are written last, after all entries, wherever they appeared in the input.
        output.writeRawBytes(this.unknownFields);
    }

    public TicketList(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Takes over the builder's unknown bytes; buildPartial sets tickets after this returns.
        this.unknownFields = builder.getUnknownFields();
    }

    public TicketList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Starts with the shared empty list. An ArrayList is created only when the first entry
        // arrives, which bit 0 of mutableBits records.
        this.tickets = Collections.emptyList();
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();
        CodedOutputStream unknownFieldsStream = CodedOutputStream.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Field 1 holds the repeated entries; anything else is kept as unknown fields.
                        if (tag == 10) {
                            // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2,
                            // which is how an embedded message is encoded.
                            if ((mutableBits & 1) != 1) {
                                this.tickets = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            this.tickets.add((TicketEntry) input.readMessage(TicketEntry.PARSER, extensionRegistry));
                            continue;
                        }
                        // skipField copies an unrecognised field into unknownFieldsStream. It
                        // returns false on an end-group tag, which ends parsing just as end of
                        // input does.
                        if (input.skipField(tag, unknownFieldsStream)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this lets callers recover the entries read so far; the finally
                    // block still freezes the list and fills unknownFields.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are rewrapped, so callers only see
                    // InvalidProtocolBufferException, again carrying the partial message.
                    InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e.getMessage());
                    exception.setUnfinishedMessage(this);
                    throw exception;
                }
            }
        } finally {
            // Runs on success and on failure, so even a partial message holds an unmodifiable
            // list.
            if ((mutableBits & 1) == 1) {
                this.tickets = Collections.unmodifiableList(this.tickets);
            }
            try {
                unknownFieldsStream.flush();
            } catch (IOException unused) {
            } finally {
                // Assigned in an inner finally, so unknownFields is set even when flushing the
                // buffered bytes fails.
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
        }
    }
}
