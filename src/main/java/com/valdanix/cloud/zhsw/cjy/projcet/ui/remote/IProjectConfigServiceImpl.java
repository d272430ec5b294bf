/*
 * Fetches a project's configuration detail from the remote cjy-project service for a given tenant,
 * user and project. The three ids are packed into a ProjectConfigQueryDTO and sent with SDK and
 * identity headers through postJson. The typed reply envelope is then checked, and its data is
 * returned.
 */
package com.valdanix.cloud.zhsw.cjy.projcet.ui.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.sdk.api.config.VortexSdkConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;
import com.valdanix.cloud.zhsw.cjy.projcet.ui.api.IProjectConfigService;
import com.valdanix.cloud.zhsw.cjy.project.dto.query.projectConfig.ProjectConfigQueryDTO;
import com.valdanix.cloud.zhsw.cjy.project.vo.projectConfig.ProjectConfigDetailVO;
import com.valdanix.cloud.zhsw.sdk.api.config.ZhswUrlConfig;

import javax.annotation.Resource;

import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * 远程调用接口获取项目配置
 */

@Service
public class IProjectConfigServiceImpl implements IProjectConfigService {
	@Resource
	private RestTemplateComponent restTemplateComponent;
	@Resource
	private ZhswUrlConfig zhswUrlConfig;
	@Resource
	private VortexSdkConfig vortexSdkConfig;

	/**
	 * 根据项目id获取配置
	 *
	 * @param tenantId  租户id
	 * @param userId    用户id
	 * @param projectId 项目id
	 * @return ProjectConfigDetailVO
	 */
	@Override
	public ProjectConfigDetailVO getDetail(String tenantId, String userId, String projectId) {
		// The ids arrive as separate strings rather than as a DTO, so the request object is
		// assembled here; tenantId and userId are also sent again as headers.
		final ProjectConfigQueryDTO queryDTO = new ProjectConfigQueryDTO();
		queryDTO.setTenantId(tenantId);
		queryDTO.setUserId(userId);
		queryDTO.setProjectId(projectId);
		HttpHeaders httpHeaders = new HttpHeaders();
		httpHeaders.add(vortexSdkConfig.getHeaderKey(), vortexSdkConfig.getHeaderValue());
		httpHeaders.add("tenantId", tenantId);
		httpHeaders.add("userId", userId);
		// This endpoint is called with postJson, whereas the ledger and template services here
		// call get.
		final String result = restTemplateComponent.postJson(zhswUrlConfig.getCjyProjectUrl() + "/cloud/cjy-project/sdk/projectConfig/getDetail", JSON.parseObject(JSON.toJSONString(queryDTO)), String.class, httpHeaders);
		RestResultDto<ProjectConfigDetailVO> retResult = JSON.parseObject(result, new TypeReference<RestResultDto<ProjectConfigDetailVO>>() {
		});
		// The message names the configuration service, which sets this failure apart from those of
		// the ledger and template calls.
		RestResultUtil.handleRestResult(retResult, "智慧水务城建院项目配置服务调用失败");
		return retResult.getData();
	}

}
