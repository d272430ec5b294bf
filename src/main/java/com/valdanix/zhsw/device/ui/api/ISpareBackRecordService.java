/*
 * Feign client that lists spare-part return records from zhsw-device. list reads the tenant from
 * the query and sends it as the tenantId header, with the whole query as the JSON body. The
 * RestResultDto is checked by RestResultUtil.handleRestResult, and then only its data is returned.
 */
package com.valdanix.zhsw.device.ui.api;

import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.zhsw.device.dto.query.spare.SpareBackQueryDTO;
import com.valdanix.zhsw.device.dto.respose.spare.SpareBackRecordDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * 设备服务（zhsw-device）备件退回客户端。接口返回 RestResultDto，默认方法取出数据，调用失败时抛出异常。
 */
@FeignClient(contextId = "iSpareBackRecordService", name = "zhsw-device", url = "${vortex.feign.url.zhsw-device:http://127.0.0.1:${server.port}}")
public interface ISpareBackRecordService {

    @PostMapping("/cloud/zhsw-device/api/spareBackRecord/sdk/list")
    RestResultDto<List<SpareBackRecordDTO>> sdkList(@RequestHeader("tenantId") String tenantId, @RequestBody SpareBackQueryDTO query);

    /**
     * 备件退回列表
     */
    default List<SpareBackRecordDTO> list(SpareBackQueryDTO query) {
        // A null query fails here, before any request is made; the tenant is sent both as a header
        // and inside the body.
        RestResultDto<List<SpareBackRecordDTO>> result = sdkList(query.getTenantId(), query);
        RestResultUtil.handleRestResult(result, "设备服务调用失败！");
        return result.getData();
    }
}
