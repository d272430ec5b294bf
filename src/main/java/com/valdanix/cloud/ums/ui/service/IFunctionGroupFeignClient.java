/*
 * Declares an OpenFeign client for the function-group endpoints under
 * cloud/management/functiongroup on the vortex-ums-webboot service. Every method is a POST that
 * returns the remote RestResultDto. Identifiers reach the server in three ways, depending on the
 * method: as a path segment, as a query parameter, or as a JSON body.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudFunctionGroupDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.FunctionGroupFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The distinct contextId lets this bean coexist with the other clients that share the name
 * vortex-ums-webboot. The empty default after the colon means no fixed URL unless
 * vortex.feign.url.ums is set.
 */
@FeignClient(contextId = "iFunctionGroupFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = FunctionGroupFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IFunctionGroupFeignClient {
    /**
     * The id is substituted into the path, so id "g1" posts to delete/g1.sa with no parameters.
     */
    @RequestMapping(value = "cloud/management/functiongroup/delete/{id}.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@PathVariable("id") String id);

    /**
     * param picks the path segment, for example checkForm/name.sa. name, code, systemId and id are
     * optional query values sent alongside it.
     */
    @RequestMapping(value = "cloud/management/functiongroup/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable("param") String param, @RequestParam(value = "name", required = false) String name,
            @RequestParam(value = "code", required = false) String code, @RequestParam(value = "systemId", required = false) String systemId,
            @RequestParam(value = "id", required = false) String id);

    @RequestMapping(value = "cloud/management/functiongroup/loadById.sa", method = RequestMethod.POST)
    RestResultDto<?> loadById(@RequestParam("id") String id);

    @RequestMapping(value = "cloud/management/functiongroup/loadTree.sa", method = RequestMethod.POST)
    RestResultDto<?> loadTree(@RequestParam(value = "systemId", required = false) String systemId);

    /**
     * This bulk delete sends its ids as a List in the body, whereas the single delete puts one id
     * in the path.
     */
    @RequestMapping(value = "cloud/management/functiongroup/deletes.sa", method = RequestMethod.POST)
    RestResultDto<?> deletes(@RequestBody List<String> ids);

    /**
     * All paging and filter values are optional query parameters. page and rows are boxed
     * Integers, so null is allowed.
     */
    @RequestMapping(value = "cloud/management/functiongroup/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "parentId", required = false) String parentId,
            @RequestParam(value = "systemId", required = false) String systemId, @RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows, @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order);

    /**
     * The group DTO is posted as the request body.
     */
    @RequestMapping(value = "cloud/management/functiongroup/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveFunctionGroupInfoBak(@RequestBody CloudFunctionGroupDto cloudFunctionGroupDto);

    /**
     * This uses the same body shape as the save call, posted to the update path.
     */
    @RequestMapping(value = "cloud/management/functiongroup/update.bak", method = RequestMethod.POST)
    RestResultDto<?> updateFunctionGroupInfoBak(@RequestBody CloudFunctionGroupDto cloudFunctionGroupDto);

}
