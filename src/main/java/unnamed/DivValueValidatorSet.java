/*
 * Checks one parsed value with a static validator picked by a type number fixed at construction,
 * drawing on checks in the DivTextTemplate, DivTimer, DivTooltip, DivVideo, DivVideoSource and
 * DivVisibilityAction classes. The same class also serves as a DivViewConfig, answering both of
 * its settings through DivViewConfigDefaults.
 */
package unnamed;

import com.yandex.div.core.DivViewConfig;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivTextTemplate;
import com.yandex.div2.DivTimer;
import com.yandex.div2.DivTimerTemplate;
import com.yandex.div2.DivTooltip;
import com.yandex.div2.DivTooltipTemplate;
import com.yandex.div2.DivVideo;
import com.yandex.div2.DivVideoSource;
import com.yandex.div2.DivVideoSourceTemplate;
import com.yandex.div2.DivVideoTemplate;
import com.yandex.div2.DivVisibilityAction;

public final class DivValueValidatorSet implements ValueValidator, DivViewConfig {
    /**
     * Selects the check in isValid: values 0 to 27 each pick their own case, and every other
     * value, negative ones included, falls to the default DivVisibilityAction check.
     */
    public final int type;

    @Override
    public boolean isValid(Object obj) {
        // Each case casts obj to the boxed type its validator takes: Double for cases 13, 22 and
        // 23 and Long for all others. A value of the other boxed type throws ClassCastException
        // before any check runs.
        switch (this.type) {
            case 0:
                return DivTextTemplate.RangeTemplate.c((Long) obj);
            case 1:
                return DivTextTemplate.RangeTemplate.l((Long) obj);
            case 2:
                return DivTextTemplate.RangeTemplate.d((Long) obj);
            case 3:
                return DivTextTemplate.RangeTemplate.g((Long) obj);
            case 4:
                return DivTimer.a((Long) obj);
            case 5:
                return DivTimer.b((Long) obj);
            case 6:
                return DivTimerTemplate.d((Long) obj);
            case 7:
                return DivTimerTemplate.c((Long) obj);
            case 8:
                return DivTimerTemplate.b((Long) obj);
            case 9:
                return DivTimerTemplate.a((Long) obj);
            case 10:
                return DivTooltip.a((Long) obj);
            case 11:
                return DivTooltipTemplate.a((Long) obj);
            case 12:
                return DivTooltipTemplate.b((Long) obj);
            case 13:
                return DivVideo.d((Double) obj);
            case 14:
                return DivVideo.e((Long) obj);
            case 15:
                return DivVideo.a((Long) obj);
            case 16:
                return DivVideoSource.Resolution.b((Long) obj);
            case 17:
                return DivVideoSource.Resolution.a((Long) obj);
            case 18:
                return DivVideoSourceTemplate.ResolutionTemplate.d((Long) obj);
            case 19:
                return DivVideoSourceTemplate.ResolutionTemplate.b((Long) obj);
            case 20:
                return DivVideoSourceTemplate.ResolutionTemplate.a((Long) obj);
            case 21:
                return DivVideoSourceTemplate.ResolutionTemplate.c((Long) obj);
            case 22:
                return DivVideoTemplate.f((Double) obj);
            case 23:
                return DivVideoTemplate.e((Double) obj);
            case 24:
                return DivVideoTemplate.i((Long) obj);
            case 25:
                return DivVideoTemplate.g((Long) obj);
            case 26:
                return DivVideoTemplate.c((Long) obj);
            case 27:
                return DivVideoTemplate.a((Long) obj);
            default:
                return DivVisibilityAction.b((Long) obj);
        }
    }

    @Override
    public int getLogCardScrollSignificantThreshold() {
        // Unlike isContextMenuEnabled, this default is given the instance itself.
        return DivViewConfigDefaults.getLogCardScrollSignificantThreshold(this);
    }

    @Override
    public boolean isContextMenuEnabled() {
        return DivViewConfigDefaults.isContextMenuEnabled();
    }

    /**
     * The type is stored once and never reassigned, so one instance always runs the same check.
     */
    public DivValueValidatorSet(int i) {
        this.type = i;
    }
}
