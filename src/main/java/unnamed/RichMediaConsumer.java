/*
 * Consumer that routes each accepted object to one of three static methods of
 * RichMediaAdContentView, applied to the stored view. The id fixed at construction chooses the
 * method.
 */
package unnamed;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class RichMediaConsumer implements Consumer {
	public final int id;

	public final RichMediaAdContentView view;

	@Override
	public final void accept(Object obj) {
		int i = this.id;
		RichMediaAdContentView richMediaAdContentView = this.view;
		// Id 0 casts the argument to widget.b and id 1 casts it to widget.a. Any other id casts it
		// to Whatever, and an argument of the wrong type fails with ClassCastException.
		switch (i) {
			case 0:
				RichMediaAdContentView.c(richMediaAdContentView, (com.smaato.sdk.richmedia.widget.b) obj);
				return;
			case 1:
				RichMediaAdContentView.f(richMediaAdContentView, (com.smaato.sdk.richmedia.widget.a) obj);
				return;
			default:
				RichMediaAdContentView.g(richMediaAdContentView, (Whatever) obj);
				return;
		}
	}

	public RichMediaConsumer(RichMediaAdContentView richMediaAdContentView, int i) {
		this.id = i;
		this.view = richMediaAdContentView;
	}
}
