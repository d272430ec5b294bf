/*
 * Query criteria for team listings, filtering by project, team number, owning unit, team status
 * and leader roster-person ID on top of the BaseQuery fields; Lombok generates the accessors, and
 * equals/hashCode also compare the inherited BaseQuery fields.
 */
package com.valdanix.cloud.zhsw.cjy.task.dto.query;

import com.valdanix.cloud.zhsw.cjy.project.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>Description: 班组查询请求类 </p>
 */
@Schema(description = "班组查询请求")
@Data
@EqualsAndHashCode(callSuper = true)
public class ProjectTeamQueryDTO  extends BaseQuery {

    @Schema(description = "项目ID")
    private String projectId;

    @Schema(description = "班组号")
    private String teamNo;

    @Schema(description = "所属单位ID")
    private String supplierManageUnitId;

    @Schema(description = "班组状态")
    private String teamStatus;

    @Schema(description = "组长花名册人员ID")
    private String leaderRosterPersonId;

}
