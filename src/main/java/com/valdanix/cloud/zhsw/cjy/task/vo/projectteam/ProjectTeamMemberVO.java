/*
 * A serializable Lombok bean for a single team member. It carries the roster person and unit IDs
 * alongside their display names, plus a role code paired with its readable name.
 */
package com.valdanix.cloud.zhsw.cjy.task.vo.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 班组成员响应
 */
@Data
@Schema(description = "班组成员响应")
public class ProjectTeamMemberVO implements Serializable {

    @Schema(description = "成员ID")
    private String id;

    @Schema(description = "花名册人员ID")
    private String rosterPersonId;

    @Schema(description = "姓名")
    private String personName;

    @Schema(description = "联系方式")
    private String phone;

    @Schema(description = "所属单位ID")
    private String supplierManageUnitId;

    @Schema(description = "所属单位名称")
    private String supplierManageUnitName;

    @Schema(description = "职务编码")
    private String memberRole;

    @Schema(description = "职务名称")
    private String memberRoleName;

    /**
     * BigDecimal keeps decimal ratios exact, avoiding the rounding of double; being an object, it
     * may also be null.
     */
    @Schema(description = "分配系数")
    private BigDecimal allocationRatio;
}
