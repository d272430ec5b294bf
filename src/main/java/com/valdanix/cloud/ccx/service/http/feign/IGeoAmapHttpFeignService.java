/*
 * Declares a Feign client for the public Amap geocoding REST API that posts an API key and address
 * as query parameters and returns the JSON reply as an untyped map.
 */
package com.valdanix.cloud.ccx.service.http.feign;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The Amap v3 base URL is used unless the property overrides it.
 */
@Component
@FeignClient(name = "amap",
        url = "${vortex.feign.url.amap:https://restapi.amap.com/v3}")
public interface IGeoAmapHttpFeignService {

    /**
     * 地址获取经纬度
     *
     * @param key     密匙
     * @param address 地址
     * @return 结果
     */
    @RequestMapping(method = RequestMethod.POST, path = "/geocode/geo")
    Map<String, Object> getLocationByAddress(@RequestParam("key") String key, @RequestParam("address") String address);

}
