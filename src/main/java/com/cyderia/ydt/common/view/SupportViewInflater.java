package com.cyderia.ydt.common.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatViewInflater;
import android.support.v7.widget.ContentFrameLayout;
import android.support.v7.widget.FitWindowsFrameLayout;
import android.support.v7.widget.FitWindowsLinearLayout;
import android.support.v7.widget.ViewStubCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * Named by the themes (viewInflaterClass). The window and alert dialog layouts of appcompat (abc_*)
 * exist once for both appcompat libraries, in their androidx form; the support delegate of this
 * program's activities and dialogs casts their views to its own classes, so it gets those here.
 * Layouts that both programs inflate may also hold the other program's (androidx) fragments, which
 * the support fragment manager cannot make: such a tag becomes an empty, hidden view with its id.
 */
public class SupportViewInflater extends AppCompatViewInflater {

    @Override
    protected View createView(Context context, String name, AttributeSet attrs) {
        switch (name) {
            case "androidx.appcompat.widget.ContentFrameLayout":
                return new ContentFrameLayout(context, attrs);
            case "androidx.appcompat.widget.FitWindowsLinearLayout":
                return new FitWindowsLinearLayout(context, attrs);
            case "androidx.appcompat.widget.FitWindowsFrameLayout":
                return new FitWindowsFrameLayout(context, attrs);
            case "androidx.appcompat.widget.ViewStubCompat":
                return new ViewStubCompat(context, attrs);
            case "androidx.core.widget.NestedScrollView":
                return new NestedScrollView(context, attrs);
            case "fragment":
                return isSupportFragment(attrs) ? null : hiddenView(context, attrs);
            default:
                return null;
        }
    }

    private static boolean isSupportFragment(AttributeSet attrs) {
        String name = attrs.getAttributeValue(null, "class");
        if (name == null) {
            name = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "name");
        }
        try {
            return name == null || Fragment.class.isAssignableFrom(Class.forName(name));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static View hiddenView(Context context, AttributeSet attrs) {
        View view = new View(context, attrs);
        view.setVisibility(View.GONE);
        return view;
    }
}
