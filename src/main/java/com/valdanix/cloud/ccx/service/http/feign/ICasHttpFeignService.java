/*
 * Declares a Feign client for the VORTEX-CAS-SERVER service that posts the caller's token in the
 * Authorization header and reads back the logged-in user's details. The client uses its own nested
 * configuration, whose decoder accepts application/octet-stream as JSON. As a result, user info
 * returned with that content type still maps into RestResultDto.
 */
package com.valdanix.cloud.ccx.service.http.feign;

import com.google.common.collect.Lists;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.http.LoginReturnInfoDTO;

import feign.codec.Decoder;

import java.util.List;

import org.springframework.boot.autoconfigure.http.HttpMessageConverters;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.support.SpringDecoder;
import org.springframework.context.annotation.Bean;
import org.springframework.http.MediaType;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;

@Component
@FeignClient(name = "VORTEX-CAS-SERVER",
        url = "${vortex.feign.url.cas:}",
        configuration = ICasHttpFeignService.FeignConfiguration.class)
public interface ICasHttpFeignService {

    /**
     * 获取登录人信息
     * @param token 请求参数
     * @return 结果
     */
    @PostMapping(path = "/casServer/user")
    RestResultDto<LoginReturnInfoDTO> getLoginInfo(@RequestHeader("Authorization") String token);

    /**
     * This nested configuration is implicitly public and static. It is named only through the
     * annotation's configuration attribute, so its decoder applies to this client alone.
     */
    class FeignConfiguration {

        @Bean
        public Decoder ocTetStreamDecoder() {
            return new SpringDecoder(() -> new HttpMessageConverters(new CustomMappingJackson2HttpMessageConverter()));
        }

    }

    /**
     * Works like the package-level converter, but adds application/octet-stream instead of
     * text/html to a copy of the supported media types.
     */
    class CustomMappingJackson2HttpMessageConverter extends MappingJackson2HttpMessageConverter {

        @Override
        public void setSupportedMediaTypes(List<MediaType> supportedMediaTypes) {
            List<MediaType> mediaTypes = Lists.newArrayList(supportedMediaTypes);

            mediaTypes.add(MediaType.APPLICATION_OCTET_STREAM);

            super.setSupportedMediaTypes(mediaTypes);
        }


    }

}
