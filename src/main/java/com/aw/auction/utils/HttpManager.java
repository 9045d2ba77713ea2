package com.aw.auction.utils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/**
 * Network abstraction. Callbacks report success with a body or a File, and failure with an error
 * string.
 */
public interface HttpManager extends Serializable {

    public interface Callback {
        /**
         * 响应回调
         *
         * @param response 请求返回的String信息
         */
        void onResponse(String response);

        /**
         * 响应失败回调
         *
         * @param error 网络请求错误信息
         */
        void onError(String error);
    }

    /**
     * In the download callers, onBefore fires first, then onProgress. The download ends with
     * either onResponse or onError.
     */
    public interface FileCallback {

        void onBefore();

        /**
         * 响应回调
         *
         * @param file 请求返回的文件信息
         */
        void onResponse(File file);

        /**
         * 下载进度监听
         *
         * @param progress 进度
         * @param total    总大小
         */
        void onProgress(float progress, long total);

        /**
         * 响应失败回调
         *
         * @param error 网络请求错误信息
         */
        void onError(String error);
    }

    /**
     * Post请求
     *
     * @param url       请求地址
     * @param params    请求参数
     * @param callback  请求回调
     */
    void asyncPost(@NonNull String url,
                   @NonNull Map<String, String> params,
                   @NonNull Callback callback);

    /**
     * Get请求
     *
     * @param url       请求地址
     * @param params    请求参数
     * @param callback  请求回调
     */
    void asyncGet(@NonNull String url,
                  @NonNull Map<String, String> params,
                  @NonNull Callback callback);

    /**
     * 下载文件
     *
     * @param url       请求地址
     * @param saveDir   保存文件目录
     * @param fileName  保存文件名
     * @param callback  请求回调
     */
    void download(@NonNull String url,
                  @NonNull String saveDir,
                  @NonNull String fileName,
                  @NonNull FileCallback callback);
}
