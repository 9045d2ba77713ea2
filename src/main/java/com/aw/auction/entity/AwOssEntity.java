/*
 * Carries storage settings inside a msg/data/status wrapper. DataBean groups a general endpoint,
 * an image endpoint, and separate access id, access key, bucket and path strings for images and
 * for videos. All methods are plain field accessors, so any value never set reads as null.
 */
package com.aw.auction.entity;

/**
 * AW的OSS配置
 */
public class AwOssEntity {

    private String msg;
    private DataBean data;
    private int status;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Image and video settings sit in parallel field groups. Whoever uses them has to take the id,
     * key, bucket and path from the same group, because pairing, for example, bucket_img with
     * accessKey_video would mix values meant for different groups.
     */
    public static class DataBean {

        /**
         * endpoint has an _img twin but no _video one.
         */
        private String endpoint;
        private String endpoint_img;
        private String accessKey_img;
        private String accessKey_video;
        private String accessId_img;
        private String bucket_video;
        private String bucket_img;
        private String accessId_video;
        private String path_video;
        /**
         * path_imge is the image counterpart of path_video. The name is used as it stands in both
         * the getter and the setter.
         */
        private String path_imge;

        public String getEndpoint() {
            return endpoint;
        }

        public String getEndpoint_img() {
            return endpoint_img;
        }

        public String getAccessKey_img() {
            return accessKey_img;
        }

        public String getAccessKey_video() {
            return accessKey_video;
        }

        public String getAccessId_img() {
            return accessId_img;
        }

        public String getBucket_video() {
            return bucket_video;
        }

        public String getBucket_img() {
            return bucket_img;
        }

        public String getAccessId_video() {
            return accessId_video;
        }

        public String getPath_video() {
            return path_video;
        }

        public String getPath_imge() {
            return path_imge;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

        public void setEndpoint_img(String endpoint_img) {
            this.endpoint_img = endpoint_img;
        }

        public void setAccessKey_img(String accessKey_img) {
            this.accessKey_img = accessKey_img;
        }

        public void setAccessKey_video(String accessKey_video) {
            this.accessKey_video = accessKey_video;
        }

        public void setAccessId_img(String accessId_img) {
            this.accessId_img = accessId_img;
        }

        public void setBucket_video(String bucket_video) {
            this.bucket_video = bucket_video;
        }

        public void setBucket_img(String bucket_img) {
            this.bucket_img = bucket_img;
        }

        public void setAccessId_video(String accessId_video) {
            this.accessId_video = accessId_video;
        }

        public void setPath_video(String path_video) {
            this.path_video = path_video;
        }

        public void setPath_imge(String path_imge) {
            this.path_imge = path_imge;
        }
    }
}
