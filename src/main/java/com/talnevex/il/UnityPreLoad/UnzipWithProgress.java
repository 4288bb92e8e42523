package com.talnevex.il.UnityPreLoad;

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
 * Extracts a zip stream into targetPath on a single background thread and reports progress per
 * entry on the main thread.
 */
public class UnzipWithProgress {

    final String TAG = "UnzipWithProgress";
    private String targetPath;
    private InputStream sourcePkg;
    private Executor executor = Executors.newSingleThreadExecutor();
    private Handler handler = new Handler(Looper.getMainLooper());
    private UnzipCallback unzipCallback;

    public UnzipWithProgress(String targetPath, InputStream sourcePkg, UnzipCallback unzipCallback) {
        this.targetPath = targetPath;
        this.sourcePkg = sourcePkg;
        this.unzipCallback = unzipCallback;
    }

    /**
     * Returns at once and the work runs on the executor. An I/O failure ends the unzip and is
     * posted to onZipFailure instead of onZipSuccess.
     */
    public void unzip() throws IOException {
        executor.execute(() -> {
            try (ZipInputStream zipInputStream = new ZipInputStream(sourcePkg)) {
                // Create target directory if it doesn't exist
                File targetDirectory = new File(targetPath);
                if (!targetDirectory.exists()) {
                    targetDirectory.mkdirs();
                }

                byte[] buffer = new byte[1024];

                // Progress is cumulative and counts compressed bytes, like the archive's size taken
                // before any read. With totalSize 8192, entries of 1024 and 3072 compressed bytes
                // report 0.125 and then 0.5.
                double totalSize = sourcePkg.available();
                ZipEntry zipEntry = zipInputStream.getNextEntry();
                // Running total of the compressed bytes extracted
                double entryExtractedSize = 0;

                while (zipEntry != null) {
                    File newFile = newFile(targetDirectory, zipEntry);
                    if (zipEntry.isDirectory()) {
                        newFile.mkdirs();
                        zipEntry = zipInputStream.getNextEntry();
                        continue;
                    }
                    try (FileOutputStream fos = new FileOutputStream(newFile)) {
                        int len;
                        while ((len = zipInputStream.read(buffer)) > 0) {
                            fos.write(buffer, 0, len);
                        }
                    }
                    // Known once the entry has been read to its end.
                    entryExtractedSize += zipEntry.getCompressedSize();

                    // Log 下列資訊即可
                    // 1. 提取成功的檔案: newFile.getName()
                    // 2. 目前的提取進度: entryExtractedSize/totalSize
                    // Taken now, so the callback reports the share extracted up to this entry.
                    double share = entryExtractedSize/totalSize;
                    handler.post(() -> {
                        unzipCallback.onProgressUpdate(newFile.getName(), share);
                    });

                    zipEntry = zipInputStream.getNextEntry();

                }

                zipInputStream.closeEntry();

                handler.post(() -> {
                    unzipCallback.onZipSuccess();
                });
            } catch (FileNotFoundException e) {
                handler.post(() -> unzipCallback.onZipFailure(e));
            } catch (IOException e) {
                handler.post(() -> unzipCallback.onZipFailure(e));
            }
        });
    }

    /**
     * Rejects entries whose canonical path falls outside destinationDir, such as "../x". Missing
     * parent folders are created.
     */
    private File newFile(File destinationDir, ZipEntry zipEntry) throws IOException {
        File destFile = new File(destinationDir, zipEntry.getName());

        String destDirPath = destinationDir.getCanonicalPath();
        String destFilePath = destFile.getCanonicalPath();

        // The trailing separator stops a sibling such as "outX" from matching "out".
        if (!destFilePath.startsWith(destDirPath + File.separator)) {
            throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
        }

        File parentDir = destFile.getParentFile();
        if (!parentDir.exists()) {
            parentDir.mkdirs();
        }

        return destFile;
    }

}
