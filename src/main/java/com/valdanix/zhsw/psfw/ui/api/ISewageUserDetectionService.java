/*
 * Feign client to the zhsw-psfw drainage service that reads a tenant's qualified rate for key
 * sewage-user inspections. The raw GET returns a RestResultDto wrapping a BigDecimal. The default
 * method checks it with RestResultUtil.handleRestResult under the drainage failure prefix and
 * returns the number.
 */
package com.valdanix.zhsw.psfw.ui.api;

import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.math.BigDecimal;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * 排水服务（zhsw-psfw）排水户检测客户端。接口返回 RestResultDto，默认方法取出数据，调用失败时抛出异常。
 */
@FeignClient(contextId = "iSewageUserDetectionService", name = "zhsw-psfw", url = "${vortex.feign.url.zhsw-psfw:http://127.0.0.1:${server.port}}")
public interface ISewageUserDetectionService {

    /**
     * The remote path keeps the if prefix while this raw method drops it, so the default method
     * can carry the prefixed name without a clash.
     */
    @GetMapping("/cloud/zhsw-psfw/api/sewageUserDetection/sdk/ifImportantDetectionQualifiedRate")
    RestResultDto<BigDecimal> importantDetectionQualifiedRate(@RequestHeader("tenantId") String tenantId);

    /**
     * 重点排水户检测合格率
     */
    default BigDecimal ifImportantDetectionQualifiedRate(String tenantId) {
        RestResultDto<BigDecimal> result = importantDetectionQualifiedRate(tenantId);
        RestResultUtil.handleRestResult(result, "排水服务调用失败！");
        return result.getData();
    }
}
