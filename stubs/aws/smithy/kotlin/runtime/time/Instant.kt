// Stand-in for the runtime that the project's code imports: a point in time, read and written
// in the wire formats of TimestampFormat.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.time.format.DateTimeFormatter

public class Instant(public val value: java.time.Instant) : Comparable<Instant> {
    public val epochSeconds: Long get() = value.epochSecond

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public fun format(fmt: TimestampFormat): String = when (fmt) {
        TimestampFormat.ISO_8601 -> DateTimeFormatter.ISO_INSTANT.format(value)
        TimestampFormat.RFC_5322 -> DateTimeFormatter.RFC_1123_DATE_TIME.format(value.atOffset(java.time.ZoneOffset.UTC))
        TimestampFormat.EPOCH_SECONDS -> BigDecimal.valueOf(value.epochSecond)
            .add(BigDecimal.valueOf(value.nano.toLong(), 9)).stripTrailingZeros().toPlainString()
    }

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
        public fun fromEpochSeconds(seconds: Double): Instant {
            val whole = Math.floor(seconds).toLong()
            return fromEpochSeconds(whole, Math.round((seconds - whole) * 1e9).toInt())
        }
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
        public fun fromRfc5322(ts: String): Instant = Instant(java.time.ZonedDateTime.parse(ts, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant())
    }
}
