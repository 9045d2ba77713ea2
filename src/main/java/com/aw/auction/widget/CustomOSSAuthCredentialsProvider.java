/*
 * A credentials provider for the Alibaba Cloud OSS SDK. It passes the authorization server URL to
 * the SDK's base provider and keeps a copy, together with an access key id, secret, security token
 * and expiration supplied by the caller.
 */
package com.aw.auction.widget;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.aw.auction.utils.SharedPreferencesUtil;

public class CustomOSSAuthCredentialsProvider extends OSSAuthCredentialsProvider {

	private String authServerUrl;
	private OSSAuthCredentialsProvider.AuthDecoder mDecoder;
	private String mAuthServerUrl;

	private String accessKeyId;
	private String accessKeySecret;
	private String securityToken;
	private String expiration;

	/**
	 * All five values are stored as given, with no null or format checks. The URL goes both to the
	 * base class and to mAuthServerUrl.
	 */
	public CustomOSSAuthCredentialsProvider(String authServerUrl,
											String accessKeyId,
											String accessKeySecret,
											String securityToken,
											String expiration) {
		super(authServerUrl);

		this.mAuthServerUrl = authServerUrl;

		this.accessKeyId = accessKeyId;
		this.accessKeySecret = accessKeySecret;
		this.securityToken = securityToken;
		this.expiration = expiration;
	}

	@Override
	public OSSFederationToken getFederationToken() throws ClientException {
		OSSFederationToken ossFederationToken = null;

		String token = (String) SharedPreferencesUtil.getData("token", "");

		return ossFederationToken;
	}
}
