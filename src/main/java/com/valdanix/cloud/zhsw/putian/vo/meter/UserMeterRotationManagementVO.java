/*
 * Extends the user meter view with due and actual rotation or calibration times and a reason for
 * not rotating.
 */
package com.valdanix.cloud.zhsw.putian.vo.meter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, equals and hashCode compare only the three fields here, so two records for
 * different meters with the same times and reason count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserMeterRotationManagementVO extends UserMeterVO{

    @Schema(description = "到期轮换或检定时间")
    private LocalDateTime rotationExpiredTime;

    @Schema(description = "实际轮换或检定时间")
    private LocalDateTime rotationActualTime;

    @Schema(description = "未轮换原因")
    private String nonRotationReason;
}
