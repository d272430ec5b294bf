/*
 * Spring configuration that enables Feign clients in this package and gives them Request.Options
 * with a 5000 ms connect timeout and a 60000 ms read timeout.
 */
package com.valdanix.cloud.gds.service;

import feign.Request;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableFeignClients(basePackages = "com.valdanix.cloud.gds.service")
public class GDSFeignConfig {
    @Bean
    public Request.Options feginOption(){
    	Request.Options option = new Request.Options(1000 * 5, 1000 * 60);
        return option;
    }
}
