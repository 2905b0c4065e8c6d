/*
 * A label, editable value and arrow row that also shows a secondary text, but only while the value
 * field holds text. Every constructor goes through initView, which inflates the layout chosen by
 * getLayoutResId, reads the GroupItemView attributes and binds the four children. onFinishInflate
 * applies the stored attributes, attaches a TextWatcher and sets the first visibility, so the
 * secondary text tracks the field from then on. Editability comes from XML and can be changed
 * later with setEditable.
 */
package com.cyderia.ydt.library.ui.widget.gouplayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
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
import com.cyderia.ydt.library.common.util.Utils;

public class EditGroupItemView2 extends GroupItemView{
    @BindView(R2.id.label_text)
    TextView mLabelTextView;

    @BindView(R2.id.value_text)
    EditText mValueTextView;

    @BindView(R2.id.secondary_text)
    TextView mSecondaryTextView;

    @BindView(R2.id.arrow_view)
    ImageView mArrowView;

    private int mInputType;
    private String mLabelText;
    private String mValueText;
    private String mSecondaryText;
    private String mHintText;
    private boolean mHideArrow;
    private boolean mEditable;

    public EditGroupItemView2(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public EditGroupItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public EditGroupItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public EditGroupItemView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * getLayoutResId is a virtual call made during construction, so a subclass override runs
     * before that subclass's own fields are set. It should therefore return a constant.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes){
        View rootView = LayoutInflater.from(context).inflate(getLayoutResId(), this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GroupItemView, defStyleAttr, defStyleRes);
        mLabelText = ta.getString(R.styleable.GroupItemView_labelText);
        mValueText = ta.getString(R.styleable.GroupItemView_valueText);
        // The secondary text shares the GroupItemView styleable with the other row attributes and
        // defaults to null when absent.
        mSecondaryText = ta.getString(R.styleable.GroupItemView_secondaryText);
        mHintText = ta.getString(R.styleable.GroupItemView_hintText);
        mHideArrow = ta.getBoolean(R.styleable.GroupItemView_hideArrow, false);
        mInputType = ta.getInt(R.styleable.GroupItemView_inputType, InputType.TYPE_CLASS_TEXT);
        mEditable = ta.getBoolean(R.styleable.GroupItemView_editable, true);
        ta.recycle();

        ButterKnife.bind(this, rootView);


    }

    /**
     * An overriding layout must still contain label_text, value_text, secondary_text and
     * arrow_view with matching view types, or binding throws.
     */
    protected int getLayoutResId(){
        return R.layout.widget_group_item_edit2;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mLabelTextView.setText(mLabelText);
        mValueTextView.setInputType(mInputType);
        mValueTextView.setText(mValueText);
        mSecondaryTextView.setText(mSecondaryText);
        mValueTextView.setHint(mHintText);

        if(mHideArrow){
            mArrowView.setVisibility(View.GONE);
        }else{
            mArrowView.setVisibility(VISIBLE);
        }

        // The secondary text is only shown while a value is entered
        mValueTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // This runs after every change, whether typed, pasted or set through setText, so
            // visibility follows each edit.
            @Override
            public void afterTextChanged(Editable s) {
                showSecondaryTextView(Utils.isNotEmpty(mValueTextView.getText().toString()));
            }
        });
        // The watcher reacts only to later changes, so this call sets the initial state from the
        // value applied above. For example, a row with no valueText starts with its secondary text
        // gone.
        showSecondaryTextView(Utils.isNotEmpty(mValueTextView.getText().toString()));


    }


    /**
     * GONE rather than INVISIBLE, so a hidden secondary text takes no room in the row.
     */
    private void showSecondaryTextView(boolean show){
        if(show){
            mSecondaryTextView.setVisibility(View.VISIBLE);
        }else{
            mSecondaryTextView.setVisibility(View.GONE);
        }
    }

    /**
     * On a row inflated from XML, setText already fires the watcher. The explicit check below also
     * covers rows whose onFinishInflate never ran, which have no watcher.
     */
    public void setValueText(String valueText){
        mValueText = valueText;
        if(mValueTextView != null){
            mValueTextView.setText(valueText);
        }
        showSecondaryTextView(Utils.isNotEmpty(mValueTextView.getText().toString()));
    }

    /**
     * Changes only the content. Visibility stays tied to whether the value field is empty.
     */
    public void setSecondaryText(String secondaryText){
        mSecondaryText = secondaryText;
        if(mSecondaryTextView != null){
            mSecondaryTextView.setText(secondaryText);
        }
    }

    /**
     * The live field text takes priority because it includes user edits made after the last
     * setValueText.
     */
    public String getValueText(){
        return mValueTextView != null ? mValueTextView.getText().toString() : mValueText;
    }

    /**
     * Filters are not kept, so a call made while the field is unbound is lost.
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
     * onInterceptTouchEvent reads the flag on each touch, so the change applies from the next
     * gesture. It does not change the field's focus or enabled state.
     */
    public void setEditable(boolean editable){
        mEditable = editable;
    }
}
