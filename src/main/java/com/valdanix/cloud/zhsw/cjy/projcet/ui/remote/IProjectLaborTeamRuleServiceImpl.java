/*
 * Fetches a project's labor team rule from the remote project service by project id. It builds
 * headers from the SDK key pair plus tenant and user, sends projectId as GET parameters, parses
 * the raw JSON string into a typed result wrapper, passes it to RestResultUtil.handleRestResult
 * with an error message, then returns its data.
 */
package com.valdanix.cloud.zhsw.cjy.projcet.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.cjy.projcet.ui.api.IProjectLaborTeamRuleService;
import com.valdanix.cloud.zhsw.cjy.project.vo.ProjectLaborTeamRuleVO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * 远程调用接口，项目劳务班组规则
 */
@Service
public class IProjectLaborTeamRuleServiceImpl implements IProjectLaborTeamRuleService {
	@Resource
	private RestTemplateComponent restTemplateComponent;
	@Resource
	private ZhswUrlConfig zhswUrlConfig;
	@Resource
	private VortexSdkConfig vortexSdkConfig;

	@Override
	public ProjectLaborTeamRuleVO getByProject(String tenantId, String userId, String projectId) {
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		httpHeaders.add("userId", userId);
		// A VO is reused as the query object with only projectId set. fastjson leaves out nulls,
		// so projectId is the only parameter sent unless the VO has non-null defaults. Tenant and
		// user travel only in the headers.
		ProjectLaborTeamRuleVO query = new ProjectLaborTeamRuleVO();
		query.setProjectId(projectId);
		// The VO is serialized to a JSON string and parsed back into a map, which get uses as
		// query parameters.
		String result = restTemplateComponent.get(zhswUrlConfig.getCjyProjectUrl() + "/cloud/cjy-project/sdk/baseConfig/laborTeamRule/getByProject", JSON.parseObject(JSON.toJSONString(query)), String.class, httpHeaders);
		// The anonymous TypeReference keeps the generic type, so data becomes a
		// ProjectLaborTeamRuleVO rather than a plain JSONObject.
		RestResultDto<ProjectLaborTeamRuleVO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<ProjectLaborTeamRuleVO>>() {
		});
		RestResultUtil.handleRestResult(retResult, "智慧水务城建院项目劳务班组规则服务调用失败");
		// A response without a data field yields null here.
		return retResult.getData();
	}
}
