/*
 * Turns on Feign client scanning for this package and its subpackages, including waternotice.
 */
package com.valdanix.cloud.zhsw.qxjc.ui;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableFeignClients(basePackages = {"com.valdanix.cloud.zhsw.qxjc.ui"})
public class JcssFignConfig {
}
