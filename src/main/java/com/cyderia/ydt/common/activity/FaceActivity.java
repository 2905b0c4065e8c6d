/*
 * Runs the face SDK's liveness check and, on success, writes two JPEG files to paths the caller
 * supplies: the SDK's best capture, and a centered square crop of the face image. It then returns
 * RESULT_OK. Both paths come in as intent extras and are kept across recreation; without either
 * one the screen closes at once. onCreate initializes and configures the SDK, and the completion
 * callback either starts the background save or closes the screen on a timeout. Decoding, cropping
 * and writing run off the main thread, and the outcome is reported back on it.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.FaceLiveness2Activity;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.cyderia.ydt.common.view.ToastView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 人脸检测界面
 */
public class FaceActivity extends FaceLiveness2Activity {

    /**
     * Used as both the intent extra key and the saved-state key for the best-capture output path,
     * as FIELD_FACE_PICTURE_PATH is for the cropped face.
     */
    private static final String FIELD_HEAD_PICTURE_PATH = "head.picture.path.field";

    private static final String FIELD_FACE_PICTURE_PATH = "face.picture.path.field";

    private String headPicturePath;

    private String facePicturePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            headPicturePath = savedInstanceState.getString(FIELD_HEAD_PICTURE_PATH);
            facePicturePath = savedInstanceState.getString(FIELD_FACE_PICTURE_PATH);
        } else {
            headPicturePath = getIntent().getStringExtra(FIELD_HEAD_PICTURE_PATH);
            facePicturePath = getIntent().getStringExtra(FIELD_FACE_PICTURE_PATH);
        }

        // Both paths are required; if either is missing, the SDK is never initialized and the
        // caller never receives RESULT_OK.
        if (headPicturePath == null || facePicturePath == null) {
            ToastView.show(this, "没有图片路径");
            finish();
        } else {
            initFaceSDK();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(FIELD_HEAD_PICTURE_PATH, headPicturePath);
        outState.putString(FIELD_FACE_PICTURE_PATH, facePicturePath);

        super.onSaveInstanceState(outState);
    }

    /**
     * Initialization has to come first, because setFaceConfig reads the manager's current config,
     * changes it and writes it back.
     */
    private void initFaceSDK() {
        FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "consignor-idl-license.face-android");
        setFaceConfig();
    }

    // 为拿到检测结果配置参数
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
        config.setLivenessTypeList(livenessList);
        // With random order off, the actions run in list order: Eye first, then HeadLeftOrRight.
        config.setLivenessRandom(false);
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40f);
        config.setOcclusionValue(0.5f);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.2f);
        config.setCheckFaceQuality(true);
        config.setSound(true);
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, String message,
                                     HashMap<String, String> base64ImageMap) {
        // The superclass handles the callback first; this override only adds the save on success
        // and the exit on the three timeout statuses, and does nothing here for any other status.
        super.onLivenessCompletion(status, message, base64ImageMap);

        // mIsCompletion is inherited from the SDK activity and must also be true before anything
        // is saved.
        if (status == FaceStatusEnum.OK && mIsCompletion) {
            saveImage(base64ImageMap);
        } else if (status == FaceStatusEnum.Error_DetectTimeout ||
                status == FaceStatusEnum.Error_LivenessTimeout ||
                status == FaceStatusEnum.Error_Timeout) {
            ToastView.show(FaceActivity.this, "检测采集超时");
            FaceActivity.this.finish();
        }
    }

    private void saveImage(HashMap<String, String> imageMap) {
        // 取出最优抓拍图片
        String bestImageBase64 = imageMap.get("bestImage0");
        // Both strings are read on the calling thread before the background work starts, so the
        // worker touches only these strings and the path fields.
        String faceImageBase64 = getFaceImageBase64();

        // Decoding and writing run on a background thread. Only the result callbacks move to the
        // main thread.
        Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                Bitmap headBitmap = base64ToBitmap(bestImageBase64);

                Bitmap tempBitmap = base64ToBitmap(faceImageBase64);

                // If decoding fails, the bitmap is null and getWidth throws here; that exception
                // also ends in the error action.
                int tempWidth = tempBitmap.getWidth();
                int tempHeight = tempBitmap.getHeight();

                // The crop is the largest centered square. For a 480x640 image, cropSize is 480,
                // faceX stays 0 and faceY is (640 - 480) / 2 = 80. For a square image both offsets
                // stay 0.
                int cropSize = tempWidth < tempHeight ? tempWidth : tempHeight;

                int faceX = 0;
                int faceY = 0;
                if (tempWidth > tempHeight) {
                    faceX = (tempWidth - cropSize) / 2;
                } else if (tempHeight > tempWidth) {
                    faceY = (tempHeight - cropSize) / 2;
                }

                Bitmap faceBitmap = Bitmap.createBitmap(tempBitmap, faceX, faceY, cropSize, cropSize);

                saveBitmap(headPicturePath, headBitmap);
                saveBitmap(facePicturePath, faceBitmap);

                // Recycling waits until both writes are done, because compress needs the pixels.
                headBitmap.recycle();
                faceBitmap.recycle();
                tempBitmap.recycle();

                // This emits a single item and completes. The success action runs once, sets
                // RESULT_OK and closes the screen.
                subscriber.onNext(null);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        ToastView.show(FaceActivity.this, "检测成功");
                        // setResult comes before finish so the caller gets RESULT_OK; the error
                        // path finishes without it, so the caller gets the default canceled
                        // result.
                        FaceActivity.this.setResult(RESULT_OK);
                        FaceActivity.this.finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastView.show(FaceActivity.this, "保存失败，请重试");
                        FaceActivity.this.finish();
                    }
                });
    }

    private void saveBitmap(String filePath, Bitmap bitmap) {
        // A failed write is rethrown unchecked, so it ends in the error path.
        try {
            File file = new File(filePath);

            // FileOutputStream creates or truncates the file; a missing parent directory throws
            // FileNotFoundException, an IOException that the catch below rethrows.
            FileOutputStream outputStream = new FileOutputStream(file);

            boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);

            // The stream is closed before the compress result is checked, so the file is closed
            // even when compress returns false; quality 80 is on the 0 to 100 JPEG scale.
            outputStream.close();
            if (!saved) {
                throw new IOException("compress failed: " + filePath);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static Bitmap base64ToBitmap(String base64Data) {
        // 2 = NO_WRAP
        byte[] bytes = Base64Utils.decode(base64Data, 2);
        // decodeByteArray returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The result reaches the caller's onActivityResult under requestCode; only RESULT_OK means
     * both files were written.
     */
    public static void startActivity(Activity activity, String headPicturePath, String facePicturePath, int requestCode) {
        Intent intent = new Intent(activity, FaceActivity.class);
        intent.putExtra(FIELD_HEAD_PICTURE_PATH, headPicturePath);
        intent.putExtra(FIELD_FACE_PICTURE_PATH, facePicturePath);
        activity.startActivityForResult(intent, requestCode);
    }

}
