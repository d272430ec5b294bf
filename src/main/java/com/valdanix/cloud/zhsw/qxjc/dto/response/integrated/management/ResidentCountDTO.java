/*
 * Counts of residential and non-residential water users for one water company at one time label,
 * as a response object.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated.management;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class ResidentCountDTO {

    @Schema(description = "水司")
    private String waterCompany;

    @Schema(description = "居民用户数")
    private Integer residentCount;

    @Schema(description = "非居民用户数")
    private Integer nonResidentCount;

    /**
     * Time is a plain string, so its format is set by the code that fills it.
     */
    @Schema(description = "时间")
    private String time;

}
