package me.zalrator.rimelib.config.exceptions

/**
 * Thrown when encoding of a config fails.
 */
class EncodeException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * Creates the exception with a default message.
     */
    constructor(cause: Throwable? = null) : this("Failed to encode config object!", cause)
}
