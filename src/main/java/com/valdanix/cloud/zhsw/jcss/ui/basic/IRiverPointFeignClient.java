/*
 * Declares a Feign client for the zhsw-jcss-webboot service that POSTs a river-point query and
 * gets back a wrapped list of RiverPointDTO, with failures routed to IRiverPointFallback.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverPointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverPointDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The contextId keeps this client's bean separate from the other clients that target the same
 * service name.
 */
@FeignClient(name = "zhsw-jcss-webboot", contextId = "iRiverPointFeignClient", fallback = IRiverPointFallback.class)
public interface IRiverPointFeignClient {
    @RequestMapping(value = "/cloud/zhsw-jcss/api/riverPoint/list", method = RequestMethod.POST)
    RestResultDTO<List<RiverPointDTO>> list(@RequestBody RiverPointQueryDTO dto);

}
