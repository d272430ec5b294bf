/*
 * Query criteria for pre-shift meeting team snapshots, filtering by project and a list of team
 * IDs; Lombok's generated equals compares only these two fields.
 */
package com.valdanix.cloud.zhsw.cjy.task.dto.query;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>Description: 班前会班组快照查询 </p>
 */
@Data
@Schema(description = "班前会班组快照查询条件")
public class ProjectTeamSafeInfoQueryDTO extends BaseQuery {
	@Schema(description = "项目ID")
	private String projectId;
	@Schema(description = "班组ID集合")
	private List<String> idList;
}
