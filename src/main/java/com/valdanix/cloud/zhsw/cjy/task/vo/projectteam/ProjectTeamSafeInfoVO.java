/*
 * Lombok-generated bean holding a team snapshot for a pre-shift meeting: team identity, owning
 * unit, status, sort order and a nested list of member records, serializable for transfer.
 */
package com.valdanix.cloud.zhsw.cjy.task.vo.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
* @className: ProjectTeamSafeInfoVO
* @description: 班前会班组快照
 */
@Schema(description = "班前会班组快照")
@Data
public class ProjectTeamSafeInfoVO implements Serializable {

    @Schema(description = "班组ID")
    private String id;

    @Schema(description = "班组名称")
    private String teamName;

    @Schema(description = "所属单位ID")
    private String manageUnitId;

    @Schema(description = "所属单位名称")
    private String manageUnitName;

    @Schema(description = "状态标识")
    private String statusKey;

    @Schema(description = "排序号")
    private Integer orderIndex;

    /**
     * With no initializer, this list stays null until a caller sets it, so readers should allow
     * for null as well as empty.
     */
    @Schema(description = "班组成员列表")
    private List<ProjectTeamSafeInfoMemberVO> teamMemberList;
}
