package me.zalrator.rimelib.config.exceptions

/**
 * Thrown when decoding of a config fails.
 */
class DecodeException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * Creates the exception with a default message.
     */
    constructor(cause: Throwable? = null) : this("Failed to decode config object!", cause)
}
