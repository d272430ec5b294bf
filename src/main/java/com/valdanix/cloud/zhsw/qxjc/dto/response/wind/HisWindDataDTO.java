/*
 * Carries one historical reading in an API response: the facility and measurement factor it
 * belongs to, the time it was taken and its value, all held as strings.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.wind;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "历史数据")
public class HisWindDataDTO extends BaseDTO {

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子")
    private String factor;

    @Schema(description = "数据时间")
    private String dataTime;

    @Schema(description = "数据值")
    private String dataValue;
}
