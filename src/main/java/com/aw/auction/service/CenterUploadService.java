/*
 * Sends every file listed in one UploadResEntity to Alibaba Cloud OSS in sequence and hands the
 * resulting object names to a listener as a JSON array. Callers bind to get the instance from
 * MyBinder, register a listener and call startUpload. That call builds the OSS client from the
 * entity's key pair and endpoint, then beginUpload starts uploadItem at index 0. Completion
 * callbacks drive the rest of the batch and share the uploading flag and the two lists with the
 * public methods. They clear all three when the batch succeeds or fails.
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

public class CenterUploadService extends Service {

    /**
     * Created anew by initOss on each startUpload and passed down the whole chain of uploadItem
     * calls.
     */
    public OSSClient ossClient;
    /**
     * Each chained upload replaces this task, so cancelling it stops only the file currently being
     * sent.
     */
    public OSSAsyncTask uploadTask;
    public CenterUploadService.UploadResListener listener;
    /**
     * Guards beginUpload against starting a second chain; cleared only when the last item succeeds
     * or any item fails.
     */
    public boolean uploading = false;
    /**
     * startUpload keeps exactly one entity here, and the code only reads index 0.
     */
    public List<UploadResEntity> entities = new ArrayList<>();
    /**
     * Filled in upload order by the success callback and turned into the JSON result once the last
     * item is done.
     */
    public List<String> uploadedFileNames = new ArrayList<>();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MyBinder();
    }

    /**
     * 用于绑定服务，获取服务实例
     */
    public class MyBinder extends Binder {
        /**
         * Hands back the outer service instance so the bound component can register a listener and
         * start uploads.
         */
        public CenterUploadService getService() {
            return CenterUploadService.this;
        }
    }

    /**
     * 取消上传，当上传中的时候可以停止
     */
    public void cancelUpload() {
        // Only the current task is cancelled and the lists emptied; the uploading flag is left for
        // the callbacks to reset.
        if (uploadTask != null) {
            uploadTask.cancel();
        }
        entities.clear();
        uploadedFileNames.clear();
    }

    /**
     * 判断是否处于上传中
     */
    public boolean isUploading() {
        return uploading;
    }

    //开始上传资源
    public void startUpload(UploadResEntity entity) {
        // Clearing first means a new call drops the previous entity; while uploading is still
        // true, the new entity and client are set up but beginUpload does nothing.
        entities.clear();
        entities.add(entity);
        initOss();
        beginUpload();
    }

    //初始化连接
    private void initOss() {
        if (entities.size() > 0) {
            UploadResEntity entity = entities.get(0);
            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(entity.getAccessKeyId(), entity.getAccessKeySecret());
            ClientConfiguration config = new ClientConfiguration();
            // Values are milliseconds: 15 * 1000 is a 15-second limit for connecting and for
            // socket reads, with at most 9 concurrent requests and 2 retries after an error.
            config.setConnectionTimeout(15 * 1000);
            config.setSocketTimeout(15 * 1000);
            config.setMaxConcurrentRequest(9);
            config.setMaxErrorRetry(2);
            ossClient = new OSSClient(this, entity.getEndpoint(), credentialProvider, config);
        }
    }

    public void setListener(CenterUploadService.UploadResListener listener) {
        this.listener = listener;
    }

    //上传的监听
    public interface UploadResListener {
        void onUploadSuccess(String fileNames);

        void onUploadError(String msg);

        void onUploadProgress(int position, int max, int progress);
    }

    /**
     * 上传前的准备操作，这里是上传到阿里云的oss服务器的
     */
    public final void beginUpload() {
        if (!uploading) {
            // entities must already hold the entity from startUpload, or get(0) throws
            // IndexOutOfBoundsException.
            UploadResEntity entity = entities.get(0);
            // The flag goes up before the asynchronous request is made, so a fast completion
            // callback cannot clear it first.
            uploading = true;
            uploadItem(ossClient, entity, entity.getAccessKeyId(), 0, 0);
            if (listener != null) {
                // The first progress report is item 1 of the item count at 0 percent.
                listener.onUploadProgress(1, entity.getUploadInfo().size(), 0);
            }

        }
    }

    /**
     * Sends item currentPosition and chains to the next one on success, one item at a time; an
     * item already marked successful is sent again.
     */
    public final void uploadItem(final OSSClient ossClient, final UploadResEntity entity, final String accessKeyId, final int sizePosition, final int currentPosition) {
        final List<UploadResEntity.UploadInfo> uploadInfos = entity.getUploadInfo();
        if (!"上传成功".equals(entity.getStatus())) {
            // Index 0 on an empty item list throws IndexOutOfBoundsException; the chain itself
            // only moves to an index below the list size.
            final UploadResEntity.UploadInfo info = uploadInfos.get(currentPosition);
            final String uploadFilePath = info.getUploadUrl();
            if ("上传成功".equals(info.getStatue())) {
                info.setStatue("上传失败");
            }
            if (!"上传成功".equals(info.getStatue())) {
                final String url = info.getOssUrl();
                PutObjectRequest put = null;
                // A content URI path is handed to the request as a Uri, anything else as a file
                // path; both upload to the item's OSS url as the object key in the entity's
                // bucket.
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
                        // Percent is 100 times the bytes sent over the total, in integer math: 300
                        // of 1200 bytes gives 25; the position reported is 1-based.
                        info.setUploadProgress((int) (100 * l / l1));
                        if (listener != null) {
                            listener.onUploadProgress(currentPosition + 1, uploadInfos.size(), (int) (100 * l / l1));
                        }
                    }
                });
                uploadTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                        // onDestroy nulls both lists, so a callback arriving after the service is
                        // destroyed stops here.
                        if (uploadedFileNames == null || entities == null) {
                            return;
                        }
                        info.setStatue("上传成功");
                        Log.e("第" + currentPosition + "上传资源进度==", "上传成功");
                        String fileName = null;
                        // Names for .mp4 keys are cut after the last slash, others after the
                        // first: a/v/c.mp4 gives c.mp4, and a/p/d.png gives p/d.png.
                        if (url.endsWith(".mp4") || url.endsWith(".MP4")) {
                            fileName = url.substring(url.lastIndexOf("/") + 1);
                        } else {
                            fileName = url.substring(url.indexOf("/") + 1);
                        }
                        uploadedFileNames.add(fileName);
                        if (currentPosition < uploadInfos.size() - 1) {
                            uploadItem(ossClient, entity, accessKeyId, sizePosition, currentPosition + 1);
                        } else {
                            entity.setStatus("上传成功");
                            // Gson writes the collected names as a JSON array such as
                            // ["p/d.png","c.mp4"], which is the string the listener receives.
                            if (uploadedFileNames.size() > 0) {
                                Gson gson = new Gson();
                                String result = gson.toJson(uploadedFileNames);
                                if (listener != null) {
                                    listener.onUploadSuccess(result);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onUploadError(getResources().getString(R.string.upload_error));
                                }
                            }
                            // Resetting the flag and lists here lets a later startUpload run a
                            // fresh batch.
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
                        // Both item and entity are marked failed and no further items are sent, so
                        // a failure anywhere ends the whole batch.
                        info.setStatue("上传失败");
                        entity.setStatus("上传失败");
                        uploading = false;
                        entities.clear();
                        uploadedFileNames.clear();
                        String msg = "";
                        if (e != null) {
                            msg = e.getMessage();
                        }
                        // If both exceptions are present, the raw service message replaces the
                        // client message.
                        if (e1 != null) {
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
        // MultiLanguages wraps the context, so strings read through getResources, such as
        // upload_error, follow the language it holds.
        super.attachBaseContext(MultiLanguages.attach(base));
    }

    @Override
    public void onDestroy() {
        // After the lists are nulled, any later call on this instance throws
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
