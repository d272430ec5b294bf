/*
 * Feign client to the zhsw-device service that fetches a tenant's map from device id to owning
 * component id. The raw method returns the RestResultDto wrapper. The default method checks that
 * wrapper with RestResultUtil.handleRestResult and then returns only the map.
 */
package com.valdanix.zhsw.device.ui.api;

import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * 设备服务（zhsw-device）设备客户端。接口返回 RestResultDto，默认方法取出数据，调用失败时抛出异常。
 */
@FeignClient(contextId = "iDeviceService", name = "zhsw-device", url = "${vortex.feign.url.zhsw-device:http://127.0.0.1:${server.port}}")
public interface IDeviceService {

    /**
     * The tenant travels as the tenantId request header, not as a query parameter.
     */
    @GetMapping("/cloud/zhsw-device/api/device/sdk/getDeviceIdComponentIdMap")
    RestResultDto<Map<String, String>> deviceIdComponentIdMap(@RequestHeader("tenantId") String tenantId);

    /**
     * 设备id -> 所属部件id
     */
    default Map<String, String> getDeviceIdComponentIdMap(String tenantId) {
        RestResultDto<Map<String, String>> result = deviceIdComponentIdMap(tenantId);
        RestResultUtil.handleRestResult(result, "设备服务调用失败！");
        return result.getData();
    }
}
