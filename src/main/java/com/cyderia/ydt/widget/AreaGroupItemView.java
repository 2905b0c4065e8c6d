/*
 * Custom group row for choosing an area, with an icon, a name field, a detail field and an action
 * button. Hints and icons come from styled attributes or from the static create factory. setArea
 * shows a DetailArea's names, and taps are forwarded to callers together with this view.
 * ButterKnife binds the child views inside initView, so every setter here needs construction to
 * have finished first.
 */
package com.cyderia.ydt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.model.DetailArea;
import com.cyderia.ydt.library.ui.widget.gouplayout.GroupItemView;

public class AreaGroupItemView extends GroupItemView {

    @BindView(R.id.area_icon_view)
    ImageView mAreaIconView;
    @BindView(R.id.area_name_text)
    TextView mAreaNameTextView;
    @BindView(R.id.area_detail_text)
    TextView mAreaDetailTextView;
    @BindView(R.id.area_btn_view)
    ImageView mAreaBtnView;

    private String mAreaNameHint;
    private String mDetailNameHint;
    private int mDetailNameHintColor;
    private int mAreaIconId;
    private int mAreaBtnIconId;
    private String mHintText;
    private boolean mHideArrow;
    /**
     * The currently selected area; while it is null, taps on the detail field show a toast instead
     * of reaching the listener.
     */
    private DetailArea mArea;


    public AreaGroupItemView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public AreaGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public AreaGroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    public AreaGroupItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Attributes are read by raw index into the AreaGroupItemView styleable array, so these
     * indices must match the attribute order declared there. The TypedArray is recycled before the
     * views are touched, since every value has already been copied into fields.
     */
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        View view = LayoutInflater.from(context).inflate(R.layout.widget_group_item_area, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AreaGroupItemView, defStyleAttr, defStyleRes);
        mAreaNameHint = typedArray.getString(2);
        mDetailNameHint = typedArray.getString(3);
        mDetailNameHintColor = typedArray.getColor(4, 0xFFAAAAAA);
        mAreaIconId = typedArray.getResourceId(1, R.mipmap.ic_order_start);
        mAreaBtnIconId = typedArray.getResourceId(0, com.cyderia.ydt.library.R.drawable.ic_area_add);
        typedArray.recycle();
        // Binding must follow inflation because it looks the child views up inside the inflated
        // layout; before this line the bound fields are null.
        ButterKnife.bind(this, view);

        mAreaIconView.setImageResource(mAreaIconId);
        mAreaBtnView.setImageResource(mAreaBtnIconId);
        // The name hint gets a red asterisk prefix through HTML. A missing attribute leaves the
        // hint null, which String.format writes as the text null.
        mAreaNameTextView.setHint(Html.fromHtml(String.format("<font color=#FD1717>* </font> %s", mAreaNameHint)));
        mAreaDetailTextView.setHintTextColor(mDetailNameHintColor);
        mAreaDetailTextView.setHint(mDetailNameHint);
    }

    /**
     * The name is shown bold through HTML, so markup characters inside it are interpreted rather
     * than shown literally.
     */
    private void setAreaName(String areaName) {
        mAreaNameTextView.setText(Html.fromHtml("<b>" + areaName + "</b>"));
    }

    public void setDetailName(String detailName) {
        mAreaDetailTextView.setText(detailName);
    }

    /**
     * A null listener is ignored, so any earlier listener stays attached.
     */
    public void setOnBtnClickListner(View.OnClickListener onBtnClickListner) {
        if (onBtnClickListner != null) {
            mAreaBtnView.setOnClickListener(onBtnClickListner);
        }
    }

    /**
     * Unlike the button setter, this always replaces the listener; with a null listener the tap is
     * consumed and does nothing.
     */
    public void setAreaNameClickListner(ItemClickListener itemClickListener) {
        mAreaNameTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(v, AreaGroupItemView.this);
                }
            }
        });
    }


    public void setDetailNameClickListner(ItemClickListener itemClickListener) {
        mAreaDetailTextView.setOnClickListener(view -> {
            if (mArea == null) {
                Toast.makeText(getContext(), mAreaNameHint, Toast.LENGTH_SHORT).show();
            } else {
                if (itemClickListener != null) {
                    itemClickListener.onClick(view, this);
                }
            }
        });
    }

    /**
     * The view is built without attributes, so initView first applies the styled defaults and the
     * setters below then overwrite them. setAreaNameHint sets a plain hint, so views made here
     * show no asterisk.
     */
    public static AreaGroupItemView create(Context context, String areaNameHint, String detailNameHint,
                                           int areaIconId, int areaBtnIconId, int detailNameHintColor) {
        AreaGroupItemView view = new AreaGroupItemView(context);

        view.setAreaNameHint(areaNameHint);
        view.setDetailNameHint(detailNameHint);
        view.setAreaIconId(areaIconId);
        view.setAreaBtnIconId(areaBtnIconId);
        view.setDetailNameHintColor(detailNameHintColor);
        return view;
    }

    private void setDetailNameHintColor(int detailNameHintColor) {
        mDetailNameHintColor = detailNameHintColor;
        mAreaDetailTextView.setHintTextColor(detailNameHintColor);
    }

    /**
     * Replaces the asterisk hint from initView with plain text.
     */
    public void setAreaNameHint(String mAreaNameHint) {
        this.mAreaNameHint = mAreaNameHint;
        mAreaNameTextView.setHint(mAreaNameHint);
    }

    public void setDetailNameHint(String mDetailNameHint) {
        this.mDetailNameHint = mDetailNameHint;
        mAreaDetailTextView.setHint(mDetailNameHint);
    }

    public void setAreaIconId(int mAreaIconId) {
        this.mAreaIconId = mAreaIconId;
        mAreaIconView.setImageResource(mAreaIconId);
    }

    public void setAreaBtnIconId(int mAreaBtnIconId) {
        this.mAreaBtnIconId = mAreaBtnIconId;
        mAreaBtnView.setImageResource(mAreaBtnIconId);
    }


    public void hideAreaBtn() {
        mAreaBtnView.setVisibility(View.GONE);
    }

    public void showAreaBtn() {
        mAreaBtnView.setVisibility(View.VISIBLE);
    }

    /**
     * Gets mArea.
     *
     * @return Value of mArea.
     */
    public DetailArea getArea() {
        return mArea;
    }

    /**
     * Sets new mArea.
     *
     * @param mArea New value of mArea.
     */
    public void setArea(DetailArea mArea) {
        this.mArea = mArea;
        // A null area clears the selection that gates detail taps, but the names already shown
        // stay on screen.
        if (mArea != null) {
            setAreaName(mArea.getFullName());
            setDetailName(mArea.getDetailName());
        }
    }


    /**
     * Gets both the tapped child view and the row that owns it, so one listener can serve several
     * rows.
     */
    public interface ItemClickListener {
        void onClick(View v, AreaGroupItemView itemView);
    }

}
