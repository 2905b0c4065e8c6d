/*
 * Fills a grid with GridOption cells, each showing a drawable resource and a caption in the
 * item_grid_option layout.
 */
package com.cyderia.ydt.common.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyderia.ydt.R;

import java.util.List;

public class GridOptionAdapter extends SimpleAdapter<GridOptionAdapter.GridOption> {

  public GridOptionAdapter(Context context, List<GridOption> dataList) {
    super(context, dataList);
  }

  @Override
  protected void initView(ViewHolder holder, int position, GridOption data) {
    ImageView imageView = holder.getView(R.id.image_view);
    imageView.setImageResource(data.image);
    TextView textView = holder.getView(R.id.text_view);
    textView.setText(data.text);
  }

  @Override
  protected int getLayout() {
    return R.layout.item_grid_option;
  }

  /**
   * Holds one cell's drawable resource id, its caption and an action code. This adapter only draws
   * the image and text, so the action is there for whoever handles the click to read through
   * getAction.
   */
  public static class GridOption {

    private int action;

    private int image;

    private String text;

    /**
     * This constructor leaves action at its default of 0.
     */
    public GridOption(int image, String text) {
      this.image = image;
      this.text = text;
    }

    public GridOption(int action, int image, String text) {
      this.action = action;
      this.image = image;
      this.text = text;
    }

    public int getAction() {
      return action;
    }

    public int getImage() {
      return image;
    }

    public String getText() {
      return text;
    }
  }
}
