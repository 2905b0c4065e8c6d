/*
 * Themed Dialog that shows a bitmap, with an optional click action on the image and an optional
 * close area. The constructor inflates the layout and binds the views, so the setters can be
 * called right after construction.
 */
package com.cyderia.ydt.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;

public class ImageDialog extends Dialog {

    @BindView(R2.id.image_view)
    ImageView mImageView;
    @BindView(R2.id.close_layout)
    RelativeLayout mCloseLayout;

    private Bitmap bitmap;

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialized and must not rely on them.
     */
    protected int getDialogLayout() {
        return R.layout.dialog_image;
    }

    public ImageDialog(Context context) {
        super(context, R.style.theme_dialog_base);
        View view = LayoutInflater.from(context).inflate(getDialogLayout(), null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * The bitmap is kept for getBitmap as well as being shown.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        mImageView.setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setClickImageListener(View.OnClickListener clickImageListener) {
        mImageView.setClickable(true);
        mImageView.setOnClickListener(clickImageListener);
    }

    public void setClickCloseListener(View.OnClickListener clickCloseListener) {
        // The close area is only made visible once a close listener is supplied.
        mCloseLayout.setVisibility(View.VISIBLE);
        mCloseLayout.setOnClickListener(clickCloseListener);
    }
}
