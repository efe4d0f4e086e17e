/*
 * Groups a tracking status with five nullable identifier fields, compared by value.
 */
package unnamed

data class IdentityBodyFields(
    val trackingState: TrackingStatus,
    val identifiers: String?,
    val uuid: String?,
    val gaid: String?,
    val setId: String?,
    val setIdScope: Int?
)
