/*
 * Bound service that uploads one entity's files to object storage in sequence and reports to a
 * single listener. A caller binds, reaches the instance through MyBinder, sets the listener and
 * calls submit. submit builds an OSS client from the entity's own keys and endpoint, then starts
 * the chain. uploadFile sends one file and, from its success callback, calls itself for the next
 * index. After the last file, the collected object names go to onUploadComplete as a JSON array.
 * The entity list, uploadedNames, the uploading flag and uploadTask are shared with the callbacks,
 * and cancelUploads and onDestroy reset them.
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

public class UploadResService extends Service {

    /**
     * submit clears this list before adding, so it holds only the most recently submitted entity.
     */
    public List<UploadResEntity> entities = new ArrayList<>();
    /**
     * Refers only to the most recent put; cancelling it stops the file in flight, not files that
     * have already finished.
     */
    public OSSAsyncTask uploadTask;
    /**
     * Keeps startPendingUpload from starting a second chain. It is set true when a chain starts
     * and false after the last file succeeds or any file fails.
     */
    public boolean uploading = false;
    public OSSClient ossClient;
    /**
     * Object names of the current entity, in file order. Cleared after completion, after failure
     * and by cancelUploads.
     */
    public List<String> uploadedNames = new ArrayList<>();
    public UploadResListener listener;

    /**
     * Returned from onBind so a binding caller can call getService and use this instance's public
     * methods directly.
     */
    public class MyBinder extends Binder {
        public UploadResService getService() {
            return UploadResService.this;
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with MultiLanguages so string resources such as upload_error
        // follow the language set through that library.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A new binder is created per bind, but every binder returns this same service.
        return new MyBinder();
    }

    public void cancelUploads() {
        if (uploadTask != null)
            uploadTask.cancel();

        // Both lists are emptied so a later submit starts from a clean queue and name list.
        entities.clear();
        uploadedNames.clear();
    }

    public boolean isUploading() {
        return uploading;
    }


    public void submit(UploadResEntity data) {
        // Any earlier entity is dropped here, so after this line the list holds only data.
        entities.clear();
        entities.add(data);

        if (entities.size() > 0) {
            UploadResEntity entity = entities.get(0);
            // The client is rebuilt on every submit from this entity's key pair and endpoint, so
            // each submitted entity can carry different credentials.
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(entity.getAccessKeyId(), entity.getAccessKeySecret());

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(9); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数

            ossClient = new OSSClient(UploadResService.this, entity.getEndpoint(), credentialProvider, conf);
        }

        startPendingUpload();

    }

    public final void startPendingUpload() {
        // While a chain is running this does nothing. Work resumes only from the success or
        // failure callbacks, once they find the list non-empty.
        if (!uploading) {
            UploadResEntity entity = entities.get(0);
            uploading = true;
            uploadFile(ossClient, entity,entity.getAccessKeyId(), 0, 0);

            if(listener != null){
                // Reports file 1 of N at 0 percent before any bytes move. For example, 3 files
                // gives (1, 3, 0).
                listener.onUploadProgress(1, entity.getUploadInfo().size(),0);
            }
        }
    }

    /**
     * Uploads the files of an entity one after another, starting the next only after the previous
     * succeeds. sizePosition and accessKeyId are passed along unused.
     */
    public final void uploadFile(final OSSClient client, final UploadResEntity entity, final String accessKeyId,final int sizePosition,final int currentPosition) {
        final List<UploadResEntity.UploadInfo> infos = entity.getUploadInfo();

        // An entity already marked with the success status is not sent again, and the method
        // returns without changing uploading.
        if("上传成功".equals(entity.getStatus())){
            return;
        }

        // currentPosition must be below infos.size(); with an empty upload list, this get throws.
        final UploadResEntity.UploadInfo info = infos.get(currentPosition);
        final String url = info.getUploadUrl();

        // An already-uploaded file is skipped with its name recorded and the chain moves on; a
        // last file is sent again so the chain still finishes.
        if("上传成功".equals(info.getStatue()) && currentPosition < infos.size() - 1){
            String done = info.getOssUrl();
            // Video keys keep only the part after the last slash, and other keys drop only up to
            // the first slash. For example, "a/b/c.mp4" gives "c.mp4" and "a/b/c.jpg" gives
            // "b/c.jpg".
            uploadedNames.add(done.endsWith(".mp4") || done.endsWith(".MP4") ? done.substring(done.lastIndexOf("/") + 1) : done.substring(done.indexOf("/") + 1));
            uploadFile(client, entity, accessKeyId, sizePosition, currentPosition + 1);
            return;
        }else {
            String ossUrl = info.getOssUrl();
            final String ossName = ossUrl;

            PutObjectRequest put;
            // Content-scheme strings are passed to the request as a Uri; any other string is
            // passed as a plain path.
            if(PictureMimeType.isContent(url)){
                put = new PutObjectRequest(entity.getBucketName(), ossName, Uri.parse(url));
            }else{
                put = new PutObjectRequest(entity.getBucketName(), ossName, url);
            }
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    info.setStatue("上传中");
                    // Multiplying in long before dividing keeps precision. For example, 512 of
                    // 2048 bytes gives 51200 / 2048 = 25.
                    int progress = (int) ((currentSize * 100) / totalSize);
                    Log.e("第" + currentPosition + "上传资源进度==", "" + progress);
                    info.setUploadProgress(progress);

                    if(listener != null){
                        // The file index is reported 1-based, so the second file of N reports (2,
                        // N, percent).
                        listener.onUploadProgress(currentPosition+1,infos.size(),progress);
                    }
                }
            });
            // Overwritten for each file, so cancelUploads and onDestroy always cancel the put
            // currently running.
            uploadTask = client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // onDestroy sets entities to null; returning here keeps a late callback from
                    // using the released lists.
                    if (entities == null) return;
                    info.setStatue("上传成功");
                    Log.e("第" + currentPosition + "上传资源进度==", "上传成功");
                    String sName = "";
                    if(ossName.endsWith(".mp4") || ossName.endsWith(".MP4")) {
                        sName = ossName.substring(ossName.lastIndexOf("/") + 1);
                    }else {
                        sName = ossName.substring(ossName.indexOf("/") + 1);
                    }

                    uploadedNames.add(sName);

                    // The next put starts only from this callback, so at most one file of the
                    // chain is in flight and files go strictly in order.
                    if (currentPosition < infos.size() - 1) {
                        uploadFile(client, entity, accessKeyId, sizePosition, currentPosition + 1);
                    } else {
                        entity.setStatus("上传成功");

                        if (uploadedNames.size() > 0) {
                            // Gson writes the names as a JSON string array, for example
                            // ["c.mp4","b/c.jpg"].
                            String json = new Gson().toJson(uploadedNames);

                            if (listener != null)
                                listener.onUploadComplete(json);

                        } else {
                            if (listener != null)
                                listener.onUploadError(getResources().getString(R.string.upload_error));
                        }
                        // The flag is reset and the entity removed before the check below;
                        // otherwise startPendingUpload would see uploading still true and start
                        // nothing.
                        uploading = false;
                        uploadedNames.clear();
                        entities.remove(entity);
                        if (!entities.isEmpty())
                            startPendingUpload();
                    }

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    if (entities == null) return;
                    info.setStatue("上传失败");
                    entity.setStatus("上传失败");
                    uploading = false;
                    entities.remove(entity);
                    uploadedNames.clear();

                    String msg = "";
                    // When both exceptions are present, the service message wins because it is
                    // assigned second.
                    if(clientExcepion != null){
                        msg = clientExcepion.getMessage();
                    }
                    if(serviceException != null){
                        msg = serviceException.getRawMessage();
                    }

                    Log.e("UploadResService", "上传失败: " + msg);
                    if (listener != null)
                        listener.onUploadError(getResources().getString(R.string.upload_error) + ":" + msg);
                    // Any remaining entity continues after a failure; the failed entity is removed
                    // and not retried.
                    if (!entities.isEmpty())
                        startPendingUpload();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Lists are nulled here; the running task is cancelled and late upload callbacks return early.
        if (uploadTask != null)
            uploadTask.cancel();
        if (uploadedNames != null) {
            uploadedNames.clear();
            uploadedNames = null;
        }

        if (entities != null) {
            entities.clear();
            entities = null;
        }

        super.onDestroy();
    }

    /**
     * Holds a single listener: a later call replaces the previous one, and null stops all reports.
     */
    public void setListener(UploadResListener listener) {
        this.listener = listener;
    }


    /**
     * index is the 1-based file number, total is the file count and percent runs from 0 to 100.
     * resIds is the JSON array of object names.
     */
    public interface UploadResListener {
        void onUploadProgress(int index,int total,int percent);
        void onUploadComplete(String resIds);
        void onUploadError(String msg);
    }

}
