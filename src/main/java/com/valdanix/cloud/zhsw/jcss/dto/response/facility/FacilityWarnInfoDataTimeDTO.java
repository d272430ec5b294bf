/*
 * Groups the per-factor alarm figures under one time label, giving one entry of a time series;
 * Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class FacilityWarnInfoDataTimeDTO {
    
    @Schema(description = "时间")
    private String time;

    @Schema(description = "预警数量(各因子)")
    private List<FacilityWarnInfoDTO> warns;
}
