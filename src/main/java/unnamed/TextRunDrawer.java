/*
 * Draws text one segment at a time along a line: each segment goes at the current horizontal
 * offset on baseline fontHeight, filled and/or stroked per the render state, and the offset then
 * moves past it.
 */
package unnamed;

import android.graphics.Canvas;

public class TextRunDrawer extends TextProcessor {
	public TextRunDrawer(AdSessionContext pLayoutHelper, float initialCharOffset, float fontHeight) {
		context = pLayoutHelper;
		charOffset = initialCharOffset;
		this.fontHeight = fontHeight;
	}

	@Override
	public void drawSegment(String segment) {
		AdSessionContext layoutHelper = this.context;
		// The offset still advances when hidden, so later segments keep their place.
		if (layoutHelper.isVisible()) {
			if (((RenderState) layoutHelper.state).fillEnabled)
				((Canvas)layoutHelper.canvas).drawText(segment, charOffset, fontHeight, ((RenderState) layoutHelper.state).fillPaint);

			// Stroke is drawn after fill, so it sits on top of the filled glyphs.
			if (((RenderState) layoutHelper.state).strokeEnabled)
				((Canvas)layoutHelper.canvas).drawText(segment, charOffset, fontHeight, ((RenderState) layoutHelper.state).strokePaint);
		}

		// Advance by the width of the drawn segment
		charOffset += ((RenderState) layoutHelper.state).fillPaint.measureText(segment);
	}

	public final AdSessionContext context;
		public float charOffset;
		public float fontHeight;
	}
