package com.valdanix.cloud.zhsw.cjy.projcet.ui.api;

import com.valdanix.cloud.zhsw.cjy.project.vo.projectConfig.ProjectConfigDetailVO;

/**
 * @Description 项目配置 服务
 */
public interface IProjectConfigService {

	/**
	 * 获取项目配置详情
	 */
	ProjectConfigDetailVO getDetail(String tenantId, String userId, String projectId);

}
