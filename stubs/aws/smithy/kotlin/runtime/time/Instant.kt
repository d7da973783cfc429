// Stand-in for the runtime that the project's code imports: a point in time, read and written
// in the wire formats of TimestampFormat.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.time.format.DateTimeFormatter

public class Instant(public val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> DateTimeFormatter.ISO_INSTANT.format(value)
        TimestampFormat.EPOCH_SECONDS -> BigDecimal.valueOf(value.epochSecond)
            .add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros().toPlainString()
    }

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
        /**
         * This stub parses only extended ISO 8601 with an offset; the runtime also accepts the
         * condensed form without separators.
         */
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
        public fun fromRfc5322(ts: String): Instant = Instant(java.time.ZonedDateTime.parse(ts, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant())
    }
}
