package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CopyResourceFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 复制资源
 */
@FeignClient(contextId = "iCopyResourceFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = CopyResourceFeignFallCallback.class,configuration=UmsFeignConfig.class)
public interface ICopyResourceFeignClient {
    /**
     * 菜单复制
     */
    @RequestMapping(value = "cloud/management/copyresource/copy.smvc", method = RequestMethod.POST)
    RestResultDto<?> coyp(@RequestParam(value = "sourceSystemId", required = false) String sourceSystemId,
	    @RequestParam(value = "targetSystemId", required = false) String targetSystemId,
	    @RequestParam(value = "smenus", required = false) String smenus);

}
