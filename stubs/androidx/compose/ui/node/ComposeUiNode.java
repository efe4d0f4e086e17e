// Stand-in for Compose's UI node (an ad SDK's Compose internals; Compose is not on the class path): the properties the node updaters set.
package androidx.compose.ui.node;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Only four setters and four matching updaters here; Compose's ComposeUiNode also has a modifier
 * property and a SetModifier updater.
 */
public interface ComposeUiNode {
    Companion Companion = new Companion();

    void setMeasurePolicy(MeasurePolicy policy);

    void setDensity(Density density);

    void setLayoutDirection(LayoutDirection direction);

    void setViewConfiguration(ViewConfiguration configuration);

    final class Companion {
        public final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = (node, value) -> {
            node.setMeasurePolicy(value);
            return Unit.INSTANCE;
        };
        public final Function2<ComposeUiNode, Density, Unit> SetDensity = (node, value) -> {
            node.setDensity(value);
            return Unit.INSTANCE;
        };
        public final Function2<ComposeUiNode, LayoutDirection, Unit> SetLayoutDirection = (node, value) -> {
            node.setLayoutDirection(value);
            return Unit.INSTANCE;
        };
        public final Function2<ComposeUiNode, ViewConfiguration, Unit> SetViewConfiguration = (node, value) -> {
            node.setViewConfiguration(value);
            return Unit.INSTANCE;
        };
    }
}
