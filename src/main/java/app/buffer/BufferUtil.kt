package app.buffer

import java.io.EOFException
import stream.BufferedSource
import stream.Options
import stream.Segment

object BufferUtil {

    @JvmField
    val HEX_DIGITS =
        "0123456789abcdef".toByteArray(Charsets.UTF_8)

    /**
     * Returns true if the bytes starting at [segmentPos] in [segment] exactly match
     * the bytes in [bytes] from index 1 up to [bytesLimit].
     */
    @JvmStatic
    fun rangeEquals(
        segment: Segment,
        segmentPos: Int,
        bytes: ByteArray,
        bytesLimit: Int
    ): Boolean {
        var segment: Segment? = segment
        var segmentPos = segmentPos
        var segmentLimit = segment!!.limit
        var data = segment.data

        // Comparison starts at index 1, so bytes[0] is never checked here. Only indices 1 until
        // bytesLimit are compared.
        var i = 1
        while (i < bytesLimit) {
            if (segmentPos == segmentLimit) {
                // At a segment's limit the comparison continues from the next segment's pos, so a
                // match may span segments. The caller must ensure enough bytes follow segmentPos.
                segment = segment!!.next
                segmentPos = segment!!.pos
                segmentLimit = segment.limit
                data = segment.data
            }

            if (data[segmentPos] != bytes[i]) return false
            segmentPos++
            i++
        }

        return true
    }

    /**
     * @param newlineByteCount position of the '\n' that ends the line.
     */
    @JvmStatic
    @Throws(EOFException::class)
    fun readUtf8Line(source: BufferedSource, newlineByteCount: Long): String {
        // When newlineByteCount is 0 the line is empty and there is no preceding byte to check for
        // '\r'.
        if (newlineByteCount > 0) {
            // A '\r' right before the '\n' belongs to the line break.
            val charactersOnLine = newlineByteCount - 1L
            if (source.getByte(charactersOnLine) == '\r'.toByte()) {
                // Read everything until '\r\n', which is 2 bytes.
                val result = source.readUtf8(charactersOnLine)
                source.skip(2L) // Skip the '\r\n' characters.
                return result
            }
        }

        // Read everything until '\n', which is 1 byte.
        val result = source.readUtf8(newlineByteCount)
        source.skip(1L) // Skip the '\n' character.
        return result
    }

    /**
     * Returns the index of the option in [options] that matches the start of [source], or
     * `-1` if none matches. Returns `-2` if [selectTruncated] is set and the data ends
     * before a match is complete.
     *
     * This method does not consume any data.
     */
    @JvmStatic
    fun select(source: BufferedSource, options: Options, selectTruncated: Boolean): Int {
        // An empty buffer returns before the trie is read, so no option can match.
        val head = source.head
            ?: return if (selectTruncated) -2 else -1

        var currentSegment: Segment? = head
        var currentSegmentData = currentSegment!!.data
        var currentSegmentPos = currentSegment.pos
        var currentSegmentLimit = currentSegment.limit

        val trie = options.trie
        var result = -1
        var pos = 0
        var nodeOffset = 0

        navigateTrie@while (true) {
            // Handle a node from the trie.

            val score = trie[pos++]

            // A node may record the index of an option that ends here.
            val possibleResult = trie[pos++]
            // Keeping the last option seen lets a shorter option win when a longer one later fails
            // to match.
            if (possibleResult != -1) result = possibleResult

            // If we're out of data, stop with the best result found so far.
            if (currentSegment == null) break@navigateTrie

            // A negative score scans a run of bytes; otherwise one of several bytes is selected.
            if (score < 0) {
                // A negative score marks a run of -score bytes that must all match in order. The
                // next-node offset follows the run.
                val nodeLimit = pos + -score
                scanTestBytes@while (true) {
                    // Masking gives 0..255 to match the trie's unsigned byte values. Byte -1
                    // compares as 255.
                    val testByte = currentSegmentData[currentSegmentPos++].toInt() and 0xff

                    if (testByte != trie[pos++]) return result

                    val scanTestBytesFinished = pos == nodeLimit

                    if (currentSegmentPos == currentSegmentLimit) {
                        currentSegment = currentSegment!!.next
                        currentSegmentPos = currentSegment!!.pos
                        currentSegmentLimit = currentSegment.limit
                        currentSegmentData = currentSegment.data

                        // The segment list is circular, so coming back to head means every
                        // buffered byte has been read.
                        if (currentSegment === head) {
                            currentSegment = null
                            // Data ending exactly at the end of a run is not truncation. The next
                            // node is still reached, and its recorded option can be returned.
                            if (!scanTestBytesFinished) {
                                // The data ends inside a multi-byte run, so no further
                                // match is possible.
                                break@navigateTrie
                            }
                        }
                    }

                    if (scanTestBytesFinished) {
                        // Advance to the next trie node only if the current one has completed.
                        nodeOffset = trie[pos]
                        break@scanTestBytes
                    }
                }
            } else {
                // A non-negative score lists score candidate bytes followed by score offsets. The
                // offset for the candidate at index i sits score entries after that candidate.
                val selectLimit = pos + score
                val testByte = currentSegmentData[currentSegmentPos++].toInt() and 0xff
                handleAlternatives@while (true) {
                    if (pos >= selectLimit) {
                        // No alternative matches this byte.
                        return result
                    }

                    if (testByte == trie[pos++]) {
                        nodeOffset = trie[pos + score - 1]
                        break@handleAlternatives
                    }
                }

                // Advance the buffer if necessary.
                if (currentSegmentPos == currentSegmentLimit) {
                    currentSegment = currentSegment!!.next
                    currentSegmentPos = currentSegment!!.pos
                    currentSegmentLimit = currentSegment.limit
                    currentSegmentData = currentSegment.data

                    if (currentSegment === head) {
                        currentSegment = null
                    }
                }
            }

            // If the next node is just a number, consider it and then return.
            if (nodeOffset >= 0) return nodeOffset
            // A negative offset is the trie position of the next node. A non-negative one is an
            // option index and is returned above.
            pos = -nodeOffset
        }

        // We ran out of data in a branch.

        return if (selectTruncated) -2 else result
    }
}
