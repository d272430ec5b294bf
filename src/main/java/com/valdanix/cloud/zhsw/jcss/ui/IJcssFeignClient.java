/*
 * Declares the HTTP contract for two endpoints of the zhsw-jcss-webboot service: a paged task
 * query and the staff list bound to a district. Feign builds the implementation from these
 * annotations, and IJcssFallback takes over when the circuit breaker stops or fails a call.
 */
package com.valdanix.cloud.zhsw.jcss.ui;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.TaskQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DistrictStaffRelationDTO;
import com.valdanix.cloud.zhsw.jcss.vo.TaskVO;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.List;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Other clients in this module use the same service name, so contextId keeps their Spring bean
 * definitions apart and must stay unique among them.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iJcssFeignClient", fallback = IJcssFallback.class)
public interface IJcssFeignClient {

    @RequestMapping(value = "/cloud/zhsw-jcss/api/v101/task/page", method = RequestMethod.POST)
    RestResultDTO<DataStoreDTO<TaskVO>> page(@Parameter(description = "租户ID") @RequestHeader("tenantId") String tenantId,
                                             @ParameterObject TaskQueryDTO queryDTO
    );

    /**
     * Unlike page, this endpoint takes the tenant as a query parameter, so callers cannot rely on
     * a header to carry it.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/district/sdk/getDistrictBindStaffList", method = RequestMethod.GET)
    RestResultDTO<List<DistrictStaffRelationDTO>> getDistrictBindStaffList(
            @RequestParam("districtId") String districtId,
            @RequestParam("tenantId") String tenantId
    );
}
