/*
 * Routes Div value validation to one of many static checks, picked by a kind number set at
 * construction. isValid casts its argument to the number type the chosen check takes and returns
 * that check's boolean unchanged, so it adds no rule of its own. Kinds 0, 13, 16 and 17 take
 * Double values; every other kind takes Long.
 */
package unnamed;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivAspectTemplate;
import com.yandex.div2.DivBlur;
import com.yandex.div2.DivBlurTemplate;
import com.yandex.div2.DivBorder;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;

public final class DivValueValidator implements ValueValidator {
    // Selects which validator isValid() delegates to.
    public final int kind;

    /**
     * Any int is accepted; values above 28 or below 0 all use the default branch.
     */
    public DivValueValidator(int kind) {
        this.kind = kind;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // The cast happens on each call, so passing a Long to a Double kind, or the reverse,
        // throws ClassCastException rather than returning false. For example, kind 0 with a Long 5
        // fails, while kind 1 with a Long 5 reaches DivBlur.a.
        switch (this.kind) {
            case 0:
                return DivAspectTemplate.b((Double) obj);
            case 1:
                return DivBlur.a((Long) obj);
            case 2:
                return DivBlurTemplate.a((Long) obj);
            case 3:
                return DivBlurTemplate.b((Long) obj);
            case 4:
                return DivBorder.a((Long) obj);
            case 5:
                return DivBorderTemplate.b((Long) obj);
            case 6:
                return DivBorderTemplate.a((Long) obj);
            case 7:
                return DivChangeBoundsTransition.b((Long) obj);
            case 8:
                return DivChangeBoundsTransition.a((Long) obj);
            case 9:
                return DivChangeBoundsTransitionTemplate.d((Long) obj);
            case 10:
                return DivChangeBoundsTransitionTemplate.b((Long) obj);
            case 11:
                return DivChangeBoundsTransitionTemplate.c((Long) obj);
            case 12:
                return DivChangeBoundsTransitionTemplate.a((Long) obj);
            case 13:
                return DivContainer.b((Double) obj);
            case 14:
                return DivContainer.d((Long) obj);
            case 15:
                return DivContainer.c((Long) obj);
            case 16:
                return DivContainerTemplate.f((Double) obj);
            case 17:
                return DivContainerTemplate.e((Double) obj);
            case 18:
                return DivContainerTemplate.c((Long) obj);
            case 19:
                return DivContainerTemplate.b((Long) obj);
            case 20:
                return DivContainerTemplate.g((Long) obj);
            case 21:
                return DivContainerTemplate.d((Long) obj);
            case 22:
                return DivCornersRadius.a((Long) obj);
            case 23:
                return DivCornersRadius.c((Long) obj);
            case 24:
                return DivCornersRadius.b((Long) obj);
            case 25:
                return DivCornersRadius.d((Long) obj);
            case 26:
                return DivCornersRadiusTemplate.b((Long) obj);
            case 27:
                return DivCornersRadiusTemplate.g((Long) obj);
            case 28:
                return DivCornersRadiusTemplate.f((Long) obj);
            // Covers kind 29 and every unlisted value, negatives included.
            default:
                return DivCornersRadiusTemplate.e((Long) obj);
        }
    }
}
