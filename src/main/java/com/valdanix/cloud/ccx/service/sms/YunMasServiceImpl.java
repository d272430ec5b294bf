/*
 * Sends an SMS by posting a Base64-encoded JSON request to a configured endpoint. The request
 * carries the configured account fields, the numbers, the content and a digest over all of them.
 * The parsed JSON response is returned as is.
 */
package com.valdanix.cloud.ccx.service.sms;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.util.JsonMapperUtil;
import com.valdanix.cloud.ccx.util.Md5Util;

import java.util.Base64;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * 云发短信实现类
 *
 */
@Service("yunMasService")
public class YunMasServiceImpl implements ISmsService {

	private static Logger logger = LoggerFactory.getLogger(YunMasServiceImpl.class);

	@Value("${ccx.sms.yunMas.ecName:}")
	private String ecName;

	@Value("${ccx.sms.yunMas.apId:}")
	private String apId;

	@Value("${ccx.sms.yunMas.secretKey:}")
	private String secretKey;

	@Value("${ccx.sms.yunMas.sign:}")
	private String sign;

	@Value("${ccx.sms.yunMas.addSerial:}")
	private String addSerial;

	@Value("${ccx.sms.yunMas.url:}")
	private String url;

	@Resource
	private RestTemplate restTemplate;

	@Override
	public Object sendSms(String mobiles, String content) {
		// The digest input is the fields joined in a fixed order with no separators. Every
		// property defaults to empty text, and changing the order changes the mac.
		String mac = Md5Util.getMessageDigest((ecName + apId + secretKey + mobiles + content + sign + addSerial).getBytes());
		Map<Object, Object> map = Maps.newHashMap();
		map.put("ecName", ecName);
		map.put("apId", apId);
		map.put("mobiles", mobiles);
		map.put("content", content);
		map.put("sign", sign);
		map.put("addSerial", addSerial);
		map.put("mac", mac);
		String json = JsonMapperUtil.toJson(map);
		// The request is logged at info level both before and after encoding, content and mac
		// included.
		logger.info(json);
		// getBytes here uses the platform default charset.
		String base64 = Base64.getEncoder().encodeToString(json.getBytes());
		logger.info(base64);
		// The body is the Base64 text itself, posted to url plus /sms/submit.
		return restTemplate.postForObject(url + "/sms/submit", base64, JSONObject.class);
	}

}
