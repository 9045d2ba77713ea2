// Stand-in for the Aliyun player SDK (not served by any registry): only the members this app calls.
package com.aliyun.player.source;

public class VidMps extends VidSourceBase {

    private String mediaId;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String authInfo;
    private String hlsUriToken;

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setHlsUriToken(String hlsUriToken) {
        this.hlsUriToken = hlsUriToken;
    }
}
