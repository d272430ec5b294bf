/*
 * Pairs a facility with its highest alarm, a colour for that alarm and the facility's district
 * name for the app. Lombok's @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.app;

import com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "app设施信息")
public class RealTimeFacilityWithAlarmDTO {
    @Schema(description = "设施信息")
    private FacilityDTO facilityDTO;
    @Schema(description = "最高报警信息")
    private DeviceAlarmInfoSdkVO maxAlarmDTO;
    /**
     * Set separately; nothing here keeps it in step with maxAlarmDTO.
     */
    @Schema(description = "报警颜色")
    private String alarmColor;
    @Schema(description = "片区名称")
    private String districtName;
}
