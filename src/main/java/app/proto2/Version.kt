/*
 * A version number made of integer parts, with a current value of 1.0.7 and a reader that decodes
 * one from a stream.
 */
package app.proto2

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion as BaseVersion
import java.io.DataInputStream
import java.io.InputStream

class Version(vararg numbers: Int) : BaseVersion(*numbers) {
    companion object {
        @JvmField
        val CURRENT = Version(1, 0, 7)

        init {
            // An empty version is created once when the class is loaded
            Version()
        }
    }

    object VersionReader {
        @JvmStatic
        fun read(stream: InputStream): Version {
            DataInputStream(stream).run {
                (1..readInt()).map {
                    readInt()
                }.toIntArray().let {
                    return Version(*it)
                }
            }
        }
    }
}
