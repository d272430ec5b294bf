/*
 * Pairs the water sold with the water fee actually collected for one time label.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "售水量--水费")
@Data
public class WaterSaleFeeDTO {

    /**
     * The id has no schema description, unlike the other fields.
     */
    private String id;

    @Schema(description = "时间")
    private String time;

    @Schema(description = "售水量")
    private String  saleWater;

    @Schema(description = "实收水费")
    private String  receiveWaterFee;


}
