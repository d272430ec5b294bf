/*
 * Describes one cleaner's schedule for a single day. It holds tenant and user ids, the cleaner id
 * and a yyyy-MM-dd date string. Its list of nested entries gives each shift's name, work-area ids,
 * clock method, clock-in and clock-out times and work type.
 */
package com.valdanix.cloud.sdk.api.dto.rygl;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Collection;
import java.util.List;

/**
 * 排班记录明细Dto
 */
@Data
public class ShiftRecordDTO {

    private String tenantId;

    private String userId;

    @ApiModelProperty("人员id")
    private String cleanerId;

    @ApiModelProperty("日期--yyyy-MM-dd")
    private String dayDate;

    @ApiModelProperty("排班列表")
    private List<ShiftRecordShiftSdkDTO> shiftList;

    @Data
    public static final class ShiftRecordShiftSdkDTO {

        @ApiModelProperty("班次名称")
        private String shiftName;

        @ApiModelProperty("排班区域Ids")
        private Collection<String> workElementIds;

        @ApiModelProperty("打卡方式-默认上下班打卡")
        private String clockWay;

        /**
         * The times are plain HH:mm:ss strings rather than LocalTime, so nothing here checks their
         * format.
         */
        @ApiModelProperty("上班打卡时间--HH:mm:ss")
        private String clockInTime;

        @ApiModelProperty("下班打卡时间--HH:mm:ss")
        private String clockOutTime;

        @ApiModelProperty("作业类型")
        private String workTypeCode;
    }
}
