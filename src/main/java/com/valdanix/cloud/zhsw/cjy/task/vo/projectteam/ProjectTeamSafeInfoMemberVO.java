/*
 * A serializable Lombok bean holding a snapshot of one team member for a pre-shift meeting: roster
 * staff ID, user ID, name and phone.
 */
package com.valdanix.cloud.zhsw.cjy.task.vo.projectteam;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Data;

@Data
@Schema(description = "班前会班组成员快照")
public class ProjectTeamSafeInfoMemberVO implements Serializable {

    /**
     * This roster ID is a separate value from the user ID below.
     */
    @Schema(description = "花名册人员ID")
    private String memberStaffId;

    @Schema(description = "用户ID")
    private String memberUserId;

    @Schema(description = "成员姓名")
    private String memberStaffName;

    @Schema(description = "联系电话")
    private String memberUserPhone;
}
