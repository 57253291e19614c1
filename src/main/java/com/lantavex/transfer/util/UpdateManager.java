/*
 * Starts DownLoadService with a download URL, a version and the type fixed at construction, passed
 * as the "url", "version" and "type" intent extras.
 */
package com.lantavex.transfer.util;

import android.content.Context;
import android.content.Intent;

import com.lantavex.transfer.service.DownLoadService;

public class UpdateManager {
    private Context mContext;

    private int type = 0;

    public UpdateManager(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    /**
     * 启动服务下载apk文件
     */
    public void downLoadApk(String url, String version) {
        Intent intent = new Intent(mContext, DownLoadService.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("version", version);
        // startService returns without waiting for the service to act on the intent.
        mContext.startService(intent);
    }

}
