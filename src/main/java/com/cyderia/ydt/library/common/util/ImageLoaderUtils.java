package com.cyderia.ydt.library.common.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyderia.ydt.library.net.oss.OtherScheme;

/**
 * Picture loading into image views, by Glide.
 */
public class ImageLoaderUtils {

    /**
     * Loads a picture from a URL or a local path.
     */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).centerCrop().into(imageView);
    }

    /**
     * Loads a picture of a list row, showing placeholderResId until it arrives or when it fails.
     */
    public static void loadForList(ImageView imageView, String url, int placeholderResId) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholderResId).error(placeholderResId)
                .centerCrop().into(imageView);
    }

    /**
     * Loads a picture kept in the file store, named by its key there (a full URL passes as it is).
     */
    public static void loadOssImage(ImageView imageView, String key) {
        loadImage(imageView, OtherScheme.OSS.wrap(key));
    }
}
