/*
 * Fetches project ledger data from the remote cjy-project service: either a single ledger detail
 * or a list of ledger rows for a query. Both methods run the same steps. They build headers from
 * the SDK config and the query's tenant and user, and issue a GET with the query DTO turned into a
 * parameter map. Then they parse the JSON reply into a typed RestResultDto, check it and return
 * its data. The header building is written inline in each method.
 */
package com.valdanix.cloud.zhsw.cjy.projcet.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.cjy.projcet.ui.api.IProjectLedgerService;
import com.valdanix.cloud.zhsw.cjy.project.dto.query.projectLedger.ProjectLedgerQueryDTO;
import com.valdanix.cloud.zhsw.cjy.project.vo.projectLedger.ProjectLedgerDetailVO;
import com.valdanix.cloud.zhsw.cjy.project.vo.projectLedger.ProjectLedgerPageVO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import java.util.List;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

@Service
public class IProjectLedgerServiceImpl implements IProjectLedgerService {

    @Resource
    private RestTemplateComponent restTemplateComponent;
    @Resource
    private ZhswUrlConfig zhswUrlConfig;
    @Resource
    private VortexSdkConfig vortexSdkConfig;

    @Override
    public ProjectLedgerDetailVO getProjectLedgerDetail(ProjectLedgerQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        // A null queryDTO throws a NullPointerException here, before the request is sent.
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        httpHeaders.add("userId", queryDTO.getUserId());
        // Both endpoints receive the same parameters from the same DTO; only the path, /get or
        // /list, decides whether one detail or a list comes back.
        String result = restTemplateComponent.get(zhswUrlConfig.getCjyProjectUrl() + "/cloud/cjy-project/sdk/projectLedger/get", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        RestResultDto<ProjectLedgerDetailVO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<ProjectLedgerDetailVO>>() {
        });
        RestResultUtil.handleRestResult(retResult, "智慧水务城建院项目施服务调用失败！");
        return retResult.getData();
    }

    @Override
    public List<ProjectLedgerPageVO> list(ProjectLedgerQueryDTO queryDTO) {
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
        httpHeaders.add("tenantId", queryDTO.getTenantId());
        httpHeaders.add("userId", queryDTO.getUserId());
        String result = restTemplateComponent.get(zhswUrlConfig.getCjyProjectUrl() + "/cloud/cjy-project/sdk/projectLedger/list", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
        // The TypeReference keeps the List element type, so each entry deserializes into a
        // ProjectLedgerPageVO rather than a generic JSON object.
        RestResultDto<List<ProjectLedgerPageVO>> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<List<ProjectLedgerPageVO>>>() {
        });
        // Both methods pass the same failure message, so the message alone does not show whether
        // the detail call or the list call failed.
        RestResultUtil.handleRestResult(retResult, "智慧水务城建院项目施服务调用失败！");
        return retResult.getData();
    }
}
