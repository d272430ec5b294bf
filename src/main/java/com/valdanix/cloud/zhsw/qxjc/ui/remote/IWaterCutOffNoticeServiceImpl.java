/*
 * Fetches water cut-off notices with a GET to a fixed path under the configured qxjc base URL,
 * sending one SDK header. The reply is read as text and parsed into a RestResultDto wrapping the
 * notice list. RestResultUtil checks that envelope before the list is returned. No input from the
 * caller shapes the request.
 */
package com.valdanix.cloud.zhsw.qxjc.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management.WaterCutOffNoticeDTO;
import com.valdanix.cloud.zhsw.qxjc.ui.api.IWaterCutOffNoticeService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IWaterCutOffNoticeServiceImpl implements IWaterCutOffNoticeService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<WaterCutOffNoticeDTO> getWaterCutOffNotice() {

        HttpHeaders httpHeaders = new HttpHeaders();
        // The header name and value come from VortexSdkConfig, as in the stormwater client.
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());

        // The URL is the ZhswUrlConfig qxjc base plus a fixed path; the parameter argument is
        // built by serializing null, so it carries no caller input.
        String result = restTemplateComponent.get(zhswUrlConfig.getQxjcUrl() + "/cloud/zhsw-qxjc/api/waterCutOffNotice/sdk/list", JSON.parseObject(JSON.toJSONString(null)), String.class, httpHeaders);
        // The TypeReference keeps the full generic type, so each list element is parsed as a
        // WaterCutOffNoticeDTO.
        RestResultDto<List<WaterCutOffNoticeDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<WaterCutOffNoticeDTO>>>() {
        });
        // The list is returned only after the envelope has been checked with this failure message.
        RestResultUtil.handleRestResult(retResult, "大屏服务调用失败！");
        return retResult.getData();
    }
}
