/*
 * Extends the Jackson JSON converter so that response bodies labelled text/html are also parsed as
 * JSON. It adds that type to whatever media types are set, working on a copy.
 */
package com.valdanix.cloud.ccx.service.http.feign;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

class CustomMappingJackson2HttpMessageConverter extends MappingJackson2HttpMessageConverter {

    @Override
    public void setSupportedMediaTypes(List<MediaType> supportedMediaTypes) {
        List<MediaType> mediaTypes = Lists.newArrayList(supportedMediaTypes);

        mediaTypes.add(MediaType.TEXT_HTML);

        super.setSupportedMediaTypes(mediaTypes);
    }
}
