/*
 * Configures the Feign clients in the service package with fixed connect and read timeouts. It
 * also sets a response decoder that can turn any response body into an ApplicationFileResource.
 * The decoder takes the application's existing HTTP message converters and pulls out the plain
 * ResourceHttpMessageConverter. It then appends the custom converter, followed by that original
 * resource converter, and hands the list to Spring's decoder wrapped for ResponseEntity return
 * types.
 */
package com.valdanix.cloud.file.ui.config;

import com.valdanix.cloud.file.ui.support.ApplicationResourceConverter;
import com.valdanix.cloud.file.ui.support.FlsFeignConstants;

import feign.Request;
import feign.codec.Decoder;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.ObjectFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.cloud.openfeign.support.ResponseEntityDecoder;
import org.springframework.cloud.openfeign.support.SpringDecoder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.ResourceHttpMessageConverter;

/**
 * Feign client配置类
 */
@Configuration
@EnableFeignClients(basePackages = "com.valdanix.cloud.file.ui.service")
public class FlsFeignConfig {
    /**
     * Resolved lazily through the factory, only when feignDecoder calls getObject, rather than at
     * injection time.
     */
    @Autowired
    private ObjectFactory<HttpMessageConverters> messageConverters;

    @Bean
    public Request.Options feginOption() {
        // Allows 5 s to connect and 60 s to wait for a response, both taken from
        // FlsFeignConstants.
        Request.Options option = new Request.Options(FlsFeignConstants.connectTimeoutMillis, FlsFeignConstants.readTimeoutMillis);
        return option;
    }

    /**
     * 自定义解码器
     * 处理方式：提取原有message转换器列表，将ResourceConvert转换后，放入列表最后一个，作为兜底方案
     * (若contentType无法被其他converter识别，直接使用ResourceConvert接收并用字节数组转出为ApplicationFileResource
     */
    @Bean
    public Decoder feignDecoder() {
        HttpMessageConverters converters = messageConverters.getObject();
        // This local list shadows the injected field of the same name for the rest of the method.
        List<HttpMessageConverter<?>> messageConverters = converters.getConverters();
        //提取出非ResourceConverter
        List<HttpMessageConverter<?>> collect = messageConverters.stream().filter(converter -> !converter.getClass().equals(ResourceHttpMessageConverter.class)).collect(Collectors.toList());
        //提取出原有ResourceConverter
        Optional<HttpMessageConverter<?>> resourceConverterOptional = messageConverters.stream().filter(converter -> converter.getClass().equals(ResourceHttpMessageConverter.class)).findFirst();

        //添加新的ApplicationResourceConverter
        collect.add(new ApplicationResourceConverter());
        //添加旧的ResourceConverter为备用解码器
        resourceConverterOptional.ifPresent(collect::add);

        // SpringDecoder uses the first converter in list order that can read the target type, so
        // ApplicationResourceConverter is tried before the original resource converter. Only exact
        // ResourceHttpMessageConverter instances were moved to the end; subclasses keep their
        // place.
        return new ResponseEntityDecoder(new SpringDecoder(() -> new HttpMessageConverters(collect)));
    }
}
