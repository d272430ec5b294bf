/*
 * Carries the aggregate counts and lengths for the sewage dashboard summary, using boxed types so
 * any figure can remain null; @Data generates accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.sewagemanagement;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
@Schema(description = "污水驾驶舱基础信息")
public class WsBasicInformationDTO {

    @Schema(description = "污水厂数量（个）")
    private Integer sewagePlantCount;

    /**
     * The unit is ten-thousand tonnes per day, so values taken from tonne-based sources must be
     * divided by 10000 before they are assigned.
     */
    @Schema(description = "日处理污水能力（万吨/天）")
    private Double supplyCapacityDaySum;

    @Schema(description = "污水泵站数量（个）")
    private Integer sewagePumpCount;

    @Schema(description = "污水管网总里程（km）")
    private Double wsLineLength;

    @Schema(description = "污水管网总条数（条）")
    private Integer wsLineCount;

    @Schema(description = "重力管网总里程（km）")
    private Double gravityLineLength;
}
