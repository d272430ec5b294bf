/*
 * Feign client that reads one tenant's spare-part inventory count from zhsw-device. The raw GET
 * returns a RestResultDto. inventoryCount checks it with RestResultUtil.handleRestResult and
 * returns the boxed Long.
 */
package com.valdanix.zhsw.device.ui.api;

import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * 设备服务（zhsw-device）备件库存客户端。接口返回 RestResultDto，默认方法取出数据，调用失败时抛出异常。
 */
@FeignClient(contextId = "iWarehouseInventoryService", name = "zhsw-device", url = "${vortex.feign.url.zhsw-device:http://127.0.0.1:${server.port}}")
public interface IWarehouseInventoryService {

    @GetMapping("/cloud/zhsw-device/api/warehouseInventory/sdk/inventoryCount")
    RestResultDto<Long> sdkInventoryCount(@RequestHeader("tenantId") String tenantId);

    /**
     * 备件库存数量
     */
    default Long inventoryCount(String tenantId) {
        // The result is a boxed Long, so callers that unbox it must cope with a null payload.
        RestResultDto<Long> result = sdkInventoryCount(tenantId);
        RestResultUtil.handleRestResult(result, "设备服务调用失败！");
        return result.getData();
    }
}
