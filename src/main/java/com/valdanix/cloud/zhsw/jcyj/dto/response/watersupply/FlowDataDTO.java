/*
 * One row of CumulativeFlowDTO's list, pairing inbound and outbound values at one time, all held
 * as String.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class FlowDataDTO {

    @Schema(description = "数据时间")
    private String dataTime;

    @Schema(description = "进厂数值")
    private String inValue;

    @Schema(description = "出厂数值")
    private String outValue;

}
