/*
 * Wraps a single water company introduction text; Lombok @Data generates its accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Schema(description = "水司介绍DTO")
@Data
public class WaterCompanyIntroductionDTO {

    @Schema(description = "水司介绍")
    private String introduction;

}
