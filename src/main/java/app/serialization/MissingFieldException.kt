/*
 * Exception that carries the missing field names, with a secondary constructor that builds the
 * message from a serial name.
 */
package app.serialization

public class MissingFieldException public constructor(
    public val missingFields: List<String>,
    message: String?,
    cause: MissingFieldException?
) : SerializationException(message, cause) {

    /**
     * With serial name User and fields [id] the message is "Field 'id' is required for type with
     * serial name 'User', but it was missing". Two or more fields use the plural wording.
     */
    public constructor(serialName: String, missingFields: ArrayList<String>) : this(
        missingFields,
        "${
            if (missingFields.size == 1) "Field '${missingFields[0]}' is"
            else "Fields $missingFields are"
        } required for type with serial name '$serialName', but ${
            if (missingFields.size == 1) "it was" else "they were"
        } missing",
        null
    )
}
