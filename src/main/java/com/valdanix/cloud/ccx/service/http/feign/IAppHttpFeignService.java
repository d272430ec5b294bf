/*
 * Declares a Feign client for the VORTEX-APP service with one GET call that sends a parameters
 * string as a query parameter. The call returns the service's RestResultDto. The url property
 * defaults to empty, which makes Spring Cloud OpenFeign resolve the service by name.
 */
package com.valdanix.cloud.ccx.service.http.feign;

import com.valdanix.cloud.ccx.model.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Component
@FeignClient(name = "VORTEX-APP",
        url = "${vortex.feign.url.app:}")
public interface IAppHttpFeignService {

    /**
     * 极光推送消息
     * @param parameters 请求参数
     * @return 结果
     */
    @GetMapping(value = "/cloud/app/api/np/v1/appJPush/pushCustomerMessageByAlias")
    RestResultDto<Object> pushCustomerMessageByAlias(@RequestParam("parameters") String parameters);

}
