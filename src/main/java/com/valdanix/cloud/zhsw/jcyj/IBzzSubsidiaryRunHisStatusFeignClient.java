/*
 * Declares a Feign client that fetches a subsidiary facility's run-status history from the
 * zhsw-jcyj-webboot service. It does this with a GET on
 * /cloud/zhsw-jcyj/api/bzzSubsidiaryRunHisStatus/list and sends all five arguments as query
 * parameters. When the call fails, IBzzSubsidiaryRunHisStatusFallback answers with a fail result
 * instead.
 */
package com.valdanix.cloud.zhsw.jcyj;

import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus.BzzSubsidiaryRunHisStatusDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's bean apart from IJcyjFeignClient, which uses the same service
 * name. The time bounds are sent as plain strings, so the remote service decides their format.
 */
@FeignClient(name = "zhsw-jcyj-webboot", contextId = "jcyjBzzSubsidiaryRunHisStatusFeignClient", fallback = IBzzSubsidiaryRunHisStatusFallback.class)
public interface IBzzSubsidiaryRunHisStatusFeignClient {

    /**
     * 获取附属设施运行历史记录
     * @param isRun 状态
     * @param facilityId 设施Id
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param deviceId 设备Id
     * @return 列表数据
     */
    @RequestMapping(value = "/cloud/zhsw-jcyj/api/bzzSubsidiaryRunHisStatus/list", method = RequestMethod.GET)
    RestResultDTO<List<BzzSubsidiaryRunHisStatusDTO>> list(@RequestParam(value = "isRun") Integer isRun, @RequestParam(value = "facilityId") String facilityId, @RequestParam(value = "startTime") String startTime, @RequestParam(value = "endTime") String endTime, @RequestParam(value = "deviceId") String deviceId);

}
