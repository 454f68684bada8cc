package app.prefs

import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

/** Reads back a serialized string list, refusing every class that is not a collection, a String or an array of them. */
class ListObjectInputStream(input: InputStream) : ObjectInputStream(input) {
    override fun resolveClass(desc: ObjectStreamClass): Class<*> {
        val type = super.resolveClass(desc)
        var element: Class<*> = type
        while (element.isArray) element = element.componentType
        if (element == String::class.java || element == Any::class.java || Collection::class.java.isAssignableFrom(element)) return type
        throw InvalidClassException(desc.name, "not part of a string list")
    }
}
