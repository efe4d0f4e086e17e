package unnamed

class ComponentHolder(
    androidComponent: AndroidComponent,
    trackerComponent: TrackerComponent,
) {
    /**
     * lazyA and lazyD capture this holder while it is still being constructed.
     */
    val lazyA: LazyValue = LazyValues.create(ComponentProviderLambda(androidComponent, trackerComponent, this, 7))
    val lazyB: LazyValue = LazyValues.create(AndroidProviderLambda(androidComponent, 8))
    val lazyC: LazyValue = LazyValues.create(AndroidProviderLambda(androidComponent, 7))
    val lazyD: LazyValue = LazyValues.create(HolderProviderLambda(this, 1))
}
