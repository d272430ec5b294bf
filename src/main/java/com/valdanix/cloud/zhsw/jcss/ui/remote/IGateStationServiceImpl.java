/*
 * Lists gate stations by posting the query DTO as JSON to the infrastructure service's gate
 * station endpoint, whose base URL comes from ZhswUrlConfig. The call goes through
 * RestTemplateComponent with the header taken from VortexSdkConfig. The reply body is read as a
 * string, parsed by fastjson into a typed result, passed through the shared result check, and then
 * its data is returned.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.GateStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.GateStationListDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IGateStationService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IGateStationServiceImpl implements IGateStationService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    /**
     * Only the SDK header is sent, with no tenantId header. Any tenant information reaches the
     * service only through fields of dto.
     */
    @Override
    public List<GateStationListDTO> list(GateStationQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // Null fields of dto are left out by the fastjson round-trip before posting.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/gateStation/sdk/list",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // The anonymous TypeReference keeps the List element type, so each item parses as
        // GateStationListDTO rather than as a plain JSON object.
        RestResultDto<List<GateStationListDTO>> retResult = JSON.parseObject(result, new TypeReference<>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }
}
