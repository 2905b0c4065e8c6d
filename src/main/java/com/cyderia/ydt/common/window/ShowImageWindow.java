/*
 * Shows one image, from a resource or loaded by URL through Picasso, and closes on any touch of
 * its image area.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.cyderia.ydt.R;
import com.soltevio.view.finder.AutoFind;
import com.squareup.picasso.Picasso;

@AutoFind
public class ShowImageWindow extends BasePopupWindow<ShowImageViewFinder> {

    @Override
    protected int getWindowLayout() {
        return R.layout.window_show_image;
    }

    public ShowImageWindow(Context context) {
        super(context);

        finder.imageLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Returning false lets the touch continue to other handlers after the dismiss
                // call.
                return false;
            }
        });
    }

    public void setImageResource(int resId) {
        finder.imageView.setImageResource(resId);
    }

    public void setImageUrl(String url, int defaultImage) {
        // The placeholder resource shows while the URL is loading.
        Picasso.with(context).load(url).placeholder(defaultImage).into(finder.imageView);
    }

}
