/*
 * Query parameters for sewage plant load data, narrowing by plant, a related production line or
 * process unit, device name, device type and case status.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.analyse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class SewageLoadQuery {

    @Schema(description = "污水厂设施id")
    private String facilityId;

    @Schema(description = "关联的设施id 生产线、工艺单元")
    private String relationFacilityId;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    @Schema(description = "工单状态")
    private String caseStatus;

}
