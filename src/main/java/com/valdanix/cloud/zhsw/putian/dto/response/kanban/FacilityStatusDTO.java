/*
 * Tenant-scoped status row for one facility on the kanban, giving type code, id, name, a status
 * string and alarm details.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.kanban;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class FacilityStatusDTO extends AbstractBaseTenantDTO {

    @Schema(description = "基础设施类型code")
    private String facilityTypeCode;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施name")
    private String facilityName;

    @Schema(description = "状态-FacilityStatusTypeEnum")
    private String status;

    /**
     * Alarm details stay unparsed JSON text; readers must decode it themselves.
     */
    @Schema(description = "报警的信息，如果是在线就没有数据")
    private String alarmJson;
}
