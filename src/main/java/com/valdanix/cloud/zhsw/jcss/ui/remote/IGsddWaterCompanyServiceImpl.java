/*
 * Lists water companies matching a search DTO by POSTing it as a JSON body to the jcss gsdd
 * endpoint. It returns the data of the response envelope after RestResultUtil has handled it. No
 * tenantId header is added, so the request carries only the SDK credential header from
 * VortexSdkConfig.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanySearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanyVO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IGsddWaterCompanyService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;

public class IGsddWaterCompanyServiceImpl implements IGsddWaterCompanyService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<WaterCompanyVO> list(WaterCompanySearchDTO query) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The DTO is turned into a JSONObject before posting. Fastjson omits null fields by
        // default, so unset search criteria do not appear in the body.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/gsdd/waterCompany/sdk/list",
                JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
        // The TypeReference keeps the element type, so each item becomes a WaterCompanyVO.
        RestResultDto<List<WaterCompanyVO>> retResult = JSON.parseObject(result, new TypeReference<>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");

        return retResult.getData();
    }
}
