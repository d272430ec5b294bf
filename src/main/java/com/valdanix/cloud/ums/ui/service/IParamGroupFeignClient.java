/*
 * Declares an OpenFeign client for the parameter-group endpoints under cloud/management/paramGroup
 * on the vortex-ums-webboot service. Each method posts once and returns the remote RestResultDto.
 * Single records are addressed by an id query parameter, while saves carry a CloudPramGroupDto
 * body.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudPramGroupDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ParamGroupFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId separates this bean from the other clients that use the same service name, and
 * ParamGroupFeignFallCallback is the fallback when circuit breaking is enabled.
 */
@FeignClient(contextId = "iParamGroupFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",fallback = ParamGroupFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IParamGroupFeignClient {
    /**
     * The id is sent as a query parameter and is declared without required=false.
     */
    @RequestMapping(value = "cloud/management/paramGroup/load.sa", method = RequestMethod.POST)
    RestResultDto<?> load(@RequestParam("id") String id);

    /**
     * This removes one group by its id, sent as a query parameter.
     */
    @RequestMapping(value = "cloud/management/paramGroup/delete.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@RequestParam("id") String id);

    /**
     * The group DTO is encoded as the request body.
     */
    @RequestMapping(value = "cloud/management/paramGroup/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveBak(@RequestBody CloudPramGroupDto newParameterTypeGroup);

    /**
     * param selects the path, for example checkForm/groupCode.sa. groupCode and id are optional
     * query values.
     */
    @RequestMapping(value = "cloud/management/paramGroup/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable("param") String param, @RequestParam(value = "groupCode", required = false) String groupCode,
            @RequestParam(value = "id", required = false) String id);

    /**
     * This sends a POST with no parameters or body.
     */
    @RequestMapping(value = "cloud/management/paramGroup/loadTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTree();

    /**
     * parentId, name and code filter the page, and page, rows, sort and order shape it. All of
     * them are optional query parameters.
     */
    @RequestMapping(value = "cloud/management/paramGroup/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "parentId", required = false) String parentId,
            @RequestParam(value = "name", required = false) String name, @RequestParam(value = "code", required = false) String code,
            @RequestParam(value = "page", required = false) Integer page, @RequestParam(value = "rows", required = false) Integer rows,
            @RequestParam(value = "sort", required = false) String sort, @RequestParam(value = "order", required = false) String order);

}
