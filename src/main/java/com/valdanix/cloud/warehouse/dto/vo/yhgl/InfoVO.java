/*
 * Monthly summary row: the month as yyyy-MM with a separate display string, plus counts of monthly
 * maintenance plans and maintenance logs.
 */
package com.valdanix.cloud.warehouse.dto.vo.yhgl;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class InfoVO {

    @Schema(description = "月份 yyyy-MM")
    private String month;

    @Schema(description = "月份")
    private String monthStr;

    @Schema(description = "月度养护计划数量")
    private Integer planNum;

    @Schema(description = "养护日志数量")
    private Integer rzNum;

}
