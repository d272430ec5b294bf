/*
 * Carries one maintenance unit's log-reporting statistics: days the unit should have maintained,
 * days reported and not reported, and the resulting fill rate; Lombok's @Data supplies accessors,
 * equals and toString.
 */
package com.valdanix.cloud.warehouse.dto.vo.yhgl;

import com.valdanix.cloud.vfs.lite.base.annotation.Desensitized;
import com.valdanix.cloud.vfs.lite.base.enums.SensitiveType;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class MaintenanceLogSummaryByUnitVO implements Serializable {

    @Schema(description = "养护单位id")
    private String unitId;

    /**
     * The unit name is marked for desensitization with the CUSTOM sensitive type, unlike the unit
     * id, which is sent as is.
     */
    @Desensitized(type = SensitiveType.CUSTOM)
    @Schema(description = "养护单位名称")
    private String unitName;

    @Schema(description = "应养护天数")
    private Long shouldMaintainDayCount;

    @Schema(description = "未填报天数")
    private Long noReportDayCount;

    @Schema(description = "已填报天数")
    private Long reportDayCount;

    @Schema(description = "日志填报率 = (日志上报天数 * 100%) / 应养护天数")
    private BigDecimal fillRate;

}
