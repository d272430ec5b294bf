/*
 * Authenticates every HTTP request, resolves who is calling, and passes a wrapped request down the
 * chain that exposes that identity and a chosen locale as headers. doFilter picks a route first:
 * the ignore header, the lbs path, the SDK marker, or ignore/not-ignore path patterns. It then
 * reads a token through getFinalToken and getValue and validates it with the CAS feign client.
 * After that, doFilterWithLanguage may look up a per-user language, builds
 * HeaderMapRequestWrapper, and hands it to doFilterWithLog for timing. Collaborators and settings
 * are injected when Spring creates the filter; when they arrive null or blank, init fills them
 * from the web application context, so init must run before doFilter.
 */
package com.valdanix.cloud.vfs.cmmon.web.filter;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.BooleanUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.cas.server.ui.service.ICasServerFeignClient;
import com.valdanix.cloud.cas.server.ui.support.CasServerFeignConstants;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.support.RequestContextUtils;

@Slf4j
@WebFilter(filterName = "tokenFilter", urlPatterns = {"/*"})
public class TokenFilter implements Filter {

    // Requests whose vortex-ignore header (a header only, never a parameter) is exactly "true"
    // skip every check, except when this application is named vortex-gateway, compared
    // case-insensitively.
    public static final String IGNORE_FILTER_KEY = "vortex-ignore";
    public static final String IGNORE_FILTER_VALUE = "true";

    private static final String AUTHORIZATION = "Authorization";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String TOKEN = "token";

    public static final String KEY_TENANT_ID = "tenantId";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_IDENTITY_TYPE = "identityType";
    public static final String KEY_IDENTITY_ID = "identityId";

    // When applicationName matches this, a missing token on a path that is not ignored is answered
    // with 401 before any CAS call, and the ignore header is not honoured.
    private static final String VORTEX_GATEWAY_APPLICATION_NAME = "vortex-gateway";
    // Matched as a substring anywhere in the URI, not as a prefix.
    private static final String LBS_PATH = "vortexapi/rest/lbs";

    private static final String SDK_PATH = "/sdk/";
    // getValue treats the literal text "null" like a blank value.
    private static final String NULL_STRING = "null";

    // The Authorization value must split on single spaces into exactly two parts: "Bearer abc"
    // yields "abc", while "Bearer  abc" (two spaces) yields three parts and no token.
    private static final int AUTHORIZATION_SPLIT_LENGTH = 2;
    // Milliseconds; requests taking 3000 ms or more are logged at error level.
    private static final long PERFORMANCE_LIMIT = 3000L;

    // Null when the servlet container creates the filter without Spring injection; init then looks
    // the bean up in the web application context.
    @Autowired
    private ICasServerFeignClient casServerFeignClient;
    @Autowired
    private RestTemplateComponent restTemplateComponent;
    @Value("${vortex.rest.url.ums:}")
    private String umsUrl;
    @Value("${spring.application.name:}")
    private String applicationName;
    @Value("${ignore_paths:}")
    private String ignorePaths;
    @Value("${not_ignore_paths:}")
    private String notIgnorePaths;

    // Read through getValue, so the marker can arrive as a request parameter as well as a header.
    @Value("${vortex.sdk.header-key:vtx-sdk}")
    private String sdkHeaderKey;
    @Value("${vortex.sdk.header-value:}")
    private String sdkHeaderValue;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        // Changes the default locale of the whole JVM, not just of requests passing this filter.
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        WebApplicationContext context = WebApplicationContextUtils.getWebApplicationContext(filterConfig.getServletContext());

        if (Objects.isNull(casServerFeignClient)) {
            casServerFeignClient = context.getBean(ICasServerFeignClient.class);
        }
        if (Objects.isNull(restTemplateComponent)) {
            restTemplateComponent = context.getBean(RestTemplateComponent.class);
        }
        // An empty @Value default counts as unset, so the property is read again from the context
        // environment.
        if (StrUtil.isBlank(umsUrl)) {
            umsUrl = context.getEnvironment().getProperty("vortex.rest.url.ums");
        }
        if (StrUtil.isBlank(applicationName)) {
            applicationName = context.getEnvironment().getProperty("spring.application.name");
        }
        if (StrUtil.isBlank(ignorePaths)) {
            ignorePaths = context.getEnvironment().getProperty("ignore_paths");
        }
        if (StrUtil.isBlank(notIgnorePaths)) {
            notIgnorePaths = context.getEnvironment().getProperty("not_ignore_paths");
        }
        // Two fallbacks: the environment first, then the literal "vtx-sdk".
        if (StrUtil.isBlank(sdkHeaderKey)) {
            sdkHeaderKey = context.getEnvironment().getProperty("vortex.sdk.header-key");
            if (StrUtil.isBlank(sdkHeaderKey)) {
                sdkHeaderKey = "vtx-sdk";
            }
        }
        if (StrUtil.isBlank(sdkHeaderValue)) {
            sdkHeaderValue = context.getEnvironment().getProperty("vortex.sdk.header-value");
            if (StrUtil.isBlank(sdkHeaderValue)) {
                // 未配置时为空，任何SDK标记头都不能免去令牌校验
                sdkHeaderValue = StrUtil.EMPTY;
            }
        }
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {

        HttpServletRequest req = (HttpServletRequest) request;
        HttpServletResponse resp = (HttpServletResponse) response;

        String uri = req.getRequestURI();

        String ignore = req.getHeader(IGNORE_FILTER_KEY);
        if (Objects.equals(ignore, IGNORE_FILTER_VALUE)
                && !StrUtil.equalsIgnoreCase(applicationName, VORTEX_GATEWAY_APPLICATION_NAME)) {
            chain.doFilter(req, resp);
            return;
        }

        if (StrUtil.contains(uri, LBS_PATH)) {
            chain.doFilter(req, resp);
            return;
        }

        // Starting identity comes from parameters or headers; a successful token lookup can
        // overwrite each value below.
        String tenantId = getValue(req, KEY_TENANT_ID);
        String userId = getValue(req, KEY_USER_ID);
        String identityType = getValue(req, KEY_IDENTITY_TYPE);
        String identityId = getValue(req, KEY_IDENTITY_ID);

        // 检查SDK标记头
        final String vtxSdk = getValue(req, sdkHeaderKey);
        // All three must hold: a non-blank marker, equal to the configured value, on a URI
        // containing "/sdk/". Example: header vtx-sdk=K with K configured and URI /api/sdk/list
        // skips the token lookup and keeps the identity the request supplied.
        if (StrUtil.isNotBlank(vtxSdk)
                && vtxSdk.equals(sdkHeaderValue)
                && StrUtil.contains(uri, SDK_PATH)) {
            doFilterWithLanguage(chain, req, resp, uri, tenantId,
                    userId, identityType, identityId);
            return;
        }

        boolean ignoreToken = false;
        AntPathMatcher antPathMatcher = new AntPathMatcher();
        // not_ignore_paths 优先于 ignore_paths
        if (StrUtil.isNotBlank(notIgnorePaths)
                && StrUtil.split(notIgnorePaths, ",").stream().anyMatch(r ->
                StrUtil.isNotBlank(r) && antPathMatcher.match(r, uri))) {
            ignoreToken = false;
        } else if (StrUtil.isNotBlank(ignorePaths)) {
            ignoreToken = StrUtil.split(ignorePaths, ",").stream().anyMatch(r ->
                    StrUtil.isNotBlank(r) && antPathMatcher.match(r, uri));
        }

        // Null either when no token is supplied or when the supplied tokens disagree.
        String finalToken = getFinalToken(req);

        // Outside the gateway, a request without a token goes on with only the identity the
        // request itself supplied.
        if (StrUtil.equalsIgnoreCase(applicationName, VORTEX_GATEWAY_APPLICATION_NAME)) {
            if (!ignoreToken && StrUtil.isBlank(finalToken)) {
                resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
                return;
            }
        }

        if (StrUtil.isNotBlank(finalToken)) {
            final RestResultDto restResultDto = casServerFeignClient.getUserByToken(CasServerFeignConstants.formatToken(finalToken));
            // Success needs a non-null result, a result code equal to RESULT_SUCC and non-null
            // data; an empty data map succeeds but overrides nothing.
            if (Objects.nonNull(restResultDto)
                    && Objects.equals(restResultDto.getResult(), RestResultDto.RESULT_SUCC)
                    && Objects.nonNull(restResultDto.getData())) {
                Map<String, Object> user = (Map) restResultDto.getData();
                if (MapUtil.isNotEmpty(user)) {
                    final String tenantIdStr = MapUtil.getStr(user, KEY_TENANT_ID, null);
                    final String userIdStr = MapUtil.getStr(user, KEY_USER_ID, null);
                    final String identityTypeStr = MapUtil.getStr(user, KEY_IDENTITY_TYPE, null);
                    final String identityIdStr = MapUtil.getStr(user, KEY_IDENTITY_ID, null);
                    // Only non-blank values from CAS override. Example: CAS returns tenantId "t1"
                    // and a blank userId, so tenantId becomes t1 and userId keeps the request's
                    // value.
                    if (StrUtil.isNotBlank(tenantIdStr)) {
                        tenantId = tenantIdStr;
                    }
                    if (StrUtil.isNotBlank(userIdStr)) {
                        userId = userIdStr;
                    }
                    if (StrUtil.isNotBlank(identityTypeStr)) {
                        identityType = identityTypeStr;
                    }
                    if (StrUtil.isNotBlank(identityIdStr)) {
                        identityId = identityIdStr;
                    }
                }
            } else {
                // On an ignored path a rejected token does not block the request, which goes on
                // with the request-supplied identity.
                if (!ignoreToken) {
                    resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
                    return;
                }
            }
        }

        doFilterWithLanguage(chain, req, resp, uri, tenantId, userId, identityType, identityId);
    }

    // Builds the locale in three layers: the locale resolved for the request, zh-CN when that is
    // null, then the user's stored language when the lookup is enabled and succeeds. The result is
    // never null.
    private void doFilterWithLanguage(FilterChain chain, HttpServletRequest req, HttpServletResponse resp, String uri,
                                      String tenantId, String userId, String identityType, String identityId) throws IOException, ServletException {
        Locale locale = RequestContextUtils.getLocale(req);
        // 默认中文
        if (Objects.isNull(locale)) {
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        // Parsed with Hutool's BooleanUtil, so an unset variable means the lookup is off.
        if (BooleanUtil.toBoolean(System.getenv("VORTEX_LOCALE_ENABLED"))) {
            // Needs both tenant and user; requests to the component-config API itself make no
            // lookup of their own.
            if (StrUtil.isNotBlank(tenantId) && StrUtil.isNotBlank(userId)
                    && !StrUtil.startWithIgnoreCase(uri, "/cloud/management/api/v101/user/config/component/")) {
                HttpHeaders httpHeaders = new HttpHeaders();
                // The target path contains "/sdk/", so a service running this filter with the same
                // SDK settings passes the call through its SDK branch without a token.
                httpHeaders.add(sdkHeaderKey, sdkHeaderValue);
                httpHeaders.add(KEY_TENANT_ID, tenantId);
                Map<String, String> paramMap = Maps.newHashMap();
                paramMap.put(KEY_USER_ID, userId);
                paramMap.put("componentCode", "vtxLanguage");
                try {
                    ResponseEntity<String> responseEntity = restTemplateComponent.getResponse(
                            umsUrl + "/cloud/management/api/v101/user/config/component/sdk/list",
                            paramMap,
                            String.class,
                            httpHeaders);
                    // Only configInfo of the first data element is used, for example "en-US"
                    // becomes en_US. Any failure, such as a network error, a missing key or a null
                    // body, is caught and the earlier locale is kept.
                    if (responseEntity.getStatusCode().is2xxSuccessful()) {
                        JSONObject restResult = JSON.parseObject(responseEntity.getBody());
                        Integer result = restResult.getInteger("result");
                        if (RestResultDto.RESULT_SUCC.equals(result)) {
                            JSONArray data = restResult.getJSONArray("data");
                            if (Objects.nonNull(data) && !data.isEmpty()) {
                                String vtxLanguage = data.getJSONObject(0).getString("configInfo");
                                Locale userLocale = Locale.forLanguageTag(vtxLanguage);
                                if (Objects.nonNull(userLocale)) {
                                    locale = userLocale;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    log.debug("获取用户界面语言配置失败", e);
                }
            }
        }
        final HeaderMapRequestWrapper requestWrapper = new HeaderMapRequestWrapper(req,
                tenantId, userId, locale, identityType, identityId);

        doFilterWithLog(requestWrapper, resp, chain);
    }

    // Times the rest of the chain. Slow calls and thrown exceptions are logged with the request
    // parameters, and exceptions are rethrown unchanged.
    private void doFilterWithLog(HttpServletRequest req, HttpServletResponse resp, FilterChain chain)
            throws IOException, ServletException {
        long start = System.currentTimeMillis();
        final String uri = req.getRequestURI();
        try {
            chain.doFilter(req, resp);
            long cost = System.currentTimeMillis() - start;
            if (cost >= PERFORMANCE_LIMIT) {
                log.error("Slow request uri: {}, cost: {}ms, param: {}", uri, cost, getParam(req));
            }
        } catch (Exception e) {
            long cost = System.currentTimeMillis() - start;
            log.error("Error request uri: {}, cost: {}ms, param: {}", uri, cost, getParam(req));
            throw e;
        }
    }

    // Returns null when there are no parameters. Otherwise it works on a copy so the request's own
    // map is left unchanged, and longer JSON is cut: a 2500-character result keeps its first 2000
    // characters plus the marker.
    private String getParam(HttpServletRequest req) {
        final Map<String, String[]> parameterMap = req.getParameterMap();
        if (MapUtil.isNotEmpty(parameterMap)) {
            // 日志中不输出令牌类参数
            final Map<String, String[]> safeMap = Maps.newHashMap(parameterMap);
            safeMap.remove(AUTHORIZATION);
            safeMap.remove(ACCESS_TOKEN);
            safeMap.remove(TOKEN);
            safeMap.remove(sdkHeaderKey);
            final String param = JSON.toJSONString(safeMap);
            if (param.length() <= 2000) {
                return param;
            } else {
                return StrUtil.sub(param, 0, 2000) + "###over 2000 characters###";
            }
        }
        return null;
    }

    // The token can come from Authorization, access_token or token, each via getValue; later
    // sources replace earlier ones only when they agree. Example: Authorization "Bearer abc" with
    // access_token "abc" gives abc, but access_token "xyz" gives null. A malformed Authorization
    // is ignored, so access_token alone is then accepted.
    private String getFinalToken(HttpServletRequest req) {
        final String authorization = getValue(req, AUTHORIZATION);
        final String accessToken = getValue(req, ACCESS_TOKEN);
        final String token = getValue(req, TOKEN);
        String finalToken = null;
        if (StrUtil.isNotBlank(authorization)) {
            String[] tokenArr = authorization.split(StrUtil.SPACE);
            if (tokenArr.length == AUTHORIZATION_SPLIT_LENGTH) {
                finalToken = tokenArr[1];
            }
        }
        if (StrUtil.isNotBlank(accessToken)) {
            if (StrUtil.isNotBlank(finalToken) && !Objects.equals(finalToken, accessToken)) {
                return null;
            }
            finalToken = accessToken;
        }
        if (StrUtil.isNotBlank(token)) {
            if (StrUtil.isNotBlank(finalToken) && !Objects.equals(finalToken, token)) {
                return null;
            }
            finalToken = token;
        }
        return finalToken;
    }

    // Parameter first, then header, when the parameter is blank or "null". Example: parameter
    // token=null with header token: abc gives abc. The result is null when both are blank or
    // "null".
    private String getValue(HttpServletRequest req, String name) {
        String value = req.getParameter(name);
        if (StrUtil.isBlank(value) || Objects.equals(value, NULL_STRING)) {
            value = req.getHeader(name);
        }
        if (StrUtil.isBlank(value) || Objects.equals(value, NULL_STRING)) {
            value = null;
        }
        return value;
    }

    @Override
    public void destroy() {
    }

    // Overrides lookups of tenantId, userId, identityType, identityId and Accept-Language, matched
    // case-insensitively. Blank identity values fall back to the original request's headers.
    public class HeaderMapRequestWrapper extends HttpServletRequestWrapper {

        private String tenantId;

        private String userId;

        private Locale locale;

        private String identityType;

        private String identityId;

        public HeaderMapRequestWrapper(HttpServletRequest request, String tenantId, String userId, Locale locale,
                                       String identityType, String identityId) {
            super(request);
            this.tenantId = tenantId;
            this.userId = userId;
            this.locale = locale;
            this.identityType = identityType;
            this.identityId = identityId;
        }

        /**
         * Coming from doFilterWithLanguage, locale is never null, so Accept-Language always
         * reports the chosen locale rather than the client's.
         */
        @Override
        public String getHeader(String name) {
            if (KEY_TENANT_ID.equalsIgnoreCase(name) && StrUtil.isNotBlank(tenantId)) {
                return tenantId;
            }
            if (KEY_USER_ID.equalsIgnoreCase(name) && StrUtil.isNotBlank(userId)) {
                return userId;
            }
            if ("Accept-Language".equalsIgnoreCase(name)
                    && Objects.nonNull(locale)) {
                return locale.toLanguageTag();
            }
            if (KEY_IDENTITY_TYPE.equalsIgnoreCase(name) && StrUtil.isNotBlank(identityType)) {
                return identityType;
            }
            if (KEY_IDENTITY_ID.equalsIgnoreCase(name) && StrUtil.isNotBlank(identityId)) {
                return identityId;
            }
            return super.getHeader(name);
        }

        @Override
        public Enumeration<String> getHeaders(String name) {
            if (KEY_TENANT_ID.equalsIgnoreCase(name) && StrUtil.isNotBlank(tenantId)) {
                return Collections.enumeration(Collections.singletonList(tenantId));
            }
            if (KEY_USER_ID.equalsIgnoreCase(name) && StrUtil.isNotBlank(userId)) {
                return Collections.enumeration(Collections.singletonList(userId));
            }
            if ("Accept-Language".equalsIgnoreCase(name)
                    && Objects.nonNull(locale)) {
                return Collections.enumeration(Collections.singletonList(locale.toLanguageTag()));
            }
            if (KEY_IDENTITY_TYPE.equalsIgnoreCase(name) && StrUtil.isNotBlank(identityType)) {
                return Collections.enumeration(Collections.singletonList(identityType));
            }
            if (KEY_IDENTITY_ID.equalsIgnoreCase(name) && StrUtil.isNotBlank(identityId)) {
                return Collections.enumeration(Collections.singletonList(identityId));
            }
            return super.getHeaders(name);
        }

        @Override
        public Enumeration<String> getHeaderNames() {
            // All five names are listed whenever they are absent, even when the wrapped value is
            // blank, so getHeader for a listed name can still return null.
            List<String> names = Collections.list(super.getHeaderNames());
            if (names.stream().noneMatch(name -> StrUtil.equalsIgnoreCase(name, KEY_TENANT_ID))) {
                names.add(KEY_TENANT_ID);
            }
            if (names.stream().noneMatch(name -> StrUtil.equalsIgnoreCase(name, KEY_USER_ID))) {
                names.add(KEY_USER_ID);
            }
            if (names.stream().noneMatch(name -> StrUtil.equalsIgnoreCase(name, "Accept-Language"))) {
                names.add("Accept-Language");
            }
            if (names.stream().noneMatch(name -> StrUtil.equalsIgnoreCase(name, KEY_IDENTITY_TYPE))) {
                names.add(KEY_IDENTITY_TYPE);
            }
            if (names.stream().noneMatch(name -> StrUtil.equalsIgnoreCase(name, KEY_IDENTITY_ID))) {
                names.add(KEY_IDENTITY_ID);
            }
            return Collections.enumeration(names);
        }

        /**
         * Gives the first element of getLocales, which is the chosen locale whenever one is set.
         */
        public Locale getLocale() {
            return this.getLocales().nextElement();
        }

        @Override
        public Enumeration<Locale> getLocales() {
            if (Objects.nonNull(locale)) {
                return Collections.enumeration(Collections.singletonList(locale));
            }
            return super.getLocales();
        }
    }
}
