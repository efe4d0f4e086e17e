/*
 * Bundles many small callbacks into one class: an instance implements parser and function
 * interfaces from several libraries, and the int chosen at construction decides which static
 * helper each interface method forwards to. apply(Object), get and parseResponse switch on that
 * int, while parse and the two-argument apply ignore it. The caller must pick a selector that
 * matches the interface the instance is used through.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.smaato.sdk.core.util.fi.BiFunction;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;
import com.vk.api.sdk.VKApiManager;
import com.vk.api.sdk.VKApiResponseParser;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.users.UsersService;
import com.vk.sdk.api.utils.UtilsService;
import com.vk.sdk.api.video.VideoService;

import io.bidmachine.Function;
import io.bidmachine.core.Utils;
import io.bidmachine.utils.lazy.LazyValue;

import java.util.HashMap;

public final class ApiFunctionAdapter implements ApiResponseParser, Function, LazyValue, VKApiResponseParser, com.smaato.sdk.core.util.fi.Function, BiFunction {
    /**
     * Fixed at construction; a value means something different in each method, e.g. 5 matters only
     * to apply(Object) and 6 only to get.
     */
    public final int selector;

    public ApiFunctionAdapter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 5 yields the argument's toString, so a null argument throws
        // NullPointerException there; every other value casts to VastBeacon, so a non-beacon
        // argument throws ClassCastException.
        switch (this.selector) {
            case 5:
                return obj.toString();
            default:
                return VastBeaconTrackerCreator.a((VastBeacon) obj);
        }
    }

    @Override
    public final Object get() {
        // Only 6 calls Utils.b; any other selector calls Utils.c.
        switch (this.selector) {
            case 6:
                return Utils.b();
            default:
                return Utils.c();
        }
    }

    @Override
    public final Object parse(String response) {
        return VKApiManager.a(response);
    }

    @Override
    public final Object parseResponse(JsonElement response) {
        // The default label sits mid-switch but still runs only when no case matches, so unlisted
        // values such as 4 to 7, 16 to 18 or 29 and above go to VideoService.u. For example
        // selector 9 reaches UtilsService.b, while 17 reaches VideoService.u.
        switch (this.selector) {
            case 0:
                return UsersService.b(response);
            case 1:
                return UsersService.a(response);
            case 2:
                return UsersService.c(response);
            case 3:
                return UsersService.f(response);
            default:
                return VideoService.u(response);
            case 8:
                return UtilsService.f(response);
            case 9:
                return UtilsService.b(response);
            case 10:
                return UtilsService.d(response);
            case 11:
                return UtilsService.c(response);
            case 12:
                return UtilsService.e(response);
            case 13:
                return UtilsService.a(response);
            case 14:
                return UtilsService.h(response);
            case 15:
                return UtilsService.g(response);
            case 19:
                return VideoService.k(response);
            case 20:
                return VideoService.v(response);
            case 21:
                return VideoService.a(response);
            case 22:
                return VideoService.y(response);
            case 23:
                return VideoService.m(response);
            case 24:
                return VideoService.z(response);
            case 25:
                return VideoService.g(response);
            case 26:
                return VideoService.w(response);
            case 27:
                return VideoService.q(response);
            case 28:
                return VideoService.i(response);
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return VerificationResourceMapper.b((Verification) obj, (HashMap) obj2);
    }
}
