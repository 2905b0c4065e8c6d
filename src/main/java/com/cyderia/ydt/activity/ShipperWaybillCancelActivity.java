package com.cyderia.ydt.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.adapter.CancelReasonAdapter;
import com.cyderia.ydt.library.adapter.CancelUploadPhotosAdapter;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.Dict;
import com.cyderia.ydt.library.model.Result;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.service.DictManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.cyderia.ydt.net.APIGetter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 取消运单：the shipper picks why the waybill is cancelled (the reasons of the
 * waybill_cancel_reason dictionary; an "other" reason asks for the user's own words) and may add
 * up to six photos as proof. The photos are uploaded here; the reason, remark and photo links go
 * back to the caller, which returns the deposit to the driver with them.
 */
public class ShipperWaybillCancelActivity extends BaseActivity {

    public static final String EXTRA_CAUSE = "shipper_cause";
    public static final String EXTRA_REMARK = "shipper_cause_remark";
    public static final String EXTRA_PICTURES = "shipper_cause_pictures";
    public static final String EXTRA_RESPONSIBLE = "responsible";

    private static final String DICT_FIELD = "waybill_cancel_reason";

    private RecyclerView mReasonListView;
    private CancelReasonAdapter mReasonAdapter;
    private CancelUploadPhotosAdapter mPhotosAdapter;
    private List<Dict> mReasons = new ArrayList<>();

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ShipperWaybillCancelActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("取消运单");
        setContentView(R.layout.activity_shipper_waybill_cancel);

        mReasonListView = findViewById(R.id.reason_list_view);
        mReasonListView.setLayoutManager(new LinearLayoutManager(this));
        mReasonAdapter = new CancelReasonAdapter(this);
        mReasonAdapter.setShowOtherReas(false);
        mReasonListView.setAdapter(mReasonAdapter);

        RecyclerView photoListView = findViewById(R.id.photo_list_view);
        photoListView.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotosAdapter = new CancelUploadPhotosAdapter(this);
        photoListView.setAdapter(mPhotosAdapter);
        mPhotosAdapter.setOnItemClickListener((recyclerView, view, position) -> choosePhoto(position));

        findViewById(R.id.submit_btn).setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(android.view.View v) {
                submit();
            }
        });
        loadReasons();
    }

    private void loadReasons() {
        DictManager.get(this).loadData(DICT_FIELD, new APICallback<List<Dict>>() {
            @Override
            public void onData(List<Dict> data) {
                mReasons = data;
                mReasonAdapter.updateData(data);
            }

            @Override
            public void onFail(String message) {
                showError(message);
            }
        });
    }

    private void choosePhoto(int position) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (Utils.isEmpty(result)) {
                            return;
                        }
                        mPhotosAdapter.addData(result.get(0).getPath(), position);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void submit() {
        if (Utils.isEmpty(mReasons)) {
            showInfo("请选择取消原因");
            return;
        }
        int checked = mReasonAdapter.getCheckedPosition();
        Dict reason = mReasons.get(checked);
        String remark = "";
        RecyclerView.ViewHolder holder = mReasonListView.findViewHolderForAdapterPosition(checked);
        if (holder != null) {
            EditText reasonEdt = holder.itemView.findViewById(R.id.waybill_cancel_reason_edt);
            remark = reasonEdt.getText().toString().trim();
        }
        // an "other" reason is only the user's own words
        if ("1".equals(reason.getField_type()) && TextUtils.isEmpty(remark)) {
            showInfo("请填写取消原因");
            return;
        }
        final String cause = reason.getValue();
        final String causeRemark = remark;
        final List<String> photos = mPhotosAdapter.getData();
        showLoading();
        BgTaskExecutor.execute(callback -> {
            List<String> urls = new ArrayList<>();
            for (String photo : photos) {
                String url = uploadPhoto(photo);
                if (Utils.isEmpty(url)) {
                    callback.respFail("图片上传失败，请稍后再试");
                    return;
                }
                urls.add(url);
            }
            callback.respData(TextUtils.join("，", urls));
        }, new BgTaskExecutor.MainThreadCallback<String>() {
            @Override
            public void onData(String pictures) {
                hideLoading();
                Intent data = new Intent();
                data.putExtra(EXTRA_CAUSE, cause);
                data.putExtra(EXTRA_REMARK, causeRemark);
                data.putExtra(EXTRA_PICTURES, pictures);
                data.putExtra(EXTRA_RESPONSIBLE, mReasonAdapter.getWhoseReason());
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                hideLoading();
                showError(errMsg);
            }
        });
    }

    /**
     * Uploads one local photo; the link the server keeps it under, or null.
     */
    private String uploadPhoto(String path) {
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        try {
            Result<JsonObject> result = APIGetter.getSoulAPI().uploadImg(part).execute().body();
            if (result == null || !result.isSuccessful() || result.getData() == null) {
                return null;
            }
            return result.getData().get("url").getAsString();
        } catch (Exception e) {
            return null;
        }
    }
}
