/*
 * Identifies one rain pump station in a real-time data response by its facility id and name, using
 * Lombok accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.flood;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * @Description: 雨水泵站实时数据
 */
@Schema(description = "防汛驾驶舱基本信息")
@Data
public class RainPumpRealDataDTO {

    @Schema(description = "设施id")
    private String facilityId;

    @Schema(description = "泵站名称")
    private String pumpName;
}
