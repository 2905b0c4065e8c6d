/*
 * Feeds a picture grid from a list of path strings. getItemViewType splits the rows by whether the
 * path is empty. getView then builds either the camera cell, a grey text cell, or a square image
 * cell that Picasso fills from the file at that path. Each cell is a third of the grid's width on
 * each side.
 */
package com.soltevio.image.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * The picture grid: the first cell (an empty path) is the camera, the others the pictures of the
 * folder as square thumbnails.
 */
public class ImagePickerAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> dataList;

    public ImagePickerAdapter(Context context, List<String> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public String getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty path is type 0, the camera cell; any other path is type 1. With two types, a
        // recycled TextView is never handed to an image row, and the reverse never happens either.
        return dataList.get(position).length() == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Before the grid has a width, the cell falls back to 240 pixels; a grid 1080 wide gives
        // cells of 360.
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : 240;
        if (getItemViewType(position) == 0) {
            TextView cameraView = convertView == null ? new TextView(context) : (TextView) convertView;
            cameraView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cameraView.setGravity(Gravity.CENTER);
            cameraView.setBackgroundColor(Color.DKGRAY);
            cameraView.setTextColor(Color.WHITE);
            cameraView.setText("拍照");
            return cameraView;
        }
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Picasso decodes the file to size by size and crops to the centre, so a large photo is
        // never loaded whole into a small cell.
        Picasso.with(context).load(new File(dataList.get(position))).resize(size, size).centerCrop().into(imageView);
        return imageView;
    }
}
