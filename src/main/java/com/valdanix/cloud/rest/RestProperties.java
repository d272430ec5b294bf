/*
 * Spring configuration bean that fills REST client settings from properties under the vortex.rest
 * and vortex.env prefixes, with a built-in default for each one used when the property is unset.
 * Lombok @Data generates the getters and setters. The bean holds three timeout values and a set of
 * base addresses for remote services.
 */
package com.valdanix.cloud.rest;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
@Data
public class RestProperties {
	
	/**
	 * The connect, read and write timeouts are Long values that default to 10, 60 and 60 when
	 * their keys are unset.
	 */
	@Value("${vortex.rest.connectTimeout:10}")
	private Long connectTimeout;
	@Value("${vortex.rest.readTimeout:60}")
	private Long readTimeout;
	@Value("${vortex.rest.writeTimeout:60}")
	private Long writeTimeout;
	
	/**
	 * Field names do not match their property keys: management reads url.ums, jpush reads url.app
	 * and gds reads url.gps. Search by key, not by field name, when changing configuration.
	 */
	@Value("${vortex.rest.url.ums:http://203.0.113.10:18089}")
	private String management;
	
	@Value("${vortex.rest.url.file:http://203.0.113.10:18084}")
	private String file;
	
	@Value("${vortex.rest.url.app:http://203.0.113.10:18099}")
	private String jpush;
	
	@Value("${vortex.rest.url.vis:http://203.0.113.10:18096}")
	private String vis;

	@Value("${vortex.rest.url.jcss:http://203.0.113.20:18088}")
	private String jcss;
	
	@Value("${vortex.rest.url.clwx:http://203.0.113.20:18093}")
    private String clwxfw;
	
	@Value("${vortex.rest.url.gps:http://203.0.113.30:12020}")
	private String gds;

	@Value("${vortex.rest.url.zyqs-v1:http://203.0.113.40:18082}")
	private String zyqs;

	/**
	 * watch and ans read from the vortex.env prefix rather than vortex.rest.
	 */
	@Value("${vortex.env.url.staff-data-read:http://api.monitor-platform.example:9029}") 
	private String watch;
	
	@Value("${vortex.env.url.ans:http://api.monitor-platform.example:9010}") 
	private String ans;
	
	/**
	 * custom falls back to the same default address as file unless its own key is set.
	 */
	@Value("${vortex.rest.url.custom:http://203.0.113.10:18084}")
	private String custom;

	/**
	 * 网易云信短信接口地址
	 */
	@Value("${vortex.rest.url.netease:https://api.netease.im}")
	private String netEaseIm;

}
