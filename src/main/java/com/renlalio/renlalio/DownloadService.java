/*
 * Runs on the IntentService worker thread, one intent at a time, and ignores the intent's
 * contents. The file name and base address are read from Dynamic_New's static fields when the
 * intent is handled, data is streamed to "<name>.part", and the final name appears only after the
 * rename.
 */
package com.renlalio.renlalio;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import Fragments.Dynamic_New;
import get_set.Download;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Downloads Dynamic_New.BASE_URL_PDF_NEW + LAST_PDF_NAME_NEW into the app's files and sends its
 * progress as "message_progress" broadcasts; the file appears under its name only when complete.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Read at handling time, so a value changed after the service was started is the one used.
        String name = Dynamic_New.LAST_PDF_NAME_NEW;
        // getFileStreamPath resolves inside the app's private files directory.
        File part = getFileStreamPath(name + ".part");
        try {
            // Retrofit rejects a base URL that does not end in "/"; that exception is caught below
            // and the partial file is deleted.
            RetrofitInterface retrofitInterface = new Retrofit.Builder().baseUrl(Dynamic_New.BASE_URL_PDF_NEW).build()
                    .create(RetrofitInterface.class);
            Response<ResponseBody> response = retrofitInterface.downloadFile(name).execute();
            ResponseBody body = response.body();
            // An unsuccessful response or an empty body returns without any broadcast.
            if (!response.isSuccessful() || body == null) {
                return;
            }
            long total = body.contentLength();
            InputStream in = body.byteStream();
            FileOutputStream out = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            long done = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // Progress is sent only while the length is known and not yet reached. With a 4
                // MiB total, 1 MiB done sends 25. An unknown length (-1) sends nothing until the
                // end.
                if (total > 0 && done < total) {
                    sendProgress((int) (done * 100 / total), done, total);
                }
            }
            out.close();
            in.close();
            // The final 100 is broadcast only if the rename succeeds, with the total reported as
            // the bytes actually written.
            if (part.renameTo(getFileStreamPath(name))) {
                sendProgress(100, done, done);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure removes the partial file, so no incomplete file is left under either
            // name.
            part.delete();
        }
    }

    private void sendProgress(int progress, long current, long total) {
        Download download = new Download();
        download.setProgress(progress);
        // Sizes are whole MiB, truncated, so 1.5 MiB reports 1.
        download.setCurrentFileSize((int) (current / (1024 * 1024)));
        download.setTotalFileSize((int) (total / (1024 * 1024)));
        Intent intent = new Intent("message_progress");
        intent.putExtra("download22", download);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
