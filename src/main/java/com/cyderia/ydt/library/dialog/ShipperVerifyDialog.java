/*
 * Shows a cancelable dialog whose title and message come from fragment arguments. The primary
 * button starts the verification flow through LibApp's starter and then closes the dialog, and the
 * secondary button only closes it. newInstance puts the two strings into a Bundle, and
 * onCreateDialog reads them back, inflates the layout, binds the views with ButterKnife and wires
 * both buttons. getTheme supplies the style that the base class uses when it builds the dialog.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;

public class ShipperVerifyDialog extends AppCompatDialogFragment {

    /**
     * Bundle keys shared by newInstance and onCreateDialog; if only one side is changed, the title
     * or message comes back null.
     */
    private static String EXTRA_TITLE = "title";
    private static String EXTRA_MESSAGE = "message";

    @BindView(R2.id.secondary_button)
    TextView mSecondaryButton;

    @BindView(R2.id.primary_button)
    TextView mPrimaryButton;

    @BindView(R2.id.dialog_title)
    TextView mDialogTitle;

    @BindView(R2.id.dialog_message)
    TextView mDialogMessage;

    /**
     * Passing the text through arguments rather than fields lets it survive when the framework
     * re-creates the fragment.
     */
    public static ShipperVerifyDialog newInstance(String title, String message) {
        ShipperVerifyDialog dialog = new ShipperVerifyDialog();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_MESSAGE, message);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Needs a dialog created through newInstance, because getArguments() is null for an
        // instance built with the plain constructor.
        String title = getArguments().getString(EXTRA_TITLE);
        String message = getArguments().getString(EXTRA_MESSAGE);

        // The base class builds the dialog with the style returned by getTheme.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back press and a touch outside the dialog both close it, the same as the secondary
        // button.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        View view = View.inflate(getContext(), R.layout.dialog_shipper_verify, null);
        dialog.setContentView(view);

        // Must run after inflating and before the listeners are set, because the four view fields
        // stay null until the binding fills them.
        ButterKnife.bind(this, view);

        mSecondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mPrimaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Verification is started before dismiss, while the fragment is still attached and
                // getContext() is available.
                LibApp.getStarter().startVerify(getContext());
                dismiss();
            }
        });

        mDialogTitle.setText(title);
        mDialogMessage.setText(message);

        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.theme_dialog_base;
    }
}
