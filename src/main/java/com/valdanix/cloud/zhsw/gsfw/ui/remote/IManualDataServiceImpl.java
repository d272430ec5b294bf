/*
 * Spring service that fetches manual water data entries for IManualDataService from the water
 * supply service. It adds the SDK credential and tenant headers and serializes the query to JSON.
 * It rewrites day-boundary timestamps in that JSON, then posts it to the list path under the
 * configured gsfw base URL. The reply is parsed into a typed RestResultDto and checked through
 * RestResultUtil before its data is returned.
 */
package com.valdanix.cloud.zhsw.gsfw.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.gsfw.ui.api.IManualDataService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;
import com.valdanix.zhsw.gsfw.dto.query.manual.ManualDataEntryQueryDTO;
import com.valdanix.zhsw.gsfw.dto.request.manual.ManualDataEntryWaterDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IManualDataServiceImpl implements IManualDataService {

    @Resource
    private RestTemplateComponent restTemplateComponent;

    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<ManualDataEntryWaterDTO> list(ManualDataEntryQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        // The query is kept as text so the timestamp strings can be edited before it is sent.
        String string = JSON.toJSONString(queryDTO);
        // Only the exact times T00:00:00 and T23:59:59 lose their T. For example,
        // yyyy-MM-ddT23:59:59 becomes yyyy-MM-dd 23:59:59, while a time such as T12:30:00 keeps
        // the T. The replacement covers the whole JSON text, so it also applies to these
        // substrings inside any other string field.
        string = string.replace("T00:00:00", " 00:00:00").replace("T23:59:59", " 23:59:59");
        // The edited text is parsed into a JSONObject, so the body carries the rewritten
        // timestamps, not the DTO's own serialization.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getGsfwUrl() + "/cloud/zhsw-gsfw/api/manualDataEntry/sdk/list", JSON.parseObject(string), String.class, httpHeaders);
        // TypeReference keeps the list's element type so entries deserialize as
        // ManualDataEntryWaterDTO.
        RestResultDto<List<ManualDataEntryWaterDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ManualDataEntryWaterDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult, "供水服务调用失败！");
        return retResult.getData();
    }
}
