/*
 * Carries sewage user counts for the GIS map view: the total, the key users and the ordinary
 * users, each as a nullable Integer.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "排水户GIS一张图 排水户统计")
public class SewageUserTotalDTO {

    @Schema(description = "排水户总数")
    private Integer sewageUserNum;
    @Schema(description = "重点排水户")
    private Integer importSewageUserNum;
    @Schema(description = "一般排水户")
    private Integer ordinarySewageUserNum;

}
