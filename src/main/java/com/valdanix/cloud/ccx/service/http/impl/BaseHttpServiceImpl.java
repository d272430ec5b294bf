/*
 * Shared base for the HTTP client services. Each fetch method calls the injected RestTemplate to
 * get the raw response body as a string, logs the URL, params and body at debug level, then hands
 * the body to one of the extract helpers. The helpers parse the envelope with fastjson, check its
 * "result" code against RestResultDto.RESULT_SUCC, and bind the "data" payload, or a keyed part of
 * it, to the requested class through JsonMapper. Extraction failures are caught and logged, so the
 * list helpers return a list and the object helpers return null instead of throwing. ccxPostBody
 * differs: it sends a JSON body with an access_token header and raises CcxException when the
 * envelope does not report success.
 */
package com.valdanix.cloud.ccx.service.http.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.util.JsonMapper;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.web.client.RestTemplate;

public abstract class BaseHttpServiceImpl {

	/**
	 * Built from getClass(), so entries are logged under the concrete subclass's name rather than
	 * this base class.
	 */
	protected final Logger log = LoggerFactory.getLogger(getClass());

	/**
	 * Injected by Spring with the bean qualified as httpRestTemplate; subclasses reach it only
	 * through getRestTemplate().
	 */
	@Autowired
	@Qualifier("httpRestTemplate")
	private RestTemplate restTemplate;

	protected RestTemplate getRestTemplate() {
		return restTemplate;
	}

	/**
	 * 获取URL
	 */
	public <T> T getByUrlForObject(String url, final Map<String, ?> params, Class<T> clazz) {
		// Entries in params fill the matching {name} placeholders in the URL template. The body is
		// read as a raw string so extractData can inspect the envelope before binding.
		String response = getRestTemplate().getForObject(url, String.class, params);
		if (log.isDebugEnabled()) {
			log.debug("url: " + url + ", params: " + params + "\r\ninvoke result: " + response);
		}
		return extractData(response, clazz);
	}

	/**
	 * 获取URL
	 */
	public <T> T postByUrlForObject(String url, Object request, final Map<String, ?> params, Class<T> clazz) {
		// request becomes the POST body, while params still only expand URL template variables.
		String response = getRestTemplate().postForObject(url, request, String.class, params);
		if (log.isDebugEnabled()) {
			log.debug("url: " + url + ", params: " + params + "\r\ninvoke result: " + response);
		}
		return extractData(response, clazz);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getByUrlForList(String url, final Map<String, ?> params, Class<T> clazz) {
		String response = getRestTemplate().getForObject(url, String.class, params);
		if (log.isDebugEnabled()) {
			log.debug("url: " + url + ", params: " + params + "\r\ninvoke result: " + response);
		}
		return extractList(response, clazz);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> postByUrlForList(String url, String requets, Class<T> clazz, final Map<String, ?> params) {
		// requets is sent as the POST body; the parameter order here differs from
		// postByUrlForObject, with clazz before params.
		String response = getRestTemplate().postForObject(url, requets, String.class, params);
		if (log.isDebugEnabled()) {
			log.debug("url: " + url + ", params: " + params + "\r\ninvoke result: " + response);
		}
		// extractList catches everything, so a failure code or unparseable body gives an empty
		// list rather than null.
		return extractList(response, clazz);
	}

	@SuppressWarnings("unchecked")
	public <T> RestResultDto<T> getByUrlForRestResult(String url, final Map<String, String> params) {
		String response = getRestTemplate().getForObject(url, String.class, params);
		if (log.isDebugEnabled()) {
			log.debug("url: " + url + ", params: " + params + "\r\ninvoke result: " + response);
		}
		// Copies only the envelope's result, msg and exception fields into the dto; data is not
		// set, and any parse failure returns null.
		try {
			JSONObject result = JSONObject.parseObject(response);
			Integer re = result.getInteger("result");
			String msg = result.getString("msg");
			String exception = result.getString("exception");
			RestResultDto<T> dto = new RestResultDto();
			dto.setResult(re);
			dto.setMsg(msg);
			dto.setException(exception);
			return dto;
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
			return null;
		}
	}

	public <T> List<T> getByUrlForTreeList(String url, final Map<String, ?> params, Class<T> clazz) {
		String response = getRestTemplate().getForObject(url, String.class, params);
		if (log.isDebugEnabled()) {
			log.debug("url: " + url + ", params: " + params + "\r\ninvoke result: " + response);
		}
		// Expects data to be an object whose items field holds the array to bind.
		return extractTreeList(response, clazz);
	}

	public <T> List<T> getByUrlFromMapForList(String url, final Map<String, ?> params, Class<T> clazz) {
		String response = getRestTemplate().getForObject(url, String.class, params);
		if (log.isDebugEnabled()) {
			log.debug("url: " + url + ", params: " + params + "\r\ninvoke result: " + response);
		}
		// Expects data to be a JSON object keyed by strings; only its values end up in the list.
		return extractMap(response, clazz);
	}

	/**
	 * Unwraps two levels: data is parsed as an object, and its items array is bound element by
	 * element. For example, a data value of {"items":[{..},{..}]} with a success code gives two
	 * objects.
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> extractTreeList(String response, Class<T> clazz) {
		List<T> list = Lists.newArrayList();
		try {
			JSONObject result = JSONObject.parseObject(response);
			if (RestResultDto.RESULT_SUCC.equals(result.getInteger("result"))) {
				JsonMapper mapper = new JsonMapper();
				String data = result.getString("data");

				// 提取树型结构里的items
				result = JSONObject.parseObject(data);
				data = result.getString("items");

				// A missing items key leaves the list empty rather than failing.
				if (data != null) {
					JSONArray array = JSONArray.parseArray(data);
					// Each element is re-serialized with toString and bound separately by
					// JsonMapper.
					for (Object obj : array) {
						list.add(mapper.fromJson(obj.toString(), clazz));
					}
				}
			}
		} catch (Throwable e) {
			// Any failure, including a body that is not JSON, is swallowed here. Elements bound
			// before the error stay in the list, so a mid-loop failure returns a partial list.
			log.error(e.getMessage(), e);
		}
		return list;
	}

	/**
	 * Expects data itself to be a JSON array. A non-success result code or a missing data field
	 * gives an empty list.
	 */
	public <T> List<T> extractList(String response, Class<T> clazz) {
		List<T> list = Lists.newArrayList();
		try {
			JSONObject result = JSONObject.parseObject(response);
			if (RestResultDto.RESULT_SUCC.equals(result.getInteger("result"))) {
				JsonMapper mapper = new JsonMapper();
				String data = result.getString("data");
				if (data != null) {
					JSONArray array = JSONArray.parseArray(data);
					for (Object obj : array) {
						list.add(mapper.fromJson(obj.toString(), clazz));
					}
				}
			}
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
		}
		return list;
	}

	/**
	 * Like extractList, except data is an object and the array is read from its tag key; for
	 * example, tag "rows" reads data.rows.
	 */
	public <T> List<T> extractList(String response, Class<T> clazz, String tag) {
		List<T> list = Lists.newArrayList();
		try {
			JSONObject result = JSONObject.parseObject(response);
			if (RestResultDto.RESULT_SUCC.equals(result.getInteger("result"))) {
				JsonMapper mapper = new JsonMapper();
				String data = result.getString("data");
				if (data != null) {
					JSONObject dataJson = JSONObject.parseObject(data);
					String dataTag = dataJson.getString(tag);
					if (dataTag != null) {
						JSONArray array = JSONArray.parseArray(dataTag);
						for (Object obj : array) {
							list.add(mapper.fromJson(obj.toString(), clazz));
						}
					}
				}
			}
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
		}
		return list;
	}

	/**
	 * Returns null for a non-success code, a missing data field, or any parse or binding failure,
	 * so null alone does not say which of these happened.
	 */
	public <T> T extractData(String response, Class<T> clazz) {
		try {
			JSONObject result = JSONObject.parseObject(response);
			if (!RestResultDto.RESULT_SUCC.equals(result.getInteger("result"))) {
				return null;
			}

			JsonMapper mapper = new JsonMapper();
			String data = result.getString("data");
			if (data != null) {
				return mapper.fromJson(data, clazz);
			}
			return null;
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Binds the value under data's tag key instead of data itself, and returns null when either
	 * level is missing.
	 */
	public <T> T extractData(String response, Class<T> clazz, String tag) {
		try {
			JSONObject result = JSONObject.parseObject(response);

			if (!RestResultDto.RESULT_SUCC.equals(result.getInteger("result"))) {
				return null;
			}

			JsonMapper mapper = new JsonMapper();

			String data = result.getString("data");

			if (data != null) {
				JSONObject dataJson = JSONObject.parseObject(data);
				String dataTag = dataJson.getString(tag);
				if (dataTag != null) {
					return mapper.fromJson(dataTag, clazz);
				}
			}
			return null;
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
			return null;
		}
	}

	public <T> List<T> extractMap(String response, Class<T> clazz) {
		List<T> list = Lists.newArrayList();
		try {
			JSONObject result = JSONObject.parseObject(response);
			if (RestResultDto.RESULT_SUCC.equals(result.getInteger("result"))) {
				JsonMapper mapper = new JsonMapper();
				String data = result.getString("data");
				if (data != null) {
					// 扩展的数据是一个map，提取出对象List
					JavaType jv = mapper.contructMapType(Map.class, String.class, clazz);
					Map<String, T> datas = mapper.fromJson(data, jv);
					list.addAll(datas.values());
				}
			}
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
		}
		return list;
	}

	public String ccxPostBody(String url, String token, Object obj) throws CcxException {
		// Serializes obj with json-lib's JSONObject.fromObject, which must be able to turn obj
		// into a JSON object, then delegates to the String overload.
		return this.ccxPostBody(url, token, net.sf.json.JSONObject.fromObject(obj).toString());
	}

	public String ccxPostBody(String url, String token, String json) throws CcxException {
		HttpHeaders headers = new HttpHeaders();
		headers.add("Content-Type", "application/json; charset=UTF-8");
		// The token travels in a custom access_token header.
		headers.add("access_token", token);
		HttpEntity<String> requestEntity = new HttpEntity(json, headers);

		// The exchange sits outside the try, so transport errors from RestTemplate propagate
		// unchanged rather than as CcxException.
		String response = getRestTemplate().postForObject(url, requestEntity, String.class);
		try {
			if (log.isDebugEnabled()) {
				log.debug("url: " + url + ", params: " + json + "\r\ninvoke result: " + response);
			}

			JSONObject result = JSONObject.parseObject(response);
			if (!RestResultDto.RESULT_SUCC.equals(result.getInteger("result"))) {
				// The Throwable handler below catches this and rethrows a new CcxException with
				// the same message, so callers still see the server's msg.
				throw new CcxException(result.getString("msg"));
			}

			// Returns the whole raw envelope, not just data, leaving callers to parse what they
			// need.
			return response;
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
			throw new CcxException(e.getMessage());
		}
	}
}
