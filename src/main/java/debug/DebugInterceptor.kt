package debug

import android.content.Context
import app.featureflags.Flag
import app.featureflags.FlagSource
import app.featureflags.RuntimeFlag

/**
 * The flag source that builds which are not debug builds register: it holds every runtime flag at its default,
 * above the stored overrides of [app.featureflags.GlobalFlagSource].
 */
class DebugInterceptor(context: Context) : FlagSource {
    override val version: Int = 3

    override fun contains(flag: Flag): Boolean = flag is RuntimeFlag

    override fun getValue(flag: Flag): Boolean = flag.defaultValue
}
