/*
 * Supplies ThreeTen backport zone rules from an app asset. When the library asks for providers, it
 * opens the asset through the Context, parses it into a TzdbZoneRulesProvider and registers that
 * provider.
 */
package app.zone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class AssetZoneRulesInitializer extends ZoneRulesInitializer {
    public final Context context;
    public final String assetName;

    public AssetZoneRulesInitializer(Context context) {
        this.context = context;
        this.assetName = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void initializeProviders() {
        InputStream in = null;
        TzdbZoneRulesProvider assetProvider;
        try {
            String assetName = this.assetName;
            in = this.context.getAssets().open(assetName);
            // The provider is parsed from the stream here, so the stream can be closed in finally
            // before registration.
            assetProvider = new TzdbZoneRulesProvider(in);
        } catch (IOException ex) {
            // initializeProviders cannot throw IOException, so a missing or unreadable asset
            // surfaces as IllegalStateException.
            throw new IllegalStateException(this.assetName + " missing from assets", ex);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        ZoneRulesProvider.registerProvider(assetProvider);
    }
}
