// Stand-in for XBanner (com.stx.xhb.xbanner, not served here), working: a paged banner over
// ViewPager. Each model gets an ImageView page that the XBannerAdapter fills; a tap reports the
// page's model; while attached with more than one page it turns to the next page every 3 seconds.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    private static final long AUTO_PLAY_MS = 3000;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager pager;
    private final List<Object> models = new ArrayList<>();
    private XBannerAdapter loader;
    private OnItemClickListener clickListener;
    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
                postDelayed(this, AUTO_PLAY_MS);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only FrameLayout, so XBanner's own XML attributes, such as the auto-play
     * switch, the auto-play interval and the page indicator settings, are not read. This stub
     * always auto-plays every AUTO_PLAY_MS and draws no indicator.
     */
    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                final ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemClick(XBanner.this, models.get(position), page,
                                    position);
                        }
                    }
                });
                container.addView(page);
                if (loader != null) {
                    loader.loadBanner(XBanner.this, models.get(position), page, position);
                }
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
    }

    public void setBannerData(List<?> data) {
        models.clear();
        models.addAll(data);
        refresh();
    }

    public void loadImage(XBannerAdapter adapter) {
        loader = adapter;
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    private void refresh() {
        pager.getAdapter().notifyDataSetChanged();
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        removeCallbacks(autoPlay);
        if (isAttachedToWindow() && models.size() > 1) {
            postDelayed(autoPlay, AUTO_PLAY_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }
}
