/*
 * Wires a QrCodeDialog to its inflated layout. The constructor looks up the graph view into the
 * dialog's mGraphView field. It also attaches debounced click listeners to the close, save,
 * WeChat-share and moments-share buttons, and each listener forwards to the matching handler on
 * the dialog. Each button view is kept in a field so unbind can detach its listener later, and
 * unbind also sets the dialog's view field back to null.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.ui.widget.QrGraphView;

public class QrCodeDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second unbind sees null and throws
   * IllegalStateException.
   */
  private QrCodeDialog target;

  private View btnCloseView;

  private View btnSaveView;

  private View btnShareWechatView;

  private View btnShareMomentsView;

  public QrCodeDialog_ViewBinding(final QrCodeDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks graph_view or that view is not a QrGraphView; the quoted text
    // names the field in that error.
    target.mGraphView = Utils.findRequiredViewAsType(source, R.id.graph_view, "field 'mGraphView'", QrGraphView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onBtnCloseClicked'");
    btnCloseView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onBtnSaveClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnSaveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_wechat, "method 'onBtnShareWechatClicked'");
    btnShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnShareWechatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_moments, "method 'onBtnShareMomentsClicked'");
    btnShareMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnShareMomentsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    QrCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGraphView = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnShareWechatView.setOnClickListener(null);
    btnShareWechatView = null;
    btnShareMomentsView.setOnClickListener(null);
    btnShareMomentsView = null;
  }
}
