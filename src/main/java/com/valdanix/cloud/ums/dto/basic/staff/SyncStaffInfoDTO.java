/*
 * Lombok data holder for a staff record exchanged during synchronisation, linking a staff member
 * to a user, division and department, with a work type, last-change time and deletion status; it
 * holds no logic.
 */
package com.valdanix.cloud.ums.dto.basic.staff;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

/** 
 * @Title: SyncStaffInfoDTO
 * @Description: 人员同步信息DTO
 **/
@Data
@Schema(description = "人员同步信息DTO")
public class SyncStaffInfoDTO {

    @Schema(description = "人员ID")
    private String staffId;

    @Schema(description = "用户ID")
    private String userId;

    @Schema(description = "人员名称")
    private String staffCode;

    @Schema(description = "人员名称")
    private String staffName;

    @Schema(description = "行政区划ID")
    private String divisionId;

    @Schema(description = "部门ID")
    private String deptId;

    @Schema(description = "用工类型")
    private String workTypeCode;

    /**
     * Jackson writes and parses this as seconds-precision text in GMT+8, not as an epoch number.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "上次更新时间")
    private Date lastChangeTime;

    /**
     * A boxed Integer, so it stays null when the input omits it.
     */
    @Schema(description = "删除状态")
    private Integer beenDeleted;

}
