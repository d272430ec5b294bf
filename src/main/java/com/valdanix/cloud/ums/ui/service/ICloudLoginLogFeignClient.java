/*
 * Pages login records through a single OpenFeign call, filtered by IP, user name and a
 * creation-time range. The start and end times are sent as plain strings with no parsing on this
 * side. Every filter and paging argument is optional, and no credentials are declared.
 */
package com.valdanix.cloud.ums.ui.service;

import com.valdanix.cloud.ums.ui.config.UmsFeignConfig;
import com.valdanix.cloud.ums.ui.fallcallback.CloudLoginLogFeignFallCallback;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId registers this client apart from the other vortex-ums-webboot clients.
 * CloudLoginLogFeignFallCallback covers failures when circuit breaking is enabled. An empty
 * vortex.feign.url.ums means lookup by service name.
 */
@FeignClient(contextId = "iCloudLoginLogFeignClient", name = "vortex-ums-webboot", url = "${vortex.feign.url.ums:}",
        fallback = CloudLoginLogFeignFallCallback.class, configuration = UmsFeignConfig.class)
public interface ICloudLoginLogFeignClient {

    /**
     * 分页列表
     *
     * @param ip               ip地址
     * @param userName         姓名
     * @param createTimeStart  记录开始时间
     * @param createTimeEnd    记录结束时间
     * @param page             页码
     * @param rows             每页显示条数
     * @param sort             排序字段
     * @param order            排序方向
     * @return R
     *
     */
    @RequestMapping(value = "cloud/management/log/pageList.sa", method = RequestMethod.POST)
    RestResultDto<?> pageList(@RequestParam(value = "ip", required = false) String ip,
                              @RequestParam(value = "userName", required = false) String userName,
                              @RequestParam(value = "createTimeStart", required = false) String createTimeStart,
                              @RequestParam(value = "createTimeEnd", required = false) String createTimeEnd,
                              @RequestParam(value = "page", required = false) Integer page,
                              @RequestParam(value = "rows", required = false) Integer rows,
                              @RequestParam(value = "sort", required = false) String sort,
                              @RequestParam(value = "order", required = false) String order);
}
