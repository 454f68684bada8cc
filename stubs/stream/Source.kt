// Stand-in for a cold flow.
package stream

interface Source {
    suspend fun collect(collector: Sink)
}
