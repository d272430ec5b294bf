/*
 * Supplies Feign settings for the pbgl clients: connection and read timeouts taken from
 * properties, and formatters that decide how Joda date and time arguments are written into request
 * parameters.
 */
package com.valdanix.cloud.pbgl.ui;

import feign.Request;

import org.joda.time.format.DateTimeFormat;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.FeignFormatterRegistrar;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.format.FormatterRegistry;
import org.springframework.format.datetime.joda.JodaTimeFormatterRegistrar;

@Configuration
@EnableFeignClients(basePackages = "com.valdanix.cloud.pbgl.ui")
public class PbglFeignConfig {
    /**
     * Milliseconds allowed to open a connection; 5000 when the property is absent.
     */
    @Value("${vortex.feign.connectTimeoutMillis.pbgl:5000}")
    private int connectTimeoutMillis;
    /**
     * Milliseconds allowed to wait for a response once connected; 60000 when the property is
     * absent.
     */
    @Value("${vortex.feign.readTimeoutMillis.pbgl:60000}")
    private int readTimeoutMillis;

    // 设置调用超时时间
    @Bean
    public Request.Options feginOption() {
        // 连接超时默认5秒,在此时间内连接上服务端,如果连接失败或超时则中断请求
        // 服务端处理请求超时时间默认60秒
        return new Request.Options(
                connectTimeoutMillis,
                readTimeoutMillis);
    }
    @Bean
    public FeignFormatterRegistrar localDateFeignFormatterRegistrar() {
        // OpenFeign applies this registrar to the conversion service it uses to turn annotated
        // method arguments into strings, so these patterns shape every LocalDate query parameter.
        return new FeignFormatterRegistrar() {
            @Override
            public void registerFormatters(FormatterRegistry formatterRegistry) {
                JodaTimeFormatterRegistrar registrar = new JodaTimeFormatterRegistrar();
                registrar.setDateTimeFormatter(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                registrar.setDateFormatter(DateTimeFormat.forPattern("yyyy-MM-dd"));
                registrar.setTimeFormatter(DateTimeFormat.forPattern("HH:mm:ss"));
                // Must run after the three setters, because the registrar builds its printers and
                // parsers from the patterns held when this is called.
                registrar.registerFormatters(formatterRegistry);
            }
        };
    }
}
