/*
 * Runs as a started Android service that takes upload jobs from intent extras, queues them and
 * uploads each job's files one after another to Alibaba Cloud OSS, then creates a forum post for
 * the job. The flow runs from onStartCommand to enqueueUpload, then processQueue, then
 * uploadResource, which calls itself from its completion callback until the last file is done.
 * After that, requestVideoUrl turns the first uploaded filename into a play URL and
 * postTrendFromService sends the post. The uploading flag, uploadQueue, uploadedPaths and one
 * shared OSSClient hold the state between these steps, and results go out as TrendEvent posts on
 * EventBus.
 */
package com.aw.auction.service;

import android.app.Service;
import android.app.admin.NetworkEvent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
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
import com.aw.auction.entity.BBSCreateEntity;
import com.aw.auction.entity.TopicPosition;
import com.aw.auction.entity.UploadResEntity;
import com.aw.auction.entity.VideoPlayUrlEntity;
import com.aw.auction.event.TrendEvent;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.hjq.language.MultiLanguages;
import com.luck.picture.lib.config.PictureMimeType;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UploadTrendVideoService extends Service {
    //当前是否正处于上传中
    public boolean uploading = false;

    /**
     * Holds only the most recent async put, so cancelUpload can reach only the file currently in
     * flight.
     */
    public OSSAsyncTask uploadTask;

    /**
     * Built once in enqueueUpload and reused for every later entity.
     */
    public OSSClient ossClient;
    /**
     * The head entry is the entity being uploaded; it is removed only when that entity's work
     * ends.
     */
    public List<UploadResEntity> uploadQueue = new ArrayList<>();
    /**
     * Filenames of the current entity in upload order; index 0 becomes the video name sent to
     * requestVideoUrl.
     */
    public List<String> uploadedPaths = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so the service's resources follow the language chosen in the app.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    public void cancelUpload() {
        if (uploadTask != null) {
            uploadTask.cancel();
        }
    }

    /**
     * Sends the uploaded filename with the stored token to getVideoPlayUrl; only a status of 200
     * continues to postTrendFromService, and the other outcomes are only logged, with no
     * TrendEvent posted.
     */
    public final void requestVideoUrl(String path, String content, List<TopicPosition> topicList) {
        Map<String, String> map = new HashMap<>();
        map.put("filename", path);
        String token = (String) SharedPreferencesUtil.getData("token", "");
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .getVideoPlayUrl(map).compose(ApiTransformer.norTransformer()).subscribe(new ApiCallbackSubscriber<VideoPlayUrlEntity>(
                new ACallback<VideoPlayUrlEntity>() {
                    @Override
                    public void onSuccess(VideoPlayUrlEntity data) {
                        if (data.getStatus() == 200) {
                            Log.e("视频地址兑换失败：", "onSuccess！");
                            postTrendFromService(data.getData(), content, topicList);
                        } else {
                            Log.e("视频地址兑换失败：", String.valueOf(data.getMsg()));
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.e("视频地址兑换失败：", errMsg);
                    }
                }
        ));
    }

    /**
     * Builds the post body by replacing each topic range with an anchor. For example, content "hi
     * #cat# ok" with startPos 3, endPos 8 and topic "cat" gives "hi " + anchor + " ok". Topics
     * must be in ascending order without overlap, or substring throws.
     */
    public final void postTrendFromService(String res, String content, List<TopicPosition> topicList) {
        String body = "";
        if (!TextUtils.isEmpty(content)) {
            if (topicList != null && topicList.size() > 0) {
                int last = 0;
                for (int i = 0; i < topicList.size(); i++) {
                    TopicPosition position = topicList.get(i);
                    // A topic at position 0 has no text before it.
                    if (position.startPos > 0) {
                        body += content.substring(last, position.startPos);
                    }
                    body += "<a class=\"huati\" idx=\"" + position.topic + "\">" + position.topic + "</a>";
                    last = position.endPos;
                }
                // Appends whatever follows the last topic's endPos.
                if (content.length() > last) {
                    body += content.substring(last);
                }
            } else {
                body = content;
            }
            //发帖的时候 要替换换行符
            body = body.replace("\n", "<br/>");
        }
        Map<String, Object> params = new HashMap<>();
        // Fixed payload values, plus an empty photo list and the video value passed in (empty when
        // the entity had no files).
        params.put("category_id", "2");
        params.put("content", body);
        params.put("photosArr", new ArrayList<String>());
        params.put("video", res);
        params.put("isApp", 1);

        String token = (String) SharedPreferencesUtil.getData("token", "");

        // JSONObject turns the map into a JSON object, with the ArrayList becoming a JSON array.
        JSONObject postbody = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), postbody.toString());
        ViseHttp.RETROFIT().addHeader("token", token).create(AppApiService.class)
                .createBbsPost(requestBody).compose(ApiTransformer.norTransformer()).subscribe(new ApiCallbackSubscriber<BBSCreateEntity>(
                new ACallback<BBSCreateEntity>() {
                    @Override
                    public void onSuccess(BBSCreateEntity data) {
                        // Each result, including onFail, ends in a TrendEvent carrying true or
                        // false.
                        if (data.getStatus() == 200) {
                            Log.e("发帖成功：", "onSuccess！");
                            EventBus.getDefault().post(new TrendEvent(true));
                        } else {
                            Log.e("发帖失败：", String.valueOf(data.getMsg()));
                            EventBus.getDefault().post(new TrendEvent(false));
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.e("发帖失败：", errMsg);
                        EventBus.getDefault().post(new TrendEvent(false));
                    }
                }
        ));
    }

    public void enqueueUpload(UploadResEntity data) {
        //将上传数据放入队列
        uploadQueue.add(data);
        // The client is created only while ossClient is null, so the endpoint and keys of the
        // first entity ever queued serve all later uploads.
        if (uploadQueue.size() > 0 && ossClient == null) {
            //只有这里初始化一次阿里云用的key
            UploadResEntity entity = uploadQueue.get(0);
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(entity.getAccessKeyId(), entity.getAccessKeySecret());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(9);
            conf.setMaxErrorRetry(2);
            ossClient = new OSSClient(UploadTrendVideoService.this, entity.getEndpoint(), credentialProvider, conf);
        }
        processQueue();
    }

    /**
     * Does nothing while an upload runs or the queue is empty; otherwise starts the head entity at
     * file index 0.
     */
    public final void processQueue() {
        if (!uploading && uploadQueue.size() > 0) {
            //当前上传新任务从队列中第一个开始上传
            UploadResEntity entity = uploadQueue.get(0);
            // uploading is set before the upload call; with an empty uploadInfo that call
            // finishes synchronously and clears the flag itself.
            uploading = true;
            uploadResource(ossClient, entity, 0);
        }
    }

    /**
     * Uploads uploadInfo[index], and its success callback calls this method again with index + 1.
     * With three files, index runs 0, 1, 2, and only the success at 2 ends the entity.
     */
    public final void uploadResource(OSSClient oss, UploadResEntity data, final int index) {
        List<UploadResEntity.UploadInfo> uploadInfo = data.getUploadInfo();
        if (uploadInfo.size() > 0) {
            // Entities or files already marked with the success status are not uploaded again.
            if (!"上传成功".equals(data.getStatus())) {
                final UploadResEntity.UploadInfo info = uploadInfo.get(index);
                String path = info.getUploadUrl();
                if (!"上传成功".equals(info.getStatue())) {
                    final String ossUrl = info.getOssUrl();
                    PutObjectRequest put;
                    if (PictureMimeType.isContent(path)) {
                        put = new PutObjectRequest(data.getBucketName(), ossUrl, Uri.parse(path));
                    } else {
                        put = new PutObjectRequest(data.getBucketName(), ossUrl, path);
                    }
                    // 异步上传时可以设置进度回调
                    put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            // Example log value: 512 of 2048 bytes gives 25.
                            info.setStatue("上传中");
                            //上传进度
                            Log.e("第" + index + "上传资源进度==", "" + (int) (currentSize * 100 / totalSize));
                        }
                    });
                    uploadTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            info.setStatue("上传成功");
                            Log.e("第" + index + "上传资源进度==", "上传成功");
                            String filename;
                            // For .mp4 keys only the last segment is kept ("a/b/c.mp4" gives
                            // "c.mp4"); other keys drop only the first segment ("a/b/c.jpg" gives
                            // "b/c.jpg").
                            if (ossUrl.endsWith(".mp4") || ossUrl.endsWith(".MP4")) {
                                filename = ossUrl.substring(ossUrl.lastIndexOf("/") + 1);
                            } else {
                                filename = ossUrl.substring(ossUrl.indexOf("/") + 1);
                            }
                            uploadedPaths.add(filename);
                            if (index < uploadInfo.size() - 1) {
                                uploadResource(oss, data, index + 1);
                            } else {
                                data.setStatus("上传成功");
                                //所有资源上传完成后,请求服务器发帖
                                String path = uploadedPaths.get(0); //获取视频的上传成功路径，发帖用
                                String content = data.getContent();
                                List<TopicPosition> topicList = data.getTopicList();
                                // The video URL request starts, and the queue moves on without
                                // waiting for its result.
                                requestVideoUrl(path, content, topicList);
                                // The head is removed and the flag and paths are cleared before
                                // processQueue, so the next entity starts with empty paths at
                                // index 0.
                                uploadQueue.remove(data);
                                uploading = false;
                                uploadedPaths.clear();
                                if (uploadQueue.size() > 0) {
                                    //当前队列中还存在未上传的资源
                                    processQueue();
                                }
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // Marks both the file and the entity as failed and empties the queue,
                            // so any entities still waiting are dropped.
                            info.setStatue("上传失败");
                            data.setStatus("上传失败");
                            uploading = false;
                            //有一次上传失败的，所有后续任务全部失败
                            uploadQueue.clear();
                            uploadedPaths.clear();
                            uploadQueue.remove(data);
                            if (uploadQueue.size() > 0) {
                                processQueue();
                            }
                            // Request exception
                            String exception = "";
                            // When both exceptions are present, the service message overwrites the
                            // client one.
                            if (clientException != null) {
                                // Client exception
                                exception = clientException.getMessage();
                            }
                            if (serviceException != null) {
                                // Service exception
                                exception = serviceException.getRawMessage();
                            }
                            Log.e("UploadResService", "上传失败: " + exception);
                            EventBus.getDefault().post(new TrendEvent(false));
                        }
                    });
                }
            }
        } else {
            // An entity with no files skips OSS and posts at once with an empty video value, then
            // advances the queue the same way a finished upload does.
            data.setStatus("上传成功");
            postTrendFromService("", data.getContent(), data.getTopicList());
            uploadQueue.remove(data);
            uploading = false;
            uploadedPaths.clear();
            if (uploadQueue.size() > 0) {
                processQueue();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Empties and nulls both lists when the service ends.
        if (uploadedPaths != null) {
            uploadedPaths.clear();
            uploadedPaths = null;
        }
        if (uploadQueue != null) {
            uploadQueue.clear();
            uploadQueue = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no job, so nothing is queued.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        Bundle bundle = intent.getExtras();
        // The job comes from the extras key "data" as a serialized UploadResEntity.
        UploadResEntity data = (UploadResEntity) bundle.getSerializable("data");
        enqueueUpload(data);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrendEvent(NetworkEvent event) {

    }

}
