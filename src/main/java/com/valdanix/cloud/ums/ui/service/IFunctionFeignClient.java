/*
 * Declares an OpenFeign client for the function endpoints under cloud/management/function on the
 * vortex-ums-webboot service. Spring builds the implementation, and each method sends one POST and
 * hands back the remote RestResultDto unchanged. The base URL comes from vortex.feign.url.ums, and
 * the service name is resolved instead when that property is empty. FunctionFeignFallCallback
 * answers when circuit breaking is enabled and a call fails.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudFunctionDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.FunctionFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 功能管理
 */
@FeignClient(contextId = "iFunctionFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = FunctionFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IFunctionFeignClient {

    /**
     * The whole DTO is encoded as the request body rather than as query parameters.
     */
    @RequestMapping(value = "cloud/management/function/save.bak", method = RequestMethod.POST)
    RestResultDto<?> savefunctionInfoBak(@RequestBody CloudFunctionDto cloudFunctionDto);

    /**
     * This sends a POST with no parameters or body.
     */
    @RequestMapping(value = "cloud/management/function/loadGoalSystem.sa", method = RequestMethod.POST)
    RestResultDto<?> loadGoalSystem();

    /**
     * param fills the path, so param "code" posts to checkForm/code.sa, while code, systemId and
     * id go as optional query parameters.
     */
    @RequestMapping(value = "cloud/management/function/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable("param") String param, @RequestParam(value = "code", required = false) String code,
            @RequestParam(value = "systemId", required = false) String systemId, @RequestParam(value = "id", required = false) String id);

    /**
     * id is declared without required=false, unlike the optional parameters elsewhere in this
     * client.
     */
    @RequestMapping(value = "cloud/management/function/loadById.sa", method = RequestMethod.POST)
    RestResultDto<?> loadById(@RequestParam("id") String id);

    @RequestMapping(value = "cloud/management/function/loadTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTree(@RequestParam(value = "systemId", required = false) String systemId);

    /**
     * The ids travel in the body as one array, not as repeated query parameters.
     */
    @RequestMapping(value = "cloud/management/function/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody String[] ids);

    /**
     * Filters, paging and sorting all go as optional query parameters. page and rows are boxed, so
     * either can be null; page 2 with rows 20 adds page=2&rows=20.
     */
    @RequestMapping(value = "cloud/management/function/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "systemId", required = false) String systemId,
            @RequestParam(value = "functionGroupId", required = false) String functionGroupId,
            @RequestParam(value = "name", required = false) String name, @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows, @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order);

    /**
     * This takes the same DTO body shape as the save call but posts to the update path.
     */
    @RequestMapping(value = "cloud/management/function/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updatefunctionInfoBak(@RequestBody CloudFunctionDto cloudFunctionDto);
    
    /**
     * The token can come as the Authorization header, the access_token query parameter, or both,
     * and each is optional, as is tenantId.
     */
    @RequestMapping(value = "cloud/management/function/loadTreeByTenantId.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTreeByTenantId(
            @RequestHeader(name="Authorization", required=false) String Authorization,
            @RequestParam(value = "access_token", required = false) String access_token,
            @RequestParam(value="tenantId", required = false) String tenantId
        );
}
