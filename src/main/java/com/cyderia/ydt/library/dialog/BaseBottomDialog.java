/*
 * Dialog with no title bar, used by this package's bottom sheet fragments; its public constructors
 * fall back to the bottom dialog style when given theme 0 or -1.
 */
package com.cyderia.ydt.library.dialog;

import android.content.Context;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;

import com.cyderia.ydt.library.R;

public class BaseBottomDialog extends AppCompatDialog {
	public BaseBottomDialog(Context context) {
		this(context, 0);
	}
	
	public BaseBottomDialog(Context context, int theme) {
		super(context, getThemeResId(context, theme));
		// The title feature is requested here, in the constructor, so it is set before any
		// fragment sets content.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	protected BaseBottomDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * Maps 0 and -1 to R.style.theme_dialog_bottom and passes any other id through unchanged.
	 */
	private static int getThemeResId(Context context, int themeId) {
		if (themeId == 0 || themeId == -1) {
			return R.style.theme_dialog_bottom;
		}
		return themeId;
	}
}
