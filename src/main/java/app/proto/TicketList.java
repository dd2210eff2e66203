package app.proto;

import androidx.datastore.preferences.protobuf.k1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message holding a single repeated field of ticket entries. The default instance has an empty,
 * unmodifiable list and no unknown fields.
 */
public final class TicketList extends hj.h_2 implements hj.q_2 {
    public static final TicketList DEFAULT_INSTANCE;
    public static final hj.b_2 PARSER = new hj.b_2() {
        @Override
        public final Object a(hj.d_2 input, hj.f_2 extensionRegistry) throws hj.j_2 {
            return new TicketList(input, extensionRegistry);
        }
    };

    public final hj.c_2 unknownFields;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;

    public List<TicketEntry> tickets;

    public static final class Builder extends hj.h_2.a_2 implements hj.q_2 {

        public int bitField0;

        public List<TicketEntry> tickets = Collections.emptyList();

        @Override
        public final hj.p_2.a_2 G(hj.d_2 input, hj.f_2 extensionRegistry) throws IOException {
            parseAndMerge(input, extensionRegistry);
            return this;
        }

        @Override
        public final hj.a_2.a_3 b_5(hj.d_2 input, hj.f_2 extensionRegistry) throws IOException {
            parseAndMerge(input, extensionRegistry);
            return this;
        }

        @Override
        public final hj.p_2 build() {
            TicketList result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw new k1_2();
        }

        @Override
        public final hj.h_2.a_2 c_5() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final hj.h_2.a_2 d(hj.h_2 message) {
            mergeFrom((TicketList) message);
            return this;
        }

        public final TicketList buildPartial() {
            TicketList ticketList = new TicketList(this);
            // Bit 0 means the builder owns a mutable copy of the list. Freezing it and clearing
            // the bit lets the built message share the list, and a later merge copies it again
            // before adding.
            if ((this.bitField0 & 1) == 1) {
                this.tickets = Collections.unmodifiableList(this.tickets);
                this.bitField0 &= -2;
            }
            ticketList.tickets = this.tickets;
            return ticketList;
        }

        public final void mergeFrom(TicketList ticketList) {
            // Merging the default instance is a no-op, so the shared empty list and unknown fields
            // are left untouched.
            if (ticketList == TicketList.DEFAULT_INSTANCE) {
                return;
            }
            if (!ticketList.tickets.isEmpty()) {
                // An empty builder list just adopts the incoming unmodifiable list without
                // copying. Bit 0 stays clear so any later addition copies first.
                if (this.tickets.isEmpty()) {
                    this.tickets = ticketList.tickets;
                    this.bitField0 &= -2;
                } else {
                    // Copy-on-write: the list is copied to an ArrayList only once, the first time
                    // entries must be appended to a list the builder does not own.
                    if ((this.bitField0 & 1) != 1) {
                        this.tickets = new ArrayList<>(this.tickets);
                        this.bitField0 |= 1;
                    }
                    this.tickets.addAll(ticketList.tickets);
                }
            }
            // Unknown fields from the merged message are concatenated after the builder's own, so
            // they survive a round trip.
            this.b = this.b.e(ticketList.unknownFields);
        }

        /**
         * On a parse failure, the partial message attached to the exception is merged before
         * rethrowing. Entries read before the error are kept in the builder.
         */
        public final void parseAndMerge(hj.d_2 input, hj.f_2 extensionRegistry) throws IOException {
            TicketList ticketList = null;
            TicketList parsed;
            try {
                try {
                    TicketList.PARSER.getClass();
                    parsed = new TicketList(input, extensionRegistry);
                } catch (hj.j_2 e) {
                    // Keep whatever was parsed before the failure.
                    ticketList = (TicketList) e.b;
                    throw e;
                }
            } catch (Throwable th) {
                if (ticketList != null) {
                    mergeFrom(ticketList);
                }
                throw th;
            }
            mergeFrom(parsed);
        }
    }

    static {
        TicketList ticketList = new TicketList();
        DEFAULT_INSTANCE = ticketList;
        ticketList.tickets = Collections.emptyList();
    }

    public TicketList() {
        // -1 means "not yet computed" for both memo fields. Valid sizes are never negative, and 0
        // and 1 are the cached false and true results.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = hj.c_2.b;
    }

    @Override
    public final int getSerializedSize() {
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        int fieldsSize = 0;
        for (int i = 0; i < this.tickets.size(); i++) {
            // Each entry is written as field 1, so each one adds its tag, length prefix and body.
            fieldsSize += hj.e_2.d(1, this.tickets.get(i));
        }
        // The result is cached on first call. The message must not change after building, or the
        // cached size becomes stale.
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
        // There are no required fields, so the check always succeeds and caches 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final hj.p_2.a_2 newBuilderForType() {
        return new Builder();
    }

    @Override
    public final hj.p_2.a_2 toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void a(hj.e_2 output) throws IOException {
        // Called first so nested sizes are memoized before the length-prefixed entries are
        // written.
        getSerializedSize();
        for (int i = 0; i < this.tickets.size(); i++) {
            output.o(1, this.tickets.get(i));
        }
        output.r(this.unknownFields);
    }

    public TicketList(hj.h_2.a_2 builder) {
        super(0);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.b;
    }

    public TicketList(hj.d_2 input, hj.f_2 extensionRegistry) throws hj.j_2 {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.tickets = Collections.emptyList();
        hj.c_2.b_2 unknownFieldsOutput = new hj.c_2.b_2();
        // Unrecognized fields are copied into this buffer and become unknownFields once parsing
        // ends.
        hj.e_2 unknownFieldsStream = hj.e_2.j(unknownFieldsOutput, 1);
        boolean done = false;
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    int tag = input.n();
                    // Tag 0 marks end of input. A false return from skipping an unknown tag also
                    // ends the loop.
                    if (tag != 0) {
                        // Field 1 holds the repeated entries; anything else is kept as unknown fields.
                        if (tag == 10) {
                            if ((mutableBits & 1) != 1) {
                                this.tickets = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            this.tickets.add((TicketEntry) input.g(TicketEntry.PARSER, extensionRegistry));
                            continue;
                        }
                        if (input.q(tag, unknownFieldsStream)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (hj.j_2 e) {
                    // Attaches the partially parsed message so the caller can keep what was read
                    // before the error.
                    e.b = this;
                    throw e;
                } catch (IOException e) {
                    hj.j_2 exception = new hj.j_2(e.getMessage());
                    exception.b = this;
                    throw exception;
                }
            }
        } finally {
            // Runs on success and on failure alike, so even a partial message exposes an
            // unmodifiable list.
            if ((mutableBits & 1) == 1) {
                this.tickets = Collections.unmodifiableList(this.tickets);
            }
            try {
                unknownFieldsStream.i();
            } catch (IOException unused) {
            } finally {
                // Assigned in an inner finally so unknownFields is set even if flushing the buffer
                // fails.
                this.unknownFields = unknownFieldsOutput.n();
            }
        }
    }
}
