/*
 * Holds one simulated pressure value for a facility and monitor item at a given time, with Lombok
 * @Data generating accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.alarm;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * <p>
 * 压力模拟实时记录表 数据传输对象实现类
 * </p>
 *
 */
@Data
public class PressureSimulationRealRecordDTO {

    /**
     * Record identifier; unlike the other fields it has no schema description.
     */
    private String id;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "时间")
    private LocalDateTime time;

    @Schema(description = "压力")
    private Double pressure;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;
}
