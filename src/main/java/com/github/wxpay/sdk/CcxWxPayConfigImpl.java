/*
 * Gives the WeChat Pay SDK a fixed app id, merchant id and key, a certificate read from certPath,
 * and fixed HTTP timeouts.
 */
package com.github.wxpay.sdk;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * CCX 的微信支付配置: 商户证书(退款等接口需要)从 certPath 读取.
 */
public class CcxWxPayConfigImpl implements WXPayConfig {

	private final String certPath;
	private final String appId;
	private final String mchId;
	private final String key;

	public CcxWxPayConfigImpl(String certPath, String appId, String mchId, String key) {
		this.certPath = certPath;
		this.appId = appId;
		this.mchId = mchId;
		this.key = key;
	}

	@Override
	public String getAppID() {
		return appId;
	}

	@Override
	public String getMchID() {
		return mchId;
	}

	@Override
	public String getKey() {
		return key;
	}

	/**
	 * Opens a new stream on every call, and the caller must close it. A missing or unreadable file
	 * surfaces as UncheckedIOException.
	 */
	@Override
	public InputStream getCertStream() {
		try {
			return new FileInputStream(certPath);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * 8 s to connect and 10 s to read.
	 */
	@Override
	public int getHttpConnectTimeoutMs() {
		return 8000;
	}

	@Override
	public int getHttpReadTimeoutMs() {
		return 10000;
	}
}
