/*
 * One bar-chart point in WaterMakeAnalysisDTO.data, pairing a time label with quantity values;
 * Lombok supplies the accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "制水数据DTO")
@Data
public class WaterMakeDataDTO {

    @Schema(description = "时间")
    private String time;

    @Schema(description = "数据")
    private String data;

    @Schema(description = "进水量")
    private String inData;

    @Schema(description = "出水量")
    private String outData;

    /**
     * This is the only numeric field here; the other values are kept as strings.
     */
    @Schema(description = "制水负荷率")
    private Double waterMakeRate;
}
