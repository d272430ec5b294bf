/*
 * Query criteria for team-task bindings, filtering by project and labour company unit ID, with
 * BaseQuery fields inherited and Lombok-generated accessors.
 */
package com.valdanix.cloud.zhsw.cjy.task.dto.query;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * <p>Description: 班组任务绑定查询条件 </p>
 */
@Data
@Schema(description = "班组任务绑定查询条件")
public class ProjectTeamTaskBindingQueryDTO extends BaseQuery {
	@Schema(description = "项目ID")
	private String projectId;
	@Schema(description = "所属劳务公司ID")
	private String supplierManageUnitId;
}
