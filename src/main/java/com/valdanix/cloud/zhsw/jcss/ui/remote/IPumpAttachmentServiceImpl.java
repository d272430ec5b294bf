/*
 * Fetches the pump attachments that match a query from the remote jcss service over HTTP. The
 * single method builds headers from the SDK header pair and the query's own tenant. It posts the
 * query as JSON, parses the raw reply into a generic result wrapper, and passes that wrapper to
 * the shared result handler before returning its data list.
 */
package com.valdanix.cloud.zhsw.jcss.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpAttachmentQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpAttachmentDTO;
import com.valdanix.cloud.zhsw.jcss.ui.api.IPumpAttachmentService;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IPumpAttachmentServiceImpl implements IPumpAttachmentService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public List<PumpAttachmentDTO> list(PumpAttachmentQueryDTO dto) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // The tenant goes out as a header, and its value is read from the query DTO itself, so
        // callers must set tenantId on the DTO.
        httpHeaders.add("tenantId", dto.getTenantId());
        // Serializing and reparsing turns the DTO into a fastjson JSON object, which postJson
        // sends as the body. The reply is requested as a plain String so that fastjson does the
        // typed parsing afterwards.
        String result = restTemplateComponent.postJson(zhswUrlConfig.getJcssUrl() + "/cloud/zhsw-jcss/api/pumpAttachment/sdk/list",
                JSON.parseObject(JSON.toJSONString(dto)), String.class, httpHeaders);
        RestResultDto<List<PumpAttachmentDTO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<PumpAttachmentDTO>>>() {});
        RestResultUtil.handleRestResult(retResult, "智慧水务基础设施服务调用失败！");
        return retResult.getData();
    }
}
