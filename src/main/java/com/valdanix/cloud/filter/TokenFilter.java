/*
 * Servlet filter that settles on a single token taken from the second word of Authorization, from
 * access_token or from token, and answers 401 when any two non-blank ones differ. A found token is
 * resolved through the CAS feign client, and the returned user's tenantId and userId replace the
 * values the request supplied. The request is then wrapped so that code further down the chain
 * reads token, tenantId and userId as headers. A failed lookup also answers 401, and the chain is
 * not called.
 */
package com.valdanix.cloud.filter;

import com.valdanix.cloud.cas.server.ui.service.ICasServerFeignClient;
import com.valdanix.cloud.cas.server.ui.support.CasServerFeignConstants;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@WebFilter(filterName="tokenFilter", urlPatterns = "/*")
public class TokenFilter implements  Filter{

	private static final Logger logger = LoggerFactory.getLogger(TokenFilter.class);
	
    /**
     * Called only when a token was found; otherwise the filter makes no remote call.
     */
    @Autowired
	private ICasServerFeignClient casServerFeignClient;
	
	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest req = (HttpServletRequest) request;
		String authorization = getValue(req, "Authorization");
		String access_token = getValue(req, "access_token");
		String token = getValue(req, "token");
		String final_token = null;
		// Only a value of exactly two space-separated words counts: "Bearer abc" gives abc, while
		// "abc" or "Bearer a b" leaves final_token null.
		if(StringUtils.isNotBlank(authorization)) {
			String[] tokenArr = authorization.split(" ");
			if(tokenArr.length == 2) {
				final_token = tokenArr[1];
			}
		}
		
		HttpServletResponse resp = (HttpServletResponse) response;
		if(StringUtils.isNotBlank(access_token)) {
			// A conflict is checked only against the candidates seen so far, so Authorization
			// "Bearer abc" with access_token xyz is rejected, but a lone access_token is simply
			// adopted.
			if(StringUtils.isNotBlank(final_token) && !Objects.equals(final_token, access_token)) {
				resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
				return;
			}
			final_token = access_token;
		}
		
		if(StringUtils.isNotBlank(token)) {
			if(StringUtils.isNotBlank(final_token) && !Objects.equals(final_token, token)) {
				resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
				return;
			}
			final_token = token;
		}
		
		String tenantId = getValue(req, "tenantId");
		String userId = getValue(req, "userId");
		// With no token, the tenantId and userId from the request pass on unchanged.
		if(StringUtils.isNotBlank(final_token)) {
			RestResultDto restResultDto = casServerFeignClient.getUserByToken(CasServerFeignConstants.formatToken(final_token));
			// Any of a null result, a result code other than RESULT_SUCC, or null data ends the
			// request with 401.
			if(!Objects.nonNull(restResultDto) 
					|| !Objects.equals(restResultDto.getResult(), RestResultDto.RESULT_SUCC)
					|| !Objects.nonNull(restResultDto.getData())) {
				resp.sendError(HttpServletResponse.SC_UNAUTHORIZED);
				return;
			}
			// The data must be a Map; any other type makes this cast throw ClassCastException.
			Map<String, Object> user = (Map<String, Object>) restResultDto.getData();
			if(MapUtils.isNotEmpty(user)) {
				// Passing null as the default keeps a missing key as null, so the blank check
				// below skips it, and numeric ids become their text.
				String tenantIdStr = Objects.toString(user.get("tenantId"), null);
				String userIdStr = Objects.toString(user.get("userId"), null);
				if(StringUtils.isNotBlank(tenantIdStr)) {
					tenantId = tenantIdStr;
				}
				
				if(StringUtils.isNotBlank(userIdStr)) {
					userId = userIdStr;
				}
			}
		}
		
		HeaderMapRequestWrapper requestWrapper = new HeaderMapRequestWrapper(req);
		// Values may be null here; the wrapper then falls back to the original header of that
		// name.
		requestWrapper.addHeader("token", final_token);
		requestWrapper.addHeader("tenantId", tenantId);
		requestWrapper.addHeader("userId", userId);
		chain.doFilter(requestWrapper, resp);
	}
	
	/**
	 * Looks in the query or form parameter first, then in the header, and treats blank or the
	 * literal "null" as absent; for example, token=null with a header token: abc yields abc.
	 */
	private String getValue(HttpServletRequest req, String name) {
		String value = req.getParameter(name);
		if(StringUtils.isBlank(value) || Objects.equals(value, "null")) {
			value = req.getHeader(name);
		}
		if(StringUtils.isBlank(value) || Objects.equals(value, "null")) {
			value = null;
		}
		return value;
	}

	@Override
	public void destroy() {
	}
	
	
	 /**
     * 重写http请求
     */
	public class HeaderMapRequestWrapper extends HttpServletRequestWrapper {
        public HeaderMapRequestWrapper(HttpServletRequest request) {
            super(request);
        }

        /** 用于存放自定义请求头Map*/
        private Map<String, String> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        /**
         * 添加自定义请求头
         * @param name
         * @param value
         */
        public void addHeader(String name, String value) {
            headerMap.put(name, value);
        }

        @Override
        public String getHeader(String name) {
            // A blank or null stored value does not hide the client's own header.
            String headerValue = headerMap.get(name);
            if (StringUtils.isBlank(headerValue)) {
            	headerValue = super.getHeader(name);
            }
            return headerValue;
        }
        
        @Override
        public Enumeration<String> getHeaderNames() {
            // Stored names are appended after the original names without removing ones the request
            // already had.
            List<String> names = Collections.list(super.getHeaderNames());
            for (String name : headerMap.keySet()){
                names.add(name);
            }
            return Collections.enumeration(names);
        }

        @Override
        public Enumeration<String> getHeaders(String name) {
            String headerValue = headerMap.get(name);
            if (StringUtils.isNotBlank(headerValue)) {
                return Collections.enumeration(Collections.singletonList(headerValue));
            }
            List<String> values = Collections.list(super.getHeaders(name));
            // When the stored value is blank and the request has no such header, that stored value
            // is returned alone; addHeader("token", null) then yields a one-element enumeration
            // holding null.
            if(headerMap.containsKey(name) && CollectionUtils.isEmpty(values)) {
                values.add(headerValue);
            }
            return Collections.enumeration(values);
        }

    }

}
