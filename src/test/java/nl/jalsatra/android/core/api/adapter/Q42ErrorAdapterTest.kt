/*
 * Checks that Q42ErrorAdapter turns error bodies into ErrorWithCode. Known numeric errorCode
 * values map to LoginErrorCode entries, and unknown codes map to Unknown. A body that is a bare
 * JSON string also gives Unknown with a null message, and a body without a message keeps that
 * message null.
 */
package nl.jalsatra.android.core.api.adapter

import app.error2.ErrorWithCode
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import app.host.AppTestRunner

@RunWith(AppTestRunner::class)
class Q42ErrorAdapterTest {
    private val adapter = Moshi.Builder().add(Q42ErrorAdapter()).build().adapter(ErrorWithCode::class.java)

    @Test
    fun mapsKnownCodesAndFallsBackToUnknown() {
        assertEquals(
            ErrorWithCode("Wrong", ErrorWithCode.LoginErrorCode.InvalidCredentialsProvided),
            adapter.fromJson("""{"errorCode":4402,"message":"Wrong"}""")
        )
        assertEquals(ErrorWithCode.LoginErrorCode.InvalidBarcode, adapter.fromJson("""{"errorCode":42017}""")!!.errorCode)
        // Code 1 is not one of the mapped codes, so it becomes Unknown.
        assertEquals(ErrorWithCode(null, ErrorWithCode.LoginErrorCode.Unknown), adapter.fromJson("""{"errorCode":1}"""))
        // A body that is a plain JSON string carries no details.
        assertEquals(ErrorWithCode(null, ErrorWithCode.LoginErrorCode.Unknown), adapter.fromJson("\"Service Unavailable\""))
    }
}
