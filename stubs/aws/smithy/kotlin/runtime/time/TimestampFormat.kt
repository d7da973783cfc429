// Stand-in for the runtime that the project's code imports: the wire formats of a timestamp.
package aws.smithy.kotlin.runtime.time

/**
 * Lacks the library's RFC_5322 format.
 */
public enum class TimestampFormat {
    ISO_8601,
    EPOCH_SECONDS,
}
