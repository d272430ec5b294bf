/*
 * Implements the CAS server client over a pooled Apache HttpClient wrapped in a RestTemplate,
 * which afterPropertiesSet builds once from the injected pool and timeout settings. Every call
 * posts a form body through the post overloads to either the configured base URL or an instance of
 * vortex-cas-server picked by the load balancer. The token calls parse the reply into a Map and
 * throw VortexException on failure. The user, check, logout and removal calls parse it into a
 * RestResultDto and turn failures into a failed result instead of throwing.
 */
package com.valdanix.cloud.cas.server.ui.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.valdanix.cloud.cas.server.ui.service.ICasServerFeignClient;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.ssl.SSLContexts;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.client.ServiceInstance;
import org.springframework.cloud.client.loadbalancer.LoadBalancerClient;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientResponseException;
import org.springframework.web.client.RestTemplate;

@Component
@RefreshScope
public class CasServerFeignClientImpl implements ICasServerFeignClient, InitializingBean {
    private static final Logger logger = LoggerFactory.getLogger(CasServerFeignClientImpl.class);

    /**
     * The request path is appended to this base; the empty default sends every request through the
     * load balancer instead.
     */
    @Value("${vortex.feign.url.cas:}")
    private String casServerUrl;
    /**
     * Pool limits for the HttpClient built in afterPropertiesSet; the per-route limit caps
     * concurrent connections to one target host.
     */
    @Value("${restTemplate.remote.maxConnTotal:10000}")
    private int maxConnTotal;
    @Value("${restTemplate.remote.maxConnPerRoute:500}")
    private int maxConnPerRoute;
    /**
     * Timeouts in milliseconds given to the request factory: connecting, reading the reply, and
     * waiting for a free pooled connection.
     */
    @Value("${restTemplate.remote.connectTimeout:2000}")
    private int connectTimeout;
    @Value("${restTemplate.remote.readTimeout:30000}")
    private int readTimeout;
    @Value("${restTemplate.remote.connectionRequestTimeout:2000}")
    private int connectionRequestTimeout;

    /**
     * Consulted only when casServerUrl is blank.
     */
    @Autowired
    private LoadBalancerClient loadBalancerClient;

    /**
     * Assigned only in afterPropertiesSet, and every request goes through it.
     */
    private RestTemplate restTemplate;

    @Override
    public void afterPropertiesSet() throws Exception {
        SSLContext sslContext = SSLContexts.createDefault();
        SSLConnectionSocketFactory sslConnectionSocketFactory = new SSLConnectionSocketFactory(sslContext);
        HttpClient httpClient = HttpClientBuilder.create()
                .setSSLSocketFactory(sslConnectionSocketFactory)
                .setMaxConnTotal(maxConnTotal)
                .setMaxConnPerRoute(maxConnPerRoute)
                .build();
        HttpComponentsClientHttpRequestFactory requestFactory = new HttpComponentsClientHttpRequestFactory(httpClient);
        requestFactory.setConnectTimeout(connectTimeout);
        requestFactory.setReadTimeout(readTimeout);
        requestFactory.setConnectionRequestTimeout(connectionRequestTimeout);
        // The request factory carries both the pooled client and the three timeouts into every
        // request this template sends.
        this.restTemplate = new RestTemplate(requestFactory);
        // Replace the default string converter with one that uses UTF-8
        List<HttpMessageConverter<?>> messageConverters = this.restTemplate.getMessageConverters();
        // Replacing through the iterator keeps the converter at its old position in the list,
        // since remove then add inserts at the same spot. The break stops after the first match.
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

    /**
     * Overwrites Content-Type, Accept and Accept-Charset on the headers it is given, so a caller's
     * object is changed. It returns the raw body. RestTemplate's default error handler raises
     * non-2xx replies as RestClientResponseException, which the wrappers below handle.
     */
    private String post(String path, HttpHeaders httpHeaders, MultiValueMap<String, String> parameters) throws Exception {
        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        httpHeaders.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        httpHeaders.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));
        HttpEntity<MultiValueMap<String, String>> httpEntity = new HttpEntity<MultiValueMap<String, String>>(parameters, httpHeaders);
        String result;

        // Use the configured URL if present, otherwise resolve the server through the load balancer
        if (StringUtils.isNotBlank(casServerUrl)) {
            // The path is appended verbatim, with no separator added between base and path.
            result = this.restTemplate.postForObject(casServerUrl + path, httpEntity, String.class);
        } else {
            // An instance is chosen on each call, so consecutive requests may reach different
            // servers. A null instance or host becomes a checked Exception, which the wrappers
            // wrap or turn into a failed result.
            ServiceInstance serviceInstance = this.loadBalancerClient.choose("vortex-cas-server");
            if (serviceInstance != null) {
                if (serviceInstance.getHost() == null) {
                    throw new Exception("Invalid Server for: " + serviceInstance.getServiceId() + " null Host");
                } else {
                    URI uri = serviceInstance.getUri();
                    // getUri supplies scheme, host and port, and the path is appended the same way
                    // as in the configured branch.
                    result = this.restTemplate.postForObject(uri.toString() + path, httpEntity, String.class);
                }
            } else {
                throw new Exception("Load balancer does not have available server for client: vortex-cas-server");
            }
        }
        return result;
    }

    /**
     * On an HTTP error it throws the body's error_description as the VortexException message. If
     * the body parses to null or lacks that field, it returns null rather than a map. Any other
     * failure, including a load balancer error, is wrapped in VortexException.
     */
    private Map<String, Object> postForToken(String path, HttpHeaders httpHeaders, MultiValueMap<String, String> request) {
        try {
            return JSON.parseObject(post(path, httpHeaders, request), Map.class);
        } catch (RestClientResponseException e) {
            JSONObject json = JSON.parseObject(e.getResponseBodyAsString());
            if (Objects.nonNull(json) && StringUtils.isNotBlank(json.getString("error_description"))) {
                String errorDescription = json.getString("error_description");
                throw new VortexException(errorDescription);
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new VortexException(e);
        }
    }

    /**
     * Builds fresh headers and adds Authorization only for a non-blank value, so a null or
     * whitespace token sends a request with no Authorization header.
     */
    private String post(String path, String authorization, MultiValueMap<String, String> parameters) throws Exception {
        HttpHeaders httpHeaders = new HttpHeaders();
        if (StringUtils.isNotBlank(authorization)) {
            httpHeaders.set(HttpHeaders.AUTHORIZATION, authorization);
        }
        return post(path, httpHeaders, parameters);
    }

    /**
     * Same result and error mapping as the header-based overload; only the source of the headers
     * differs.
     */
    private Map<String, Object> postForToken(String path, String authorization, MultiValueMap<String, String> request) {
        try {
            return JSON.parseObject(post(path, authorization, request), Map.class);
        } catch (RestClientResponseException e) {
            JSONObject json = JSON.parseObject(e.getResponseBodyAsString());
            if (Objects.nonNull(json) && StringUtils.isNotBlank(json.getString("error_description"))) {
                String errorDescription = json.getString("error_description");
                throw new VortexException(errorDescription);
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new VortexException(e);
        }
    }


    /**
     * Never throws for request failures. An HTTP error becomes a failed result with
     * error_description when present, or the raw body otherwise. Any other exception becomes one
     * with its message. In each case the second argument is the fully qualified exception class
     * name, a colon, then that text, and the exception is logged first.
     */
    private RestResultDto postWithToken(String path, String authorization, MultiValueMap<String, String> request) {
        try {
            return JSON.parseObject(post(path, authorization, request), RestResultDto.class);
        } catch (RestClientResponseException e) {
            logger.error("CAS调用失败", e);
            JSONObject json = JSON.parseObject(e.getResponseBodyAsString());
            if (Objects.nonNull(json) && StringUtils.isNotBlank(json.getString("error_description"))) {
                String errorDescription = json.getString("error_description");
                return RestResultDto.newFalid(errorDescription, e.getClass().getName() + ":" + errorDescription);
            } else {
                return RestResultDto.newFalid(e.getResponseBodyAsString(), e.getClass().getName() + ":" + e.getResponseBodyAsString());
            }
        } catch (Exception e) {
            logger.error("CAS调用失败", e);
            return RestResultDto.newFalid(e.getMessage(), e.getClass().getName() + ":" + e.getMessage());
        }
    }

    /**
     * setAll gives each key exactly one value in the form body; the caller's headers are then
     * modified by post.
     */
    @Override
    public Map<String, Object> getAccessToken(HttpHeaders httpHeaders, Map<String, String> parameters) {
        MultiValueMap<String, String> request = new LinkedMultiValueMap<>();
        request.setAll(parameters);

        return postForToken("/casServer/oauth/token", httpHeaders, request);
    }

    @Override
    public Map<String, Object> getAccessToken(String authorization, Map<String, String> parameters) {
        MultiValueMap<String, String> request = new LinkedMultiValueMap<>();
        request.setAll(parameters);
        return postForToken("/casServer/oauth/token", authorization, request);
    }

    @Override
    public RestResultDto getUserByToken(String authorization) {
        // The body is null, so only the Authorization header conveys which token to resolve.
        return postWithToken("/casServer/user", authorization, null);
    }

    @Override
    public RestResultDto checkToken(String authorization) {
        // Same null-body, token-only request as getUserByToken, sent to the check endpoint.
        return postWithToken("/casServer/checkToken", authorization, null);
    }

    @Override
    public RestResultDto logout(String authorization) {
        // Failures here come back as a failed result, not an exception, so callers must inspect
        // the result.
        return postWithToken("/casServer/logout", authorization, null);
    }

    @Override
    public RestResultDto removeToken(Set<String> userNames) {
        MultiValueMap<String, String> request = new LinkedMultiValueMap<>();
        // userNames must be non-null because stream() is called on it. Each name becomes a value
        // of the repeated userNames form field, in the set's iteration order. No Authorization
        // header is sent.
        request.put("userNames", userNames.stream().collect(Collectors.toList()));
        return postWithToken("/casServer/removeToken", null, request);
    }
}
