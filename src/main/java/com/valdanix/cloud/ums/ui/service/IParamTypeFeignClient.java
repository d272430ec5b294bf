/*
 * Declares an OpenFeign client for the parameter-type endpoints under cloud/management/paramType
 * on the vortex-ums-webboot service. Each method posts once and returns the remote RestResultDto.
 * Records are addressed by id query parameters, checks select their target through a path segment,
 * and saves carry a CloudParamTypeDto body.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.dto.CloudParamTypeDto;
import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ParamTypeFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The empty default in the url placeholder leaves service-name resolution in effect unless
 * vortex.feign.url.ums is set. ParamTypeFeignFallCallback answers when circuit breaking is
 * enabled.
 */
@FeignClient(contextId = "iParamTypeFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = ParamTypeFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IParamTypeFeignClient {
    /**
     * This removes one type by the id query parameter.
     */
    @RequestMapping(value = "cloud/management/paramType/delete.sa", method = RequestMethod.POST)
    RestResultDto<?> delete(@RequestParam("id") String id);

    /**
     * The DTO is encoded as the request body.
     */
    @RequestMapping(value = "cloud/management/paramType/save.bak", method = RequestMethod.POST)
    RestResultDto<?> saveBak(@RequestBody CloudParamTypeDto cloudParamTypeDto);

    /**
     * param fills the path, so "typeCode" posts to checkForm/typeCode.sa. typeCode, typeName and
     * id are optional query values.
     */
    @RequestMapping(value = "cloud/management/paramType/checkForm/{param}.sa", method = RequestMethod.POST)
    RestResultDto<?> checkForm(@PathVariable("param") String param, @RequestParam(value = "typeCode", required = false) String typeCode,
            @RequestParam(value = "typeName", required = false) String typeName, @RequestParam(value = "id", required = false) String id);

    /**
     * page and rows are boxed, so either can be null. The filter map is declared as a query
     * parameter named params.
     */
    @RequestMapping(value = "cloud/management/paramType/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "page", required = false) Integer page,
            @RequestParam(value = "rows", required = false) Integer rows, @RequestParam(value = "sort", required = false) String sort,
            @RequestParam(value = "order", required = false) String order, @RequestParam(value = "params", required = false) Map<String, Object> params);

    /**
     * The id is sent as a query parameter and is declared without required=false.
     */
    @RequestMapping(value = "cloud/management/paramType/loadParamTypeDtl.sa", method = RequestMethod.POST)
    RestResultDto<?> loadParamTypeDtl(@RequestParam("id") String id);

}
