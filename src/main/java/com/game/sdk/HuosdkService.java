/*
 * Downloads an update package and hands it to the system installer. startUpdate starts the service
 * with a URL, and onStartCommand runs the download on a new thread. The file is written to the
 * app's files directory under AppProvider.UPDATE_FILE, and an ACTION_VIEW intent then points at
 * the provider's content URI. Each start stops itself by its own startId, whether or not the
 * download succeeded.
 */
package com.game.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.game.sdk.db.AppProvider;
import com.game.sdk.log.LogPrinter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 更新服务: 把新版本下载到应用的文件目录, 然后通过 AppProvider 交给安装程序
 */
public class HuosdkService extends Service {
    private static final String TAG = "HuosdkService";
    static final String EXTRA_URL = "url";

    public static void startUpdate(Context context, String url) {
        Intent intent = new Intent(context, HuosdkService.class);
        intent.putExtra(EXTRA_URL, url);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // START_NOT_STICKY means the system does not restart the service with a null intent.
        final String url = intent.getStringExtra(EXTRA_URL);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = download(url);
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    // The authority is the package name plus ".appprovider", and the path is the
                    // update file's name, the only name AppProvider's openFile serves.
                    install.setDataAndType(Uri.parse("content://" + getPackageName() + ".appprovider/" + file.getName()),
                            "application/vnd.android.package-archive");
                    // NEW_TASK is needed to start an activity from a service; the read grant lets
                    // the installer open the file through the provider.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(install);
                } catch (Exception e) {
                    LogPrinter.print(TAG, "更新失败: " + e);
                }
                // stopSelf(startId) stops the service only if no later start has arrived since.
                stopSelf(startId);
            }
        }).start();
        // The service is not recreated after being killed, so an unfinished download is dropped.
        return START_NOT_STICKY;
    }

    private File download(String url) throws Exception {
        // Each download overwrites the previous update file.
        File file = new File(getFilesDir(), AppProvider.UPDATE_FILE);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // An HTTP error throws here, before the output file is opened, so an earlier file stays
        // intact.
        InputStream in = conn.getInputStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read signals the end of the stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } finally {
            // The streams and the connection are closed even when copying fails.
            out.close();
            in.close();
            conn.disconnect();
        }
        LogPrinter.print(TAG, "下载完成 " + file.length() + " 字节");
        return file;
    }
}
