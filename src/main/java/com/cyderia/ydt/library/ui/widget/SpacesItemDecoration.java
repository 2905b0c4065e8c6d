/*
 * Adds fixed pixel gaps around RecyclerView items. Every item gets hSpace on both sides and vSpace
 * below, and only the first item gets topSpace above.
 */
package com.cyderia.ydt.library.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration{
    private int hSpace;
    private int vSpace;
    private final int topSpace;

    public SpacesItemDecoration(int hSpace,int vSpace,int topSpace) {
        this.hSpace = hSpace;
        this.vSpace = vSpace;
        this.topSpace = topSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,RecyclerView parent, RecyclerView.State state) {
        outRect.left = hSpace;
        outRect.right = hSpace;
        // With (8, 4, 16), item 0 gets a top gap of 16 and later items get 0, so items sit 4
        // apart.
        if(parent.getChildLayoutPosition(view)==0){
            outRect.top = topSpace;
        }else{
            outRect.top = 0;
        }
        outRect.bottom = vSpace;
    }
}
