/*
 * Turns on Feign client scanning for the service package, where ILbsFeignClient lives.
 */
package com.valdanix.cloud.lbs.ui.service;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableFeignClients(basePackages = {
        "com.valdanix.cloud.lbs.ui.service"
})
public class LbsFeignConfig {

}
