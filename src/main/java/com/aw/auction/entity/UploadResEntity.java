/*
 * Bundles one upload task as a Serializable object: storage settings, the post content with its
 * topic ranges, and a list of per-file UploadInfo entries. Each entry holds a source address, a
 * stored address, a status string and a progress int. Because the whole object is serialized,
 * every nested type it holds, UploadInfo and TopicPosition alike, must stay Serializable, or
 * serialization fails with NotSerializableException.
 */
package com.aw.auction.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Upload task handed to the upload services in a Bundle: OSS settings, the files and the post text.
 */
public class UploadResEntity implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String endpoint;
    private String bucketName;
    private String fileDir;
    /**
     * status is a String here, unlike the int status of the reply classes, so it is compared as
     * text.
     */
    private String status;
    private String authServerUrl;
    private String content;
    private String talk;
    /**
     * Holds TopicPosition ranges into the post text; the ranges are stored as given, and nothing
     * here checks them against the length of content.
     */
    private List<TopicPosition> topicList;
    private List<UploadInfo> uploadInfo;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getFileDir() {
        return fileDir;
    }

    public void setFileDir(String fileDir) {
        this.fileDir = fileDir;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthServerUrl() {
        return authServerUrl;
    }

    public void setAuthServerUrl(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTalk() {
        return talk;
    }

    public void setTalk(String talk) {
        this.talk = talk;
    }

    public List<TopicPosition> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicPosition> topicList) {
        this.topicList = topicList;
    }

    public List<UploadInfo> getUploadInfo() {
        return uploadInfo;
    }

    public void setUploadInfo(List<UploadInfo> uploadInfo) {
        this.uploadInfo = uploadInfo;
    }

    /**
     * One file of the task. statue and uploadProgress have setters, so the same entry can be
     * updated in place while the list stays in the task.
     */
    public static class UploadInfo implements Serializable {
        private String uploadUrl;
        private String ossUrl;
        private String statue;
        /**
         * A plain int with no clamp; any range is kept only by the code that sets it.
         */
        private int uploadProgress;

        public String getUploadUrl() {
            return uploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            this.uploadUrl = uploadUrl;
        }

        public String getOssUrl() {
            return ossUrl;
        }

        public void setOssUrl(String ossUrl) {
            this.ossUrl = ossUrl;
        }

        public String getStatue() {
            return statue;
        }

        public void setStatue(String statue) {
            this.statue = statue;
        }

        public int getUploadProgress() {
            return uploadProgress;
        }

        public void setUploadProgress(int uploadProgress) {
            this.uploadProgress = uploadProgress;
        }
    }
}
