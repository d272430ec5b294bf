/*
 * Wraps the UMS parameter endpoints as a Spring Cloud OpenFeign interface, with five lookups (by
 * name, code, codes, type code and type-code list) and one addParam write. Each method takes the
 * caller's optional credentials and one encoded parameters string. The server's RestResultDto
 * comes back unparsed, so decoding the payload is up to the caller. The calls hold no shared state
 * and may be made in any order.
 */
package com.valdanix.cloud.ums.ui.service.rest;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.ParamRestFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Every method here forwards optional credentials, as the Authorization header and as the
 * access_token query parameter. Either or both may be null.
 */
@FeignClient(contextId = "iParamRestFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}", fallback = ParamRestFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface IParamRestFeignClient {

    /**
     * The path suffixes differ: getByName and getByCodes have none, while the ParamTypeCode
     * lookups end in .read. Each string must match the server mapping exactly, so copy it rather
     * than normalising it.
     */
    @RequestMapping(value = "cloud/management/rest/param/getByName", method = RequestMethod.GET)
    public RestResultDto<?> getByName(@RequestHeader(name = "Authorization", required = false) String token,
                                      @RequestParam(value = "access_token", required = false) String access_token,
                                      @RequestParam("parameters") String paramters);

    /**
     * The relative path has no leading slash, and Feign appends it to the resolved service
     * address. Adding or dropping a segment changes which server handler answers.
     */
    @RequestMapping(value = "cloud/management/rest/param/getByParamTypeCodeList.read", method = RequestMethod.GET)
    public RestResultDto<?> getByParamTypeCodeList(@RequestHeader(name = "Authorization", required = false) String token,
                                                   @RequestParam(value = "access_token", required = false) String access_token,
                                                   @RequestParam("parameters") String paramters);

    /**
     * This has the same credentials and parameters shape as the list variant above, and only the
     * path differs. Calling the wrong one still compiles and only shows up at runtime.
     */
    @RequestMapping(value = "cloud/management/rest/param/getByParamTypeCode.read", method = RequestMethod.GET)
    public RestResultDto<?> getByParamTypeCode(@RequestHeader(name = "Authorization", required = false) String token,
                                               @RequestParam(value = "access_token", required = false) String access_token,
                                               @RequestParam("parameters") String paramters);

    /**
     * This is the plural counterpart of getByCode below. Both send one parameters string, so how
     * many codes a call carries is set entirely by that string's content.
     */
    @RequestMapping(value = "cloud/management/rest/param/getByCodes", method = RequestMethod.GET)
    public RestResultDto<?> getByCodes(@RequestHeader(name = "Authorization", required = false) String token,
                                       @RequestParam(value = "access_token", required = false) String access_token,
                                       @RequestParam("parameters") String paramters);

    /**
     * This is the only POST in this interface. The parameters value is still bound as a query
     * parameter, so it travels in the URL rather than the request body.
     */
    @RequestMapping(value = "cloud/management/rest/param/addParam", method = RequestMethod.POST)
    public RestResultDto<?> addParam(@RequestHeader(name = "Authorization", required = false) String token,
                                     @RequestParam(value = "access_token", required = false) String access_token,
                                     @RequestParam("parameters") String paramters);

    /**
     * The result is typed RestResultDto<?>, so callers must cast or convert the payload
     * themselves, and the wildcard gives no compile-time check of its shape.
     */
    @RequestMapping(value = "cloud/management/rest/param/getByCode", method = RequestMethod.GET)
    public RestResultDto<?> getByCode(@RequestHeader(name = "Authorization", required = false) String token,
                                      @RequestParam(value = "access_token", required = false) String access_token,
                                      @RequestParam("parameters") String paramters);
}
