/*
 * Prompt dialog offering verification: it can be cancelled with back or by touching outside, the
 * secondary button just dismisses it, and the primary button asks the starter from LibApp to open
 * verification with the current context, then dismisses. Views are bound through ButterKnife while
 * the click handlers are set by hand.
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

public class DriverVerifyDialog extends AppCompatDialogFragment {

    public static DriverVerifyDialog newInstance() {
        return new DriverVerifyDialog();
    }

    @BindView(R2.id.secondary_button)
    TextView mSecondaryButton;
    @BindView(R2.id.primary_button)
    TextView mPrimaryButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog1 = super.onCreateDialog(savedInstanceState);
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(true);

        View view = View.inflate(getContext(), R.layout.dialog_driver_verify, null);
        dialog1.setContentView(view);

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
                // Called before dismiss, while the fragment is still attached and getContext still
                // returns the host.
                LibApp.getStarter().startVerify(getContext());
                dismiss();
            }
        });

        return dialog1;
    }

    @Override
    public int getTheme() {
        return R.style.theme_dialog_base;
    }
}
