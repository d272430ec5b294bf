/*
 * Gathers meter totals for one summary view, including expiry, flow, battery warning, management
 * meter and user meter counts, as a Lombok data object whose getters and setters are generated.
 */
package com.valdanix.cloud.zhsw.putian.vo.meter;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class UserMeterCountVO {

    /**
     * Fields are boxed Integer, so any count left unset reads as null rather than zero, and
     * callers should check before doing arithmetic.
     */
    @Schema(description = "水表总数")
    private Integer totalCount;

    @Schema(description = "到期未更换水表数")
    private Integer ageOverTimeCount;

    @Schema(description = "到期未检定水表数")
    private Integer caliOvertimeCount;

    @Schema(description = "小表大流量异常数")
    private Integer smallMeterBigFlowCount;

    @Schema(description = "大表小流量异常数")
    private Integer bigMeterSmallFlowCount;

    @Schema(description = "电量异常数")
    private Integer batteryWarnCount;

    @Schema(description = "管理表数量")
    private Integer manageMeterCount;

    @Schema(description = "户表数量")
    private Integer userMeterCount;
}
