/*
 * Uploads one batch of files for a BBS entity to Alibaba Cloud OSS, one file after another, and
 * reports the stored names back through a listener. A client binds through MyBinder, sets a
 * listener, then calls startUpload. startUpload builds an OSS client from the entity's key pair
 * and endpoint and starts the chain at item 0. Each success callback calls uploadItem for the next
 * index. The last success sends the names as a JSON array, and any failure ends the batch. The
 * uploading flag, the entity list and the name list are shared between these calls and reset when
 * a batch ends.
 */
package com.aw.auction.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.aw.auction.R;
import com.aw.auction.entity.UploadResEntity;
import com.google.gson.Gson;
import com.hjq.language.MultiLanguages;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

public class BBSDetailsUploadService extends Service {

    /**
     * Rebuilt on every startUpload from the first entity's credentials, and reused by each item of
     * the chain.
     */
    public OSSClient ossClient;
    /**
     * Holds only the task of the item being sent now, since each chained call overwrites it;
     * cancelUpload and onDestroy cancel that one task.
     */
    public OSSAsyncTask uploadTask;
    public UploadResListener listener;
    /**
     * True from beginUpload until the final success or a failure callback; while true, beginUpload
     * sends nothing.
     */
    public boolean uploading = false;
    /**
     * Holds at most one entity: startUpload clears it before adding, and only index 0 is ever
     * read.
     */
    public List<UploadResEntity> entities = new ArrayList<>();
    /**
     * Names collected in item order as each upload succeeds, serialized to JSON after the last
     * item.
     */
    public List<String> uploadedFileNames = new ArrayList<>();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }
    //用于绑定服务，获取服务实例
    public class MyBinder extends Binder {
        /**
         * Returns the running service itself, so a bound caller can call setListener and
         * startUpload on it directly.
         */
        public BBSDetailsUploadService getService(){
            return BBSDetailsUploadService.this;
        }
    }
//取消上传，当上传中的时候可以停止
    public void cancelUpload() {
        // Cancelling leaves uploading as it is; in this class the flag is reset only inside the
        // success and failure callbacks of uploadItem.
        if (uploadTask != null) {
            uploadTask.cancel();
        }
        entities.clear();
        uploadedFileNames.clear();
    }
    //判断是否处于上传中
    public boolean isUploading() {
        return uploading;
    }

    //开始上传资源
    public void startUpload(UploadResEntity entity) {
        // The entity list is replaced, not appended to, so each call starts a new single-entity
        // batch; if a batch is still running, the list and client are replaced but beginUpload
        // sends nothing.
        entities.clear();
        entities.add(entity);
        // initOss must run first because beginUpload passes ossClient to uploadItem without
        // building one.
        initOss();
        beginUpload();
    }

    //初始化连接
    private void initOss() {
        if (entities.size() > 0) {
            UploadResEntity entity = entities.get(0);
            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(entity.getAccessKeyId(), entity.getAccessKeySecret());
            ClientConfiguration config = new ClientConfiguration();
            // Timeouts are in milliseconds, so 15 * 1000 gives 15 seconds for connecting and for
            // the socket, with up to 9 requests at once and 2 retries on error.
            config.setConnectionTimeout(15 * 1000);
            config.setSocketTimeout(15 * 1000);
            config.setMaxConcurrentRequest(9);
            config.setMaxErrorRetry(2);
            ossClient = new OSSClient(this, entity.getEndpoint(), credentialProvider, config);
        }
    }

    public void setListener(UploadResListener listener) {
        this.listener = listener;
    }
    //上传的监听
    public interface UploadResListener {
        void onUploadSuccess(String fileNames);
        void onUploadError(String msg);
        //（当前上传的位置、全部的文件数量、上传的百分比）
        void onUploadProgress(int position, int max, int progress);
    }

    /**
     * 上传前的准备操作，这里是上传到阿里云的oss服务器的
     */
    public final void beginUpload() {
        if (!uploading) {
            // Needs startUpload to have filled entities first; with an empty list get(0) throws
            // IndexOutOfBoundsException.
            UploadResEntity entity = entities.get(0);
            // The flag is set before the asynchronous request is sent, so a fast reply cannot
            // clear it first, and listeners get position 1 of N at 0 percent as the first progress
            // report.
            uploading = true;
            uploadItem(ossClient, entity, entity.getAccessKeyId(), 0, 0);
            if (listener != null) {
                listener.onUploadProgress(1, entity.getUploadInfo().size(), 0);
            }

        }
    }
    //将发送的资源上传到服务器，得到返回的路径
    public final void uploadItem(final OSSClient ossClient, final UploadResEntity entity, final String accessKeyId, final int sizePosition, final int currentPosition) {
        final List<UploadResEntity.UploadInfo> uploadInfos = entity.getUploadInfo();
        // An entity already marked successful is not sent again, and an item already marked
        // successful is sent again, so the chain records its name and carries on.
        if (!"上传成功".equals(entity.getStatus())) {
            // With an empty item list the first call, at index 0, throws
            // IndexOutOfBoundsException; the chain itself only moves to indexes below the list
            // size.
            final UploadResEntity.UploadInfo info = uploadInfos.get(currentPosition);
            final String uploadFilePath = info.getUploadUrl();
            if ("上传成功".equals(info.getStatue())) {
                info.setStatue("上传失败");
            }
            if (!"上传成功".equals(info.getStatue())) {
                final String url = info.getOssUrl();
                PutObjectRequest put = null;
                // Paths recognised as content URIs are sent as a Uri, and any other path as a
                // plain file path string; in both cases the object key is the item's OSS url in
                // the entity's bucket.
                if (PictureMimeType.isContent(uploadFilePath)) {
                    put = new PutObjectRequest(entity.getBucketName(), url, Uri.parse(uploadFilePath));
                } else {
                    put = new PutObjectRequest(entity.getBucketName(), url, uploadFilePath);
                }
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest putObjectRequest, long l, long l1) {
                        info.setStatue("上传中");
                        Log.e("第" + currentPosition + "上传资源进度==", 100 * l / l1 + "");
                        // l is the bytes sent so far and l1 the total, so 512 of 2048 bytes gives
                        // 100 * 512 / 2048 = 25 percent; the listener gets the item as a 1-based
                        // position.
                        info.setUploadProgress((int) (100 * l / l1));
                        if (listener != null) {
                            listener.onUploadProgress(currentPosition + 1, uploadInfos.size(), (int) (100 * l / l1));
                        }
                    }
                });
                uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        // After onDestroy both lists are null, so a callback that still arrives
                        // returns here instead of touching them.
                        if (uploadedFileNames == null || entities == null) {
                            return;
                        }
                        info.setStatue("上传成功");
                        Log.e("第" + currentPosition + "上传资源进度==", "上传成功");
                        String fileName = null;
                        // Video keys keep only the part after the last slash, other keys
                        // everything after the first slash: bbs/video/b.mp4 gives b.mp4, while
                        // bbs/img/a.jpg gives img/a.jpg.
                        if (url.endsWith(".mp4") || url.endsWith(".MP4")) {
                            fileName = url.substring(url.lastIndexOf("/") + 1);
                        } else {
                            fileName = url.substring(url.indexOf("/") + 1);
                        }
                        uploadedFileNames.add(fileName);
                        //整个队列是否上传完毕
                        if (currentPosition < uploadInfos.size() - 1) {
                            uploadItem(ossClient, entity, accessKeyId, sizePosition, currentPosition + 1);
                        } else {
                            entity.setStatus("上传成功");
                            if (uploadedFileNames.size() > 0) {
                                Gson gson = new Gson();
                                // The list becomes a JSON array of strings, for example
                                // ["img/a.jpg","b.mp4"].
                                String result = gson.toJson(uploadedFileNames);
                                if (listener != null) {
                                    listener.onUploadSuccess(result);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onUploadError(getResources().getString(R.string.upload_error));
                                }
                            }
                            // Clearing the flag and both lists last lets the next startUpload
                            // begin a new batch.
                            uploading = false;
                            uploadedFileNames.clear();
                            entities.clear();
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                        if (uploadedFileNames == null || entities == null) {
                            return;
                        }
                        // A failure stops the chain: later items are not sent, and names gathered
                        // so far are dropped.
                        info.setStatue("上传失败");
                        entity.setStatus("上传失败");
                        uploading = false;
                        entities.clear();
                        uploadedFileNames.clear();
                        String msg = "";
                        if (e != null) {
                            msg = e.getMessage();
                        }
                        if (e1 != null) {
                            // When both exceptions are set, the service exception's raw message
                            // wins over the client message.
                            msg = e1.getRawMessage();
                        }
                        Log.e("UploadResService", "上传失败: " + msg);
                        if (listener != null) {
                            listener.onUploadError(getResources().getString(R.string.upload_error) + "：" + msg);
                        }
                    }
                });
            }
        }
    }

    /**
     * 更新上下文，切换语言时使用
     */
    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context makes getResources in the callbacks return the upload_error
        // text in the language MultiLanguages has selected.
        super.attachBaseContext(MultiLanguages.attach(base));
    }

    @Override
    public void onDestroy() {
        // The lists are set to null, so any later call on this instance throws
        // NullPointerException.
        if (uploadTask != null) {
            uploadTask.cancel();
        }
        if (uploadedFileNames!=null){
            uploadedFileNames.clear();
            uploadedFileNames=null;
        }
        if (entities!=null){
            entities.clear();
            entities=null;
        }
        super.onDestroy();
    }
}
