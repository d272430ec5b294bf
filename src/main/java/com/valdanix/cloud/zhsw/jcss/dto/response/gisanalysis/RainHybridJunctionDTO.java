/*
 * Chart data for rain-sewage cross-connection analysis: hourly time labels together with rainfall,
 * water-level and conductivity series, each a list of name/value pairs, with accessors generated
 * by Lombok.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "雨污混接dto")
public class RainHybridJunctionDTO {

    @Schema(description = "整点时间集合")
    private List<NameValueDTO> timeList;

    @Schema(description = "降雨量")
    private List<NameValueDTO> rainCapacity;

    @Schema(description = "液位")
    private List<NameValueDTO> waterLevel;

    @Schema(description = "电导率")
    private List<NameValueDTO> ddl;

}
