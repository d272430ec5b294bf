/*
 * Query for monitoring station data. It carries tenant and user scope, a single facility id, a set
 * of facility codes, an infrastructure type code, a district and extension conditions.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.query.screen;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 站点数据查询
 */
@Data
public class StationDataQueryDTO {
    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

    /**
     * A Set, so repeated codes collapse to one.
     */
    @Schema(description = "设施编码集合")
    private Set<String> facilityCodes;

    @Schema(description = "片区id")
    private String districtId;

    /**
     * Uses the same SDK FacilityMapperDTO condition type as the facility conditions in the sewage
     * control query.
     */
    @Schema(description = "扩展条件")
    private List<FacilityMapperDTO> extendData;
}
