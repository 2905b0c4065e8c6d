/*
 * Binds the dialog_qrcode layout, a LinearLayout root with a close ImageView, three TextViews and
 * a QrGraphView, to typed final fields. Each inflate overload inflates the layout and hands its
 * root to bind, which resolves the five children in a fixed order. A binding is returned only when
 * every lookup succeeds; the first failure is reported by its id name in a NullPointerException.
 */
package com.cyderia.ydt.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.QrGraphView;

public final class DialogQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnShareMoments;

  @NonNull
  public final TextView btnShareWechat;

  /**
   * Typed as the custom QrGraphView, so the layout must declare that class or a subclass at
   * graph_view.
   */
  @NonNull
  public final QrGraphView graphView;

  private DialogQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSave, @NonNull TextView btnShareMoments, @NonNull TextView btnShareWechat,
      @NonNull QrGraphView graphView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.btnShareMoments = btnShareMoments;
    this.btnShareWechat = btnShareWechat;
    this.graphView = graphView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach false leaves the root unparented for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout's own root, which is
    // what bind casts; attaching is done separately by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is btn_close, btn_save, btn_share_moments, btn_share_wechat, graph_view, and
      // the first null among them decides which id the exception names.
      id = R.id.btn_close;
      ImageView btnClose = (ImageView) rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share_moments;
      TextView btnShareMoments = (TextView) rootView.findViewById(id);
      if (btnShareMoments == null) {
        break missingId;
      }

      id = R.id.btn_share_wechat;
      TextView btnShareWechat = (TextView) rootView.findViewById(id);
      if (btnShareWechat == null) {
        break missingId;
      }

      id = R.id.graph_view;
      // A view of another type at graph_view fails this cast with ClassCastException, not with the
      // missing-view exception below.
      QrGraphView graphView = (QrGraphView) rootView.findViewById(id);
      if (graphView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two TextView arguments would
      // compile but bind the wrong views.
      return new DialogQrcodeBinding((LinearLayout) rootView, btnClose, btnSave, btnShareMoments,
          btnShareWechat, graphView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
