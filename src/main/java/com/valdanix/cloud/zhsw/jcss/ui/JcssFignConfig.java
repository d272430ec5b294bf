/*
 * Turns on Feign client scanning for the ui package and its sub-packages, so the clients in
 * ui.basic are registered as well.
 */
package com.valdanix.cloud.zhsw.jcss.ui;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableFeignClients(basePackages = "com.valdanix.cloud.zhsw.jcss.ui")
public class JcssFignConfig {

}
