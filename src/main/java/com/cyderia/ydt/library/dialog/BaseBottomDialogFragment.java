/*
 * Base for the bottom sheet fragments in this package. It replaces the sheet dialog with a
 * BaseBottomDialog pinned to the window bottom and lets subclasses set a fixed content height. It
 * also refuses a second show under a tag already in the manager, and shows messages through
 * SingleToast.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyderia.ydt.library.ui.widget.SingleToast;

public class BaseBottomDialogFragment extends BottomSheetDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme() is passed on, so a subclass theme is used and 0 falls back to the bottom
        // style.
        Dialog dialog = new BaseBottomDialog(getContext(), getTheme());
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    /**
     * Call after the view has been set as dialog content, because it edits the layout params the
     * view already holds; the width always becomes match parent.
     */
    public void fixDialogHeight(View contentView, int height) {
        ViewGroup.LayoutParams parmas = contentView.getLayoutParams();
        parmas.height = height;
        parmas.width = WindowManager.LayoutParams.MATCH_PARENT;
        contentView.setLayoutParams(parmas);
    }

    @Override
    public void show(@NonNull FragmentManager fm, @Nullable String tag) {
        // A second show with the same tag is ignored while the first fragment is still in the
        // manager.
        if (fm.findFragmentByTag(tag) == null) {
            super.show(fm, tag);
        }
    }

    public void showInfo(String info) {
        SingleToast.showToast(getContext(), info);
    }

}
