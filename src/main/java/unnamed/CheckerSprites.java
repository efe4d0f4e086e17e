/*
 * Built once per board from its template cell. The casts require that cell to carry
 * CellLayout.LayoutParams and to sit already in a ViewGroup parent, or construction throws.
 */
package unnamed;

import android.view.ViewGroup;

import com.renlano.client.android.utils.CellLayout;

/**
 * The checker images that fly over the board while a move is shown. They are shaped after the
 * board's template cell (its params) and drawn with the table's two checker drawables (first
 * white, second black); a pool keeps them for reuse in the template cell's parent.
 */
public final class CheckerSprites {
    public final ViewPool pool;
    public final CellLayout.LayoutParams params;
    public final int firstCheckerRes;
    public final int secondCheckerRes;

    public CheckerSprites(CellLayout templateCell, String tableAlias) {
        this.params = (CellLayout.LayoutParams) templateCell.getLayoutParams();
        this.firstCheckerRes = CardCatalog.getResourceId(templateCell.getContext(), tableAlias, "checkerWhite");
        this.secondCheckerRes = CardCatalog.getResourceId(templateCell.getContext(), tableAlias, "checkerBlack");
        // Built last, so the factory, handed this object, sees params and both resources already
        // set.
        this.pool = new ViewPool(new ImageViewFactory(templateCell.getContext(), this), (ViewGroup) templateCell.getParent());
    }
}
