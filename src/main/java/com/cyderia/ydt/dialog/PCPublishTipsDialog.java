/*
 * Shows a tips dialog: a layout inside an AlertDialog with a rounded background, closed by its
 * submit button. Its first tip line colours the web address green, and a tap on that line copies
 * the address to the clipboard and confirms through the host activity. onAttach supplies that
 * activity before any tap can happen. onStart fixes the window width once the dialog exists.
 */
package com.cyderia.ydt.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.common.util.ScreenUtils;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;

public class PCPublishTipsDialog extends AppCompatDialogFragment {
    private AlertDialog mDialog;
    private BaseActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is a BaseActivity; any other host throws ClassCastException
        // here.
        mActivity = (BaseActivity) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View mContentView = View.inflate(getContext(), R.layout.dialog_pc_publish, null);
        mDialog = new AlertDialog.Builder(getContext())
                .setView(mContentView)
                .create();
        mDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_round_dialog));
        mContentView.findViewById(R.id.submit_btn).setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                dismiss();
            }
        });
        TextView pcPublishTips1 = mContentView.findViewById(R.id.pc_publish_tips1);
        Spannable urlTipSpan = new SpannableString("1、在电脑浏览器打开网址 web.example");
        // Offsets 13 to 24, end exclusive, span the eleven characters after the space, which are
        // the address, so only the address turns green.
        urlTipSpan.setSpan(new ForegroundColorSpan(0xff17a84a), 13, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pcPublishTips1.setText(urlTipSpan);
        pcPublishTips1.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                // Copies the same address text shown in the span, not the whole tip line.
                ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText("web.example");
                mActivity.showInfo("复制成功");
            }
        });

        return mDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = mDialog.getWindow();
        // Runs after super.onStart, which shows the dialog, so the 330 dp width applies to the
        // visible window; height follows the content.
        window.setLayout(ScreenUtils.dp2px(330.0F), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
