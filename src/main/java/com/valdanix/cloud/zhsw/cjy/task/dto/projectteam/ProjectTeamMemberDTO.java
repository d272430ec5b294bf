/*
 * Describes one member entry in a team save request, linking a roster person to a role code and an
 * allocation share. Instances travel in ProjectTeamDTO's members list.
 */
package com.valdanix.cloud.zhsw.cjy.task.dto.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 班组成员保存请求
 */
@Data
@Schema(description = "班组成员保存请求")
public class ProjectTeamMemberDTO implements Serializable {

    @Schema(description = "成员ID")
    private String id;

    @Schema(description = "花名册人员ID", requiredMode = Schema.RequiredMode.REQUIRED)
    private String rosterPersonId;

    @Schema(description = "姓名")
    private String personName;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "所属单位ID")
    private String supplierManageUnitId;

    @Schema(description = "所属单位名称")
    private String supplierManageUnitName;

    @Schema(description = "职务编码", requiredMode = Schema.RequiredMode.REQUIRED)
    private String memberRole;

    /**
     * BigDecimal keeps the ratio as an exact decimal, so 0.35 is held without binary rounding. No
     * range is enforced here.
     */
    @Schema(description = "分配系数")
    private BigDecimal allocationRatio;
}
