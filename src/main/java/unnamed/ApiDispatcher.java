/*
 * Adapts static helpers to three callback roles: a Div validator over Long values, a VK API
 * response parser, and a track-selection invalidation listener for three player libraries. One
 * int, set at construction, routes every callback. Each method switches on it independently, so
 * the same number picks different helpers in different methods. A caller must build the dispatcher
 * with a kind that suits the role it will be used in. Any value a method does not list falls
 * through to that method's default branch.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.gson.JsonElement;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.docs.DocsService;
import com.vk.sdk.api.donut.DonutService;
import com.vk.sdk.api.downloadedGames.DownloadedGamesService;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivVisibilityAction;
import com.yandex.div2.DivVisibilityActionTemplate;
import com.yandex.div2.DivWrapContentSize;
import com.yandex.div2.DivWrapContentSizeTemplate;

public final class ApiDispatcher implements ValueValidator, ApiResponseParser, TrackSelector.InvalidationListener,
        com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener,
        io.bidmachine.media3.exoplayer.trackselection.TrackSelector.InvalidationListener {
    // Selects which callback each method delegates to.
    public final int kind;

    /**
     * Any int is accepted; nothing checks it against the cases the methods list.
     */
    public ApiDispatcher(int i) {
        this.kind = i;
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public boolean isValid(Object obj) {
        // A non-Long argument throws ClassCastException here before any helper runs; a null passes
        // the cast and reaches the helper.
        Long l = (Long) obj;
        switch (this.kind) {
            case 0:
                return DivVisibilityAction.a(l);
            case 1:
                return DivVisibilityAction.c(l);
            case 2:
                return DivVisibilityActionTemplate.c(l);
            case 3:
                return DivVisibilityActionTemplate.a(l);
            case 4:
                return DivVisibilityActionTemplate.d(l);
            case 5:
                return DivVisibilityActionTemplate.f(l);
            case 6:
                return DivVisibilityActionTemplate.b(l);
            case 7:
                return DivVisibilityActionTemplate.e(l);
            case 8:
                return DivWrapContentSize.ConstraintSize.a(l);
            case 9:
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.a(l);
            // Kind 10 and every unlisted value land here. For example, a parser kind such as 11
            // used as a validator runs ConstraintSizeTemplate.b.
            default:
                return DivWrapContentSizeTemplate.ConstraintSizeTemplate.b(l);
        }
    }

    @Override // androidx.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public void onRendererCapabilitiesChanged(Renderer renderer) {
        // The two renderer overloads differ only in the Renderer type; each runs its own
        // interface's default.
        TrackSelector.InvalidationListener.super.onRendererCapabilitiesChanged(renderer);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // One method serves all three invalidation interfaces, since the class implements them all
        // with this single no-argument body. Kinds 26 and 27 reach the androidx and exoplayer2
        // DownloadHelper classes through PrivateCall, and any other kind calls the bidmachine
        // DownloadHelper.d().
        switch (this.kind) {
            case 26:
                PrivateCall.call(androidx.media3.exoplayer.offline.DownloadHelper.class, "lambda$new$2", null, new Class<?>[] {});
                return;
            case 27:
                PrivateCall.call(com.google.android.exoplayer2.offline.DownloadHelper.class, "lambda$new$2", null, new Class<?>[] {});
                return;
            default:
                io.bidmachine.media3.exoplayer.offline.DownloadHelper.d();
                return;
        }
    }

    @Override // com.vk.sdk.api.ApiResponseParser
    public Object parseResponse(JsonElement jsonElement) {
        // The element is passed on unchanged and the helper's result is returned as Object, so
        // callers must cast to what that kind yields. Kinds 11 to 21 use DocsService, 22 to 25 use
        // DonutService, and all others use DownloadedGamesService.a.
        switch (this.kind) {
            case 11:
                return DocsService.a(jsonElement);
            case 12:
                return DocsService.c(jsonElement);
            case 13:
                return DocsService.k(jsonElement);
            case 14:
                return DocsService.i(jsonElement);
            case 15:
                return DocsService.e(jsonElement);
            case 16:
                return DocsService.f(jsonElement);
            case 17:
                return DocsService.g(jsonElement);
            case 18:
                return DocsService.b(jsonElement);
            case 19:
                return DocsService.h(jsonElement);
            case 20:
                return DocsService.j(jsonElement);
            case 21:
                return DocsService.d(jsonElement);
            case 22:
                return DonutService.c(jsonElement);
            case 23:
                return DonutService.b(jsonElement);
            case 24:
                return DonutService.a(jsonElement);
            case 25:
                return DonutService.d(jsonElement);
            default:
                return DownloadedGamesService.a(jsonElement);
        }
    }

    /**
     * Kind is ignored here; the call goes straight to the bidmachine interface's default body.
     */
    @Override // io.bidmachine.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public void onRendererCapabilitiesChanged(io.bidmachine.media3.exoplayer.Renderer renderer) {
        io.bidmachine.media3.exoplayer.trackselection.TrackSelector.InvalidationListener.super.onRendererCapabilitiesChanged(renderer);
    }
}
