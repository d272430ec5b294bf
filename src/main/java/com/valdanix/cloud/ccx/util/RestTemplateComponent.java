/*
 * Spring bean that owns one pooled RestTemplate, built after property injection and shared by
 * every request. get, postForm and postJson copy the caller's headers, set JSON Accept and UTF-8
 * Accept-Charset, and return only the response body. GET and form POST flatten parameters with
 * buildParamMap: GET sends them as expanded URI variables, form POST as a url-encoded body. JSON
 * POST serializes the original object with JsonMapperUtil. restTemplate stays null until
 * initRestTemplate has run.
 */
package com.valdanix.cloud.ccx.util;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.nio.charset.Charset;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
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

@Component
public class RestTemplateComponent {

    private static final Logger logger = LoggerFactory.getLogger(RestTemplateComponent.class);

    /**
     * The default of 0 means no total is configured; initRestTemplate then uses maxConnPerRoute as
     * the pool total.
     */
    @Value("${restTemplate.remote.maxConTreeServicenTotal:0}")
    private int maxConnTotal;

    @Value("${restTemplate.remote.maxConnPerRoute:200}")
    private int maxConnPerRoute;

    /**
     * Both timeouts are in milliseconds, as passed to the request factory.
     */
    @Value("${restTemplate.remote.connectTimeout:2000}")
    private int connectTimeout;

    @Value("${restTemplate.remote.readTimeout:30000}")
    private int readTimeout;

    private RestTemplate restTemplate;

    @PostConstruct
    public void initRestTemplate() {
        // With the defaults 0 and 200, the pool allows 200 connections in total and 200 per route,
        // so a single host can take the whole pool.
        HttpClient httpClient = HttpClientBuilder.create()
                .setMaxConnTotal(maxConnTotal > 0 ? maxConnTotal : maxConnPerRoute)
                .setMaxConnPerRoute(maxConnPerRoute)
                .build();

        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory(httpClient);
        requestFactory.setConnectTimeout(connectTimeout);
        requestFactory.setReadTimeout(readTimeout);

        restTemplate = new RestTemplate(requestFactory);

        List<HttpMessageConverter<?>> messageConverters = restTemplate.getMessageConverters();
        // Spring's default string converter uses ISO-8859-1. Replacing it through the iterator
        // puts the UTF-8 converter at the same position, so it keeps its priority over later
        // converters; only the first match is replaced.
        ListIterator<HttpMessageConverter<?>> it = messageConverters.listIterator();
        while (it.hasNext()) {
            HttpMessageConverter<?> messageConverter = it.next();
            if (messageConverter instanceof StringHttpMessageConverter) {
                it.remove();

                it.add(new StringHttpMessageConverter(Charsets.UTF_8));

                break;
            }
        }
    }

    public <T> T get(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        // With RestTemplate's default error handler, non-2xx responses surface as exceptions, not
        // as null bodies.
        return this.getResponse(url, parameters, responseType, headers).getBody();
    }

    public <T> T postForm(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        return this.postFormResponse(url, parameters, responseType, headers).getBody();
    }

    public <T> T postJson(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        return this.postJsonResponse(url, parameters, responseType, headers).getBody();
    }

    private <T> ResponseEntity<T> getResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        // Copying into a fresh HttpHeaders leaves the caller's object unchanged when Accept is
        // overwritten below.
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }

        httpHeaders.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        httpHeaders.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));

        Map<String, String> paramMap = buildParamMap(parameters);
        // The URL gets placeholders such as a={a}, which exchange fills from paramMap. Values are
        // expanded through RestTemplate's URI template handling instead of being concatenated raw.
        url = buildUrl(url, paramMap);

        // A GET carries no body; the entity holds headers only.
        HttpEntity httpEntity = new HttpEntity(null, httpHeaders);

        return restTemplate.exchange(url, HttpMethod.GET, httpEntity, responseType, paramMap);
    }

    private <T> ResponseEntity<T> postFormResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }

        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);

        // The form content type is set before post, so post's JSON check sends this request down
        // the form branch.
        return post(url, parameters, responseType, httpHeaders);
    }

    private <T> ResponseEntity<T> postJsonResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }

        httpHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);

        return post(url, parameters, responseType, httpHeaders);
    }

    private <T> ResponseEntity<T> post(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        // These overwrite any Accept values the caller passed; the headers here are already a
        // copy.
        headers.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        headers.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));

        HttpEntity httpEntity;
        // Only the two exact JSON media types match; a JSON content type with other parameters
        // falls to the form branch.
        if (MediaType.APPLICATION_JSON.equals(headers.getContentType()) || MediaType.APPLICATION_JSON_UTF8.equals(headers.getContentType())) {
            // The raw parameters object is serialized, so collections keep their structure instead
            // of being comma-joined as in buildParamMap.
            httpEntity = new HttpEntity(JsonMapperUtil.toJson(parameters), headers);
        } else {
            MultiValueMap<String, String> request = new LinkedMultiValueMap<>();
            // setAll gives each key exactly one value, so a list parameter is sent as one
            // comma-joined field.
            request.setAll(this.buildParamMap(parameters));

            httpEntity = new HttpEntity(request, headers);
        }

        return restTemplate.postForEntity(url, httpEntity, responseType);
    }

    private String buildUrl(String url, Map<String, String> paramMap) {
        if (MapUtils.isNotEmpty(paramMap)) {
            // Blank keys are left out of the query but stay in paramMap. Order follows the HashMap
            // and is not fixed; e.g. {"a":"1","b":"2"} yields a={a}&b={b} in either order.
            String parametersUrl = paramMap.keySet().stream()
                    .filter(r -> StringUtils.isNotBlank(r))
                    .map(r -> r + "={" + r + "}")
                    .collect(Collectors.joining("&"));

            // url must not already carry a query string, because "?" is appended unconditionally.
            url = url + "?" + parametersUrl;
        }

        return url;
    }

    private Map<String, String> buildParamMap(Object parameters) {
        Map<String, Object> paramMap;
        if (parameters instanceof Map) {
            // A Map argument is used as is; the loop below assumes its keys are strings.
            paramMap = (Map) parameters;
        } else if (Objects.nonNull(parameters)) {
            // Any other non-null object is flattened into a map by ObjectUtil.attributesToMap.
            paramMap = ObjectUtil.attributesToMap(parameters);
        } else {
            paramMap = Maps.newHashMap();
        }

        Map<String, String> map = Maps.newHashMap();
        for (Map.Entry<String,Object> entry : paramMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Collection) {
                Collection collection = (Collection)value;
                // An empty collection maps to null. Otherwise null elements are skipped and the
                // rest joined with commas, e.g. [1, null, 3] gives "1,3".
                if (CollectionUtils.isEmpty(collection)) {
                    map.put(entry.getKey(), null);
                } else {
                    List<String> values = Lists.newArrayList();
                    for (Object object : collection) {
                        if (Objects.nonNull(object)) {
                            values.add(Objects.toString(object));
                        }
                    }
                    map.put(entry.getKey(), values.stream().collect(Collectors.joining(",")));
                }
            } else {
                // Non-collection values use toString, and null stays null.
                map.put(entry.getKey(), Objects.toString(entry.getValue(), null));
            }
        }

        return map;
    }

}
