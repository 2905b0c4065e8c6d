/*
 * Builds a QR code bitmap from the given text once, in the constructor, and shows it under a
 * title. The cancel button always dismisses. The ok button has no listener until
 * setOnClickOkListener is called, so until then tapping it does nothing.
 */
package com.cyderia.ydt.common.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.cyderia.ydt.R;
import com.cyderia.ydt.common.helper.QRCodeHelper;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class QrcodeDialog extends BaseDialog<QrcodeViewFinder> {
    /**
     * Created once and never rebuilt, so getQrCodeBitmap returns the same image that is on screen.
     */
    private Bitmap qrCodeBitmap;

    public QrcodeDialog(Context context, String title, String qrcodeContent) {
        super(context);

        finder.titleView.setText(title);
        // The size is read from a dimension resource already converted to pixels for this device.
        int qrCodeSize = context.getResources().getDimensionPixelSize(R.dimen.qr_code_size);
        int qrCodeMargin = 3;
        qrCodeBitmap = new QRCodeHelper.QRCodeCreator()
                .setContent(qrcodeContent).setSize(qrCodeSize).setMargin(qrCodeMargin).create();
        finder.qrCodeView.setImageBitmap(qrCodeBitmap);

        finder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_qrcode;
    }

    public Bitmap getQrCodeBitmap() {
        return qrCodeBitmap;
    }

    /**
     * Replaces any earlier ok listener, and the dialog does not dismiss on its own here.
     */
    public void setOnClickOkListener(View.OnClickListener listener) {
        finder.okButton.setOnClickListener(listener);
    }
}
