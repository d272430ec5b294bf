/*
 * Turns on scanning for Feign clients in this package and supplies the beans they share. These are
 * connect and read timeouts taken from the ribbon properties, an encoder that can send maps as
 * form fields, and full request logging.
 */
package com.valdanix.cloud.gps.alarm.ui.feign;

import feign.Logger;
import feign.Request;
import feign.codec.Encoder;
import feign.form.spring.SpringFormEncoder;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.support.SpringEncoder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Scope;

@EnableFeignClients(basePackages = {"com.valdanix.cloud.gps.alarm.ui.feign"})
@Configuration
public class DefaultAlarmFeignConfig {
	
	// If the properties are absent, the defaults are 60000 ms for reads and 5000 ms for
	// connecting.
	@Value("${ribbon.ReadTimeout:60000}")
	private int readTimeout;
	@Value("${ribbon.ConnectTimeout:5000}")
	private int connectTimeout;
	@Autowired
	private ObjectFactory<HttpMessageConverters>  messageConverters;
	
	@Bean
	public Request.Options feginOption() {
		// The constructor takes the connect timeout first and the read timeout second, so swapping
		// the arguments would swap the limits.
		return new Request.Options(connectTimeout, readTimeout);
	}

	@Bean
	@Primary
	@Scope("prototype")
	public Encoder feignFormEncoder() {
		// The form encoder writes Map bodies as form fields and hands other bodies to
		// SpringEncoder, which uses the application's message converters. Prototype scope gives
		// each client its own encoder.
		return new SpringFormEncoder(new SpringEncoder(messageConverters));
	}
	
	@Bean
	public Logger.Level logger(){
		// FULL logs the headers, bodies and metadata of both requests and responses.
		return Logger.Level.FULL;
	}
}
