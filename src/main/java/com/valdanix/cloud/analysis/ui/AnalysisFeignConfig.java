package com.valdanix.cloud.analysis.ui;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Configuration;

/**
 * 分析模块Feign Client配置
 */
@Configuration
@EnableFeignClients(basePackages = {"com.valdanix.cloud.analysis.ui" })
public class AnalysisFeignConfig {

}
