package com.cyderia.ydt.library.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.cyderia.ydt.library.R;

/**
 * The spinner shown while a request runs. One instance per screen is shown and dismissed again.
 */
public class LoadingDialog extends AppCompatDialog {

    public LoadingDialog(Context context) {
        super(context, R.style.theme_dialog_loading);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
    }
}
