/*
 * A settings row that pairs a label with an editable value field and an optional trailing arrow.
 * Every constructor calls initView, which inflates the row layout into this view, reads the
 * GroupItemView style attributes into fields and then binds the child views. onFinishInflate later
 * copies those fields into the children. The value is also kept in mValueText, so getValueText
 * reads the live field when it is bound and the stored string otherwise. A row that is not
 * editable intercepts every touch.
 */
package com.cyderia.ydt.library.ui.widget.gouplayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;

public class EditGroupItemView extends GroupItemView{
    @BindView(R2.id.label_text)
    TextView mLabelTextView;

    @BindView(R2.id.value_text)
    EditText mValueTextView;

    @BindView(R2.id.arrow_view)
    ImageView mArrowView;

    private int mInputType;
    private String mLabelText;
    private String mValueText;
    private String mHintText;
    private boolean mHideArrow;
    private boolean mEditable;

    public EditGroupItemView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public EditGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public EditGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public EditGroupItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Inflation must come before binding, because ButterKnife looks up the label, value and arrow
     * ids inside rootView. With attachToRoot set to true, rootView is this view itself. A null
     * attrs, as from the one-argument constructor, leaves every attribute at its default.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        View rootView = LayoutInflater.from(context).inflate(R.layout.widget_group_item_edit, this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GroupItemView, defStyleAttr, defStyleRes);
        mLabelText = ta.getString(R.styleable.GroupItemView_labelText);
        mValueText = ta.getString(R.styleable.GroupItemView_valueText);
        mHintText = ta.getString(R.styleable.GroupItemView_hintText);
        mHideArrow = ta.getBoolean(R.styleable.GroupItemView_hideArrow, false);
        // Defaults to plain text when the attribute is absent. onFinishInflate passes the value
        // straight to setInputType.
        mInputType = ta.getInt(R.styleable.GroupItemView_inputType, InputType.TYPE_CLASS_TEXT);
        // Editable defaults to true, so a row blocks touches only when its XML sets editable to
        // false.
        mEditable = ta.getBoolean(R.styleable.GroupItemView_editable, true);
        // Recycling returns the array to a shared pool, so it must follow the last read.
        ta.recycle();

        ButterKnife.bind(this, rootView);
    }

    /**
     * The framework calls this only after inflating the row from XML. A row built in code skips
     * it, and its children keep the layout's own text, hint and arrow state.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mLabelTextView.setText(mLabelText);
        mValueTextView.setInputType(mInputType);
        mValueTextView.setText(mValueText);
        mValueTextView.setHint(mHintText);

        // GONE rather than INVISIBLE, so a hidden arrow frees its space for the value.
        if(mHideArrow){
            mArrowView.setVisibility(View.GONE);
        }else{
            mArrowView.setVisibility(VISIBLE);
        }
    }

    /**
     * Storing the string as well as showing it keeps getValueText correct even while the field is
     * unbound.
     */
    public void setValueText(String valueText){
        mValueText = valueText;
        if(mValueTextView != null){
            mValueTextView.setText(valueText);
        }
        invalidate();
    }

    /**
     * The live field includes what the user has typed since the last setValueText, so it takes
     * priority over the stored string.
     */
    public String getValueText(){
        return mValueTextView != null ? mValueTextView.getText().toString() : mValueText;
    }

    /**
     * Filters are not stored, so a call made while the field is unbound has no later effect.
     */
    public void setValueInputFilters(InputFilter[] inputFilters){
        if(mValueTextView != null){
            mValueTextView.setFilters(inputFilters);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    /**
     * Returning true sends the gesture to this row's own onTouchEvent, so a click listener set on
     * the row still receives taps.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not editable, swallow touches so the child EditText never gets focus
        if(!mEditable){
            return true;
        }else{
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Gives callers direct access to the field for EditText features this class does not wrap.
     */
    public EditText getValueEditView(){
        return mValueTextView;
    }
}
