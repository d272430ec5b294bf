/*
 * Carries one staff record for synchronization. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and Jackson governs how the change time is written and read.
 */
package com.valdanix.cloud.sdk.api.dto.ums;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * 人员信息
 */
@Data
public class SyncStaffInfoDTO {


    @ApiModelProperty("人员ID")
    private String staffId;

    @ApiModelProperty("用户ID")
    private String userId;

    @ApiModelProperty("人员名称")
    private String staffCode;

    @ApiModelProperty("人员名称")
    private String staffName;

    @ApiModelProperty("行政区划ID")
    private String divisionId;

    @ApiModelProperty("部门ID")
    private String deptId;

    @ApiModelProperty("用工类型")
    private String workTypeCode;

    /**
     * Jackson writes and parses this time with the pattern string in fixed GMT+8, so an instant at
     * 02:00 UTC shows hour 10 whatever the server zone.
     */
    @ApiModelProperty("上次更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date lastChangeTime;

    @ApiModelProperty("删除状态")
    private Integer beenDeleted;
}
