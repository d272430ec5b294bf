/*
 * Registers one MyBatis-Plus interceptor bean that holds two inner interceptors.
 */
package com.valdanix.cloud.vfs.lite.data.config;

import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.valdanix.cloud.vfs.lite.data.interceptor.EscapeLikeInnerInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * MyBatis-Plus插件：like参数转义、分页
 */
@Configuration
public class MybatisPlusConfig {

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Inner interceptors run in the order they are added, so like-parameter escaping runs
        // before the pagination interceptor.
        interceptor.addInnerInterceptor(new EscapeLikeInnerInterceptor());
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }
}
