/*
 * Declares a Feign client that posts a task query to the remote service and gets back one page of
 * tasks, with IJcssFallback answering when the call fails.
 */
package com.valdanix.cloud.zhsw.qxjc.ui;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.TaskQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.vo.TaskVO;

import io.swagger.v3.oas.annotations.Parameter;

import org.springdoc.api.annotations.ParameterObject;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The contextId keeps this client apart from the other client that targets the same service name.
 */
@FeignClient(value = "zhsw-qxjc-webboot", contextId = "qxjcJcssFeignClient", fallback = IJcssFallback.class)
public interface IJcssFeignClient {

    /**
     * The tenant ID goes out as a request header, and queryDTO, which has no Spring binding
     * annotation, is sent as the request body.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/v101/task/page", method = RequestMethod.POST)
    RestResultDTO<DataStoreDTO<TaskVO>> page(@Parameter(description = "租户ID") @RequestHeader("tenantId") String tenantId, @ParameterObject TaskQueryDTO queryDTO);
}
