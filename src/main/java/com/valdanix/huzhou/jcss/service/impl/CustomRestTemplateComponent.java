/*
 * Wraps one pooled RestTemplate, backed by Apache HttpClient and built once at startup from
 * configurable pool sizes and timeouts, behind GET and POST helpers that exchange JSON. Each
 * request method copies the caller's headers into a fresh HttpHeaders, sets Accept and
 * Accept-Charset for UTF-8 JSON, and calls the shared template. The body-returning variants unwrap
 * the ResponseEntity of their matching response method. buildParamMap flattens parameters, whether
 * a Map, a bean or null, into strings for GET query variables and form bodies, while JSON posts
 * serialise the original object.
 */
package com.valdanix.huzhou.jcss.service.impl;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.LaxRedirectStrategy;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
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
 * RestTemplate 容器
 *
 */
@Component
public class CustomRestTemplateComponent extends RestTemplateComponent {

    /**
     * Cap on connections the pool holds across all routes; 10000 unless the property is set.
     */
    @Value("${restTemplate.remote.maxConnTotal:10000}")
    private int maxConnTotal;

    /**
     * Cap on connections per target host and port; 500 by default.
     */
    @Value("${restTemplate.remote.maxConnPerRoute:500}")
    private int maxConnPerRoute;

    /**
     * Milliseconds allowed to establish a connection; 2000 by default.
     */
    @Value("${restTemplate.remote.connectTimeout:2000}")
    private int connectTimeout;

    /**
     * Milliseconds to wait for data on an open connection; 30000 by default.
     */
    @Value("${restTemplate.remote.readTimeout:30000}")
    private int readTimeout;

    /**
     * Milliseconds to wait for a free pooled connection when all are leased; 2000 by default.
     */
    @Value("${restTemplate.remote.connectionRequestTimeout:2000}")
    private int connectionRequestTimeout;

    private RestTemplate restTemplate;

    @PostConstruct
    public void initRestTemplate() throws Exception {
        // 构建连接池. HTTPS uses the JVM's default trust store and TLS settings.
        PoolingHttpClientConnectionManager poolingConnectionManager = new PoolingHttpClientConnectionManager();
        poolingConnectionManager.setMaxTotal(maxConnTotal);
        poolingConnectionManager.setDefaultMaxPerRoute(maxConnPerRoute);
        // A pooled connection idle longer than 30000 ms is checked for staleness before it is
        // leased again.
        poolingConnectionManager.setValidateAfterInactivity(30000);
        poolingConnectionManager.closeIdleConnections(30 , TimeUnit.SECONDS);
        poolingConnectionManager.closeExpiredConnections();

        // LaxRedirectStrategy also follows redirects for POST, not only for GET and HEAD.
        HttpClient httpClient = HttpClientBuilder.create()
                .setConnectionManager(poolingConnectionManager)
                .setRedirectStrategy(new LaxRedirectStrategy())   // 重定向策略
                .build();

        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory(httpClient);
        requestFactory.setConnectTimeout(connectTimeout);
        requestFactory.setReadTimeout(readTimeout);
        requestFactory.setConnectionRequestTimeout(connectionRequestTimeout);
        // Streams request bodies to the connection instead of buffering them in memory first.
        requestFactory.setBufferRequestBody(false);
        this.restTemplate = new RestTemplate(requestFactory);

        // Spring's default StringHttpMessageConverter uses ISO-8859-1, so it is replaced with a
        // UTF-8 one. ListIterator.add inserts where the removed element was, so the converter
        // order, and with it which converter wins for text types, is unchanged.
        List<HttpMessageConverter<?>> messageConverters = this.restTemplate.getMessageConverters();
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
        return getResponse(url, parameters, responseType, headers).getBody();
    }

    public <T> T get(URI uri, Class<T> responseType, HttpHeaders headers) {
        return getResponse(uri, responseType, headers).getBody();
    }

    public <T> T postForm(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        return postFormResponse(url, parameters, responseType, headers).getBody();
    }

    public <T> T postJson(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        return postJsonResponse(url, parameters, responseType, headers).getBody();
    }

    public <T> ResponseEntity<T> getResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }
        // set replaces any Accept or Accept-Charset value the caller supplied.
        httpHeaders.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        httpHeaders.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));
        Map<String, String> paramMap = buildParamMap(parameters);
        // Example: parameters {name: "a", ids: [1, 2]} turn the URL into
        // ...?name={name}&ids={ids}, with keys in HashMap order. exchange then fills the
        // placeholders from paramMap, giving name=a&ids=1,2. Blank keys are left out of the URL.
        url = buildUrl(url, paramMap);
        HttpEntity httpEntity = new HttpEntity(null, httpHeaders);

        return this.restTemplate.exchange(url, HttpMethod.GET, httpEntity, responseType, paramMap);
    }

    /**
     * Sends the URI as given, with no parameter expansion.
     */
    public <T> ResponseEntity<T> getResponse(URI uri, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }
        httpHeaders.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        httpHeaders.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));
        HttpEntity httpEntity = new HttpEntity(null, httpHeaders);

        return this.restTemplate.exchange(uri, HttpMethod.GET, httpEntity, responseType);
    }

    @Override
    public <T> ResponseEntity<T> postFormResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }
        // Always form-encoded, replacing any Content-Type the caller set, so post sends the
        // flattened parameters as a form body.
        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);

        return post(url, parameters, responseType, httpHeaders);
    }

    public <T> ResponseEntity<T> postJsonResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }
        // Keeps a caller-supplied Content-Type. If it is not exactly application/json or
        // application/json;charset=UTF-8, post falls back to a form body.
        if (Objects.isNull(httpHeaders.getContentType())) {
            httpHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
        }

        return post(url, parameters, responseType, httpHeaders);
    }

    /**
     * Changes the headers passed in, which is why both callers hand it a fresh copy rather than
     * the caller's object.
     */
    private <T> ResponseEntity<T> post(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        headers.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        headers.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));
        HttpEntity httpEntity;
        // MediaType.equals also compares parameters, so only these two exact types produce a JSON
        // string body serialised from the original parameters object.
        if (MediaType.APPLICATION_JSON.equals(headers.getContentType()) || MediaType.APPLICATION_JSON_UTF8.equals(headers.getContentType())) {
            httpEntity =  new HttpEntity(JsonMapperUtil.toJson(parameters), headers);
        } else {
            MultiValueMap<String, String> request = new LinkedMultiValueMap<>();
            request.setAll(buildParamMap(parameters));
            httpEntity =  new HttpEntity(request, headers);
        }

        return this.restTemplate.postForEntity(url, httpEntity, responseType);
    }

    /**
     * Appends with & if the URL already has a query string, otherwise with ?. Values stay as {key}
     * placeholders for RestTemplate to fill in.
     */
    private String buildUrl(String url, Map<String, String> paramMap) {
        if(MapUtils.isNotEmpty(paramMap)) {
            String parametersUrl = paramMap.keySet().stream().filter(r -> StringUtils.isNotBlank(r))
                    .map(r -> r + "={" + r + "}").collect(Collectors.joining("&"));
            url = url + (url.contains("?") ? "&" : "?") + parametersUrl;
        }
        return url;
    }

    /**
     * A Map argument is used as it is, through an unchecked cast. Any other non-null object is
     * read through a cglib BeanMap of its properties. Null yields an empty map, so no parameters
     * are sent.
     */
    private Map<String, String> buildParamMap(Object parameters) {
        Map<String, Object> beanMap;
        if (parameters instanceof Map) {
            beanMap = (Map<String, Object>) parameters;
        } else if (Objects.nonNull(parameters)) {
            beanMap = BeanMap.create(parameters);
        } else {
            beanMap = Maps.newHashMap();
        }

        Map<String, String> map = Maps.newHashMap();
        for (Map.Entry<String, Object> entry : beanMap.entrySet()) {
            // A collection becomes the comma-joined text of its non-null elements, so [1, null, 2]
            // gives "1,2". An empty collection maps to null.
            if (entry.getValue() instanceof Collection) {
                Collection collection = (Collection) entry.getValue();
                if (CollectionUtils.isEmpty(collection)) {
                    map.put(entry.getKey(), null);
                    continue;
                }
                List<String> values = Lists.newArrayList();
                for (Object value : collection) {
                    if (Objects.nonNull(value)) {
                        values.add(Objects.toString(value));
                    }
                }
                map.put(entry.getKey(), values.stream().collect(Collectors.joining(",")));
            } else {
                // Other values use toString, and null stays null rather than becoming the text
                // "null".
                map.put(entry.getKey(), Objects.toString(entry.getValue(), null));
            }
        }

        return map;
    }
}
