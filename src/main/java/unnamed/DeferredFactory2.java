/*
 * Packs several zero-argument callbacks into one Function0. Each instance stores a case number and
 * two untyped objects, and invoke casts them to the types that case expects, then either builds a
 * value or performs a side effect. The cases cover creating serializers and enum descriptors,
 * building a map of JSON alternative names, and assembling components from lazily held parts.
 * Others are one-off actions such as notifying listeners or removing observers. invoke keeps no
 * state of its own, so each call redoes its work.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.moloco.sdk.publisher.MolocoInitStatus;
import com.moloco.sdk.publisher.MolocoInitializationListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonException;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

// Several deferred factories share this class; caseId selects which one runs.
public final class DeferredFactory2 extends Lambda implements Function0 {
    /**
     * Values 0 to 9 pick their own branch; any other value, negative included, takes the default
     * one.
     */
    public final int caseId;
    /**
     * The required types differ per case, and a mismatch throws ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object source;
    public final Object argument;

    @Override
    public final Object invoke() {
        // The side-effect cases return Unit so invoke still yields a value.
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                SerializerSource serializerSource = (SerializerSource) this.source;
                KClass kClass = (KClass) this.argument;
                // The factory is called on every invoke, so each call produces a new holder.
                return new SerializerHolder((KSerializer) ((Function1) serializerSource.factory).invoke(kClass));
            case 1:
                MixedKindSerializer mixedKindSerializer = (MixedKindSerializer) this.source;
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (EnumDescriptor) mixedKindSerializer.descriptorHolder;
                // A descriptor already held by the serializer wins. A newly built one is not
                // stored back, so each call builds another.
                if (pluginGeneratedSerialDescriptor == null) {
                    Enum[] enumArr = (Enum[]) mixedKindSerializer.target;
                    // argument is the serial name. The constants become non-optional elements in
                    // declaration order, e.g. constants A, B give element 'A' at index 0 and 'B'
                    // at index 1.
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor2 = new EnumDescriptor((String) this.argument, enumArr.length);
                    for (Enum entry : enumArr) {
                        pluginGeneratedSerialDescriptor2.addElement(entry.name(), false);
                    }
                    return pluginGeneratedSerialDescriptor2;
                }
                return pluginGeneratedSerialDescriptor;
            case 2:
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.source;
                Json jsonFormat = (Json) this.argument;
                // Maps each alternative name to the index of its element, in element order and
                // then in name order.
                Map mapLinkedHashMap = new LinkedHashMap();
                JsonNamesMapKt.namingStrategy(serialDescriptor, jsonFormat);
                int elementsCount = serialDescriptor.getElementsCount();
                int i = 0;
                while (i < elementsCount) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : annotations) {
                        if (obj instanceof JsonNames) {
                            arrayList.add(obj);
                        }
                    }
                    // An element with no JsonNames annotation, or with more than one, gets
                    // null here, and its names are skipped.
                    JsonNames alternativeNames = (JsonNames) CollectionsKt.singleOrNull(arrayList);
                    String[] names = alternativeNames != null ? alternativeNames.names() : null;
                    if (names != null) {
                        for (String str : names) {
                            // A name may belong to only one element. If elements 0 and 1 both list
                            // 'id', element 1 throws and the message cites both properties. A name
                            // listed twice by the same element throws too.
                            if (mapLinkedHashMap.containsKey(str)) {
                                throw new JsonException(new StringBuilder("The suggested name '").append(str).append("' for property ")
                                        .append(serialDescriptor.getElementName(i)).append(" is already one of the names for property ")
                                        .append(serialDescriptor.getElementName(((Number) MapsKt.getValue(mapLinkedHashMap, str)).intValue()))
                                        .append(" in ").append(serialDescriptor).toString());
                            }
                            mapLinkedHashMap.put(str, Integer.valueOf(i));
                        }
                    }
                    i++;
                }
                // When no element has alternative names, the shared empty map is returned instead
                // of the mutable one.
                return mapLinkedHashMap.isEmpty() ? MapsKt.emptyMap() : mapLinkedHashMap;
            case 3:
                ComponentHolder componentHolder = (ComponentHolder) this.source;
                // source supplies every part except the executor, which comes from argument.
                // Arguments are evaluated left to right, so the lazily held values are fetched in
                // that order.
                return new ScheduledComponent(componentHolder.getClientComponent(), (AdConfigComponent) componentHolder.adConfigComponent.getValue(),
                        componentHolder.getPlatformComponent(), componentHolder.getStringHolder(),
                        (RequestComponent) componentHolder.requestComponent.getValue(),
                        (ScheduledExecutorService) ((ExecutorHolder) this.argument).executor.getValue());
            case 4:
                FrameLayout frameLayout = (FrameLayout) this.source;
                com.moloco.sdk.internal.f attachHelper = (com.moloco.sdk.internal.f) this.argument;
                // The helper's a is called at once only if the layout is already attached.
                // Otherwise a listener built from the layout and the helper is added for
                // attach-state changes.
                if (ViewCompat.isAttachedToWindow(frameLayout)) {
                    com.moloco.sdk.internal.f.a(attachHelper, frameLayout);
                } else {
                    frameLayout.addOnAttachStateChangeListener(new com.moloco.sdk.internal.e(frameLayout, attachHelper, frameLayout));
                }
                return unit;
            // Forwards the status held in argument to the listener held in source.
            case 5:
                ((MolocoInitializationListener) this.source).onMolocoInitializationStatus((MolocoInitStatus) this.argument);
                return unit;
            case 6:
                ((View) this.source).removeOnAttachStateChangeListener((com.appodeal.ads.adapters.admobnative.view.a) this.argument);
                return unit;
            case 7:
                ((Lifecycle) this.source).removeObserver((LifecycleEventObserver) this.argument);
                return unit;
            case 8:
                AndroidComponent androidComponent = (AndroidComponent) this.source;
                ChartboostInitializer chartboostInitializer = androidComponent.initializer;
                com.appodeal.ads.p0 components = chartboostInitializer.components;
                // Three lazily held values of the initializer's components are forced here. The
                // argument and the Android component's environment fill two of the other slots.
                return new LazyComponent(chartboostInitializer.components.g(), chartboostInitializer.components.h(), (AbstractFlaggedEntry) this.argument,
                        (ServiceSource) ((LazyValue) components.l).getValue(), (ConfigSource2) ((LazyValue) components.a_5).getValue(),
                        androidComponent.environment, (DataHolder) ((LazyValue) components.i).getValue(), components.i());
            case 9:
                ((ResultListener) this.source).accept((MultiRoleHolder) this.argument);
                return unit;
            default:
                // Any caseId outside 0 to 9 lands here.
                return new ResultWrapper(new CompositeHelper(((CoreComponent) this.source).core), ((TrackerComponent) this.argument).tracker());
        }
    }

    public DeferredFactory2(int i, Object obj, Object obj2) {
        // Arity 0 matches Function0.
        super(0);
        this.caseId = i;
        this.source = obj;
        this.argument = obj2;
    }
}
