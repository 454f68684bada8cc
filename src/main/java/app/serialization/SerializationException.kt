package app.serialization

/**
 * Base of the serialization errors.
 */
public open class SerializationException(message: String?, cause: Throwable?) : IllegalArgumentException(message, cause)
