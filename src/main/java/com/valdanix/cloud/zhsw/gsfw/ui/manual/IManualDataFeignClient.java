/*
 * Declares a Feign HTTP client that posts a manual data query to the remote service and reads back
 * a list of water entries, routing failed calls to the fallback class.
 */
package com.valdanix.cloud.zhsw.gsfw.ui.manual;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.zhsw.gsfw.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.zhsw.gsfw.dto.request.manual.ManualDataEntryWaterDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * An empty default url leaves the service name to pick the target.
 */
@FeignClient(
        name = "zhsw-gsfw-webboot", url = "${zhsw.rest.url.gsfw:}",
        fallback = IManualDataFallback.class)
public interface IManualDataFeignClient {

    @RequestMapping(value = "/cloud/zhsw-gsfw/api/manualDataEntry/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<ManualDataEntryWaterDTO>> list(@RequestBody ManualDataEntryQueryDTO queryDTO);

}
