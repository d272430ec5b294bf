/*
 * Declares a Feign client that fetches the list of water cut-off notices from the remote service
 * with a parameterless GET.
 */
package com.valdanix.cloud.zhsw.qxjc.ui.waternotice;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The service name is shared with the task client, so a distinct contextId is needed.
 */
@FeignClient(value = "zhsw-qxjc-webboot", contextId = "iWaterCutOffNoticeFeignClient", fallback = IWaterCutOffNoticeFallback.class)
public interface IWaterCutOffNoticeFeignClient {

    @RequestMapping(value = "/cloud/zhsw-qxjc/api/waterCutOffNotice/sdk/list", method = RequestMethod.GET)
    RestResultDTO<List<WaterCutOffNoticeDTO>> getWaterCutOffNotice();

}
