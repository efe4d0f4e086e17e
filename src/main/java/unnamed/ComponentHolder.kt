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

    // The parts a scheduled request is built from (DeferredFactory2 case 3); the SDK is never started here, so none is built.
    val clientComponent: Any? = null
    @JvmField val adConfigComponent: LazyValue = LazyValues.create { null }
    val platformComponent: Any? = null
    val stringHolder: Any? = null
    @JvmField val requestComponent: LazyValue = LazyValues.create { null }
}
