/*
 * Response item that adds favourite, status, score and three data lists to the fields inherited
 * from FacilityDTO.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.kanban;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to false, equals and hashCode compare only the fields declared in this class.
 * Two items that differ only in inherited facility fields therefore count as equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DeviceYxDTO extends FacilityDTO {

    @Schema(description = "收藏flag")
    private Boolean scFlag;

    @Schema(description = "状态Code")
    private String status;

    @Schema(description = "状态名称")
    private String statusName;

    @Schema(description = "得分-本次迭代不做，已经预留字段")
    private BigDecimal score;

    /**
     * Pump-status data uses the same FactoryGsDTO element type as this list.
     */
    @Schema(description = "设备指因子数据")
    private List<FactoryGsDTO> factoryList;

    @Schema(description = "泵房状态数据")
    private List<FactoryGsDTO> pumpStatusList;

    @Schema(description = "指标数据")
    private List<IndicatorDeviceDTO> indicatorList;

}
