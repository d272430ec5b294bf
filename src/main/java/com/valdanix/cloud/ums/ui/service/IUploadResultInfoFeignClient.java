/*
 * Declares an OpenFeign client that pages upload result records on the vortex-ums-webboot service,
 * filtered by an optional userId and a params map, with optional page, rows, sort and order
 * values.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.UploadResultInfoFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The Java method is named pageList, but its mapping posts to
 * cloud/management/uploadResultInfo/queryList.smvc. That .smvc suffix differs from the .sa and
 * .bak endpoints of the other clients, so the server route carries neither the method name nor the
 * usual suffix.
 */
@FeignClient(contextId = "iUploadResultInfoFeignClient", path = "cloud/management/uploadResultInfo", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = UploadResultInfoFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IUploadResultInfoFeignClient {
	/**
     * @Description 分页获取列表。
     */
    @RequestMapping(value = "/queryList.smvc", method = RequestMethod.POST)
    RestResultDto<?> pageList(   
                              @RequestParam(value = "userId"  , required = false) String userId,
                              @RequestParam(value = "page"     , required = false) Integer page,
		                      @RequestParam(value = "rows"     , required = false) Integer rows,
		                      @RequestParam(value = "sort"     , required = false) String sort,
		                      @RequestParam(value = "order"    , required = false) String order,
		                      @RequestParam(value = "params", required = false) Map<String, Object> params);
}
