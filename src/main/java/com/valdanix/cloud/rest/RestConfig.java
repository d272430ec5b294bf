/*
 * Spring configuration that turns the service base URLs held in RestProperties into Retrofit API
 * beans, one per remote service, plus a no-argument rest service bean for each. Every API bean
 * goes through api(), which builds a single OkHttpClient on first use and hands it to each
 * Retrofit instance, so all services share its connect, read and write timeouts, given in seconds.
 * Replies are converted by one Jackson ObjectMapper that skips unknown JSON properties.
 */
package com.valdanix.cloud.rest;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.valdanix.cloud.rest.api.AnsApi;
import com.valdanix.cloud.rest.api.ClwxfwApi;
import com.valdanix.cloud.rest.api.CustomApi;
import com.valdanix.cloud.rest.api.EnvCloudApi;
import com.valdanix.cloud.rest.api.FileApi;
import com.valdanix.cloud.rest.api.GdsApi;
import com.valdanix.cloud.rest.api.JPushApi;
import com.valdanix.cloud.rest.api.JcssApi;
import com.valdanix.cloud.rest.api.NetEaseImApi;
import com.valdanix.cloud.rest.api.VisApi;
import com.valdanix.cloud.rest.api.ZyqsApi;
import com.valdanix.cloud.rest.service.AnsRestService;
import com.valdanix.cloud.rest.service.ClwxfwRestService;
import com.valdanix.cloud.rest.service.CustomRestService;
import com.valdanix.cloud.rest.service.EnvCloudRestService;
import com.valdanix.cloud.rest.service.FileRestService;
import com.valdanix.cloud.rest.service.GdsRestService;
import com.valdanix.cloud.rest.service.JPushRestService;
import com.valdanix.cloud.rest.service.JcssRestService;
import com.valdanix.cloud.rest.service.NetEaseImRestService;
import com.valdanix.cloud.rest.service.VisRestService;
import com.valdanix.cloud.rest.service.ZyqsRestService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds one Retrofit client per remote service from the base URLs of RestProperties, and the
 * rest services over them. Timeouts are the RestProperties values, in seconds.
 */
@Configuration
public class RestConfig {

	@Autowired
	private RestProperties properties;

	/**
	 * Shared by every Retrofit client; stays null until the first api() call builds it from the
	 * properties.
	 */
	private OkHttpClient httpClient;

	/**
	 * Unknown keys in any reply are dropped instead of failing the call, so a renamed server field
	 * shows up as an unset DTO field rather than an error.
	 */
	private final ObjectMapper objectMapper = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	private <T> T api(Class<T> type, String baseUrl) {
		// Timeouts are read only here, once, so changing the properties after the first API bean
		// exists affects no client.
		if (httpClient == null) {
			httpClient = new OkHttpClient.Builder()
					.connectTimeout(properties.getConnectTimeout(), TimeUnit.SECONDS)
					.readTimeout(properties.getReadTimeout(), TimeUnit.SECONDS)
					.writeTimeout(properties.getWriteTimeout(), TimeUnit.SECONDS).build();
		}
		// Retrofit rejects a base URL that does not end in a slash, so one is appended: a base
		// ending in gds becomes one ending in gds/. A null URL property throws a
		// NullPointerException here and fails bean creation.
		return new Retrofit.Builder().baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/").client(httpClient)
				.addConverterFactory(JacksonConverterFactory.create(objectMapper)).build().create(type);
	}

	@Bean
	public AnsApi ansApi() {
		return api(AnsApi.class, properties.getAns());
	}

	@Bean
	public ClwxfwApi clwxfwApi() {
		return api(ClwxfwApi.class, properties.getClwxfw());
	}

	@Bean
	public CustomApi customApi() {
		return api(CustomApi.class, properties.getCustom());
	}

	@Bean
	public EnvCloudApi envCloudApi() {
		// The EnvCloud client takes its URL from the watch property, not from a property named
		// after the service.
		return api(EnvCloudApi.class, properties.getWatch());
	}

	@Bean
	public FileApi fileApi() {
		return api(FileApi.class, properties.getFile());
	}

	@Bean
	public GdsApi gdsApi() {
		return api(GdsApi.class, properties.getGds());
	}

	@Bean
	public JPushApi jPushApi() {
		return api(JPushApi.class, properties.getJpush());
	}

	@Bean
	public JcssApi jcssApi() {
		return api(JcssApi.class, properties.getJcss());
	}

	@Bean
	public NetEaseImApi netEaseImApi() {
		return api(NetEaseImApi.class, properties.getNetEaseIm());
	}

	@Bean
	public VisApi visApi() {
		return api(VisApi.class, properties.getVis());
	}

	@Bean
	public ZyqsApi zyqsApi() {
		return api(ZyqsApi.class, properties.getZyqs());
	}

	/**
	 * Each rest service bean is built with its no-argument constructor; this class passes it no
	 * API client or property.
	 */
	@Bean
	public AnsRestService ansRestService() {
		return new AnsRestService();
	}

	@Bean
	public ClwxfwRestService clwxfwRestService() {
		return new ClwxfwRestService();
	}

	@Bean
	public CustomRestService customRestService() {
		return new CustomRestService();
	}

	@Bean
	public EnvCloudRestService envCloudRestService() {
		return new EnvCloudRestService();
	}

	@Bean
	public FileRestService fileRestService() {
		return new FileRestService();
	}

	@Bean
	public GdsRestService gdsRestService() {
		return new GdsRestService();
	}

	@Bean
	public JPushRestService jPushRestService() {
		return new JPushRestService();
	}

	@Bean
	public JcssRestService jcssRestService() {
		return new JcssRestService();
	}

	@Bean
	public NetEaseImRestService netEaseImRestService() {
		return new NetEaseImRestService();
	}

	@Bean
	public VisRestService visRestService() {
		return new VisRestService();
	}

	@Bean
	public ZyqsRestService zyqsRestService() {
		return new ZyqsRestService();
	}
}
