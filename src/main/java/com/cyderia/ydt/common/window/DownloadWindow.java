/*
 * Popup that downloads an APK over HTTP with a progress bar and hands the finished file to an
 * installer. show starts a background task with the stored url and then displays the window. The
 * task reports the bytes received; on success it installs the file and dismisses the window. Any
 * dismissal, whether by the button or otherwise, sets the task's cancel flag, which the read loop
 * checks for each chunk, and shows a cancelled toast unless the download had finished. The task is
 * created once per window and an AsyncTask can execute only once, so show works a single time per
 * instance.
 */
package com.cyderia.ydt.common.window;

import android.content.Context;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.cyderia.lib.util.FileUtils;
import com.cyderia.lib.util.Utils;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.view.ToastView;
import com.soltevio.view.finder.AutoFind;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

@AutoFind
public class DownloadWindow extends BasePopupWindow<DownloadViewFinder> implements View.OnClickListener
{
    @Override
    protected int getWindowLayout()
    {
        return R.layout.window_download;
    }

    private String url;

    private DownloadTask downloadTask;

    public DownloadWindow(final Context context, String url)
    {
        super(context);

        this.url = url;

        setAnimationStyle(R.style.DownloadWindowAnimStyle);

        setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // The flag is polled only inside the read loop, so a dismiss while still
                // connecting takes effect only after the connection attempt.
                downloadTask.cancel();

                if (!downloadTask.isFinish())
                {
                    ToastView.show(context, "更新已取消");
                }
            }
        });

        finder.operationButton.setOnClickListener(this);

        downloadTask = new DownloadTask();
    }

    public void show(View parent)
    {
        downloadTask.execute(url);

        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v)
    {
        dismiss();
    }

    private class DownloadTask extends AsyncTask<String, Integer, String>
    {
        /**
         * Volatile because these flags are written and read across the UI thread and the
         * background thread.
         */
        private volatile boolean isCancel;
        private volatile boolean isFinish;

        @Override
        protected void onPreExecute()
        {
            finder.progressView.setProgress(0);
            finder.tipView.setText("正在连接");
        }

        @Override
        protected String doInBackground(String... params)
        {
            if (params.length == 0)
            {
                return null;
            }

            String url = params[0];
            // The current millisecond timestamp names the file, so repeated downloads do not share
            // a path.
            String path = FileUtils.getDownloadFilePath(context) + System.currentTimeMillis() + ".apk";

            File file = new File(path);
            if (file.exists())
            {
                file.delete();
            }

            try
            {
                file.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }

            int total;
            int current = 0;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try
            {
                URL fileUrl = new URL(url);
                HttpURLConnection urlConnection = (HttpURLConnection) fileUrl.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setDoInput(true);
                urlConnection.setConnectTimeout(20000);
                urlConnection.setReadTimeout(20000);
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
                {
                    // getContentLength returns -1 when the server sends no length;
                    // onProgressUpdate then shows only the received size.
                    total = urlConnection.getContentLength();
                    inputStream = urlConnection.getInputStream();
                    outputStream = new FileOutputStream(file);

                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = inputStream.read(buffer)) > 0)
                    {
                        // Checked after each read, so a cancel stops within one 1024-byte chunk;
                        // the finally block then deletes the partial file because isFinish is
                        // still false.
                        if (isCancel)
                        {
                            return null;
                        }

                        outputStream.write(buffer, 0, length);
                        current += length;
                        publishProgress(current, total);
                    }
                    outputStream.flush();
                    isFinish = true;

                    return path;
                }
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
            catch (ProtocolException e)
            {
                e.printStackTrace();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                FileUtils.closeSilent(inputStream);
                FileUtils.closeSilent(outputStream);

                // Every failure path leaves isFinish false, whether a non-200 response, an
                // exception or a cancel, so no partial APK is kept.
                if (!isFinish)
                {
                    file.delete();
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values)
        {
            if (values.length == 2)
            {
                int current = values[0];
                int total = values[1];

                if (total <= 0)
                {
                    finder.tipView.setText(formatSize(current));
                    return;
                }

                finder.tipView.setText(formatSize(current) + " / " + formatSize(total));

                // Float division avoids truncation to 0; for example, 512000 of 2048000 bytes
                // gives 25.
                int progress = (int) (((float) current / total) * 100);
                finder.progressView.setProgress(progress);
            }
        }

        @Override
        protected void onPostExecute(String path)
        {
            if (path != null)
            {
                Utils.install(context, "ydt.consignor", path);

                dismiss();
            }
            else if (!isCancel)
            {
                finder.tipView.setText("下载失败");
            }
        }

        public void cancel()
        {
            isCancel = true;
        }

        public boolean isFinish()
        {
            return isFinish;
        }

        private String formatSize(int size)
        {
            // Anything under 1 KB, including 0, shows as 1K.
            if (size < 1024)
            {
                return "1K";
            }

            if (size < 1024 * 1024)
            {
                return size / 1024 + "K";
            }

            // Megabytes are truncated, so 5767168 bytes (5.5 MB) shows as 5M.
            size /= 1024 * 1024;

            return size + "M";
        }
    }

}
