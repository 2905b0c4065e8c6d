/*
 * A vertical card container that stacks item rows under a header, draws a divider between children
 * and applies a background from the bg attribute. The header is not built in initView. It is
 * inflated on the first addView and inserted at index 0, and that is also when the header view
 * fields get their views. Later inserts aimed at index 0 are moved to 1, so rows always stay below
 * the header. Each header text setter stores its value and applies it once the header exists.
 */
package com.cyderia.ydt.library.ui.widget.gouplayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;

public class GroupLayout extends LinearLayout {
    /**
     * These three fields are assigned in createHeaderChildView with findViewById, because this
     * class never calls ButterKnife.bind.
     */
    @BindView(R2.id.primary_text)
    TextView mPrimaryTextView;

    @BindView(R2.id.secondary_text)
    TextView mSecondaryTextView;

    @BindView(R2.id.arrow_view)
    View mArrowView;

    private String mPrimaryText;
    private String mSecondaryText;
    private int mBGResId;
    private boolean mHideArrow = true;
    private boolean mHideHeader = false;

    public GroupLayout(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public GroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public GroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public GroupLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GroupLayout, defStyleAttr, defStyleRes);
        mPrimaryText = ta.getString(R.styleable.GroupLayout_primaryText);
        mSecondaryText = ta.getString(R.styleable.GroupLayout_secondaryText);
        // The arrow defaults to hidden here, unlike in item rows, so the header shows it only when
        // hideArrow is set to false.
        mHideArrow = ta.getBoolean(R.styleable.GroupLayout_hideArrow, true);
        mHideHeader = ta.getBoolean(R.styleable.GroupLayout_hideArrow, false);
        // Without a bg attribute, the container falls back to the rounded background.
        mBGResId = ta.getResourceId(R.styleable.GroupLayout_bg, R.drawable.bg_round8);
        ta.recycle();

        setOrientation(VERTICAL);
        // Dividers go only between children, so the first one separates the header from the first
        // row. None is drawn above the header or below the last row.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setDividerDrawable(getResources().getDrawable(R.drawable.line_divider));
        setBackgroundResource(mBGResId);
    }

    // The header view is inserted as the first child; other children are kept after it
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params){
        // Every addView overload, including the ones the inflater uses for XML children, arrives
        // here. On an empty layout the header goes in at 0, then the child goes in at 1 with its
        // height forced to wrap content.
        if(getChildCount() == 0){
            View headerView = createHeaderChildView();

            super.addView(headerView, 0, headerView.getLayoutParams());

            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            super.addView(child, 1, params);
        }else{
            // Index 0 would put a row above the header, so it becomes 1. Other indices pass
            // through, and -1 appends at the end.
            if(index == 0){
                super.addView(child, 1, params);
            }else{
                super.addView(child, index, params);
            }
        }
    }

    /**
     * Appends through the override above, so the header is created first if the layout is still
     * empty.
     */
    public void addChild(View child){
        addView(child);
    }

    public void addChild(View child, int index){
        // The superclass two-argument form still routes into the override above, which also
        // creates the header when needed. As a result, index 0 becomes 1 and the child lands
        // directly after the header.
        super.addView(child, index + 1);
    }

    /**
     * Removes without index adjustment. The header stays even when the last row is removed.
     */
    public void removeChild(GroupItemView child){
        super.removeView(child);
    }

    private View createHeaderChildView(){
        // Passing this as parent with attachToRoot false gives the header root its layout params.
        // addView relies on those params when inserting it at index 0.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_group_layout_header, this, false);

        mPrimaryTextView = (TextView)rootView.findViewById(R.id.primary_text);
        mSecondaryTextView = (TextView)rootView.findViewById(R.id.secondary_text);
        mArrowView = rootView.findViewById(R.id.arrow_view);

        // Applies any text set before the header existed.
        mPrimaryTextView.setText(mPrimaryText);
        mSecondaryTextView.setText(mSecondaryText);

        if(mHideArrow){
            mArrowView.setVisibility(View.GONE);
        }else{
            mArrowView.setVisibility(VISIBLE);
        }

        return rootView;
    }

    public void setPrimaryText(String primaryText){
        mPrimaryText = primaryText;
        if(mPrimaryTextView != null){
            mPrimaryTextView.setText(primaryText);
        }
    }

    public void setSecondaryText(String secondaryText){
        mSecondaryText = secondaryText;
        if(mSecondaryTextView != null){
            mSecondaryTextView.setText(secondaryText);
        }
    }

    /**
     * Returns null until the first child is added, because the header is built at that point.
     */
    public TextView getSecondaryTextView(){
        return mSecondaryTextView;
    }
}
