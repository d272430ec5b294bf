/*
 * Groups a facility, its real-time monitored factor values and its simulated pressure record into
 * one response, so measured and simulated data arrive together.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.alarm;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 压力模拟实时记录表 数据传输对象实现类
 * </p>
 *
 */
@Data
public class PressureSimulationRealRecordDetailDTO {

    @Schema(description = "设施信息")
    private FacilityDTO facility;

    /**
     * Left null unless set, since the field has no initializer.
     */
    @Schema(description = "实时监测数据")
    private List<FactorValueSdkDTO> realFactorValues;

    @Schema(description = "实时模拟压力")
    private PressureSimulationRealRecordDTO pressureSimulationRealRecord;
}
