/*
 * Today's task total and completion count for one job object type; total is Integer but competeNum
 * is Long.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.screen;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * 今日运维(按作业对象类型)
 */
@Data
public class OperationTodayDTO {

    @Schema(description = "作业对象类型名称")
    private String name;

    @Schema(description = "任务总数")
    private Integer total;

    @Schema(description = "完成数")
    private Long competeNum;
}
