/*
 * Declares a Feign client for the file service's endpoints under /vortex/rest/cloud/np/file:
 * Base64 uploads, thumbnail and original-file downloads, and an MD5 lookup. The base URL comes
 * from the vortex.feign.url.fls property; when it is unset the url is empty and the client is
 * addressed by service name. FlsFeignConfig supplies the timeouts and the decoder. The methods
 * returning ApplicationFileResource depend on that decoder, which places
 * ApplicationResourceConverter ahead of the stock resource converter.
 */
package com.valdanix.cloud.file.ui.service;

import com.valdanix.cloud.file.dto.VtxCloudResult;
import com.valdanix.cloud.file.ui.config.FlsFeignConfig;
import com.valdanix.cloud.file.ui.support.ApplicationFileResource;
import com.valdanix.cloud.file.ui.support.FlsFeignConstants;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 提供给其他服务调用,使用Feign Client
 */
@FeignClient(
        name = FlsFeignConstants.SERVICE_NAME,
        url = "${vortex.feign.url.fls:}",
        configuration = FlsFeignConfig.class,
        path = "/vortex/rest/cloud/np/file"
)
public interface IVortexCloudFileRestNpFeignClient {

    /**
     * Despite the POST method, Feign sends the whole parameters string as one query parameter
     * named parameters, with no request body. The reply is decoded into VtxCloudResult by the
     * configured decoder.
     */
    @RequestMapping(value = "uploadFileWithBase64", method = RequestMethod.POST)
    @ResponseBody
    public VtxCloudResult uploadFileWithBase64(@RequestParam("parameters") String parameter);

    /**
     * Same upload, but the map is serialized into the request body, so size isn't bound by
     * query-string limits.
     */
    @RequestMapping(value = "uploadFileWithBase64Body", method = RequestMethod.POST)
    VtxCloudResult uploadFileWithBase64Body(@RequestBody Map<String, Object> parameters);

    /**
     * 响应对象为Resource，需要自定义解码器解析
     */
    @RequestMapping(value = "downloadFileThumbnail/{id}", method = RequestMethod.GET)
    ApplicationFileResource downloadFileThumbnail(@PathVariable(value = "id") String id,
                                  @RequestParam(value = "scale", required = false) Float scale,
                                  @RequestParam(value = "outputQuality", required = false) Float outputQuality)
            throws Exception;

    /**
     * The void return discards the response body. Callers only see failures, raised from non-2xx
     * statuses.
     */
    @RequestMapping(value = "getByMd5", method = RequestMethod.GET)
    void getByMd5(@RequestParam(value = "md5", required = false) String md5)
            throws Exception;

    /**
     * 获取原始文件，返回对象为ApplicationFileResource
     */
    @RequestMapping(value = "downloadFile/{id}", method = RequestMethod.GET)
    ApplicationFileResource download(@PathVariable("id") String id);

}
