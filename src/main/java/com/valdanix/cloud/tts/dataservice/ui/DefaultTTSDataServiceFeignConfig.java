/*
 * Enables Feign clients in this package and sets their connect and read timeouts from the ribbon
 * properties.
 */
package com.valdanix.cloud.tts.dataservice.ui;

import feign.Request;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * <pre>
 * 描述：Feign配置
 * </pre>
 */
@Configuration
@EnableFeignClients(basePackages = { "com.valdanix.cloud.tts.dataservice.ui" })
public class DefaultTTSDataServiceFeignConfig {
    // Defaults to 60000 ms when ribbon.ReadTimeout is absent.
    @Value("${ribbon.ReadTimeout:60000}")
    private int readTimeout;

    @Value("${ribbon.ConnectTimeout:5000}")
    private int connectTimeout;

    @Bean
    public Request.Options feginOption() {
        // Request.Options takes the connect timeout first and the read timeout second, both in
        // milliseconds. With the defaults this gives 5000 ms to connect and 60000 ms to read.
        return new Request.Options(connectTimeout, readTimeout);
    }
}
