/*
 * Wraps a status code and a message around a nested DataBean of six strings: a key id, a key
 * secret, two paths and two domains. The outer object only carries the bean and performs no
 * request itself.
 */
package com.aw.auction.entity;

public class OssInfoEntity {

    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * Each of these six String fields is null until set, and the setters accept any value,
         * including empty strings.
         */
        private String access_key_secret;
        /**
         * Accessor names are built from the field names exactly as spelled, so renaming a field
         * means renaming its getter and setter too if the derived property name must stay the
         * same.
         */
        private String asscess_key_id;
        private String file_path;
        private String path;
        private String show_domain;
        private String upload_domain;

        public String getAccess_key_secret() {
            return access_key_secret;
        }

        public String getAsscess_key_id() {
            return asscess_key_id;
        }

        public String getFile_path() {
            return file_path;
        }

        public String getPath() {
            return path;
        }

        public String getShow_domain() {
            return show_domain;
        }

        public String getUpload_domain() {
            return upload_domain;
        }

        public void setAccess_key_secret(String access_key_secret) {
            this.access_key_secret = access_key_secret;
        }

        public void setAsscess_key_id(String asscess_key_id) {
            this.asscess_key_id = asscess_key_id;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setShow_domain(String show_domain) {
            this.show_domain = show_domain;
        }

        public void setUpload_domain(String upload_domain) {
            this.upload_domain = upload_domain;
        }
    }
}
