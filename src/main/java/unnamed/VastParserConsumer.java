/*
 * NonNullConsumer that hands each ParseResult, together with the two lists given at construction,
 * to one static parser helper chosen by kind. Kinds 0 to 13 each map to a fixed helper. Any other
 * kind goes to WrapperParser.g. The consumer keeps no state besides the lists and the kind, so
 * what happens to the lists is decided by the helper it calls.
 */
package unnamed;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ArrayXmlClassParser;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconClicksParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.InLineParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VastTreeParser;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.smaato.sdk.video.vast.parser.WrapperParser;

import java.util.List;

/**
 * Each instance is bound to one helper for its whole life, because kind is final.
 */
public final class VastParserConsumer implements NonNullConsumer {
    public final int kind;
    public final List parsedList;
    public final List outputList;

    /**
     * The first list argument is stored as parsedList and the second as outputList, and both are
     * passed to the helper in that order. Swapping the constructor arguments therefore swaps what
     * the helper receives.
     */
    public VastParserConsumer(List list, List list2, int i) {
        this.kind = i;
        this.parsedList = list;
        this.outputList = list2;
    }

    @Override
    public final void accept(Object obj) {
        // Dispatch depends only on kind. For example, an instance built with kind 7 calls
        // InLineParser.j on every accept.
        switch (this.kind) {
            case 0:
                List list = this.parsedList;
                List list2 = this.outputList;
                // Every case casts the argument the same way. Anything other than a ParseResult
                // fails with ClassCastException before a helper is reached.
                ParseResult parseResult = (ParseResult) obj;
                ArrayXmlClassParser.c(list, list2, parseResult);
                return;
            case 1:
                List list3 = this.parsedList;
                List list4 = this.outputList;
                ParseResult parseResult2 = (ParseResult) obj;
                CompanionAdsParser.b(list3, list4, parseResult2);
                return;
            // Kinds 2 and 3 both go to CompanionParser, through its helpers b and f respectively.
            case 2:
                List list5 = this.parsedList;
                List list6 = this.outputList;
                ParseResult parseResult3 = (ParseResult) obj;
                CompanionParser.b(list5, list6, parseResult3);
                return;
            case 3:
                List list7 = this.parsedList;
                List list8 = this.outputList;
                ParseResult parseResult4 = (ParseResult) obj;
                CompanionParser.f(list7, list8, parseResult4);
                return;
            // Kinds 4 and 5 split between the icon-clicks helper d and the icon helper e.
            case 4:
                List list9 = this.parsedList;
                List list10 = this.outputList;
                ParseResult parseResult5 = (ParseResult) obj;
                IconClicksParser.d(list9, list10, parseResult5);
                return;
            case 5:
                List list11 = this.parsedList;
                List list12 = this.outputList;
                ParseResult parseResult6 = (ParseResult) obj;
                IconParser.e(list11, list12, parseResult6);
                return;
            // Kinds 6 to 9 all target InLineParser, through its helpers b, j, m and e in that
            // order.
            case 6:
                List list13 = this.parsedList;
                List list14 = this.outputList;
                ParseResult parseResult7 = (ParseResult) obj;
                InLineParser.b(list13, list14, parseResult7);
                return;
            case 7:
                List list15 = this.parsedList;
                List list16 = this.outputList;
                ParseResult parseResult8 = (ParseResult) obj;
                InLineParser.j(list15, list16, parseResult8);
                return;
            case 8:
                List list17 = this.parsedList;
                List list18 = this.outputList;
                ParseResult parseResult9 = (ParseResult) obj;
                InLineParser.m(list17, list18, parseResult9);
                return;
            case 9:
                List list19 = this.parsedList;
                List list20 = this.outputList;
                ParseResult parseResult10 = (ParseResult) obj;
                InLineParser.e(list19, list20, parseResult10);
                return;
            // Kinds 10 and 11 go to the tree parser's helper b and the verification parser's
            // helper d.
            case 10:
                List list21 = this.parsedList;
                List list22 = this.outputList;
                ParseResult parseResult11 = (ParseResult) obj;
                VastTreeParser.b(list21, list22, parseResult11);
                return;
            case 11:
                List list23 = this.parsedList;
                List list24 = this.outputList;
                ParseResult parseResult12 = (ParseResult) obj;
                VerificationParser.d(list23, list24, parseResult12);
                return;
            // Kinds 12 and 13 both use VideoClicksParser, through its helpers c and e.
            case 12:
                List list25 = this.parsedList;
                List list26 = this.outputList;
                ParseResult parseResult13 = (ParseResult) obj;
                VideoClicksParser.c(list25, list26, parseResult13);
                return;
            case 13:
                List list27 = this.parsedList;
                List list28 = this.outputList;
                ParseResult parseResult14 = (ParseResult) obj;
                VideoClicksParser.e(list27, list28, parseResult14);
                return;
            // Handles kind 14 and also any other value, including negative ones, so no kind goes
            // undispatched.
            default:
                List list29 = this.parsedList;
                List list30 = this.outputList;
                ParseResult parseResult15 = (ParseResult) obj;
                WrapperParser.g(list29, list30, parseResult15);
                return;
        }
    }
}
