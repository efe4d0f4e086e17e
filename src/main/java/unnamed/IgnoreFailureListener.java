package unnamed;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * This listener implementation does nothing. This can be used to explicitly consume
 * a failure of a {@link com.huawei.hmf.tasks.Task} object.
 */
public final class IgnoreFailureListener implements OnFailureListener {
    /**
     * Left empty on purpose: the exception is discarded without logging.
     */
    @Override
    public void onFailure(Exception e) {}
}
