/*
 * Runs an identity check for the signed-in user. The user takes a head and face photo through
 * FaceActivity (request 30) and an ID-card front through the OCR camera (request 40); the name and
 * number recognised from the card fill the two text fields. Submitting checks that a head photo
 * exists and both fields are filled, then gets a face-API access token and sends the head photo
 * with the name and ID number for a police-record match. A score of at least 80 is sent through
 * UserCore. Success then uploads the face photo, broadcasts ACTION_CHECK_AUTH to receivers added
 * with the static helpers, and closes the screen.
 */
package com.cyderia.ydt.common.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.baidu.idl.face.platform.utils.BitmapUtils;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.User;
import com.cyderia.lib.util.FileUtils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.PermissionHelper;
import com.cyderia.ydt.common.other.baidu.APIService;
import com.cyderia.ydt.common.other.baidu.exception.FaceException;
import com.cyderia.ydt.common.other.baidu.model.DynamicParams;
import com.cyderia.ydt.common.other.baidu.model.LivenessVsIdcardResult;
import com.cyderia.ydt.common.other.baidu.utils.Base64RequestBody;
import com.cyderia.ydt.common.view.CircleTransform;
import com.soltevio.view.finder.AutoFind;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Views come from ConsignorAuthenticationViewFinder through finder. The camera-permission answer
 * comes back through the OnPermissionCallback methods below.
 */
@AutoFind
public class ConsignorAuthenticationActivity extends BaseActivity<ConsignorAuthenticationViewFinder>
        implements PermissionHelper.OnPermissionCallback {
    /**
     * Bundle keys for the five state fields. onSaveInstanceState writes them and onCreate reads
     * them, so both must use the same keys.
     */
    private final String FIELD_OCR_TOKEN = "ocr.token.field";
    private final String FIELD_HAS_HEAD = "has.head.field";
    private final String FIELD_HEAD_PICTURE_PATH = "head.picture.path.field";
    private final String FIELD_FACE_PICTURE_PATH = "face.picture.path.field";
    private final String FIELD_ID_PICTURE_PATH = "id.picture.path.field";
    /**
     * Static so other screens can register for the broadcast sent after a successful submission
     * without needing an instance of this activity.
     */
    private static final String ACTION_CHECK_AUTH = "check.auth.action";

    /**
     * Set only when FaceActivity returns RESULT_OK. submit refuses to go on while it is false.
     */
    private boolean hasHeadPicture;
    /**
     * Both paths are set in selectHead before FaceActivity starts. The head file is the one
     * verified and submitted; the face file is previewed and later uploaded as the avatar.
     */
    private String headPicturePath;
    private String facePicturePath;
    /**
     * Set just before the ID camera opens and read when its result arrives.
     */
    private String idPicturePath;
    /**
     * Null until initORC succeeds. takePicture tests for null to decide whether to initialise OCR
     * first.
     */
    private String ocrToken;

    /**
     * Used for submitAuth and uploadHead. Nothing in this class assigns it.
     */
    @Auto
    public UserCore userCore;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_consignor_authentication;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWhiteStatusBar();

        finder.titleView.setText("货站认证");

        // Restores the paths and flags so that a result arriving after recreation, such as request
        // 40, still finds idPicturePath.
        if (savedInstanceState != null) {
            ocrToken = savedInstanceState.getString(FIELD_OCR_TOKEN);
            hasHeadPicture = savedInstanceState.getBoolean(FIELD_HAS_HEAD);
            headPicturePath = savedInstanceState.getString(FIELD_HEAD_PICTURE_PATH);
            facePicturePath = savedInstanceState.getString(FIELD_FACE_PICTURE_PATH);
            idPicturePath = savedInstanceState.getString(FIELD_ID_PICTURE_PATH);
        }

        // Camera permission is requested on every creation. A grant needs no action; a refusal
        // shows a dialog that asks again.
        PermissionHelper.requestPermission(this, new String[]{Manifest.permission.CAMERA}, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to PermissionHelper, which reports back through this class's
        // callback methods.
        PermissionHelper.handlePermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionAccept(int requestCode, String... permissions) {

    }

    @Override
    public void onPermissionRefuse(int requestCode, String... permission) {
        // The OK button runs the same request again, so a second refusal brings the dialog back.
        TipDialog.create(this).setTitle("提示")
                .setContent("上传本人头像需要相机权限，请允许相机权限")
                .setOkButtonListener("同意权限", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PermissionHelper.requestPermission(ConsignorAuthenticationActivity.this, new String[]{Manifest.permission.CAMERA}, ConsignorAuthenticationActivity.this);
                    }
                }).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(FIELD_OCR_TOKEN, ocrToken);
        outState.putBoolean(FIELD_HAS_HEAD, hasHeadPicture);
        outState.putString(FIELD_HEAD_PICTURE_PATH, headPicturePath);
        outState.putString(FIELD_FACE_PICTURE_PATH, facePicturePath);
        outState.putString(FIELD_ID_PICTURE_PATH, idPicturePath);
        super.onSaveInstanceState(outState);
    }

    public void selectHead(View view) {
        // Both files use fixed names in the download directory, so each capture overwrites the
        // previous one. 30 is the request code matched in onActivityResult.
        headPicturePath = FileUtils.getDownloadFilePath(this) + "head.jpg";
        facePicturePath = FileUtils.getDownloadFilePath(this) + "face.jpg";
        FaceActivity.startActivity(this, headPicturePath, facePicturePath, 30);
    }

    public void takePicture(View view) {
        // The first tap only starts OCR initialisation. On success initORC calls this method again
        // with a null view, and that call opens the camera.
        if (ocrToken == null) {
            initORC();
        } else {
            // The OCR camera writes the ID-card front to this path. 40 is the request code that
            // triggers recognition.
            idPicturePath = FileUtils.getImageCachePath(this) + "identity.jpg";
            Intent intent = new Intent(this, CameraActivity.class);
            intent.putExtra("outputFilePath", idPicturePath);
            intent.putExtra("contentType", "IDCardFront");
            intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
            intent.putExtra("nativeEnable", true);
            startActivityForResult(intent, 40);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, leaving hasHeadPicture and the fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 30:
                    // Caching is off because face.jpg keeps the same path on every capture; a
                    // cached bitmap would show the old photo.
                    Picasso.with(this).load(new File(facePicturePath))
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE, NetworkPolicy.NO_STORE)
                            .placeholder(R.drawable.img_upload_head)
                            .error(R.drawable.img_upload_head)
                            .transform(new CircleTransform())
                            .into(finder.headView);
                    hasHeadPicture = true;
                    break;

                case 40:
                    identityORC(idPicturePath);
                    break;
            }
        }
    }

    private void initORC() {
        // Initialises with the license file named below. On success the token is stored and
        // takePicture is entered again to open the camera.
        OCR.getInstance(getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                ocrToken = result.getAccessToken();
                takePicture(null);
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError信息
                TipDialog.create(ConsignorAuthenticationActivity.this).setTitle("提示").setContent("自动识别初始化失败，请重试，或者手动填写用户信息").show();
                error.printStackTrace();
            }
        }, "consignor-aip.license", getApplicationContext());
    }

    private void identityORC(String path) {
        // Guards against a result arriving without a token. A null path does nothing.
        if (ocrToken == null) {
            toast("识别错误：初始化失败");
        } else if (path != null) {
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(path));
            // 设置身份证正反面
            param.setIdCardSide("front");
            // 调用身份证识别服务
            OCR.getInstance(getApplicationContext()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    System.err.println("ORC成功：" + result.toString());

                    // Both name and ID number must be recognised. Otherwise the fields keep their
                    // current text and the user is asked to retake the photo.
                    if (TextUtils.isEmpty(result.getName().getWords()) ||
                            TextUtils.isEmpty(result.getIdNumber().getWords())) {
                        toast("可能因为反光问题识别不全，请重试");
                    } else {
                        finder.idNameView.setText(result.getName().getWords());
                        finder.idCodeView.setText(result.getIdNumber().getWords());
                    }
                }

                @Override
                public void onError(OCRError error) {
                    System.err.println("ORC失败：" + error.getLocalizedMessage());
                    error.printStackTrace();
                    toast("识别失败，请重试，或者手动填写用户信息");
                }
            });
        }
    }

    public void submit(View view) {
        // Checks run in order and stop at the first failure: head flag, head file on disk, name,
        // then ID number. Each call passes its own message to checkEmpty.
        if (!hasHeadPicture) {
            toast("请上传本人头像");
        } else if (!new File(headPicturePath).exists()) {
            toast("请重新上传本人头像");
        } else if (!checkEmpty(finder.idNameView, "请输入真实姓名") && !checkEmpty(finder.idCodeView, "请输入身份证号")) {
            // The waiting indicator stays up across the token, police check and upload steps. Each
            // failure path hides it.
            showWaiting();
            initAccessToken();
        }
    }

    private void initAccessToken() {
        // init runs before every token request. On success policeVerify continues the chain.
        APIService.getInstance().init(this);

        APIService.getInstance().initAccessTokenWithAkSk(new com.cyderia.ydt.common.other.baidu.OnResultListener<com.cyderia.ydt.common.other.baidu.model.AccessToken>() {
            @Override
            public void onResult(com.cyderia.ydt.common.other.baidu.model.AccessToken result) {
                policeVerify();
            }

            @Override
            public void onError(FaceException error) {
                hideWaiting();
                TipDialog.create(ConsignorAuthenticationActivity.this).setTitle("提交失败").setContent("初始化失败，请联系客服").show();
            }
        }, "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    private void policeVerify() {
        String username = finder.idNameView.getText().toString();
        String idNumber = finder.idCodeView.getText().toString();

        DynamicParams params = new DynamicParams();

        // If reading the file fails, the image stays empty and the request is still sent.
        String base64Img = "";
        try {
            byte[] buf = Base64RequestBody.readFile(new File(headPicturePath));
            base64Img = new String(Base64.encode(buf, Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.setImgType("BASE64");
        params.setBase64Img(base64Img);
        params.putParam("name", username);
        params.putParam("id_card_number", idNumber);

        showWaiting();
        APIService.getInstance().policeVerify(params, new com.cyderia.ydt.common.other.baidu.OnResultListener<LivenessVsIdcardResult>() {
            @Override
            public void onResult(LivenessVsIdcardResult result) {
                // A null result or a score below 80 stops here. For example, 79.5 shows the
                // low-score dialog, while 80 goes on to uploadAuth.
                if (result != null && result.getScore() >= 80) {
                    uploadAuth(result.getScore());
                } else {
                    hideWaiting();
                    TipDialog.create(ConsignorAuthenticationActivity.this)
                            .setTitle("提交失败").setContent("公安身份核实分数过低，请重新提交").show();
                }
            }

            @Override
            public void onError(FaceException error) {
                hideWaiting();
                String message = error.getErrorMessage();
                // Two error codes get their own message. Any other code puts the service's message
                // into the same sentence.
                if (error.getErrorCode() == 216600) {
                    message = "身份证号码错误";
                } else if (error.getErrorCode() == 216601) {
                    message = "身份证号码与姓名不匹配";
                }
                TipDialog.create(ConsignorAuthenticationActivity.this)
                        .setTitle("提交失败").setContent("公安身份核实失败，" + message + "，请重新提交").show();
            }
        });
    }

    /**
     * Here the head photo is decoded and re-encoded as JPEG at quality 100, unlike policeVerify,
     * which sends the raw file bytes. A decode failure leaves the string empty.
     */
    private void uploadAuth(double score) {
        String realName = finder.idNameView.getText().toString();
        String idNumber = finder.idCodeView.getText().toString();
        String headImageBase64 = "";
        try {
            Bitmap faceBitmap = BitmapFactory.decodeFile(headPicturePath);
            headImageBase64 = BitmapUtils.bitmapToJpegBase64(faceBitmap, 100);
            faceBitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        User user = UserManager.getUser();
        // The current user's userident is sent along with the verification score.
        userCore.submitAuth(headImageBase64, realName, idNumber, score, user.userident, submitAuthListener);
    }

    /**
     * Runs the follow-up steps only after the server accepts the submission. It hides the
     * indicator, starts the avatar upload without waiting for it, broadcasts the change, then
     * shows a notice; OK or dismissal closes the screen.
     */
    private ActionListener<Void> submitAuthListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();

            uploadHead();

            notifyUpdateAuthentication();

            TipDialog.create(ConsignorAuthenticationActivity.this)
                    .setTitle("提示").setContent("提交认证后要等30秒后才能完成认证")
                    .setOkButtonListener("我知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).setOnDismissListener(new TipDialog.OnDismissListener() {
                @Override
                public void onDismiss(boolean isClickOk) {
                    finish();
                }
            }).show();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            TipDialog.create(ConsignorAuthenticationActivity.this)
                    .setTitle("提交失败").setContent(message + "，请重新提交").show();
        }
    };

    private void uploadHead() {
        User user = UserManager.getUser();
        // Uploads the face photo, not the head photo, as the avatar. The outcome is only logged.
        userCore.uploadHead(user.userident, facePicturePath, uploadHeadListener);
    }

    private ActionListener<Void> uploadHeadListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            System.err.println("上传头像成功");
        }

        @Override
        public void onError(int code, String message) {
            System.err.println("上传头像失败");
        }
    };

    private void notifyUpdateAuthentication() {
        // Broadcast with no extras, received by anything registered through
        // registerCheckAuthReceiver.
        Intent intent = new Intent(ACTION_CHECK_AUTH);
        sendBroadcast(intent);
    }

    /**
     * Callers pair this with unregisterCheckAuthReceiver, using the same context and receiver.
     */
    public static void registerCheckAuthReceiver(Context context, BroadcastReceiver receiver) {
        IntentFilter filter = new IntentFilter(ACTION_CHECK_AUTH);
        context.registerReceiver(receiver, filter);
    }

    public static void unregisterCheckAuthReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

}
