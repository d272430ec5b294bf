/*
 * Response object for one facility's factor readings. It holds the facility's id, name, type code
 * and type name, the full facility record, and a list of factor values with alarm data.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 设施因子数据
 *
 */
@Data
@Schema(description = "设施因子数据")
public class FacilityFactorDataDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施类型code")
    private String facilityTypeCode;

    @Schema(description = "设施类型名称")
    private String facilityTypeName;

    @Schema(description = "设施相关信息")
    private FacilityDTO facilityDTO;

    @Schema(description = "因子数据")
    private List<FactorValueWithAlarmDTO> factorDataList;

    /**
     * Boxed Integer rather than Boolean, so this class neither limits its values nor prevents
     * null.
     */
    @Schema(description = "是否离线报警")
    private Integer whetherOfflineAlarm;

}
