/*
 * Holds one RestTemplate built at startup on a pooled Apache HttpClient, and offers GET, form POST
 * and JSON POST helpers that return either the body or the whole ResponseEntity. Each helper
 * copies the caller's headers, asks for a JSON UTF-8 response, and flattens the parameters into a
 * string map through buildParamMap. GET turns that map into URI template placeholders through
 * buildUrl, while POST sends it as JSON text or as form fields. The template is null until
 * initRestTemplate runs after property injection, so no helper may be called before then.
 */
package com.valdanix.cloud.vfs.cmmon.web.component;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cglib.beans.BeanMap;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * RestTemplate 容器: one RestTemplate backed by a pooled Apache HttpClient. Every request asks for a
 * JSON response in UTF-8. Timeouts are in milliseconds.
 */
@Component
public class RestTemplateComponent {

    /**
     * Pool cap across all hosts, given to HttpClientBuilder rather than the request factory.
     */
    @Value("${restTemplate.remote.maxConnTotal:10000}")
    private int maxConnTotal;

    /**
     * Pool cap for a single route, so one host can hold at most this many connections.
     */
    @Value("${restTemplate.remote.maxConnPerRoute:500}")
    private int maxConnPerRoute;

    /**
     * Applied through the request factory, not the client builder.
     */
    @Value("${restTemplate.remote.connectTimeout:2000}")
    private int connectTimeout;

    @Value("${restTemplate.remote.readTimeout:30000}")
    private int readTimeout;

    /**
     * Built once in initRestTemplate and shared by every helper call.
     */
    private RestTemplate restTemplate;

    @PostConstruct
    public void initRestTemplate() throws Exception {
        // Only the pool limits are set here; timeouts go on the factory below.
        HttpClient httpClient = HttpClientBuilder.create()
                .setMaxConnTotal(maxConnTotal)
                .setMaxConnPerRoute(maxConnPerRoute)
                .build();

        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory(httpClient);
        requestFactory.setConnectTimeout(connectTimeout);
        requestFactory.setReadTimeout(readTimeout);

        restTemplate = new RestTemplate(requestFactory);

        // The default StringHttpMessageConverter is ISO-8859-1; it is swapped in place for a UTF-8
        // one so converter precedence is unchanged.
        List<HttpMessageConverter<?>> messageConverters = restTemplate.getMessageConverters();
        // A ListIterator is used so the new converter can be added at the cursor, in the removed
        // one's position.
        ListIterator<HttpMessageConverter<?>> it = messageConverters.listIterator();
        while (it.hasNext()) {
            // The break stops after the first match, so only one StringHttpMessageConverter is
            // replaced.
            if (it.next() instanceof StringHttpMessageConverter) {
                it.remove();
                it.add(new StringHttpMessageConverter(Charsets.UTF_8));
                break;
            }
        }
    }

    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    /**
     * 发送get请求, 参数拼接到url上
     */
    public <T> T get(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        // Status and response headers are dropped; the result is null when the response has no
        // body.
        return this.getResponse(url, parameters, responseType, headers).getBody();
    }

    /**
     * 表单方式
     */
    public <T> T postForm(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        return this.postFormResponse(url, parameters, responseType, headers).getBody();
    }

    /**
     * Json方式
     */
    public <T> T postJson(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        return this.postJsonResponse(url, parameters, responseType, headers).getBody();
    }

    /**
     * Caller headers are copied, so the caller's object is not changed. Parameters become URI
     * variables: {a=1, b=x} gives url?a={a}&b={b}, filled and encoded by RestTemplate.
     */
    public <T> ResponseEntity<T> getResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = copyHeaders(headers);
        // Set after copying, so this overrides any Accept header the caller passed.
        httpHeaders.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        httpHeaders.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));

        // The same map is used twice: its keys name the placeholders and its values fill them in
        // the exchange call.
        Map<String, String> paramMap = this.buildParamMap(parameters);
        url = this.buildUrl(url, paramMap);

        // A GET carries no body; the entity only holds the headers.
        HttpEntity<String> httpEntity = new HttpEntity<>(null, httpHeaders);
        // exchange is used instead of getForObject because only exchange takes request headers.
        return restTemplate.exchange(url, HttpMethod.GET, httpEntity, responseType, paramMap);
    }

    /**
     * The content type is always form-urlencoded, whatever the caller set.
     */
    public <T> ResponseEntity<T> postFormResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = copyHeaders(headers);
        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        return this.post(url, parameters, responseType, httpHeaders);
    }

    public <T> ResponseEntity<T> postJsonResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = copyHeaders(headers);
        // Set on the copy, so any content type from the caller is replaced with JSON.
        httpHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
        return this.post(url, parameters, responseType, httpHeaders);
    }

    private HttpHeaders copyHeaders(HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }
        return httpHeaders;
    }

    /**
     * A JSON content type sends the parameters serialized by JsonMapperUtil; any other sends them as
     * form fields.
     */
    private <T> ResponseEntity<T> post(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        headers.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        headers.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));

        HttpEntity<?> httpEntity;
        // Only these two exact media types count as JSON. A JSON type with any other parameter,
        // such as another charset, takes the form branch.
        if (MediaType.APPLICATION_JSON.equals(headers.getContentType())
                || MediaType.APPLICATION_JSON_UTF8.equals(headers.getContentType())) {
            httpEntity = new HttpEntity<>(JsonMapperUtil.toJson(parameters), headers);
        } else {
            MultiValueMap<String, String> request = new LinkedMultiValueMap<>();
            // setAll stores each value as a one-element list, so every field is sent once.
            request.setAll(this.buildParamMap(parameters));
            httpEntity = new HttpEntity<>(request, headers);
        }
        // The converter chosen for the entity's body type and content type writes the request,
        // either a String or a form map.
        return restTemplate.postForEntity(url, httpEntity, responseType);
    }

    /**
     * 参数不为空时, 将参数占位符拼接到url上; blank keys are left out.
     */
    private String buildUrl(String url, Map<String, String> paramMap) {
        if (MapUtils.isNotEmpty(paramMap)) {
            String parametersUrl = paramMap.keySet().stream().filter(StringUtils::isNotBlank)
                    .map(r -> r + "={" + r + "}").collect(Collectors.joining("&"));
            url = url + (url.contains("?") ? "&" : "?") + parametersUrl;
        }
        return url;
    }

    /**
     * A Map is used as is, another object is read through its bean properties, null gives no
     * parameters. A collection is joined with commas after dropping nulls ([1, null, 2] gives
     * "1,2"); an empty collection or a null value maps to null; other values use toString.
     */
    private Map<String, String> buildParamMap(Object parameters) {
        Map<String, Object> map;
        if (parameters instanceof Map) {
            // The map's keys must be Strings, because each key is stored in the String-keyed
            // result map below.
            map = (Map<String, Object>) parameters;
        } else if (Objects.nonNull(parameters)) {
            // Keys are the bean's property names, and values are read through its getters.
            map = BeanMap.create(parameters);
        } else {
            // An empty map makes the loop below yield an empty result.
            map = Maps.newHashMap();
        }

        Map<String, String> result = Maps.newHashMap();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() instanceof Collection) {
                Collection<?> value = (Collection<?>) entry.getValue();
                // A non-empty collection holding only nulls, such as [null], gives "" rather than
                // null.
                result.put(entry.getKey(), CollectionUtils.isEmpty(value) ? null
                        : value.stream().filter(Objects::nonNull).map(Objects::toString).collect(Collectors.joining(",")));
            } else {
                // A null default keeps a missing value as null instead of turning it into the text
                // "null".
                result.put(entry.getKey(), Objects.toString(entry.getValue(), null));
            }
        }
        return result;
    }
}
