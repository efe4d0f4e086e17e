package unnamed;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class VastAdContext {

    public final DateFormatUtils dateFormatUtils;

    public final VastScenario scenario;

    public final UniversalAdId adId;

    public VastAdContext(DateFormatUtils dateFormatUtils, VastScenario scenario, UniversalAdId adId) {
        // Only dateFormatUtils is checked for null, so construction fails fast on it; scenario and
        // adId may be null.
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.scenario = scenario;
        this.adId = adId;
    }
}
