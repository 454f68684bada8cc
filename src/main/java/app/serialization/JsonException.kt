package app.serialization

/**
 * A JSON-specific serialization error, such as two elements claiming the same name.
 */
public class JsonException(message: String) : SerializationException(message, null)
