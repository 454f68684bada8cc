/*
 * Works as a zero-argument function whose index, fixed at construction, picks one branch of
 * invoke. That branch casts first and second to the types it needs, then either returns a built
 * value or runs a side effect and returns Unit. A wrong pairing of index and arguments fails with
 * ClassCastException at the first cast. TaskRunner branch 17 invokes an instance and expects a
 * File back.
 */
package app.serialization

import android.content.Context

import api.HostApi

import channels.EventChannel

import kotlinx.serialization.descriptors.PolymorphicKind
import descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

import dispatch.EventRunnable

import events.Event
import events.EventListener

import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.Executor

import json.Json
import json.JsonNames

import listeners.ListenerTask

import messaging.Messenger

import naming.resolveNamingStrategy

import kotlin.jvm.internal.Ref

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

import preferences.PreferencesFile

import serializers.ConstantSerializer
import serializers.EnumDescriptor

import sinks.EventSink

import app.dispatch.DispatchTask

class FactoryRunner(val index: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * Takes the String argument first and reorders the values into the primary constructor, so
     * FactoryRunner("x", 4, json) builds the same state as FactoryRunner(4, "x", json).
     */
    constructor(first: String, index: Int, second: Any?) : this(index, first, second)

    override fun invoke(): Any? {
        when (index) {
            // Passes first as the name, the SEALED kind, no type parameters and a
            // SealedDescriptorBuilder with index 0, whose own code adds the type and value
            // elements when it is invoked on a ClassSerialDescriptorBuilder.
            0 -> return android.support.v4.media.session.a_2.i(
                first as String,
                PolymorphicKind.SEALED,
                emptyArray<SerialDescriptor>(),
                SealedDescriptorBuilder(second as SealedSerializer<*>, 0)
            )

            1 -> {
                val serializer = second as ConstantSerializer
                val name = first as String
                // A non-null overriddenDescriptor is returned as is, and it must be an
                // EnumDescriptor or the cast throws. Otherwise one element is added per constant
                // in array order, so constants A and B give a descriptor of size 2 with elements A
                // and B.
                val descriptor = serializer.overriddenDescriptor as EnumDescriptor?
                    ?: run {
                        val constants = serializer.values as Array<Enum<*>>
                        EnumDescriptor(
                            name,
                            constants.size,
                        ).also { enumDescriptor ->
                            constants.forEach { constant ->
                                enumDescriptor.addElement(
                                    constant.name,
                                    false,
                                )
                            }
                        }
                    }
                return descriptor
            }

            2 -> return android.support.v4.media.session.a_2.i(
                first as String,
                StructureKind.OBJECT,
                emptyArray<SerialDescriptor>(),
                DescriptorBuilder(second as ConstantSerializer, 4)
            )

            3 -> {

                val messenger = second as Messenger

                val suffix = first as String

                HostApi.setUp(messenger, null, suffix)

            }

            4 -> {
                // Maps every alternative JSON name to the index of its element
                val descriptor = first as SerialDescriptor
                val json = second as Json
                val map: MutableMap<String, Int> = LinkedHashMap()
                resolveNamingStrategy(descriptor, json)
                for (i in 0 until descriptor.elementsCount) {
                    // singleOrNull gives null when an element has no JsonNames annotation or more
                    // than one, so such elements add no names; the element names themselves are
                    // not entered here.
                    val jsonNames = descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()
                    jsonNames?.names?.forEach { name ->
                        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // The check runs before the put, so a name repeated on the same element
                        // also throws. If element 0 lists x and y and element 1 lists z, the map
                        // becomes x to 0, y to 0 and z to 1.
                        if (name in map) {
                            throw JsonException(
                                "The suggested name '$name' for $entity ${descriptor.getElementName(i)}" +
                                        " is already one of the names for $entity " +
                                        "${descriptor.getElementName(map.getValue(name))} in $descriptor"
                            )
                        }
                        map[name] = i
                    }
                }
                // An empty result is replaced by the shared empty map instead of the mutable
                // LinkedHashMap.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }

            // The function's result is discarded, and this branch yields Unit like branch 3.
            5 -> {
                (first as (Any?) -> Any?)(
                    (second as Ref.ObjectRef<*>).element
                )
            }

            6 -> {
                (first as Executor).execute(EventRunnable(
                    second as EventListener, 7
                ))
            }

            7 -> {
                (first as EventChannel).executor().execute(DispatchTask(
                    29, first, second as Event
                ))
            }

            8 -> {
                (first as EventSink).executor().execute(ListenerTask(
                    6, first, second as Event
                ))
            }

            9 -> {
                return Http2Connection.ReaderRunnable.d(first as Http2Connection, second as Http2Stream)
            }

            10 -> {
                return Http2Connection.ReaderRunnable.b(first as Http2Connection, second as Ref.ObjectRef<*>)
            }

            11 ->
                return (second as Context).getSharedPreferences(
                    first as String,
                    Context.MODE_PRIVATE
                )

            else -> {
                // Reached by index 12 and above or by any negative index. A PreferencesFile named
                // settings resolves to filesDir/datastore/settings.preferences_pb under the
                // application context.
                val context = first as Context
                val name = (second as PreferencesFile).name
                val fileName = name + ".preferences_pb"
                return File(
                    context.applicationContext.filesDir,
                    "datastore/" + fileName,
                )

            }

        }

        return Unit
    }

}
