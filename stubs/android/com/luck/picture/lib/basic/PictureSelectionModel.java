// Stand-in for the newer PictureSelector API (com.luck.picture.lib.basic/config/engine/interfaces,
// not served here), working: gathers the gallery settings and hands them to the served older
// selector: its gallery does the choosing, a CompressFileEngine runs as its compress engine (each
// chosen image's compressPath is set from the engine's answer, null on failure), and its result or
// cancel reaches the listener.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.listener.OnCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This stub keeps only the image engine, the camera switch and a compress engine; the many other
 * settings of PictureSelector's own PictureSelectionModel, such as selection counts and selection
 * mode, are absent here.
 */
public final class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private ImageEngine imageEngine;
    private boolean displayCamera = true;
    private CompressFileEngine compressFileEngine;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean display) {
        displayCamera = display;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine engine) {
        compressFileEngine = engine;
        return this;
    }

    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        com.luck.picture.lib.PictureSelectionModel model = com.luck.picture.lib.PictureSelector
                .create(activity)
                .openGallery(mimeType)
                .imageEngine(imageEngine)
                .isCamera(displayCamera);
        if (compressFileEngine != null) {
            model.isCompress(true).compressEngine(new FileEngineBridge(compressFileEngine));
        }
        model.forResult(new com.luck.picture.lib.listener.OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                listener.onResult(new ArrayList<>(result));
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    /** Runs a CompressFileEngine as the older selector's compress engine. */
    private static final class FileEngineBridge implements CompressEngine {
        private final CompressFileEngine engine;

        FileEngineBridge(CompressFileEngine engine) {
            this.engine = engine;
        }

        @Override
        public void onCompress(Context context, final List<LocalMedia> list,
                               final OnCallbackListener<List<LocalMedia>> call) {
            final Map<String, LocalMedia> pending = new HashMap<>();
            ArrayList<Uri> sources = new ArrayList<>();
            for (LocalMedia media : list) {
                Uri uri = toUri(media.getPath());
                sources.add(uri);
                pending.put(uri.toString(), media);
            }
            if (pending.isEmpty()) {
                call.onCall(list);
                return;
            }
            engine.onStartCompress(context, sources, new OnKeyValueResultCallbackListener() {
                @Override
                public void onCallback(String srcPath, String resultPath) {
                    LocalMedia media = pending.remove(srcPath);
                    if (media == null) {
                        return;
                    }
                    media.setCompressed(resultPath != null);
                    media.setCompressPath(resultPath);
                    if (pending.isEmpty()) {
                        call.onCall(list);
                    }
                }
            });
        }

        private static Uri toUri(String path) {
            return path.startsWith("content://") || path.startsWith("file://")
                    ? Uri.parse(path) : Uri.fromFile(new File(path));
        }
    }
}
