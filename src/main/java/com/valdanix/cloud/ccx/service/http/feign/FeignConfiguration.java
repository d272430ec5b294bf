/*
 * Supplies a Feign Decoder whose only message converter is the text/html-accepting Jackson
 * converter, so clients using this configuration can decode JSON sent as HTML.
 */
package com.valdanix.cloud.ccx.service.http.feign;

import feign.codec.Decoder;

import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.support.SpringDecoder;
import org.springframework.context.annotation.Bean;

class FeignConfiguration {

    @Bean
    public Decoder textHtmlDecoder() {
        return new SpringDecoder(() -> new HttpMessageConverters(new CustomMappingJackson2HttpMessageConverter()));
    }

}
