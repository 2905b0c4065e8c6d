/*
 * Keeps the photo list for a cancellation form as paths that end with the placeholder string
 * "null", which is drawn as the add tile. addData inserts or replaces a path, and a row's delete
 * icon removes one. getItemCount caps the visible rows at MAX_PHOTO_NUM, so the add tile
 * disappears once six photos are present. Image taps go to the OnItemClickListener along with the
 * RecyclerView saved when the adapter was attached. getData and getLeftPhotoNum report on the
 * photos without counting the placeholder.
 */
package com.cyderia.ydt.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.ui.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CancelUploadPhotosAdapter extends RecyclerView.Adapter<CancelUploadPhotosAdapter.ViewHolder> {

    public static final int MAX_PHOTO_NUM = 6;
    Context mContext;
    List<String> mData;
    private OnItemClickListener onItemClickListener;
    private RecyclerView recyclerView;

    public CancelUploadPhotosAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
        // The placeholder starts as the only entry; addData inserts new paths before it, so it
        // stays last.
        mData.add("null");
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Stored for the click callback and for addItemDecoration, so both need the adapter to be
        // attached first.
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_refund_deposit_uploadpict, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (mData.get(position).equals("null")) {
            holder.imageView.setImageResource(R.drawable.ic_waybill_cancle_uploadphoto_add);
            holder.imgDelet.setVisibility(View.GONE);
            holder.uploadphotoAddHint.setVisibility(View.VISIBLE);
        } else {
            holder.imgDelet.setVisibility(View.VISIBLE);
            holder.uploadphotoAddHint.setVisibility(View.GONE);
            ImageLoaderUtils.loadImage(holder.imageView, mData.get(position));
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(recyclerView, holder.imageView, position);
                }
            }
        });
        holder.imgDelet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData.size() > 0) {
                    // Removal is by value, so when paths are duplicated the first equal entry is
                    // removed. The placeholder's delete icon is hidden, so only photos can be
                    // removed this way.
                    mData.remove(mData.get(position));
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 6 photos plus the placeholder gives size 7, so 6 rows show and the add tile is
        // hidden; 5 photos plus the placeholder shows all 6 rows.
        if (mData.size() < MAX_PHOTO_NUM+1) {
            return mData.size();
        } else {
            return MAX_PHOTO_NUM;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView imgDelet;
        private TextView uploadphotoAddHint;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.waybill_cancel_upload_img);
            imgDelet = (ImageView) itemView.findViewById(R.id.waybill_cancel_upload_delet);
            uploadphotoAddHint = (TextView) itemView.findViewById(R.id.hint_waybill_cancle_uploadphoto_add);
        }

    }

    public void addData(String imgUrl, int position) {
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        // Adding is allowed only while the size is 6 or less, which means at most 5 photos before
        // the add. Replacing an existing photo is always allowed.
        if (mData.size() <= MAX_PHOTO_NUM || position < mData.size()-1) {
            // A position before the placeholder replaces that photo in place, while the
            // placeholder's own position inserts before it. Example with ["a","b","null"]:
            // position 1 turns "b" into imgUrl, and position 2 gives ["a","b",imgUrl,"null"].
            if (position < mData.size()-1) {
                mData.remove(position);
                mData.add(position, imgUrl);
                notifyDataSetChanged();
            }
            if (position == mData.size()-1) {
                mData.add(position, imgUrl);
                notifyDataSetChanged();
            }
        }
    }

    public List<String> getData() {
        List<String> imgList = new ArrayList<>(mData);
        // When the placeholder is present, the last entry is dropped, on the basis that the
        // placeholder is kept last.
        if (imgList.contains("null")) {
            imgList.remove(imgList.size() - 1);
        }
        return imgList;
    }

    public int getLeftPhotoNum() {
        // Example: 2 photos plus the placeholder is size 3, which leaves 6 - 3 + 1 = 4 free slots.
        if (mData.contains("null")) {
            return MAX_PHOTO_NUM - mData.size() + 1;
        } else {
            return MAX_PHOTO_NUM - mData.size();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Relies on onAttachedToRecyclerView having run, because recyclerView is set only there.
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        //第二个参数为-1时，分割线追加到已有分割线列表的末尾
        recyclerView.addItemDecoration(decor, -1);
    }
}
