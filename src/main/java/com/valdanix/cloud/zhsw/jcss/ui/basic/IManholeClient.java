/*
 * Declares a single Feign method that posts a point query to the manhole list endpoint of the
 * zhsw-jcss-webboot service and falls back to IManholeFallback.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.ManholeDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 窨井client
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iManholeClient", fallback = IManholeFallback.class)
public interface IManholeClient {

    /**
     * The query is sent as a JSON body, so its filters come from the PointQueryDTO fields rather
     * than from query parameters.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/manhole/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<ManholeDTO>> sdkList(@RequestBody PointQueryDTO query);
}
