/*
 * Holds one RestTemplate and one header set, both built once in a static block and shared by every
 * caller. postForObject sends a parameter object as JSON in a form field and turns a non-success
 * reply into an exception. downFileToBase64 fetches a file and returns its bytes as Base64.
 */
package com.valdanix.cloud.rap.core.util;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.Assert;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

public class RestTemplateUtil {
	
	private static SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();

	private static RestTemplate restTemplate;

	private static HttpHeaders headers;

	/**
	 * Milliseconds, so both connect and read give up after 60 seconds.
	 */
	private static final int TIME_OUT = 60000;

	static {

		requestFactory.setReadTimeout(TIME_OUT);

		requestFactory.setConnectTimeout(TIME_OUT);

		// 创建template
		restTemplate = new RestTemplate(requestFactory);

		List<HttpMessageConverter<?>> messageConverters = restTemplate.getMessageConverters();

		// 修改字符编码
		ListIterator<HttpMessageConverter<?>> it = messageConverters.listIterator();
		while (it.hasNext()) {
			HttpMessageConverter<?> messageConverter = it.next();
			if (messageConverter instanceof StringHttpMessageConverter) {
				it.remove();
				it.add(new StringHttpMessageConverter(Charsets.UTF_8));
				break;
			}
		}
		// http header
		headers = new HttpHeaders();
		headers.setContentType(MediaType.parseMediaType("application/x-www-form-urlencoded;charset=UTF-8"));
		headers.setAccept(Lists.newArrayList(MediaType.parseMediaType("application/json;charset=UTF-8")));
		headers.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));
	}

	/**
	 * Returns the shared instance itself, so any change a caller makes applies to every later
	 * postForObject.
	 */
	public static HttpHeaders getHeaders() {
		return headers;
	}

	public static RestTemplate getRestTemplate() {
		return restTemplate;
	}

	/**
	 * 发送Restful请求
	 *
	 * @param url 地址
	 * @param parameters 参数
	 * @return RestResultDto 对象
	 * @throws Exception 异常
	 */
	public static RestResultDto<?> postForObject(String url, Object parameters) throws Exception {
		// The whole parameter object travels as one JSON string under the form key parameters,
		// matching the form-urlencoded content type set in the static block.
		MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
		map.add("parameters", JsonMapperUtil.toJson(parameters));
		HttpEntity<MultiValueMap<String, String>> httpEntity = new HttpEntity<>(map, headers);
		String resultStr = restTemplate.postForObject(url, httpEntity, String.class);
		RestResultDto<?> result = JsonMapperUtil.fromJson(resultStr, RestResultDto.class);
		// A reply whose result is not the success code raises IllegalArgumentException carrying
		// the reply's exception text, or its msg when that text is blank.
		Assert.isTrue(RestResultDto.RESULT_SUCC.equals(result.getResult()),
				StringUtils.isNotBlank(result.getException()) ? result.getException() : result.getMsg());
		
		return result;
	}

	/**
	 * 根据url请求文件，并将文件转化成base64字符串
	 *
	 * @param url 地址
	 * @return base64字符串
	 */
	public static String downFileToBase64(String url) {

		HttpEntity<?> httpEntity = HttpEntity.EMPTY;
		ResponseEntity<Resource> responseEntity = restTemplate.exchange(url, HttpMethod.GET,
				httpEntity, Resource.class);

		try (InputStream inputStream = responseEntity.getBody().getInputStream()) {
			final HttpHeaders headers = responseEntity.getHeaders();
			String type = headers.getFirst("content-type");
			// Only a content type exactly equal to text/html;charset=UTF-8 counts as a missing
			// file. Otherwise the whole body is read into memory before it is encoded.
			Assert.isTrue(!Objects.equals(type, MediaType.TEXT_HTML_VALUE + ";charset=UTF-8"), "文件不存在");
			return java.util.Base64.getEncoder().encodeToString(IOUtils.toByteArray(inputStream));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
