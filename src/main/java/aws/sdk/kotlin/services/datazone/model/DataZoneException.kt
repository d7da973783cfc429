package aws.sdk.kotlin.services.datazone.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every error that a response of the service becomes.
 */
public open class DataZoneException(message: kotlin.String?, cause: kotlin.Throwable?) : ServiceException(message, cause) {
    /**
     * Builds with no cause, passing null on as the cause.
     */
    public constructor(message: kotlin.String?) : this(message, null)
}
