/*
 * Configures the Feign clients in this package. It sets the connect and read timeouts from
 * properties and fixes the string patterns used when Joda date, date-time and time values are
 * formatted into request parameters.
 */
package com.valdanix.cloud.mcs.ui;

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
@EnableFeignClients(basePackages = "com.valdanix.cloud.mcs.ui")
public class McsFeignConfig {
    /**
     * The connect timeout defaults to 5000 ms and the read timeout to 60000 ms when the properties
     * are absent.
     */
    @Value("${vortex.feign.connectTimeoutMillis.pbgl:5000}")
    private int connectTimeoutMillis;
    @Value("${vortex.feign.readTimeoutMillis.pbgl:60000}")
    private int readTimeoutMillis;

    @Bean
    public Request.Options feginOption(){
        // Both values are in milliseconds, so the defaults give 5 seconds to connect and 60
        // seconds to read.
        return new Request.Options(connectTimeoutMillis, readTimeoutMillis);
    }
    @Bean
    public FeignFormatterRegistrar localDateFeignFormatterRegistrar(){
        // The patterns must be set on the registrar before registerFormatters runs, or they would
        // not apply.
        return new FeignFormatterRegistrar() {
            @Override
            public void registerFormatters(FormatterRegistry registry) {
                JodaTimeFormatterRegistrar registrar = new JodaTimeFormatterRegistrar();
                registrar.setDateTimeFormatter(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                registrar.setDateFormatter(DateTimeFormat.forPattern("yyyy-MM-dd"));
                registrar.setTimeFormatter(DateTimeFormat.forPattern("HH:mm:ss"));
                registrar.registerFormatters(registry);
            }
        };
    }
}
