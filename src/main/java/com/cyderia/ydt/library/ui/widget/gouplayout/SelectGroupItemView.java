/*
 * A row showing a label and a value in a plain TextView rather than an input field, with an
 * optional arrow and a value that may wrap across a set number of lines. initView inflates the
 * layout from getLayoutResId, reads the GroupItemView attributes and binds the three children.
 * onFinishInflate then applies those attributes. The stored mValueText is what the row reports:
 * setValueText updates both the field and the view, and getValueText returns the stored string.
 */
package com.cyderia.ydt.library.ui.widget.gouplayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;

public class SelectGroupItemView extends GroupItemView{
    @BindView(R2.id.label_text)
    TextView mLabelTextView;

    @BindView(R2.id.value_text)
    TextView mValueTextView;

    @BindView(R2.id.arrow_view)
    ImageView mArrowView;

    private String mLabelText;
    private String mValueText;
    private String mHintText;
    private int mValueMaxLines;
    private boolean mHideArrow;

    public SelectGroupItemView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public SelectGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public SelectGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public SelectGroupItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        View rootView = LayoutInflater.from(context).inflate(getLayoutResId(), this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GroupItemView, defStyleAttr, defStyleRes);
        mLabelText = ta.getString(R.styleable.GroupItemView_labelText);
        mValueText = ta.getString(R.styleable.GroupItemView_valueText);
        mHintText = ta.getString(R.styleable.GroupItemView_hintText);
        mHideArrow = ta.getBoolean(R.styleable.GroupItemView_hideArrow, false);
        // maxLines defaults to 1, so a value stays on one line unless the XML allows more.
        mValueMaxLines = ta.getInt(R.styleable.GroupItemView_maxLines, 1);
        ta.recycle();

        ButterKnife.bind(this, rootView);

    }

    /**
     * An overriding layout must still provide label_text and value_text as TextViews and
     * arrow_view as an ImageView.
     */
    protected int getLayoutResId(){
        return R.layout.widget_group_item_select;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mLabelTextView.setText(mLabelText);
        mValueTextView.setText(mValueText);
        mValueTextView.setMaxLines(mValueMaxLines);
        mValueTextView.setHint(mHintText);

        if(mHideArrow){
            mArrowView.setVisibility(View.GONE);
        }else{
            mArrowView.setVisibility(VISIBLE);
        }
    }

    /**
     * The string is stored before the view is touched, so getValueText stays in step even when the
     * view is unbound.
     */
    public void setValueText(String valueText){
        mValueText = valueText;
        if(mValueTextView != null){
            mValueTextView.setText(valueText);
        }
    }

    /**
     * The label is stored as well, though only the view uses it after inflation.
     */
    public void setLabelText(String labelText){
        mLabelText = labelText;
        if(mLabelTextView != null){
            mLabelTextView.setText(labelText);
        }
    }

    /**
     * Returns the last value from XML or setValueText, not the view's text. It is null when
     * neither has supplied a value.
     */
    public String getValueText(){
        return mValueText;
    }
}
