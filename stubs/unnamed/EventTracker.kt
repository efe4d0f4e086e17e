// Stand-in for a Chartboost ad SDK internal (not served by any registry): only the members this code calls.
package unnamed

interface EventTracker {
    fun track(event: TrackingEvent)

    fun TrackingEvent.submit(): TrackingEvent

    fun TrackingConfig.update(): TrackingConfig

    fun clear(type: String, location: String)

    fun TrackingEvent.store(): TrackingEvent

    fun TrackingRecord.refresh(): TrackingRecord

    fun TrackingEvent.forward(): TrackingEvent
}
