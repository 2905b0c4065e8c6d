/*
 * Base fragment for fragments hosted by a BaseActivity. It caches the host on attach and forwards
 * loading-dialog calls to it, so fragment and host share one dialog, and it shows toasts and
 * dialog fragments.
 */
package com.cyderia.ydt.library.ui;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyderia.ydt.library.dialog.LoadingDialog;
import com.cyderia.ydt.library.ui.widget.SingleToast;

public class BaseFragment extends Fragment {
    private BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity. Any other context makes this cast throw.
        mActivity = (BaseActivity) context;
    }

    public void showError(String msg) {
        SingleToast.showToast(getContext(), msg);
    }

    public void showInfo(String msg) {
        SingleToast.showToast(getContext(), msg);
    }

    public BaseActivity getSafeActivity() {
        return mActivity;
    }

    public LoadingDialog showLoading() {
        return mActivity.showLoading();
    }

    public void hideLoading() {
        mActivity.hideLoading();
    }

    /**
     * The caller picks the manager, either the child or the parent one. The class name is the tag,
     * and exceptions from show are swallowed.
     */
    public void showDialogFragment(FragmentManager fragmentManager, DialogFragment dialogFragment) {
        if (dialogFragment == null) {
            return;
        }
        try {
            dialogFragment.show(fragmentManager, dialogFragment.getClass().getName());
        } catch (Exception ignored) {
        }
    }
}
