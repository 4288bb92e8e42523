/*
 * Extracts a zip stream into a target directory on a background thread and reports progress,
 * success or failure to an UnzipCallback. unzip() only queues the work and returns at once. Every
 * callback is posted to the main looper, so implementations may touch views. Progress is the
 * running sum of the entries' compressed sizes divided by the stream's available() count, read
 * before extraction starts.
 */
package com.talnevex.il.tapsdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 封装自定义解压缩支持进度
 */
public class UnzipWithProgress {

    final String TAG = "UnzipWithProgress";

    /**
     * A single-thread executor per instance, so queued unzip jobs run one after another, in order.
     */
    private Executor executor = Executors.newSingleThreadExecutor();
    private Handler handler = new Handler(Looper.getMainLooper());

    // 目标路径
    private String targetPath;
    // 源zip包
    private InputStream sourcePkg;
    // 自定义的解压改变回调
    private UnzipCallback unzipCallback;

    public UnzipWithProgress(String targetPath, InputStream sourcePkg, UnzipCallback unzipCallback) {
        this.targetPath = targetPath;
        this.sourcePkg = sourcePkg;
        this.unzipCallback = unzipCallback;
    }

    /**
     * 开始执行解压
     */
    public void unzip() throws IOException {
        executor.execute(() -> {
            // sourcePkg is consumed here and closed with zis, whether or not every entry succeeds.
            try (ZipInputStream zis = new ZipInputStream(sourcePkg)) {
                File destDir = new File(targetPath);
                if(!destDir.exists()){
                    destDir.mkdirs();
                }

                byte[] buffer = new byte[1024];
                // 以源流的可读字节数作为总大小，在读取之前取得
                double totalBytes = sourcePkg.available();
                ZipEntry zipEntry = zis.getNextEntry();
                double unzippedBytes = 0; // 已解压条目的压缩大小
                while (zipEntry != null) {
                    // An entry that escapes the target directory throws here, which ends the loop
                    // and reaches the IOException handler.
                    File newFile = newFile(destDir, zipEntry);
                    if (zipEntry.isDirectory()) {
                        newFile.mkdirs();
                        zipEntry = zis.getNextEntry();
                        continue;
                    }
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        int len;
                        // read returns -1 at the end of the current entry, so each file receives
                        // exactly that entry's bytes.
                        while ((len = zis.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                    // 条目读完后才知道其压缩大小
                    unzippedBytes += zipEntry.getCompressedSize();
                    // 回调告知进度
                    double finalUnzippedBytes = unzippedBytes;
                    handler.post(() -> unzipCallback.onProgressUpdate(newFile.getName(), finalUnzippedBytes / totalBytes));
                    zipEntry = zis.getNextEntry();
                }
                zis.closeEntry();
                handler.post(() -> unzipCallback.onZipSuccess());
            } catch (FileNotFoundException e) {
                // FileNotFoundException, for example from a file that cannot be created, is passed
                // to the same failure callback as other IOExceptions.
                handler.post(() -> unzipCallback.onZipFailure(e));
            } catch (IOException e) {
                handler.post(() -> unzipCallback.onZipFailure(e));
            }
        });
    }

    /**
     * Rejects entries whose canonical path leaves destinationDir, e.g. "../x". The IOException
     * ends the whole unzip and goes to onZipFailure. Creates missing parent directories for
     * nested entries.
     */
    private File newFile(File destinationDir, ZipEntry zipEntry) throws IOException {
        File destFile = new File(destinationDir, zipEntry.getName());
        String destDirPath = destinationDir.getCanonicalPath();
        String destFilePath = destFile.getCanonicalPath();
        // The separator is appended so that a sibling such as "/data/out2" does not pass a prefix
        // check against "/data/out".
        if (!destFilePath.startsWith(destDirPath + File.separator)) {
            throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
        }
        File parentDir = destFile.getParentFile();
        // Parent folders are created here because nested file entries may come before, or without,
        // their directory entries.
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }
        return destFile;
    }
}
