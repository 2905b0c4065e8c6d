/*
 * Connects each annotated field of OningOrderViewBinder to a view inside the inflated row and
 * disconnects them again. The constructor looks up all thirteen views by id in source and assigns
 * them to the target's fields. unbind nulls those same fields and drops the target reference, so
 * it may be called only once.
 */
package com.cyderia.ydt.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyderia.ydt.consignor.R;

public class OningOrderViewBinder_ViewBinding implements Unbinder {
    private OningOrderViewBinder target;

    /**
     * Each lookup requires the view to exist with the given type; ButterKnife fails with the
     * quoted field description if the layout lacks that id or holds a different view type.
     */
    public OningOrderViewBinder_ViewBinding(OningOrderViewBinder target, View source) {
        this.target = target;

        target.mStartToText = Utils.findRequiredViewAsType(source, R.id.start_to_text, "field 'mStartToText'", TextView.class);
        target.mCarIntoText = Utils.findRequiredViewAsType(source, R.id.car_into_text, "field 'mCarIntoText'", TextView.class);
        target.mGoodsInfoText = Utils.findRequiredViewAsType(source, R.id.goods_info_text, "field 'mGoodsInfoText'", TextView.class);
        target.mPublishTimeText = Utils.findRequiredViewAsType(source, R.id.publish_time_text, "field 'mPublishTimeText'", TextView.class);
        target.mViewCountText = Utils.findRequiredViewAsType(source, R.id.view_count_text, "field 'mViewCountText'", TextView.class);
        target.moreText = Utils.findRequiredViewAsType(source, R.id.more_text, "field 'moreText'", TextView.class);
        target.mShareOrderText = Utils.findRequiredViewAsType(source, R.id.share_order_text, "field 'mShareOrderText'", TextView.class);
        target.mRefreshText = Utils.findRequiredViewAsType(source, R.id.refresh_text, "field 'mRefreshText'", TextView.class);
        target.mShareWechatView = Utils.findRequiredViewAsType(source, R.id.share_wechat_view, "field 'mShareWechatView'", TextView.class);
        target.tvSetReshipping = Utils.findRequiredViewAsType(source, R.id.tv_set_reshipping, "field 'tvSetReshipping'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.ivGoodsRecommandTag = Utils.findRequiredViewAsType(source, R.id.iv_goods_recommand_tag, "field 'ivGoodsRecommandTag'", ImageView.class);
        target.llStartTo = Utils.findRequiredViewAsType(source, R.id.ll_start_to, "field 'llStartTo'", LinearLayout.class);
    }

    /**
     * A second call finds target already null and throws IllegalStateException instead of silently
     * doing nothing.
     */
    @Override
    public void unbind() {
        OningOrderViewBinder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding counts as released even though the
        // target object itself stays alive.
        this.target = null;

        // Nulling each field releases the row's views from the binder; after this point, onBind or
        // any listener that touches them would throw NullPointerException.
        target.mStartToText = null;
        target.mCarIntoText = null;
        target.mGoodsInfoText = null;
        target.mPublishTimeText = null;
        target.mViewCountText = null;
        target.moreText = null;
        target.mShareOrderText = null;
        target.mRefreshText = null;
        target.mShareWechatView = null;
        target.tvSetReshipping = null;
        target.tvFreight = null;
        target.ivGoodsRecommandTag = null;
        target.llStartTo = null;
    }
}
