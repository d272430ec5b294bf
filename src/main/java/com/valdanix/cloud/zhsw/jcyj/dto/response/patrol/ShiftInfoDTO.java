/*
 * Carries a work shift with its times of day, business type and remark to clients.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.patrol;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

@Data
public class ShiftInfoDTO {

    @Schema(description = "班次id")
    private String id;

    @Schema(description = "租户ID")
    private String tenantId;

    @Schema(description = "班次名称")
    private String name;

    /**
     * Start and end are kept as HH:mm text rather than a time type, so nothing here parses or
     * validates them; for example, half past eight stays the string "08:30".
     */
    @Schema(description = "开始时间(HH:mm)")
    private String startTime;

    @Schema(description = "结束时间(HH:mm)")
    private String endTime;

    @Schema(description = "业务类型id")
    private String businessTypeId;

    @Schema(description = "业务类型名称")
    private String businessTypeName;

    @Schema(description = "备注")
    private String remark;

    /**
     * Jackson writes and reads this as yyyy-MM-dd HH:mm:ss text, to the second with no fraction.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @Schema(description = "创建时间")
    private LocalDateTime createTime;
}
