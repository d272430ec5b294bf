/*
 * Implements the real-time run status list as an HTTP GET client. The five filters, with a type
 * code in place of a device id, are packed into a map and sent as request parameters to the
 * configured base URL plus a fixed sdk path, and the RestResultDto reply is unwrapped to its data.
 * No tenant header is sent.
 */
package com.valdanix.cloud.zhsw.jcyj.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcyj.api.IBzzSubsidiaryRunRealStatusService;
import com.valdanix.cloud.zhsw.jcyj.dto.response.runstatus.BzzSubsidiaryRunRealStatusDTO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IBzzSubsidiaryRunRealStatusServiceImpl implements IBzzSubsidiaryRunRealStatusService {
    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<BzzSubsidiaryRunRealStatusDTO> list(Integer isRun, String facilityId, String startTime, String endTime, String typeCode) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Null filters stay in this map but disappear in the JSON round trip below, since fastjson
        // omits nulls by default.
        Map<String, Object> map = Maps.newHashMap();
        map.put("isRun", isRun);
        map.put("facilityId", facilityId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("typeCode", typeCode);
        String result = restTemplateComponent.get(zhswUrlConfig.getJcyjUrl() + "/cloud/zhsw-jcyj/api/bzzSubsidiaryRunRealStatus/sdk/list", JSON.parseObject(JSON.toJSONString(map)), String.class, httpHeaders);
        // TypeReference keeps the element type, so the items become BzzSubsidiaryRunRealStatusDTO
        // objects.
        RestResultDto<List<BzzSubsidiaryRunRealStatusDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<BzzSubsidiaryRunRealStatusDTO>>>() {
        });
        // Checks the envelope before its data is returned.
        RestResultUtil.handleRestResult(retResult, "监测预警服务调用失败！");
        return retResult.getData();
    }
}
