/*
 * Declares an OpenFeign client for the parameter-setting endpoints under
 * cloud/management/paramSetting on the vortex-ums-webboot service. Each method sends a POST and
 * returns the remote RestResultDto. Loads and deletes pass identifiers as query parameters, and
 * saves carry a CloudPramSettingDto body.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudPramSettingDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ParamSettingFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * ParamSettingFeignFallCallback answers when circuit breaking is enabled and a call fails, and the
 * distinct contextId keeps this bean apart from the other clients that share the service name.
 */
@FeignClient(contextId = "iParamSettingFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = ParamSettingFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IParamSettingFeignClient {
    @RequestMapping(value = "cloud/management/paramSetting/load.sa", method = RequestMethod.POST)
    RestResultDto<?> load(@RequestParam("id") String id);

    /**
     * This removes one setting identified by the id query parameter.
     */
    @RequestMapping(value = "cloud/management/paramSetting/delete.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@RequestParam("id") String id);

    /**
     * The setting DTO goes in the request body.
     */
    @RequestMapping(value = "cloud/management/paramSetting/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveBak(@RequestBody CloudPramSettingDto cloudPramSettingDto);

    /**
     * The bulk delete sends all ids as one query value named ids, not as a body array.
     */
    @RequestMapping(value = "cloud/management/paramSetting/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestParam("ids") String ids);

    /**
     * The paging values are optional query parameters. The filter map is declared as a query
     * parameter named params rather than as a body.
     */
    @RequestMapping(value = "cloud/management/paramSetting/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows, @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order, @RequestParam(value = "params", required = false) Map<String, Object> params);

}
