/*
 * Shows a list of address strings, binding each one to the text_view of the item_address row
 * layout that getLayout hands to the SimpleAdapter base.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyderia.ydt.R;

import java.util.List;

public class AddressAdapter extends SimpleAdapter<String> {

  public AddressAdapter(Context context, List<String> dataList) {
    super(context, dataList);
  }

  @Override
  protected void initView(ViewHolder holder, int position, String data) {
    TextView textView = holder.getView(R.id.text_view);
    textView.setText(data);
  }

  @Override
  protected int getLayout() {
    return R.layout.item_address;
  }
}
