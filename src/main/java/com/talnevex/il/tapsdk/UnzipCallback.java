package com.talnevex.il.tapsdk;

import java.io.IOException;

/**
 * 自定义文件解压进度回调接口
 */
public interface UnzipCallback {
    /**
     * 处理解压进度
     *
     * @param fileName                 当前解压出的文件名
     * @param unzippedBytesProgress    当前已解压缩文件比例
     */
    public abstract void onProgressUpdate(String fileName, double unzippedBytesProgress);

    /**
     * 解压完成的回调
     */
    public abstract void onZipSuccess();

    /**
     * 解压失败的回调
     *
     * @param e    中止解压的异常
     */
    public abstract void onZipFailure(IOException e);
}
