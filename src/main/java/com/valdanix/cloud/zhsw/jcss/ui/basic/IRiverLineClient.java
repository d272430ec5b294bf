/*
 * Declares a Spring Cloud OpenFeign client that posts a river-line query to the zhsw-jcss-webboot
 * service and receives a wrapped list of RiverLineDTO, with IRiverLineFallback named to answer
 * failed calls.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.RiverLineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverLineDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@FeignClient(name = "zhsw-jcss-webboot", contextId = "iRiverLineClient", fallback = IRiverLineFallback.class)
public interface IRiverLineClient {
    /**
     * The query object is serialized as the JSON body of the POST request.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/riverLine/sdk/list", method = RequestMethod.POST)
    RestResultDTO<List<RiverLineDTO>> sdkList(@RequestBody RiverLineQueryDTO querydto);

}
