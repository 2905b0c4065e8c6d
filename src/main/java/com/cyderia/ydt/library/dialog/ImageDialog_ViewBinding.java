/*
 * Assigns the image view and close layout of ImageDialog from a source view; unbind nulls both
 * fields and throws on a second call.
 */
package com.cyderia.ydt.library.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.library.R;

public class ImageDialog_ViewBinding implements Unbinder {
  private ImageDialog target;

  public ImageDialog_ViewBinding(ImageDialog target) {
    // With no explicit view, the dialog window's decor view is searched, which holds the content
    // set in the dialog's constructor.
    this(target, target.getWindow().getDecorView());
  }

  public ImageDialog_ViewBinding(ImageDialog target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
    target.mCloseLayout = Utils.findRequiredViewAsType(source, R.id.close_layout, "field 'mCloseLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mCloseLayout = null;
  }
}
