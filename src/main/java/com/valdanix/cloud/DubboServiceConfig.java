package com.valdanix.cloud;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

/**
 * @Description Dubbo provider Spring XML配置加载类</br>
 */
@ImportResource(value = { "classpath:dubbo-provider.xml" })
@Configuration("AllDubboServiceConfig")
public class DubboServiceConfig {

}
