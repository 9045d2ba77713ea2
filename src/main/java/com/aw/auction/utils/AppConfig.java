/*
 * Constant settings: a LINE channel ID, plus the Aliyun OSS endpoint and bucket name.
 */
package com.aw.auction.utils;

public class AppConfig {
    public static final String APP_LINE_CHANNEL_ID = "YOUR_LINE_CHANNEL_ID";//LINE官方ID

    public static final String OSS_ENDPOINT = "oss-accelerate.aliyuncs.com";//节点endpoint
    public static final String OSS_BUCKET_NAME = "your-bucket-name";//空间bucket name
}
