package unnamed;

/** Marks an activity that binds AppService and keeps ActivityListeners (BaseAppServiceActivity). */
public interface AppServiceAware {
}
