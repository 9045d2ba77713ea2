/*
 * Started service that uploads the media files of each queued entity to object storage, then
 * publishes a forum post that references them. onStartCommand reads the entity from the intent's
 * "data" extra and queues it. Entities are handled one at a time, and each file's put is started
 * from the previous file's success callback. When an entity's files are done, or it has none,
 * publishTrend turns the text and topic ranges into HTML and sends it with the collected names to
 * createBbsPost. Results reach other components only as TrendEvent posts on EventBus: true when
 * the server answers with status 200, false on an upload or post failure.
 */
package com.aw.auction.service;

import android.app.Service;
import android.app.admin.NetworkEvent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.aw.auction.event.TrendEvent;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.hjq.language.MultiLanguages;
import com.luck.picture.lib.config.PictureMimeType;
import com.vise.xsnow.http.ViseHttp;
import com.vise.xsnow.http.callback.ACallback;
import com.vise.xsnow.http.core.ApiTransformer;
import com.vise.xsnow.http.request.RetrofitRequest;
import com.vise.xsnow.http.subscriber.ApiCallbackSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UploadTrendService extends Service {

    /**
     * First-in first-out queue: new entities are appended, the head is uploaded, and it is removed
     * when it finishes or fails.
     */
    public List<UploadResEntity> entities = new ArrayList<>();
    public OSSAsyncTask uploadTask;
    public boolean uploading = false;
    /**
     * Built once, from the first queued entity, and reused for every later entity.
     */
    public OSSClient ossClient;
    public List<String> uploadedNames = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service unbindable, so callers reach it only through start
        // intents.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // EventBus refuses to register a class with no @Subscribe method, and onTrendEvent
        // provides one. The registration is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    public void cancelUpload() {
        // Only the current put is cancelled; the queue, names and uploading flag are left
        // unchanged.
        if (uploadTask != null)
            uploadTask.cancel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as on a sticky restart, is ignored; throws if the intent has no extras.
        if (intent != null) {
            UploadResEntity data = (UploadResEntity) intent.getExtras().getSerializable("data");
            enqueueUpload(data);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void enqueueUpload(UploadResEntity data) {
        entities.add(data);

        // Because of the null check, an entity's own keys and endpoint are used only if that
        // entity is the one that creates the client.
        if (entities.size() > 0 && ossClient == null) {
            UploadResEntity entity = entities.get(0);
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(entity.getAccessKeyId(), entity.getAccessKeySecret());

            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时
            conf.setSocketTimeout(15 * 1000); // socket超时
            conf.setMaxConcurrentRequest(9); // 最大并发请求数
            conf.setMaxErrorRetry(2); // 失败后最大重试次数

            ossClient = new OSSClient(UploadTrendService.this, entity.getEndpoint(), credentialProvider, conf);
        }

        startPendingUpload();
    }

    public final void startPendingUpload() {
        // The size check makes a call with an empty queue a no-op.
        if (!uploading && entities.size() > 0) {
            UploadResEntity entity = entities.get(0);
            uploading = true;
            // Always takes the head at file index 0; the head is removed when it ends, so the next
            // call picks the following entity.
            uploadResource(ossClient, entity, 0);
        }
    }

    public final void uploadResource(final OSSClient client, final UploadResEntity entity, final int index) {
        final List<UploadResEntity.UploadInfo> infos = entity.getUploadInfo();
        // An entity with no files skips uploading and goes straight to publishing in the else
        // branch below.
        if(infos.size() > 0) {
            // An entity already marked with the success status is not uploaded again.
            if ("上传成功".equals(entity.getStatus())) {
                return;
            }

            final UploadResEntity.UploadInfo info = infos.get(index);
            final String url = info.getUploadUrl();

            // A file already marked as uploaded ends the chain here, without publishing or moving
            // to the next file.
            if ("上传成功".equals(info.getStatue())) {
                return;
            } else {
                String ossUrl = info.getOssUrl();
                final String ossName = ossUrl;

                PutObjectRequest put;
                // Content-scheme strings are passed as a Uri, and other strings as plain paths.
                if(PictureMimeType.isContent(url)){
                    put = new PutObjectRequest(entity.getBucketName(), ossName, Uri.parse(url));
                }else{
                    put = new PutObjectRequest(entity.getBucketName(), ossName, url);
                }

                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        info.setStatue("上传中");
                        // Progress is only logged. For example, 300 of 1200 bytes logs 30000 /
                        // 1200 = 25.
                        Log.e("第" + index + "上传资源进度==", "" + (int) ((currentSize * 100) / totalSize));
                    }
                });
                // Replaced for each file, so cancelUpload targets the put in flight.
                uploadTask = client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        info.setStatue("上传成功");
                        Log.e("第" + index + "上传资源进度==", "上传成功");
                        String sName = "";
                        // Video keys keep the part after the last slash, and others drop up to the
                        // first slash. For example, "a/b/c.mp4" gives "c.mp4" and "a/b/c.jpg"
                        // gives "b/c.jpg".
                        if(ossName.endsWith(".mp4") || ossName.endsWith(".MP4")) {
                            sName = ossName.substring(ossName.lastIndexOf("/") + 1);
                        }else {
                            sName = ossName.substring(ossName.indexOf("/") + 1);
                        }
                        uploadedNames.add(sName);

                        // The next file is started only from this callback, so an entity's files
                        // go strictly one after another.
                        if (index < infos.size() - 1) {
                            uploadResource(client, entity, index + 1);
                        } else {
                            entity.setStatus("上传成功");
                            //发布
                            publishTrend(uploadedNames, entity.getContent(), entity.getTopicList());
                            // publishTrend turns names into request body text before it returns,
                            // so clearing the list two lines below does not change what is sent.
                            entities.remove(entity);
                            // The flag is reset before the check below; otherwise
                            // startPendingUpload would start nothing.
                            uploading = false;
                            uploadedNames.clear();
                            if (entities.size() > 0)
                                startPendingUpload();
                        }

                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // The failed entity is dropped from the queue and not retried, and names
                        // collected for it are discarded.
                        info.setStatue("上传失败");
                        entity.setStatus("上传失败");
                        uploading = false;
                        uploadedNames.clear();
                        entities.remove(entity);

                        // The next entity starts before the failure event is posted.
                        if (entities.size() > 0)
                            startPendingUpload();

                        String msg = "";
                        if (clientExcepion != null) {
                            msg = clientExcepion.getMessage();
                        }
                        // When both exceptions are present, the service message wins because it is
                        // assigned second.
                        if (serviceException != null) {
                            msg = serviceException.getRawMessage();
                        }

                        Log.e("UploadResService", "上传失败: " + msg);
                        // Only a false flag reaches subscribers; the failure message stays in the
                        // log.
                        EventBus.getDefault().post(new TrendEvent(false));
                    }
                });
            }
        }else{
            entity.setStatus("上传成功");
            //发布
            publishTrend(uploadedNames, entity.getContent(), entity.getTopicList());
            entities.remove(entity);
            uploading = false;
            uploadedNames.clear();
            if (entities.size() > 0)
                startPendingUpload();
        }
    }

    public final void publishTrend(List<String> names, String content, List<TopicPosition> topicList) {
        // Builds HTML by walking the topics in list order, copying the text between the previous
        // topic's end and this topic's start, then a link for the topic. For example, content "hi
        // #cat# ok" with startPos 3 and endPos 8 gives "hi ", then the link, then " ok".
        String condian = "";

        if (!TextUtils.isEmpty(content)) {
            if (topicList != null && topicList.size() > 0) {
                int beforeIdx = 0;

                for (int i = 0; i < topicList.size(); i++) {
                    TopicPosition position = topicList.get(i);
                    // With startPos 0 no prefix is copied. Otherwise substring needs startPos at
                    // least beforeIdx, so topic ranges must be ascending and must not overlap.
                    if (position.startPos > 0) {
                        String tmp = content.substring(beforeIdx, position.startPos);
                        condian = condian + tmp;
                    }

                    // The topic text fills both the idx attribute and the link text.
                    condian = condian + "<a class=\"huati\" idx=\"" + position.topic + "\">" + position.topic + "</a>";

                    beforeIdx = position.endPos;
                }

                // Copies whatever follows the last topic's endPos.
                if (content.length() > beforeIdx) {
                    String tmp = content.substring(beforeIdx);
                    condian = condian + tmp;
                }
            } else {
                condian = content;
            }

            // Newlines become <br/> after the links are inserted. Empty content leaves the post
            // content as an empty string.
            condian = condian.replace("\n", "<br/>");
        }

        final Map<String, Object> params = new HashMap<>();
        // The category "2", the empty video field and isApp 1 are fixed for every post.
        params.put("category_id", "2");
        params.put("content", condian);
        params.put("photosArr", names);
        params.put("video", "");
        params.put("isApp", 1);

        // The stored login token, empty by default, is sent as the "token" header.
        String token = (String) SharedPreferencesUtil.getData("token", "");

        JSONObject jsonobj = new JSONObject(params);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonobj.toString());
        RetrofitRequest retrofitRequest = ViseHttp.RETROFIT().addHeader("token", token);

        AppApiService service = retrofitRequest.create(AppApiService.class);
        Observable<BBSCreateEntity> observable = service.createBbsPost(requestBody);

        observable.compose(ApiTransformer.norTransformer())
                .subscribe(new ApiCallbackSubscriber<>(new ACallback<BBSCreateEntity>() {
                    @Override
                    public void onSuccess(BBSCreateEntity data) {
                        // Even on a delivered response, only a body status of 200 posts true; any
                        // other status posts false.
                        if (data.getStatus() == 200) {
                            Log.e("发帖成功：", "onSuccess！");
                            EventBus.getDefault().post(new TrendEvent(true));
                        } else {
                            String msg = data.getMsg();
                            Log.e("发帖失败：", String.valueOf(msg));
                            EventBus.getDefault().post(new TrendEvent(false));
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        Log.e("发帖失败：", errMsg);
                        EventBus.getDefault().post(new TrendEvent(false));
                    }

                }));//订阅
    }

    @Override
    public void onDestroy() {
        // The lists are released here and the EventBus registration is removed before the service
        // ends.
        if (uploadedNames != null) {
            uploadedNames.clear();
            uploadedNames = null;
        }

        if (entities != null) {
            entities.clear();
            entities = null;
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Empty handler. Its annotation lets registration in onCreate succeed, and it receives only
     * posted NetworkEvent objects, not TrendEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTrendEvent(NetworkEvent networkEvent) {
    }


}
