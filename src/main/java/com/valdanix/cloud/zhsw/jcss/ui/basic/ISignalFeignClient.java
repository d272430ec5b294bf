/*
 * Declares HTTP calls to zhsw-jcss-webboot for a tenant's rainstorm signal and its latest signal
 * change record, with ISignalFallback answering failed calls.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.flood.RainstormSignalDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.flood.SignalChangeDataDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "zhsw-jcss-webboot", contextId = "iSignalFeignClient", fallback = ISignalFallback.class)
public interface ISignalFeignClient {
    /**
     * tenantId has no annotation, so the Spring MVC contract sends it as the POST request body
     * rather than as a query parameter.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/flood/rainstormSignal/sdk/getSign", method = RequestMethod.POST)
    RestResultDTO<RainstormSignalDetailDTO> getSign(String tenantId);

    /**
     * The Java argument end is sent under the query name isEnd, because the annotation value sets
     * the name in the request, not the argument name.
     */
    @RequestMapping(value = "/cloud/zhsw-jcss/api/flood/signalChangeData/sdk/getLastData", method = RequestMethod.GET)
    RestResultDTO<SignalChangeDataDTO> getLastData(@RequestParam(value = "tenantId") String tenantId, @RequestParam(value = "isEnd") Boolean end);
}
