package com.valdanix.cloud.zhsw.cjy.projcet.ui.api;

import com.valdanix.cloud.zhsw.cjy.project.vo.ProjectLaborTeamRuleVO;

/**
 * 项目劳务班组规则
 */
public interface IProjectLaborTeamRuleService {

	/**
	 * 根据项目id查询
	 *
	 * @param tenantId  租户id
	 * @param userId    用户id
	 * @param projectId 项目id
	 * @return ProjectLaborTeamRuleVO
	 */
	ProjectLaborTeamRuleVO getByProject(String tenantId, String userId, String projectId);
	
}
