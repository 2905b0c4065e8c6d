/*
 * Shows a grid cell with a label, an optional icon and an optional tips badge, all set from XML
 * attributes. The attributes are read in the constructor, but the content layout is inflated and
 * the views are looked up only in onFinishInflate. For that reason setTips needs onFinishInflate
 * to have run already. The badge background is red or green depending on a flag, and the badge is
 * hidden when its text is empty.
 */
package com.cyderia.ydt.library.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.Utils;

public class GridItemView extends FrameLayout {

    private String mLabel;
    private String mTips;
    private boolean isRedTips;
    private Drawable mIconDrawable;
    private TextView mLabelView;
    private TextView mTipsView;
    private ImageView mIconView;

    public GridItemView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public GridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public GridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public GridItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridItemView, defStyleAttr, defStyleRes);
        mLabel = typedArray.getString(R.styleable.GridItemView_label);
        mTips = typedArray.getString(R.styleable.GridItemView_tips);
        // Chooses the badge background; the default is green.
        isRedTips = typedArray.getBoolean(R.styleable.GridItemView_isRedTips, false);
        mIconDrawable = typedArray.getDrawable(R.styleable.GridItemView_icon);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Inflated here rather than in the constructor, after the attributes are read.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_grid_item_view, this, true);
        mLabelView = (TextView) findViewById(R.id.label_text);
        mTipsView = (TextView) findViewById(R.id.value_text);
        mIconView = (ImageView) findViewById(R.id.icon_view);
        updateItemsUI();
    }

    private void updateItemsUI() {
        mLabelView.setText(mLabel);
        mTipsView.setText(mTips);
        if (isRedTips) {
            mTipsView.setBackgroundResource(R.drawable.bg_tips_red);
        } else {
            mTipsView.setBackgroundResource(R.drawable.bg_tips_green);
        }
        if (Utils.isEmpty(mTips)) {
            mTipsView.setVisibility(GONE);
        } else {
            mTipsView.setVisibility(VISIBLE);
        }
        // The icon view keeps its layout default when no drawable is given; it is never hidden.
        if (mIconDrawable != null) {
            mIconView.setImageDrawable(mIconDrawable);
        }
    }

    /**
     * Replaces both the text and the colour flag, then redraws; empty tips hide the badge.
     */
    public void setTips(String tips, boolean isRedTips) {
        this.mTips = tips;
        this.isRedTips = isRedTips;
        updateItemsUI();
    }

    public String getTipsText() {
        return mTips;
    }
}
