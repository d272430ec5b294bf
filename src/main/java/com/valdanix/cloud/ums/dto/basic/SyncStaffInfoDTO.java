/*
 * Holds one staff record's sync data as a plain Lombok bean with no base class and no validation
 * constraints.
 */
package com.valdanix.cloud.ums.dto.basic;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Date;

import lombok.Data;

/**
 * 描述: 人员同步信息DTO <br>
 *
 */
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
     * Jackson reads and writes this as year-month-day hour:minute:second text in GMT+8 rather than
     * the JVM's default zone.
     */
    @Schema(description = "上次更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastChangeTime;
    /**
     * Boxed Integer, so it stays null when a payload omits it.
     */
    @Schema(description = "删除状态")
    private Integer beenDeleted;

}
