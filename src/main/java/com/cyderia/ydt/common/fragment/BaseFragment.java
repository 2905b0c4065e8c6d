/*
 * Gives fragments a common setup and a few shared helpers. Onto the view inflated from
 * getFragmentLayout() it binds a view finder, which ViewFinderFactory builds for this fragment.
 * Once the host activity exists it runs AutoFactory.create on the fragment. The fragment lifecycle
 * calls onCreateView before onActivityCreated, so subclasses can read finder fields there. The
 * helpers start activities through the host, pass waiting-indicator calls to a BaseActivity host,
 * show toasts and keep a service-connection flag.
 */
package com.cyderia.ydt.common.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyderia.ydt.common.activity.BaseActivity;
import com.cyderia.ydt.common.helper.AutoFactory;
import com.cyderia.ydt.common.view.ToastView;
import com.soltevio.view.finder.ViewFinder;
import com.soltevio.view.finder.ViewFinderFactory;

public abstract class BaseFragment<F extends ViewFinder> extends Fragment {

    /**
     * Null until onCreateView assigns it; the factory result is cast unchecked to F.
     */
    protected F finder;
    /**
     * False by default; changes only through serviceConnected and serviceDisconnected.
     */
    protected boolean isConnected;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getFragmentLayout(), container, false);
        finder = (F) ViewFinderFactory.create(this);
        finder.find(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Subclasses that override this must call super to get this step.
        AutoFactory.create(this);
    }

    protected abstract int getFragmentLayout();

    /**
     * Does nothing when the fragment is detached and getActivity() is null.
     */
    protected void go(Class target) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), target);
            getActivity().startActivity(intent);
        }
    }

    protected void goForResult(Class target, int requestCode) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), target);
            // The result goes to the host activity's onActivityResult, not to this fragment.
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Fragment接收调用方传递过来的数据
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
    }

    public void serviceConnected() {
        isConnected = true;
    }

    public void serviceDisconnected() {
        isConnected = false;
    }

    protected void showWaiting() {
        Activity activity = getActivity();
        // Nothing happens when the host is not a BaseActivity.
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showWaiting();
        }
    }

    protected void hideWaiting() {
        Activity activity = getActivity();
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideWaiting();
        }
    }

    protected void toast(String text) {
        ToastView.show(getContext(), text);
    }
}
