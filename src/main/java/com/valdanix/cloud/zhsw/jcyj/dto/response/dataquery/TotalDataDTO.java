/*
 * Accumulated values for one facility over a period: facilityId and name identify the facility,
 * and valueList holds one CommonTimeValueDTO per factor.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设施时段累计数据
 */
@Data
@Schema(description = "设施累计数据")
public class TotalDataDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String name;

    @Schema(description = "各因子累计值")
    private List<CommonTimeValueDTO> valueList;
}
