package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudSystemDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudSystemFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 系统信息管理- 系统信息管理--Feign接口
 */
@FeignClient(contextId = "iCloudSystemFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", 
    fallback = CloudSystemFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudSystemFeignClient {

    /**
     * 旧接口
     * @param systemDto
     * @return
     */
    @RequestMapping(value = "cloud/management/system/add.bak", method = RequestMethod.POST)
    RestResultDto<?> addBak(@RequestBody CloudSystemDto systemDto);

    /**
     * 旧接口
     * @param systemDto
     * @return
     */
    @RequestMapping(value = "cloud/management/system/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateBak(@RequestBody CloudSystemDto systemDto);

    /**
     * 校验
     * @param paramName add/update
     * @param systemCode
     * @param id 
     * @return
     */
    @RequestMapping(value = "cloud/management/system/validate/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> validate(@PathVariable("param") String paramName, 
            @RequestParam(value = "systemCode", required = false) String systemCode, 
            @RequestParam(value = "id", required = false) String id);

    /**
     * 查看系统信息详情
     * @param id
     * @return
     */
    @RequestMapping(value = "cloud/management/system/loadSystemDtl.sa", method = RequestMethod.POST)
    RestResultDto<?> loadSystemDtl(@RequestParam("id") String id);

    /**
     * 系统信息查询 - 分页获取系统管理列表
     * @param systemCode
     * @param systemName
     * @param page
     * @param rows
     * @param sort
     * @param order
     * @return
     */
    @RequestMapping(value = "cloud/management/system/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "systemCode", required = false) String systemCode, 
            @RequestParam(value = "systemName", required = false) String systemName, 
            @RequestParam(value = "page", required = false) Integer page, 
            @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order);

}
