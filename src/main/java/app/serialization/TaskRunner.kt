/*
 * Works as a zero-argument function whose index picks a branch. That branch casts param to one
 * expected type and returns a value built from it, or returns Unit after a side effect. Branches
 * cover a polymorphic descriptor, an app update request, preference and file lookups, query
 * pipeline sort normalisation and several delegations to network members. PolymorphicSerializer
 * uses index 0 as its lazy descriptor initializer, and index 17 runs a FactoryRunner and validates
 * the File it returns.
 */
package app.serialization

import activity.ActivityHost
import activity.HostDispatcher

import android.content.Context
import android.util.Log

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import common.PlayLogger

import datastore.FileDataStore

import descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import descriptors.SerialDescriptor

import errors.InstallErrorException

import firestore.Pipeline

import io.BufferReader

import java.io.File

import network.CachedBody

import kotlin.jvm.internal.Ref

import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

import okio.internal.ResourceFileSystem

import pipeline.CompositeExpression
import pipeline.Field
import pipeline.LimitStage
import pipeline.OffsetStage
import pipeline.SortStage
import pipeline.Stage

import playupdate.UpdateService
import playupdate.UpdateTask

import prefs.SharedPreferencesPlugin

import savedstate.StateRecreator
import savedstate.StateRegistryOwner

import screenshot.ScreenshotPlugin

import share.Share

import update.UpdatePlugin

class TaskRunner(val param: Any?, val index: Int) : () -> Any? {
    override fun invoke(): Any? {

        when (index) {
            0 -> {

                val serializer = param as PolymorphicSerializer<*>

                val descriptor = android.support.v4.media.session.a_2.i(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN,
                    emptyArray<SerialDescriptor>(),
                    DescriptorBuilder(serializer, 0)
                )

                // Pairs the OPEN descriptor with the serializer's baseClass.
                return ContextDescriptor(descriptor, serializer.baseClass)

            }

            1 -> {

                val appUpdateManager = (param as UpdatePlugin).appUpdateManager
                // A null appUpdateManager skips all of this. In both inner branches the Task value
                // is discarded, so this branch always returns Unit.
                if (appUpdateManager != null) {
                    val service = appUpdateManager.service
                    val packageName = appUpdateManager.context.packageName
                    val connector = service.connector
                    if (connector == null) {
                        // Without a service connection the request fails with error -9
                        val logger = UpdateService.logger
                        val args = arrayOf<Any>(-9)
                        // The message is formatted only when Log.ERROR is loggable for the
                        // "PlayCore" tag.
                        if (Log.isLoggable("PlayCore", Log.ERROR)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", args))
                        }
                        Tasks.forException<Any>(InstallErrorException(-9))
                    } else {
                        UpdateService.logger.info("completeUpdate(%s)", packageName)
                        val source = TaskCompletionSource<Any?>()
                        // The service task is wrapped in a second UpdateTask and posted to the
                        // connector's handler, so the work runs on that handler's thread rather
                        // than the caller's.
                        val task = UpdateTask(service, source, source, packageName, 1)
                        val postedTask = UpdateTask(connector, source, source, task, 2)
                        connector.handler().post(postedTask)
                        source.task
                    }
                }
                return Unit

            }

            2 -> {

                // kotlinx's descriptor hashes its name, type parameters and elements itself.
                val descriptor = param as SerialDescriptor
                return descriptor.hashCode()

            }

            3 -> {

                val plugin = param as SharedPreferencesPlugin
                return plugin.context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)

            }

            4 ->
                return HostDispatcher(param as ActivityHost)

            5 -> {

                val share = (param as Share)

                // A non-null activity supplies the package name, otherwise context does; package
                // com.example.app yields com.example.app.flutter.share_provider.
                return (share.activity ?: share.context).packageName + ".flutter.share_provider"

            }

            6 ->
                return Handshake.a(param as () -> Any?)

            7 ->
                return ConnectPlan.b(param as Handshake)

            8 ->
                return Http2Connection.n(param as Http2Connection)

            9 ->
                return RealWebSocket.b(param as RealWebSocket)

            10 ->
                return RealWebSocket.a(param as WebSocketWriter)

            11 ->
                return RealWebSocket.c(param as Ref.ObjectRef<*>)

            12 ->
                return ResourceFileSystem.b(param as ResourceFileSystem)

            13 -> {

                val pipeline = param as Pipeline

                // Every sort also orders by "__name__", and a limit or offset always follows a sort
                return buildList<Stage> {
                    // hasSort becomes true at the first sort or inserted default and never resets,
                    // so only a limit or offset with no earlier sort gets a default sort inserted
                    // before it.
                    var hasSort = false
                    for (stage in pipeline.stages) {
                        if (stage !is LimitStage && stage !is OffsetStage) {
                            if (stage is SortStage) {
                                var sortStage: SortStage = stage
                                val positionOfDocumentId =
                                    sortStage.orderings.indexOfFirst { (it.expression as? Field)?.name == "__name__" }
                                // A sort with no __name__ field ordering gets Field.DOCUMENT_ID
                                // ascending appended after its own orderings; a sort that already
                                // has one is kept unchanged.
                                if (positionOfDocumentId < 0) {
                                    sortStage = SortStage(
                                        (sortStage.orderings.toList() + Field.DOCUMENT_ID.ascending()).toTypedArray(),
                                        sortStage.options
                                    )
                                }
                                add(sortStage)
                                hasSort = true
                                continue
                            }
                            add(stage)
                            continue
                        }
                        // For example, stages where then limit become where, default sort, limit.
                        // Stages limit then sort by x become default sort, limit, and then sort by
                        // x with the document id ordering appended.
                        if (!hasSort) {
                            add(SortStage.DEFAULT)
                            hasSort = true
                        }
                        add(stage)
                    }
                    // A pipeline with no sort, limit or offset still ends with the default sort,
                    // so where alone becomes where, default sort.
                    if (!hasSort) {
                        add(SortStage.DEFAULT)
                    }
                }

            }

            14 ->

                return (param as Array<Any?>).iterator()

            15 -> {

                val file = param as File
                // Removing under FileDataStore.activeFilesLock serializes this step with any other
                // code that holds that lock; the key is the file's absolute path.
                synchronized(FileDataStore.activeFilesLock) {
                    FileDataStore.activeFiles.remove(file.absolutePath)
                }
                return Unit

            }

            16 -> {

                val component = param as StateRegistryOwner

                // Each call adds a new StateRecreator observer, so calling this twice registers
                // two observers.
                component.lifecycle.addObserver(StateRecreator(component))

                return Unit

            }

            17 -> {

                // param must be a FactoryRunner whose invoke returns a File, as its fallback
                // branch does; anything else fails the cast.
                val preferencesFile = (param as FactoryRunner)() as File

                val fileName = preferencesFile.name

                // A name without a dot yields an empty extension. settings.preferences_pb passes,
                // while settings.json or plain settings fails the check with
                // IllegalStateException.
                val extension = fileName.substringAfterLast('.', missingDelimiterValue = "")

                check(value = extension == "preferences_pb") {
                    "File extension for file: $preferencesFile does not match required extension for Preferences " +
                            "file: preferences_pb"
                }

                return preferencesFile.absoluteFile

            }

            18 -> {

                val plugin = (param as ScreenshotPlugin)

                return plugin.context.getSharedPreferences("screenshot_pref", Context.MODE_PRIVATE)

            }

            // Duplicate keys among the parts collapse into one set entry.
            19 -> return (param as CompositeExpression).parts.map { it.key() }.toHashSet()

            else ->
                return BufferReader((param as CachedBody).buffer)

        }
    }
}
