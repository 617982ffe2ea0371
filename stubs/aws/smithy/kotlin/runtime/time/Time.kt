// Stand-in for the runtime's time package. Instants are the JDK's.
package aws.smithy.kotlin.runtime.time

public typealias Instant = java.time.Instant

/**
 * How a timestamp is written on the wire.
 */
public enum class TimestampFormat {
    /**
     * Seconds since the epoch, with a fraction, for example 90.5.
     */
    EPOCH_SECONDS,
}
