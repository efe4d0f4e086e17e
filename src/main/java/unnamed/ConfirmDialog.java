/*
 * Builds the dialog's view tree in code when it is created: a title row with icon and close
 * button, the message, the builder's custom view and a button row, each only when the builder sets
 * it. All clicks come to this dialog, which forwards them to the builder's listeners and then
 * cancels or dismisses. Show and stop events are passed on to the builder's callbacks.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The dialog an AlertDialogBuilder makes; its layout is built from the builder's fields. */
public final class ConfirmDialog extends ImmersiveDialog implements View.OnClickListener {
    public final AlertDialogBuilder builder;
    public Button positiveButton;
    public Button negativeButton;
    public View closeButton;

    public ConfirmDialog(AlertDialogBuilder builder) {
        super(builder.context, builder.theme);
        this.builder = builder;
    }

    /**
     * Converts dp to pixels for this screen's density, truncating the result. For example, 16 dp
     * at density 2.0 gives 32 px.
     */
    public final int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, which happens at the end of
        // this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        AlertDialogBuilder b = builder;
        int pad = dp(16);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(0, pad / 2, 0, pad / 2);

        // An icon alone is enough for a title row; with an empty title it still gets a blank
        // TextView beside it.
        if (!TextUtils.isEmpty(b.title) || b.iconId != 0) {
            LinearLayout titleRow = new LinearLayout(getContext());
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            titleRow.setPadding(pad, pad / 2, pad, pad / 2);
            if (b.iconId != 0) {
                ImageView icon = new ImageView(getContext());
                icon.setImageResource(b.iconId);
                icon.setPadding(0, 0, pad / 2, 0);
                titleRow.addView(icon);
            }
            TextView titleView = new TextView(getContext());
            titleView.setText(b.title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            // Width 0 with weight 1 gives the title all the room left between the icon and the
            // close button.
            titleRow.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // The close button only exists inside the title row, so closeable has no effect
            // without a title or an icon.
            if (b.closeable) {
                ImageButton close = new ImageButton(getContext());
                close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
                close.setBackground(null);
                close.setOnClickListener(this);
                closeButton = close;
                titleRow.addView(close);
            }
            root.addView(titleRow);
        }
        if (!TextUtils.isEmpty(b.message)) {
            TextView messageView = new TextView(getContext());
            // Zero means unset; the appearance and gravity are applied only when nonzero.
            if (b.messageTextAppearance != 0) {
                messageView.setTextAppearance(b.messageTextAppearance);
            }
            if (b.messageGravity != 0) {
                messageView.setGravity(b.messageGravity);
            }
            messageView.setText(b.message);
            messageView.setPadding(pad, pad / 2, pad, pad / 2);
            root.addView(messageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (b.view != null) {
            // addView throws if the view already has a parent, so the view is first detached from
            // any earlier one.
            if (b.view.getParent() != null) {
                ((ViewGroup) b.view.getParent()).removeView(b.view);
            }
            // listDialog is a Boolean that may be null, and null counts as false here.
            boolean list = Boolean.TRUE.equals(b.listDialog);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // List content spans the full width; any other view gets the side padding as margins.
            if (!list) {
                lp.setMargins(pad, 0, pad, 0);
            }
            root.addView(b.view, lp);
        }
        if (b.positiveText != null || b.negativeText != null) {
            LinearLayout buttons = new LinearLayout(getContext());
            buttons.setGravity(Gravity.END);
            buttons.setPadding(pad / 2, pad / 2, pad / 2, 0);
            // Negative is added before positive, so with END gravity the positive button sits at
            // the far end.
            if (b.negativeText != null) {
                negativeButton = newButton(b.negativeText);
                buttons.addView(negativeButton);
            }
            if (b.positiveText != null) {
                positiveButton = newButton(b.positiveText);
                buttons.addView(positiveButton);
            }
            root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        if (b.listener != null) {
            // Only set when the builder has a listener; the forwarder turns the show event into
            // onPendingReady.
            setOnShowListener(new DialogShowForwarder(b.listener));
        }
    }

    public final Button newButton(CharSequence text) {
        // The four-argument constructor applies buttonStyle as the style resource; a zero style
        // falls back to the default button.
        Button button = builder.buttonStyle != 0
                ? new Button(getContext(), null, 0, builder.buttonStyle) : new Button(getContext());
        button.setText(text);
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public final void onClick(View v) {
        // The builder's listener runs before the dialog closes, while the dialog is still showing.
        if (v == positiveButton && builder.positiveListener != null) {
            builder.positiveListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
        } else if (v == negativeButton && builder.negativeListener != null) {
            builder.negativeListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
        }
        // a negative button nobody listens to cancels, so the cancel listener hears it
        if (v == closeButton || v == negativeButton && builder.negativeListener == null) {
            // && binds tighter than ||, so this runs for the close button, or for a negative
            // button with no listener. Every other click, positive included, dismisses.
            cancel();
        } else {
            dismiss();
        }
    }

    /** Called on every dismissal, whoever listens to dismiss. */
    @Override
    public final void onStop() {
        super.onStop();
        // onStop runs however the dialog goes away, cancel or dismiss, so the callback hears every
        // close.
        if (builder.dismissCallback != null) {
            builder.dismissCallback.onDismissPending();
        }
    }

    /** Tells the builder's listener that the dialog is shown. */
    public static final class DialogShowForwarder implements DialogInterface.OnShowListener {
        public final DialogEventListener listener;

        public DialogShowForwarder(DialogEventListener listener) {
            this.listener = listener;
        }

        @Override
        public void onShow(DialogInterface dialog) {
            listener.onPendingReady();
        }
    }
}
