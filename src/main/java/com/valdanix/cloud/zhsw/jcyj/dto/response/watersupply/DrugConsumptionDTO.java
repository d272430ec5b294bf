/*
 * Response body for chemical consumption and water produced at one data time; every value, time
 * included, is a String, so no number or date format is enforced.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "制水药耗DTO")
@Data
public class DrugConsumptionDTO {

    @Schema(description = "次氯酸钠耗量")
    private String clSnConsumption;

    @Schema(description = "聚合氯化铝耗量")
    private String jhLhConsumption;

    @Schema(description = "制水量")
    private String waterProductionCapacity;

    @Schema(description = "数据时间")
    private String dataTime;

}
