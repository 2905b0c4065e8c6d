/*
 * Shows a bitmap in a dialog whose button row and close area appear only once a listener is
 * attached for them. From the start, cancel just dismisses. Any listener set later replaces that
 * behaviour entirely.
 */
package com.cyderia.ydt.common.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class ImageDialog extends BaseDialog<ImageViewFinder> {
    /**
     * Kept only so that getBitmap can return what was last set. The view itself holds the
     * displayed image.
     */
    private Bitmap bitmap;

    public ImageDialog(Context context) {
        super(context);
        finder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_image;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        finder.imageView.setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setClickImageListener(View.OnClickListener listener) {
        // Makes the image respond to taps even if the layout does not mark it clickable.
        finder.imageView.setClickable(true);
        finder.imageView.setOnClickListener(listener);
    }

    public void setClickOkListener(String btnText, View.OnClickListener listener) {
        // The row is revealed by either the ok or the cancel setter, so setting only one still
        // shows both buttons.
        finder.buttonLayout.setVisibility(View.VISIBLE);
        finder.okButton.setText(btnText);
        finder.okButton.setOnClickListener(listener);
    }

    public void setClickCancelListener(String btnText, View.OnClickListener listener) {
        finder.buttonLayout.setVisibility(View.VISIBLE);
        finder.cancelButton.setText(btnText);
        // This replaces the default dismiss, so the given listener must close the dialog itself if
        // that is wanted.
        finder.cancelButton.setOnClickListener(listener);
    }

    public void setClickCloseListener(View.OnClickListener listener) {
        finder.closeLayout.setVisibility(View.VISIBLE);
        finder.closeLayout.setOnClickListener(listener);
    }
}
