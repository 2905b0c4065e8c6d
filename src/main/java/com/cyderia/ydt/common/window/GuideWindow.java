/*
 * Popup that spotlights one screen area over a dimmed GuideView and can place a tip text and an
 * image around it. The target rectangle comes either from a view's window position, padded and
 * shifted by the status bar height, or from a given Rect. It is stored and passed to the GuideView
 * as a circle or rectangle hole according to shape. setText and both setImage methods position
 * children in the RelativeLayout with margins computed from that rectangle or from caller
 * coordinates. Tapping the overlay dismisses the window.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.cyderia.ydt.R;
import com.cyderia.ydt.common.helper.ViewHelper;
import com.soltevio.view.finder.AutoFind;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

@AutoFind
public class GuideWindow extends BasePopupWindow<GuideViewFinder>
{
    @Override
    protected int getWindowLayout()
    {
        return R.layout.window_guide;
    }

    public static final int SHAPE_CIRCLE = 1;
    public static final int SHAPE_RECTANGLE = 2;

    private Rect rect;

    /**
     * Any value other than SHAPE_CIRCLE or SHAPE_RECTANGLE draws no hole, leaving the whole screen
     * dimmed.
     */
    private int shape;

    public GuideWindow(final Context context, View view, int shape)
    {
        super(context);

        rect = getTargetRect(view);
        this.shape = shape;

        initGuideView();
    }

    public GuideWindow(final Context context, Rect rect, int shape)
    {
        super(context);

        this.rect = rect;
        this.shape = shape;

        initGuideView();
    }

    private void initGuideView()
    {
        if (shape == SHAPE_CIRCLE)
        {
            finder.guideView.drawCircleRect(rect);
        }
        else if (shape == SHAPE_RECTANGLE)
        {
            finder.guideView.drawRectangleRect(rect);
        }

        finder.guideView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
    }

    private Rect getTargetRect(View targetView)
    {
        int[] location = new int[2];
        targetView.getLocationInWindow(location);

        // The 30 px padding is split evenly around the view; for example, a 100x40 view at window
        // position (200, 500) with a 50 px status bar becomes Rect(185, 435, 315, 505).
        int offset = 30;
        int left = location[0] - offset / 2;
        int top = location[1] - ViewHelper.getStatusBarHeight(context) - offset / 2;
        int right = left + targetView.getWidth() + offset;
        int bottom = top + targetView.getHeight() + offset;

        return new Rect(left, top, right, bottom);
    }

    public void setText(String title, String text)
    {
        finder.titleView.setText(title);
        finder.tipView.setText(text);
        finder.tipLayout.setVisibility(View.VISIBLE);

        // Posting defers the work until after layout, when the tip's measured size is known;
        // reading it right after setVisibility could give 0.
        finder.tipLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                int tipWidth = finder.tipLayout.getMeasuredWidth();
                int tipHeight = finder.tipLayout.getMeasuredHeight();
                Rect screenSize = ViewHelper.getScreenSize(context);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) finder.tipLayout.getLayoutParams();
                // A target in the upper half of the screen puts the tip 50 px below it; otherwise
                // the tip goes 50 px above it, using the tip's height.
                if (rect.top < screenSize.height() / 2)
                {
                    layoutParams.topMargin = rect.bottom + 50;
                }
                else
                {
                    layoutParams.topMargin = rect.top - tipHeight - 50;
                }

                layoutParams.leftMargin = (screenSize.width() - tipWidth) / 2;


                // A zero margin means the tip fills the screen width or is one pixel short of it,
                // so 50 px side margins are forced instead.
                if (layoutParams.leftMargin == 0)
                {
                    layoutParams.leftMargin = 50;
                    layoutParams.rightMargin = 50;
                }

                finder.tipLayout.setLayoutParams(layoutParams);
            }
        });

    }

    public void setImage(int imageRes, final int imageWidth, final int imageHeight, final ImageLocation imageLocation, final int verticalSpace, final int horizontalSpace)
    {
        finder.imageView.setImageResource(imageRes);
        finder.imageView.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) finder.imageView.getLayoutParams();

        layoutParams.width = imageWidth;
        layoutParams.height = imageHeight;

        // Left and right positions sit horizontalSpace outside the target's edges, and the top or
        // bottom row sits verticalSpace beyond it; the CENTER cases ignore horizontalSpace and
        // center on the screen.
        switch (imageLocation)
        {
            case TOP_LEFT:

                // For a target top of 400, a 120 px tall image and a verticalSpace of 20, the
                // image top is 400 - 120 - 20 = 260.
                layoutParams.topMargin = rect.top - imageHeight - verticalSpace;
                layoutParams.leftMargin = rect.left - imageWidth - horizontalSpace;
                break;

            case TOP_CENTER:

                layoutParams.topMargin = rect.top - imageHeight - verticalSpace;
                layoutParams.leftMargin = (ViewHelper.getScreenSize(context).width() - imageWidth) / 2;
                break;

            case TOP_RIGHT:

                layoutParams.topMargin = rect.top - imageHeight - verticalSpace;
                layoutParams.leftMargin = rect.right + horizontalSpace;
                break;

            case BOTTOM_LEFT:

                layoutParams.topMargin = rect.bottom + verticalSpace;
                layoutParams.leftMargin = rect.left - imageWidth - horizontalSpace;
                break;

            case BOTTOM_CENTER:

                layoutParams.topMargin = rect.bottom + verticalSpace;
                layoutParams.leftMargin = (ViewHelper.getScreenSize(context).width() - imageWidth) / 2;
                break;

            case BOTTOM_RIGHT:

                layoutParams.topMargin = rect.bottom + verticalSpace;
                layoutParams.leftMargin = rect.right + horizontalSpace;
                break;
        }

        finder.imageView.setLayoutParams(layoutParams);
    }

    public void setImage(String url, final int imageWidth, final int imageHeight, final int imageX, final int imageY)
    {
        finder.imageView.setVisibility(View.VISIBLE);

        // Size and position are applied only after the bitmap arrives, using the caller's absolute
        // coordinates instead of the target rectangle; a failed load dismisses the whole guide.
        Picasso.with(context).load(url).into(new Target()
        {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
            {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) finder.imageView.getLayoutParams();

                layoutParams.width = imageWidth;
                layoutParams.height = imageHeight;
                layoutParams.topMargin = imageY;
                layoutParams.leftMargin = imageX;

                finder.imageView.setImageBitmap(bitmap);
                finder.imageView.setLayoutParams(layoutParams);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable)
            {
                dismiss();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable)
            {

            }
        });
    }

    /**
     * Each value picks a corner or a centered position above or below the target for the
     * resource-based setImage.
     */
    public enum ImageLocation
    {
        TOP_LEFT, TOP_CENTER, TOP_RIGHT,
        BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT
    }
}
