/*
 * Lombok-generated response bean for one selectable team member, carrying its own team ID and
 * number alongside roster, user, contact and unit fields.
 */
package com.valdanix.cloud.zhsw.cjy.task.vo.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

/**
 * 班前会可选班组成员响应。
 *
 * @className: ProjectTeamSelectableWorkerVO
 */
@Schema(description = "班前会可选班组成员响应")
@Data
public class ProjectTeamSelectableWorkerVO implements Serializable {

    @Schema(description = "班组ID")
    private String teamId;

    @Schema(description = "班组号")
    private String teamNo;

    /**
     * Both a roster person ID and a user ID are held, and nothing here requires either to be set.
     */
    @Schema(description = "花名册人员ID")
    private String rosterPersonId;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "人员姓名")
    private String personName;

    @Schema(description = "联系方式")
    private String phone;

    /**
     * These unit fields carry a supplier prefix, unlike the plain manageUnitId and manageUnitName
     * in the team snapshot bean.
     */
    @Schema(description = "所属单位ID")
    private String supplierManageUnitId;

    @Schema(description = "所属单位名称")
    private String supplierManageUnitName;
}
