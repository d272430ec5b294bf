/*
 * Forwards workshop and enterprise queries to the remote infrastructure service with POST requests
 * and returns each reply's data. Every method sends the configured SDK header plus a tenantId
 * header, taken either from the argument or from the query DTO. It then parses the JSON reply into
 * a typed RestResultDto, passes it to RestResultUtil with a shared failure message, and returns
 * its data. The two enterprise methods take the same DTO type and differ only in endpoint and
 * result type.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WorkshopEnterQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.OutletEnterprisesDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WorkshopEnterListDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.CountStatisticDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IWorkshopService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * 基础设施(工商业车间)数据对接接口实现类
 */
@Service
public class IWorkshopServiceImpl implements IWorkshopService {

    /**
     * Executes the POST calls and returns the raw response bodies as Strings for fastjson to
     * parse.
     */
    @Resource
    private RestTemplateComponent restTemplateComponent;

    @Resource
    private ZhswUrlConfig zhswUrlConfig;

    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<CountStatisticDTO> countByPointCategory(String tenantId) {
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", tenantId);
        // The counts come from a POST with a null body, so the tenant in the header is the only
        // input.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/workshop/sdk/countByPointCategory", null, String.class, httpHeaders);
        RestResultDto<List<CountStatisticDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<CountStatisticDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<WorkshopEnterListDTO> enterList(WorkshopEnterQueryDTO dto){
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The tenant id is read from the DTO before anything else, so a null dto fails here with a
        // NullPointerException before any request is sent.
        httpHeaders.add("tenantId", dto.getTenantId());
        // The same DTO is also serialized into the JSON body, so the tenant id travels both in the
        // header and in the body, unless it is null and fastjson drops it.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/workshopEnter/sdk/enterList", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<WorkshopEnterListDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WorkshopEnterListDTO>>>() {
        });
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public OutletEnterprisesDTO getOutletEnterprises(WorkshopEnterQueryDTO dto){
        final HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", dto.getTenantId());
        // This path sits under workshopEnter, like enterList above, while countByPointCategory
        // uses the workshop path.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/workshopEnter/sdk/getOutletEnterprises", JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        // A single OutletEnterprisesDTO is expected as the data, not a list.
        RestResultDto<OutletEnterprisesDTO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<OutletEnterprisesDTO>>() {
        });
        RestResultUtil.handleRestResult(retResult,"智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
