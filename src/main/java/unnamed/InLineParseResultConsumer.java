/*
 * Callback for a VAST InLine parse result. The selector fixed at construction picks one of four
 * static InLineParser methods, which receives the stored builder, the stored list and the incoming
 * object cast to ParseResult.
 */
package unnamed;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class InLineParseResultConsumer implements NonNullConsumer {
    public final int selector;
    public final InLine.Builder builder;
    public final List entries;

    public InLineParseResultConsumer(InLine.Builder builder, List list, int selector) {
        this.selector = selector;
        this.builder = builder;
        this.entries = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                InLineParser.f(this.builder, this.entries, (ParseResult) obj);
                return;
            case 1:
                InLineParser.k(this.builder, this.entries, (ParseResult) obj);
                return;
            case 2:
                InLineParser.n(this.builder, this.entries, (ParseResult) obj);
                return;
            // Any selector other than 0, 1 or 2 falls through to this call.
            default:
                InLineParser.h(this.builder, this.entries, (ParseResult) obj);
                return;
        }
    }
}
