/*
 * Builds a folder-based image picker. A background AsyncTask queries MediaStore for JPEG and PNG
 * rows and groups them by parent directory into folderList; then, on the UI thread, it opens the
 * folder named camera or else the first folder. selectImageFolder lists that directory from disk,
 * newest first, with a blank camera entry at index 0 of dataList. A grid click either returns a
 * path or goes through PermissionHelper to launch the camera into a cache file. provider and
 * takePicturePath are kept in saved state so a recreated activity can still finish a capture.
 */
package com.soltevio.image.picker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.cyderia.ydt.common.helper.PermissionHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * Lets the user pick one image from a media folder or take a new photo. The chosen path is
 * returned under FIELD_SELECTED_PICTURE with RESULT_OK. Open it through startActivity and read the
 * path with parseSelectedPicture.
 * It is a support FragmentActivity: the support AppCompat decor layouts are not in this build.
 */
public class ImagePickerActivity extends FragmentActivity implements PermissionHelper.OnPermissionCallback{

    /**
     * Extras and saved-state keys, shared by the launcher intent, the result intent and
     * onSaveInstanceState.
     */
    private static final String FIELD_PROVIDER = "provider_field";
    private static final String FIELD_SELECTED_PICTURE = "select_picture_field";
    private static final String FIELD_TAKE_PICTURE_PATH = "take_picture_path_field";

    private static final String IMAGE_DIR = "image";

    /**
     * Tags the camera request so onActivityResult can tell it apart.
     */
    private static final int REQUEST_CODE_TAKE = 0x12;


    private ProgressBar waiting;
    private TextView folderNameView;
    private TextView folderCountView;
    private ImageView folderDropView;

    private GridView gridView;
    private ImagePickerAdapter adapter;
    private FolderListWindow folderListWindow;

    private String provider;
    private String takePicturePath;

    /**
     * Filled only by initImage on the background thread and read after onPostExecute, so UI code
     * must not rely on it before the task finishes.
     */
    private List<ImageFolder> folderList = new ArrayList<>();
    private List<String> dataList = new ArrayList<>();

    /**
     * An AsyncTask can run only once, so this field is executed exactly once, from onCreate.
     */
    private AsyncTask<Void,Void,Void> initImageTask = new AsyncTask<Void,Void,Void>() {
        @Override
        protected Void doInBackground(Void... params) {
            initImage();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            waiting.setVisibility(View.GONE);

            // The loop does not break, so if several folders are named camera in any case, the
            // last one wins; with no images at all nothing is selected and the grid stays empty.
            ImageFolder cameraFolder = null;
            for (ImageFolder folder : folderList) {
                if (folder.getName().equalsIgnoreCase("camera")) {
                    cameraFolder = folder;
                }
            }
            if(cameraFolder == null && folderList.size() > 0){
                cameraFolder = folderList.get(0);
            }
            if(cameraFolder != null){
                selectImageFolder(cameraFolder);
            }
        }
    };

    /**
     * The extension match is case-sensitive: "a.jpg" passes but "a.JPG" does not, so folder counts
     * and grid contents can be smaller than the MediaStore rows.
     */
    private FilenameFilter filenameFilter = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            return (filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".jpeg"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the values come from saved state, so takePicturePath survives a process
        // restart while the camera app is open; a fresh start reads the provider from the
        // launching intent.
        if(savedInstanceState != null){
            provider = savedInstanceState.getString(FIELD_PROVIDER);
            takePicturePath = savedInstanceState.getString(FIELD_TAKE_PICTURE_PATH);
        }else{
            provider = getIntent().getStringExtra(FIELD_PROVIDER);
        }

        setContentView(R.layout.activity_image_picker);
        waiting = (ProgressBar) findViewById(R.id.image_picker_waiting);

        adapter = new ImagePickerAdapter(this, dataList);
        gridView = (GridView) findViewById(R.id.image_picker_grid_view);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 is always the blank camera entry that selectImageFolder inserts, and the
                // rest are image paths.
                if(position == 0){
                    openCamera();
                }else{
                    selectFinish(dataList.get(position));
                }
            }
        });

        folderNameView = (TextView) findViewById(R.id.image_picker_folder_name);
        folderCountView = (TextView) findViewById(R.id.image_picker_folder_count);
        folderDropView = (ImageView) findViewById(R.id.image_picker_folder_drop);

        initImageTask.execute();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(FIELD_PROVIDER, provider);
        outState.putString(FIELD_TAKE_PICTURE_PATH, takePicturePath);
        super.onSaveInstanceState(outState);
    }

    public void back(View view){
        finish();
    }

    private void initImage(){
        // Holds directories already seen, so each folder is added once; for example 50 photos in
        // one folder give a single ImageFolder.
        HashSet<String> existPath = new HashSet<>();
        Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = getContentResolver();
        // Rows are sorted by DATE_MODIFIED ascending, so the cover path stored for a folder is the
        // first, oldest, row found in it.
        Cursor cursor = resolver.query(imageUri, null,
                MediaStore.Images.Media.MIME_TYPE +"=? or "+ MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg","image/png"},
                MediaStore.Images.Media.DATE_MODIFIED);
        String filePath;
        File file;
        File parent;
        while (cursor.moveToNext()){
            filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            file = new File(filePath);
            // Rows whose file has been deleted or whose parent is gone are skipped, so stale index
            // entries never become folders.
            if(file == null || !file.exists()){
                continue;
            }
            parent = file.getParentFile();
            if(parent == null || !parent.exists()){
                continue;
            }
            String parentPath = parent.getAbsolutePath();
            if(!existPath.contains(parentPath)){
                existPath.add(parentPath);
                if(parent.list() != null){
                    // The count comes from the directory listing through filenameFilter, not from
                    // MediaStore rows.
                    int count = parent.list(filenameFilter).length;
                    ImageFolder imageFolder = new ImageFolder(parentPath, filePath, parent.getName(), count);
                    folderList.add(imageFolder);
                }
            }
        }
        cursor.close();
    }

    private void selectImageFolder(ImageFolder folder){
        // Rebuilds dataList in place because the adapter holds this same list and only
        // notifyDataSetChanged tells it to redraw.
        dataList.clear();
        File imageFolder = new File(folder.getDir());
        File[] imageList = imageFolder.listFiles(filenameFilter);
        List<File> imageFileList = Arrays.asList(imageList);
        // newest first
        Collections.sort(imageFileList, new Comparator<File>() {
            @Override
            public int compare(File left, File right) {
                // Larger lastModified sorts first: with left at 200 and right at 100 it returns
                // -1, so left comes before right.
                return left.lastModified() < right.lastModified() ? 1 :
                        left.lastModified() > right.lastModified() ? -1 : 0;
            }
        });
        for(File image : imageFileList){
            dataList.add(image.getAbsolutePath());
        }
        // first grid item is the camera entry
        dataList.add(0, "");
        adapter.notifyDataSetChanged();
        // A folder named camera in any case shows a fixed localized label instead of its directory
        // name.
        if(folder.getName().equalsIgnoreCase("camera")){
            folderNameView.setText("相机");
        }else{
            folderNameView.setText(folder.getName());
        }
        // Shows the count from the initial scan, which can differ from dataList's size if files
        // changed since then.
        folderCountView.setText(folder.getCount()+"张");
    }

    public void showFolderList(View view){
        // The popup is built once and reused; the listener's position indexes into folderList, the
        // same list the window was given.
        if(folderListWindow == null){
            folderListWindow = new FolderListWindow(this, folderList);
            folderListWindow.setListener(new FolderListWindow.OnSelectedImageFolderListener() {
                @Override
                public void onSelectedImageFolder(int position) {
                    selectImageFolder(folderList.get(position));
                }
            });
            folderListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    folderDropView.setSelected(false);
                }
            });
        }
        // The drop arrow stays selected while the window is open and is reset by the dismiss
        // listener.
        folderDropView.setSelected(true);
        folderListWindow.show(findViewById(R.id.image_picker_folder_layout));
    }

    private void openCamera() {
        // This activity is the callback, so the outcome arrives in onPermissionAccept or
        // onPermissionRefuse.
        PermissionHelper.requestPermission(this, new String[]{Manifest.permission.CAMERA}, this);
    }

    private Uri parseUri(Context context, String path){
        Uri uri;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            uri = FileProvider.getUriForFile(context, provider, new File(path));
        }else{
            uri = Uri.fromFile(new File(path));
        }
        return uri;
    }

    private String getCachePath(){
        String cachePath = null;
        // External cache is used when storage is mounted or built in, falling back to internal
        // cache when getExternalCacheDir returns null or storage is removed.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            File cacheDir = getApplicationContext().getExternalCacheDir();
            if(cacheDir != null){
                cachePath = cacheDir.getPath();
            }else{
                cachePath = getApplicationContext().getCacheDir().getPath();
            }
        } else {
            cachePath = getApplicationContext().getCacheDir().getPath();
        }
        return cachePath;
    }

    private String getImageCachePath(){
        String imageCachePath = getCachePath() +File.separator+ IMAGE_DIR;
        File imageCacheDir = new File(imageCachePath);
        // mkdir creates only the last directory, which works because the cache directory above it
        // already exists.
        if(!imageCacheDir.exists() || !imageCacheDir.isDirectory()){
            imageCacheDir.mkdir();
        }
        return imageCachePath;
    }

    @Override
    public void onPermissionAccept(int requestCode, String... permissions) {
        // A unique name such as IMG_<millis>.jpg in the image cache; the field is kept so
        // onActivityResult knows where the camera wrote the photo.
        takePicturePath = getImageCachePath() + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri fileUri = parseUri(this, takePicturePath);
        intent.putExtra("orientation", 0);
        // With EXTRA_OUTPUT the camera writes the full image to this URI, and the result intent is
        // not used for the image.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        startActivityForResult(intent, REQUEST_CODE_TAKE);
    }

    @Override
    public void onPermissionRefuse(int requestCode, String... permission) {
        // finish without setResult leaves the caller with RESULT_CANCELED and no path.
        Toast.makeText(this, "请允许打开摄像头", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system callback so PermissionHelper can route it to onPermissionAccept or
        // onPermissionRefuse.
        PermissionHelper.handlePermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture does nothing, leaving the picker open.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_TAKE){
            selectFinish(takePicturePath);
        }
    }

    /**
     * Each way of picking, from the grid or the camera, ends here with RESULT_OK and the absolute
     * file path.
     */
    private void selectFinish(String path){
        Intent data = new Intent();
        data.putExtra(FIELD_SELECTED_PICTURE, path);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * provider is the FileProvider authority used for camera capture on Android N and later; the
     * result comes back to the caller's onActivityResult under requestCode.
     */
    public static void startActivity(Activity activity, String provider, int requestCode){
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(FIELD_PROVIDER, provider);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Returns null if the intent carries no selected path, as with a cancelled result.
     */
    public static String parseSelectedPicture(Intent data){
        return data.getStringExtra(FIELD_SELECTED_PICTURE);
    }
}
