package com.valdanix.cloud.zhsw.jcyj.service;

import java.util.concurrent.ThreadPoolExecutor;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.task.TaskExecutorBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 线程池: 服务层按 ThreadPoolExecutor 注入(异步导出、同步等).
 * 一个 ThreadPoolExecutor 的 bean 会让 Spring Boot 不再建默认的 applicationTaskExecutor,
 * 所以这里按 spring.task.execution.* 建同样的 ThreadPoolTaskExecutor(同名及 taskExecutor 别名), 再取出它的 ThreadPoolExecutor.
 */
@Configuration
public class ThreadPoolConfig {

    @Bean(name = {"threadPoolTaskExecutor", "applicationTaskExecutor", "taskExecutor"})
    public ThreadPoolTaskExecutor threadPoolTaskExecutor(TaskExecutorBuilder builder) {
        return builder.build();
    }

    @Bean
    public ThreadPoolExecutor threadPoolExecutor(@Qualifier("threadPoolTaskExecutor") ThreadPoolTaskExecutor threadPoolTaskExecutor) {
        return threadPoolTaskExecutor.getThreadPoolExecutor();
    }
}
