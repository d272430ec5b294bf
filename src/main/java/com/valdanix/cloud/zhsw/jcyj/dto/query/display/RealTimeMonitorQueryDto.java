/*
 * Real-time monitoring filter that adds facility type codes, monitor item codes and a facility
 * name fragment to the tenant fields inherited from BaseTenantQueryDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.display;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseTenantQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "实时监测查询条件")
public class RealTimeMonitorQueryDto extends BaseTenantQueryDTO {
    @Schema(description = "设施类型编码集合")
    private List<String> facilityTypeCodeList;

    @Schema(description = "监测项目编码集合")
    private List<String> monitorItemCodeList;
    @Schema(description = "设施名称")
    private String facilityNameLike;
}
