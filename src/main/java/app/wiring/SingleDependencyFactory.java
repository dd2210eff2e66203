/*
 * A switching Provider whose index, fixed at construction, picks what get() builds from its one
 * dependency provider: a Room database from a Context, or a WalletRepository from an
 * EndpointService.
 */
package app.wiring;

import android.content.Context;

import androidx.room.Room;

import javax.inject.Provider;

import app.auth2.EndpointService;
import app.auth2.WalletRepository;
import app.provider.Migration1To2;
import app.provider.Migration2To3;
import app.provider.Migration3To4;

import nl.jalsatra.android.core.data.database.LuckydayDatabase;

/**
 * Switching provider over one dependency: index 3 gives the Room database (context), index 4 the
 * profile image service (endpoint service).
 */
public final class SingleDependencyFactory implements Provider {
    public final int index;
    public final Object module;
    public final Provider dependency;

    public SingleDependencyFactory(int index, Object module, Provider dependency) {
        this.index = index;
        this.module = module;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        // Each case casts the dependency to its own type, so a provider of another type fails with
        // ClassCastException only when get() runs.
        switch (index) {
            case 3:
                // Each call builds a new database named luckyday_database, with migrations
                // chaining versions 1 to 4.
                return Room.databaseBuilder((Context) dependency.get(), LuckydayDatabase.class, "luckyday_database")
                        .addMigrations(new Migration1To2(), new Migration2To3(), new Migration3To4())
                        .build();
            case 4:
                return new WalletRepository((EndpointService) dependency.get());
            default:
                // Any other index fails at once, with the index as the message.
                throw new AssertionError(index);
        }
    }
}
