package com.cyderia.ydt.library.common.util;

import com.cyderia.ydt.library.model.OssResult;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APIException;
import com.cyderia.ydt.library.net.APIUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads pictures to the file store through the server.
 */
public class OssUtils {

    /**
     * Uploads the picture (on the calling thread) as a new object under dir and returns the key the
     * store gave it. Fails with an IOException when the upload fails or the answer names no key.
     */
    public static String uploadPhoto(String dir, File file) throws IOException {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String objectName = dir + "/" + UUID.randomUUID().toString().replace("-", "")
                + (dot >= 0 ? name.substring(dot) : ".jpg");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", objectName,
                RequestBody.create(MediaType.parse("image/*"), file));
        JsonObject data;
        try {
            data = APIUtils.executeAPI(APIBuilder.getSoulAPI().uploadImg(part));
        } catch (APIException e) {
            throw new IOException(e.getMessage(), e);
        }
        OssResult result = data == null ? null : GsonUtil.createGson().fromJson(data, OssResult.class);
        String key = result == null ? null : Utils.isNotEmpty(result.getFullName()) ? result.getFullName() : result.getOssUrl();
        if (Utils.isEmpty(key)) {
            throw new IOException("头像上传失败");
        }
        return key;
    }
}
