// Stand-in for kotlinx-serialization's AbstractPolymorphicSerializer, whose constructor Kotlin code may not call: it is that class.
package serializers;

public abstract class AbstractPolymorphicSerializer<T> extends kotlinx.serialization.internal.AbstractPolymorphicSerializer<T> {
}
