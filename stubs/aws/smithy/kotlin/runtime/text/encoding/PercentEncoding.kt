// Stand-in for the runtime that the project's code imports: percent-encoding of the UTF-8 bytes
// of a string (RFC 3986), keeping the characters each use allows as they are.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val b = byte.toInt() and 0xff
            if (b < 0x80 && b.toChar() in kept) append(b.toChar()) else append('%').append(HEX[b shr 4]).append(HEX[b and 0xf])
        }
    }

    /**
     * Only Path and SmithyLabel exist here; the library also defines Query.
     */
    public companion object {
        private const val HEX = "0123456789ABCDEF"
        private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

        /** One path segment: unreserved, sub-delims, ':' and '@' stay; '/' is encoded. */
        @JvmField public val Path: PercentEncoding = PercentEncoding("$UNRESERVED!$&'()*+,;=:@")

        /** A label (path or query value): only unreserved characters stay. */
        @JvmField public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)

        public val path: PercentEncoding get() = Path
        public val smithyLabel: PercentEncoding get() = SmithyLabel
    }
}
