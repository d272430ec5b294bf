package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 描述： 项目分组数据列表DTO
 * </p>
 **/
@Data
@Schema(description = "项目分组数据dto")
public class MonitorItemGroupDataDTO {

    /**
     * 监测项目code
     */
    @Schema(description = "监测项目code")
    private String monitorItemCode;

    /**
     * 监测项目名称
     */
    @Schema(description = "监测项目名称")
    private String monitorItemName;

    /**
     * 设施因子数据列表
     */
    @Schema(description = "设施因子数据列表")
    private List<FacilityFactorDataDTO> facilityFactorDataDTOList;
}
