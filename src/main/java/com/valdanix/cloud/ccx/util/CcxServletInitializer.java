/*
 * Base class for deployment as a servlet-container web application, and the source of a
 * RestTemplate bean named httpRestTemplate. The template uses Apache HttpClient with timeouts read
 * from configuration, and its string converter is switched to UTF-8.
 */
package com.valdanix.cloud.ccx.util;

import com.google.common.base.Charsets;
import com.valdanix.cloud.ccx.service.common.CcxApplication;

import java.util.List;
import java.util.ListIterator;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.context.annotation.Bean;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * 微服务
 */
public abstract class CcxServletInitializer extends SpringBootServletInitializer {

	/**
	 * Timeouts are in milliseconds, defaulting to 2 s to connect and 30 s to read.
	 */
	@Value("${restTemplate.remote.connectTimeout:2000}")
	private int connectTimeout;

	@Value("${restTemplate.remote.readTimeout:30000}")
	private int readTimeout;

	@Bean("httpRestTemplate")
	public RestTemplate httpRestTemplate() {
		return newRestTemplate();
	}

	/**
	 * Each call builds a new template with its own request factory.
	 */
	public RestTemplate newRestTemplate() {
		HttpComponentsClientHttpRequestFactory httpRequestFactory = new HttpComponentsClientHttpRequestFactory();
		httpRequestFactory.setConnectTimeout(connectTimeout);
		httpRequestFactory.setReadTimeout(readTimeout);
		RestTemplate template = new RestTemplate(httpRequestFactory);
		List<HttpMessageConverter<?>> messageConverters = template.getMessageConverters();
		ListIterator<HttpMessageConverter<?>> it = messageConverters.listIterator();
		while (it.hasNext()) {
			HttpMessageConverter<?> messageConverter = it.next();
			// Only the first StringHttpMessageConverter is swapped. ListIterator.add puts the
			// UTF-8 converter where the old one was, which keeps the converter order; Spring's
			// default converter writes ISO-8859-1.
			if (messageConverter instanceof StringHttpMessageConverter) {
				it.remove();
				it.add(new StringHttpMessageConverter(Charsets.UTF_8));
				break;
			}
		}
		return template;
	}

	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder builder) {
		CcxApplication.runCcxOnly(getClass());
		return builder.sources(getClass());
	}
}
