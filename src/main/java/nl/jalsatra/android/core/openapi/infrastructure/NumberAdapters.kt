/*
 * Moshi adapters that carry big numbers and bytes as JSON strings, so no precision is lost to
 * double.
 */
package nl.jalsatra.android.core.openapi.infrastructure

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigDecimal
import java.math.BigInteger

class BigDecimalAdapter {
    /**
     * toPlainString avoids exponent form, so 1E+3 is written as 1000.
     */
    @ToJson
    fun toJson(value: BigDecimal): String = value.toPlainString()

    @FromJson
    fun fromJson(value: String): BigDecimal = BigDecimal(value)
}

class BigIntegerAdapter {
    @ToJson
    fun toJson(value: BigInteger): String = value.toString()

    @FromJson
    fun fromJson(value: String): BigInteger = BigInteger(value)
}

class ByteArrayAdapter {
    /**
     * Bytes and text convert through the platform default charset.
     */
    @ToJson
    fun toJson(data: ByteArray): String = String(data)

    @FromJson
    fun fromJson(data: String): ByteArray = data.toByteArray()
}
