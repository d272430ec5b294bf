/*
 * Response bean for one team that can be picked for a pre-shift meeting, pairing a comma-joined
 * name summary and a count with the full worker list; Lombok supplies the accessors.
 */
package com.valdanix.cloud.zhsw.cjy.task.vo.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 班前会可选班组响应。
 *
 * @className: ProjectTeamSelectableVO
 */
@Schema(description = "班前会可选班组响应")
@Data
public class ProjectTeamSelectableVO implements Serializable {

    @Schema(description = "班组ID")
    private String teamId;

    @Schema(description = "班组号")
    private String teamNo;

    /**
     * Nothing in this class keeps the names, the count and workerList in step; whoever fills the
     * bean must set all three together.
     */
    @Schema(description = "成员姓名逗号分隔")
    private String memberNames;

    @Schema(description = "成员数量")
    private Integer memberCount;

    @Schema(description = "作业人员列表")
    private List<ProjectTeamSelectableWorkerVO> workerList;
}
