/*
 * Downloads an APK on IntentService's worker thread. It streams the body into a .tmp file, renames
 * the file to its final name, and only then, for type 1, starts the system installer. Any failure
 * deletes the partial file and installs nothing. IntentService handles one intent at a time, so
 * two download requests never write at the same moment.
 */
package com.lantavex.transfer.service;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.lantavex.transfer.net.api.OkHttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 后台下载新版本apk，存为 <外部存储>/lantavex/lantavex-<版本>.apk（MainPresenter按这个名字查找）。
 * type 0：WIFI下静默下载；type 1：用户点了更新，下载完直接打开安装。
 */
public class DownLoadService extends IntentService {
    private static final String TAG = "DownLoadService";

    public DownLoadService() {
        super("DownLoadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing type defaults to 0, the silent download.
        int type = intent.getIntExtra("type", 0);
        String url = intent.getStringExtra("url");
        String version = intent.getStringExtra("version");
        // Without a url or a version there is no source or target name, so nothing is downloaded.
        if (url == null || version == null) {
            return;
        }
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lantavex");
        // Dots in the version become dashes, so version "2.3.1" is saved as lantavex-2-3-1.apk.
        File apk = new File(dir, "lantavex-" + version.replace(".", "-") + ".apk");
        // Written to a temporary file first, so a broken download never looks like a finished apk.
        File temp = new File(dir, apk.getName() + ".tmp");
        try {
            // Creating the directory can fail, for example when external storage is unavailable.
            // The IOException then goes to the catch below.
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // execute() blocks, which is acceptable here because onHandleIntent already runs off
            // the main thread. The request goes through the shared client and its token
            // interceptor.
            Response response = OkHttpManager.getInstance().newCall(new Request.Builder().url(url).build()).execute();
            try {
                // A non-2xx status fails the download before any file is opened, so no empty
                // temporary file is left behind.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("download failed: HTTP " + response.code());
                }
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(temp);
                try {
                    // Copies in 8 KB chunks, so memory use stays the same whatever the size of the
                    // APK.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    // Closing in finally releases the file handle even when reading the network
                    // stream throws part way through.
                    out.close();
                }
            } finally {
                // Closing the response frees the connection even when the copy fails.
                response.close();
            }
            // The file appears under its final name only after the whole body is written, so a
            // file with the .apk name is always a complete download.
            if (!temp.renameTo(apk)) {
                throw new IOException("cannot rename " + temp);
            }
        } catch (Exception e) {
            Log.e(TAG, "download " + url, e);
            // Removes whatever part was written; the early return means no install is started.
            temp.delete();
            return;
        }
        // Silent downloads end here and leave the finished APK in place for later use.
        if (type == 1) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.addCategory(Intent.CATEGORY_DEFAULT);
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            startActivity(install);
        }
    }
}
