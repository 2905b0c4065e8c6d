/*
 * Builds a tip dialog with a title, content text, an optional checkbox, an OK button and an
 * optional cancel button, all set through chainable setters that return this. Each button handler
 * records which button was pressed in clickOk, dismisses, and only then calls the caller's
 * listener. The checkbox listener mirrors its state into checked. The dismiss adapter passes
 * clickOk to an OnDismissListener. Setters that install an OK or cancel handler replace the
 * constructor's default OK handler or the earlier handler, so the last call wins.
 */
package com.cyderia.ydt.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.CompoundButton;

import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;

@AutoFind
@SuppressWarnings("unchecked")
public class TipDialog extends BaseDialog<TipViewFinder> {

    /**
     * True only after an OK handler installed by a setter runs; it stays false when the dialog
     * closes through cancel, the default OK handler, back or an outside touch.
     */
    private boolean clickOk;
    /**
     * Starts false and follows the checkbox only once setCheckBox has attached its listener.
     */
    private boolean checked;

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_tip;
    }

    /**
     * The default OK handler only dismisses and leaves clickOk false until a setOkButton or
     * setExtendOkButton call replaces it.
     */
    public TipDialog(Context context) {
        super(context);
        finder.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public TipDialog setTitle(String title) {
        finder.titleView.setText(title);
        return this;
    }

    /**
     * The auto-link mask is set before setText, so TextView applies it while the text is assigned,
     * which turns URLs, emails, phone numbers and addresses into links.
     */
    public TipDialog setContent(String content) {
        finder.contentView.setAutoLinkMask(Linkify.ALL);
        finder.contentView.setText(content);
        return this;
    }

    public TipDialog setContent(Spanned content){
        finder.contentView.setText(content);
        finder.contentView.setAutoLinkMask(Linkify.WEB_URLS | Linkify.PHONE_NUMBERS);
        return this;
    }
    /**
     * The HTML is parsed into spans, and LinkMovementMethod is needed so that tapping its anchor
     * tags follows them instead of doing nothing.
     */
    public TipDialog setHtmlContent(String content) {
        finder.contentView.setText(Html.fromHtml(content));
        finder.contentView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * ScrollingMovementMethod lets text taller than the content view scroll inside it.
     */
    public TipDialog setScrollContent(String content) {
        finder.contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        finder.contentView.setText(content);
        return this;
    }

    public TipDialog setContentGravity(int gravity) {
        finder.contentView.setGravity(gravity);
        return this;
    }

    /**
     * The initial state is stored in checked directly, because setting the checkbox state happens
     * before the change listener exists and so is not reported to it.
     */
    public TipDialog setCheckBox(String checkBoxTip, boolean check) {
        this.checked = check;
        finder.checkboxView.setText(checkBoxTip);
        finder.checkboxView.setChecked(check);
        finder.checkboxView.setVisibility(View.VISIBLE);
        finder.checkboxView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checked = b;
            }
        });
        return this;
    }

    /**
     * Passes a null listener, so a tap only sets clickOk to true and dismisses.
     */
    public TipDialog setOkButtonTip(String okTip) {
        return setOkButtonListener(okTip, null);
    }

    public TipDialog setOkButtonColor(int color){
        finder.okButton.setTextColor(color);
        return this;
    }

    /**
     * clickOk is set before dismiss(), so a listener installed through
     * setOnDismissListener(OnDismissListener) already receives true.
     */
    public TipDialog setOkButtonListener(String okTip, final View.OnClickListener listener) {
        finder.okButton.setText(okTip);
        finder.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOk = true;
                dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
        return this;
    }

    /**
     * The caller gets the checkbox state together with clickOk, which is always true here.
     */
    public TipDialog setExtendOkButtonListener(String okTip, final OnExtendClickButtonListener listener) {
        finder.okButton.setText(okTip);
        finder.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOk = true;
                dismiss();
                if (listener != null) {
                    listener.onClick(view, checked, clickOk);
                }
            }
        });
        return this;
    }

    /**
     * delaySecond is in milliseconds despite its name: it goes straight to CountDownTimer, and
     * dividing it by 1000 gives the seconds label, so 5000 shows "OK( 5 )", later ticks show fewer
     * seconds, and the bare tip comes back when the timer finishes.
     */
    public TipDialog setOkButtonListener(final String okTip, final View.OnClickListener listener, long delaySecond) {
        finder.okButton.setEnabled(false);
        finder.okButton.setText(okTip + "( " + delaySecond / 1000 + " )");
        finder.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOk = true;
                dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
        // While the button is disabled, an outside touch cannot close the dialog either, so the
        // user has to wait; onFinish turns both back on.
        setCanceledOnTouchOutside(false);


        CountDownTimer countDownTimer = new CountDownTimer(delaySecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms left shows 4.
                finder.okButton.setText(okTip + "( " + millisUntilFinished / 1000 + " )");
            }

            @Override
            public void onFinish() {
                finder.okButton.setEnabled(true);
                finder.okButton.setText(okTip);
                setCanceledOnTouchOutside(true);
            }
        };
        countDownTimer.start();
        return this;
    }

    public TipDialog setCancelButtonTip(String cancelTip) {
        return setCancelButtonListener(cancelTip, null);
    }

    public TipDialog setCancelButtonColor(int color){
        finder.cancelButton.setTextColor(color);
        return this;
    }

    /**
     * Also shows the divider line, which separates the two buttons once the cancel button becomes
     * visible.
     */
    public TipDialog setCancelButtonListener(String cancelTip, final View.OnClickListener listener) {
        finder.lineView.setVisibility(View.VISIBLE);
        finder.cancelButton.setText(cancelTip);
        finder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set explicitly to false so that the cancel path reports false even after an
                // earlier OK click.
                clickOk = false;
                dismiss();
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
        finder.cancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    public TipDialog setExtendCancelButtonListener(String cancelTip, final OnExtendClickButtonListener listener) {
        finder.lineView.setVisibility(View.VISIBLE);
        finder.cancelButton.setText(cancelTip);
        finder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickOk = false;
                dismiss();
                if (listener != null) {
                    listener.onClick(view, checked, clickOk);
                }
            }
        });
        finder.cancelButton.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Adapts the platform dismiss callback to report clickOk as it stands when the dialog closes,
     * which is after a button handler has set it.
     */
    public TipDialog setOnDismissListener(final OnDismissListener onDismissListener){
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDismissListener.onDismiss(clickOk);
            }
        });
        return this;
    }

    public boolean isClickOk() {
        return clickOk;
    }

    public boolean isChecked() {
        return checked;
    }

    public static TipDialog create(Context context) {
        return new TipDialog(context);
    }

    /**
     * Skips showing when the context is an Activity that is finishing, because adding a window for
     * such an activity can fail with a bad window token.
     */
    @Override
    public void show() {
        if(getContext() instanceof Activity){
            Activity activity = (Activity)getContext();
            if (activity.isFinishing()) {
                return;
            }
        }
        super.show();
    }

    public interface OnDismissListener{
        void onDismiss(boolean clickOk);
    }

    /**
     * Receives the checkbox state and the pressed button together: clickOk is true from the OK
     * path and false from the cancel path.
     */
    public interface OnExtendClickButtonListener {
        void onClick(View view, boolean checked, boolean clickOk);
    }
}
