/*
 * Forwards its EventTracker overrides to a tracker taken from ServiceLocator when an instance is
 * constructed, so ServiceLocator must be ready first; subclasses supply create(). Extension
 * members call the tracker's own extension through with(tracker).
 */
package unnamed

abstract class BaseEventTracker : EventTracker {
    val tracker: EventTracker = ServiceLocator.instance.components.tracking().eventTracker()
    var label: String = ""
    var value: Any = ""

    abstract fun create(): Any

    final override fun track(event: TrackingEvent) =
        tracker.track(event)

    final override fun TrackingEvent.submit(): TrackingEvent =
        with(tracker) { this@submit.submit() }

    final override fun TrackingConfig.update(): TrackingConfig =
        with(tracker) { this@update.update() }

    final override fun clear(type: String, location: String) =
        tracker.clear(type, location)

    final override fun TrackingEvent.store(): TrackingEvent =
        with(tracker) { this@store.store() }

    final override fun TrackingRecord.refresh(): TrackingRecord =
        with(tracker) { this@refresh.refresh() }

    final override fun TrackingEvent.forward(): TrackingEvent =
        with(tracker) { this@forward.forward() }

    fun reportCreationError(s: String?) {
        try {
            TrackingEvent(EventType.CREATION_ERROR, s ?: "no message", "", "", null, 48, 1).submit()
            // The exception is thrown and caught at once, so the caller only gets a printed stack
            // trace. A null message is sent as "no message".
            throw Exception(s)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
