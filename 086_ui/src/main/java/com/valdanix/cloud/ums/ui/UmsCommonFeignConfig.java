package com.valdanix.cloud.ums.ui;

import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * Scans this package so UmsCommonFeignClient is registered as a Feign client.
 */
@Configuration
@EnableFeignClients({"com.valdanix.cloud.ums.ui"})
public class UmsCommonFeignConfig {

}
