/*
 * Spring component that builds its own RestTemplate on a pooled Apache HttpClient at startup and
 * offers GET, form POST and JSON POST helpers on top of it. The body-only methods get, postForm
 * and postJson unwrap the ResponseEntity variants, and both POST variants end in the private post
 * method, which picks a JSON or form body from the Content-Type header. Parameters can be a Map or
 * a bean read through BeanMap, and buildParamMap flattens them to strings. For the string-URL GET,
 * buildUrl appends key={key} placeholders that RestTemplate fills from that same map.
 * initRestTemplate must run before any request, because restTemplate stays null until it does.
 */
package com.valdanix.cloud.zhsw.jcss.service.impl;

import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;

import java.net.URI;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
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

@Component
public class CustomRestTemplateComponent extends RestTemplateComponent {


    /**
     * Pool and timeout settings come from restTemplate.remote.* properties. The defaults are 10000
     * connections in total, 500 per route, 2000 ms to connect, 30000 ms to read and 2000 ms to
     * lease a connection from the pool.
     */
    @Value("${restTemplate.remote.maxConnTotal:10000}")
    private int maxConnTotal;

    @Value("${restTemplate.remote.maxConnPerRoute:500}")
    private int maxConnPerRoute;

    @Value("${restTemplate.remote.connectTimeout:2000}")
    private int connectTimeout;

    @Value("${restTemplate.remote.readTimeout:30000}")
    private int readTimeout;

    @Value("${restTemplate.remote.connectionRequestTimeout:2000}")
    private int connectionRequestTimeout;

    private RestTemplate restTemplate;

    @PostConstruct
    public void initRestTemplate() throws Exception {
        // Create a pooling connection manager. It uses the JVM's default key and trust material
        // for HTTPS.
        PoolingHttpClientConnectionManager poolingConnectionManager =
                new PoolingHttpClientConnectionManager();
        // Configure maximal HTTP connection count
        poolingConnectionManager.setMaxTotal(maxConnTotal);
        // Configure the number of connections per host
        poolingConnectionManager.setDefaultMaxPerRoute(maxConnPerRoute);

        // Validate connections after 30 sec of inactivity
        poolingConnectionManager.setValidateAfterInactivity(30000);

        // Close connections idle for longer than 30sec.
        poolingConnectionManager.closeIdleConnections(30L, TimeUnit.SECONDS);
        // Close expired connections
        poolingConnectionManager.closeExpiredConnections();

        // The client uses the pool configured above. LaxRedirectStrategy also follows redirects
        // for POST and DELETE, not only GET and HEAD.
        HttpClient httpClient = HttpClientBuilder.create()
                .setConnectionManager(poolingConnectionManager)
                .setRedirectStrategy(new LaxRedirectStrategy())
                .build();

        HttpComponentsClientHttpRequestFactory requestFactory =
                new HttpComponentsClientHttpRequestFactory(httpClient);
        // Set timeout in milliseconds until a connection is established.
        requestFactory.setConnectTimeout(connectTimeout);
        // Set the timeout in milliseconds used when retrieving a response.
        requestFactory.setReadTimeout(readTimeout);
        // Set Timeout in milliseconds used when requesting a connection from the connection manager.
        requestFactory.setConnectionRequestTimeout(connectionRequestTimeout);

        // With buffering off, the request factory streams the request body to the connection
        // instead of first copying it into memory.
        requestFactory.setBufferRequestBody(false);

        this.restTemplate = new RestTemplate(requestFactory);

        // Replace the default string converter with a UTF-8 one
        List<HttpMessageConverter<?>> messageConverters = restTemplate.getMessageConverters();
        // The default StringHttpMessageConverter uses ISO-8859-1. Swapping it through the iterator
        // keeps the UTF-8 replacement in the same position in the converter order, and the break
        // stops after the first match.
        for (ListIterator<HttpMessageConverter<?>> iterator = messageConverters.listIterator(); iterator.hasNext();) {
            HttpMessageConverter<?> messageConverter = iterator.next();
            if (messageConverter instanceof StringHttpMessageConverter) {
                iterator.remove();
                iterator.add(new StringHttpMessageConverter(Charsets.UTF_8));
                break;
            }
        }
    }


    /**
     * 发送get请求, json方式
     */
    public <T> T get(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        // Returns only the body, so a response without a body yields null.
        return this.getResponse(url, parameters, responseType, headers).getBody();
    }

    /**
     * The URI is sent as given, with no parameter placeholders and no query building.
     */
    public <T> T get(URI uri, Class<T> responseType, HttpHeaders headers) {
        return this.getResponse(uri, responseType, headers).getBody();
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
     * The caller's headers are copied into a new HttpHeaders so the caller's object is not
     * changed. Accept and Accept-Charset then replace any values the caller supplied.
     */
    public <T> ResponseEntity<T> getResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }
        httpHeaders.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        httpHeaders.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));

        Map<String, String> paramMap = this.buildParamMap(parameters);
        url = this.buildUrl(url, paramMap);

        // A GET carries no body, so the entity holds only the headers.
        HttpEntity<String> httpEntity = new HttpEntity<>(null, httpHeaders);
        return restTemplate.exchange(url, HttpMethod.GET, httpEntity, responseType, paramMap);
    }

    public <T> ResponseEntity<T> getResponse(URI uri, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }
        httpHeaders.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        httpHeaders.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));

        HttpEntity<String> httpEntity = new HttpEntity<>(null, httpHeaders);
        return restTemplate.exchange(uri, HttpMethod.GET, httpEntity, responseType);
    }

    /**
     * Form content type always overrides any Content-Type the caller passed.
     */
    @Override
    public <T> ResponseEntity<T> postFormResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }
        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);

        return this.post(url, parameters, responseType, httpHeaders);
    }

    /**
     * JSON is set only when the caller gave no Content-Type. A caller type such as text/plain is
     * kept, and post then sends the flattened form map instead of JSON.
     */
    public <T> ResponseEntity<T> postJsonResponse(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (Objects.nonNull(headers)) {
            httpHeaders.putAll(headers);
        }
        if (Objects.isNull(httpHeaders.getContentType())) {
            httpHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
        }

        return this.post(url, parameters, responseType, httpHeaders);
    }

    /**
     * The headers here are the copy made by the calling method, so setting Accept on them does not
     * affect the caller's object.
     */
    private <T> ResponseEntity<T> post(String url, Object parameters, Class<T> responseType, HttpHeaders headers) {
        headers.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        headers.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));

        HttpEntity<?> httpEntity;
        // MediaType equality compares type, subtype and parameters, so a JSON type with any other
        // parameter, such as a different charset, takes the form branch.
        if (MediaType.APPLICATION_JSON.equals(headers.getContentType()) ||
                MediaType.APPLICATION_JSON_UTF8.equals(headers.getContentType())) {
            // The whole parameters object is serialized as a JSON string and is not flattened
            // through buildParamMap.
            httpEntity = new HttpEntity<>(JsonMapperUtil.toJson(parameters), headers);
        } else {
            MultiValueMap<String, String> request = new LinkedMultiValueMap<>();
            // setAll stores one value per key, so a collection is sent as a single comma-joined
            // field; for example ids=[1,2] becomes ids=1,2.
            request.setAll(this.buildParamMap(parameters));
            httpEntity = new HttpEntity<>(request, headers);
        }
        return restTemplate.postForEntity(url, httpEntity, responseType);
    }

    /**
     * 参数不为空时, 将参数占位符拼接到url上
     */
    private String buildUrl(String url, Map<String, String> paramMap) {
        if (MapUtils.isNotEmpty(paramMap)) {
            String parametersUrl = paramMap.keySet().stream().filter(r -> StringUtils.isNotBlank(r))
                    .map(r -> r + "={" + r + "}").collect(Collectors.joining("&"));
            url = url + (url.contains("?") ? "&" : "?") + parametersUrl;
        }

        return url;
    }

    private Map<String, String> buildParamMap(Object parameters) {
        Map<String, Object> map;
        if (parameters instanceof Map) {
            // A Map argument is used directly; its keys are expected to be strings.
            map = (Map<String, Object>) parameters;
        } else if (Objects.nonNull(parameters)){
            // BeanMap exposes the bean's readable properties as map entries keyed by property
            // name.
            BeanMap beanMap = BeanMap.create(parameters);
            map = beanMap;
        } else {
            map = Maps.newHashMap();
        }

        Map<String, String> result = Maps.newHashMap();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // An empty collection maps to null, and null elements are dropped before joining. For
            // example [1,null,3] gives "1,3", while [null] joins an empty list and so gives an
            // empty string instead of null.
            if (entry.getValue() instanceof Collection) {
                Collection value = (Collection) entry.getValue();
                if (CollectionUtils.isEmpty(value)) {
                    result.put(entry.getKey(), null);
                    continue;
                }
                List<String> values = Lists.newArrayList();
                for (Object r : value) {
                    if (Objects.nonNull(r)) {
                        values.add(Objects.toString(r));
                    }
                }

                result.put(entry.getKey(), values.stream().collect(Collectors.joining(",")));
            } else {
                // A null value stays null. Arrays are not Collections, so they take this branch
                // and are rendered with their own toString.
                result.put(entry.getKey(), Objects.toString(entry.getValue(), null));
            }
        }

        return result;
    }
}
