package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import com.serjltt.moshi.adapters.FallbackEnum
import nl.jalsatra.android.core.api.adapter.Q42ErrorAdapter

/**
 * Holds the shared Moshi configuration; adapters are registered in this order and Moshi consults
 * them in that order when picking one for a type.
 */
object Serializer {
    @JvmStatic
    val moshiBuilder: Moshi.Builder = Moshi.Builder()
            .add(OffsetDateTimeAdapter())
            .add(LocalDateTimeAdapter())
            .add(LocalDateAdapter())
            .add(UUIDAdapter())
            .add(ByteArrayAdapter())
            .add(URIAdapter())
            // Before the reflective factory, which would read ErrorWithCode's numeric errorCode as its enum's name.
            .add(Q42ErrorAdapter())
            .add(KotlinJsonAdapterFactory())
            .add(BigDecimalAdapter())
            .add(BigIntegerAdapter())
            // Enums marked @FallbackEnum (the config's SubscriptionType, ApiError's codes) read unknown values as their fallback.
            .add(FallbackEnum.ADAPTER_FACTORY)

    /**
     * Built once on first access, so adapters added to moshiBuilder afterwards never reach this
     * instance.
     */
    @JvmStatic
    val moshi: Moshi by lazy {
        Serializer.moshiBuilder.build()
    }
}
