// Stand-in for an event-ingestion callback.
package events;

public interface EventsCallback {
    void onEventsIngested(String str);

    void onIngestionFailed(int code, String message);
}
