/*
 * Configures the Feign clients in the oil UI package with connect and read timeouts taken from
 * ribbon properties, an encoder that can send form bodies, and full request and response logging.
 */
package com.valdanix.cloud.oil.ui.feign;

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

@Configuration
@EnableFeignClients(basePackages = "com.valdanix.cloud.oil.ui.feign")
public class DefaultOilFeignConfig {

	/**
	 * Values are milliseconds: missing properties give a 60000 ms read and 5000 ms connect
	 * timeout, and Request.Options takes them in connect-then-read order.
	 */
	@Value("${ribbon.ReadTimeout:60000}")
    private int readTimeout;

    @Value("${ribbon.ConnectTimeout:5000}")
    private int connectTimeout;

    @Autowired
    private ObjectFactory<HttpMessageConverters> messageConverters;

    @Bean
    public Request.Options feginOption() {
        return new Request.Options(connectTimeout, readTimeout);
    }

    /**
     * Wraps the Spring encoder in a form encoder so Map arguments sent as
     * application/x-www-form-urlencoded are written as form fields, while other bodies fall
     * through to SpringEncoder.
     */
    @Primary
    @Scope("prototype")
    @Bean
    public Encoder feignFormEncoder() {
        return new SpringFormEncoder(new SpringEncoder(messageConverters));
    }
    
    @Bean
    public Logger.Level logger(){
    	return Logger.Level.FULL;
    }

}
