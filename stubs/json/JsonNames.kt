// Stand-in for kotlinx-serialization's @JsonNames (alternative names of an element).
package json

@Target(AnnotationTarget.PROPERTY)
annotation class JsonNames(vararg val names: String)
