/*
 * Declares a Spring Cloud OpenFeign client for a facility warning ranking endpoint;
 * @SpringQueryMap flattens the request DTO's fields into GET query parameters, and
 * ICockpitFallback can answer calls that fail.
 */
package com.valdanix.cloud.zhsw.jcyj;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.cockpit.FacilityWarnReqDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.pump.ChartDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * contextId keeps this client's bean and configuration apart from other clients that share the
 * zhsw-jcyj-webboot service name; the fallback class must implement this interface.
 */
@FeignClient(name = "zhsw-jcyj-webboot", contextId = "iCockpitFeignClient", fallback = ICockpitFallback.class)
public interface ICockpitFeignClient {

    /**
     * 设施预警排名
     * @param vo 查询条件
     * @return 图表数据
     */
    @RequestMapping(value = "/cloud/zhsw-jcyj/api/cockpit/sdk/queryWarnRank", method = RequestMethod.GET)
    RestResultDTO<List<ChartDTO>> queryWarnRank(@SpringQueryMap FacilityWarnReqDTO vo);
}
