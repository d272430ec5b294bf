package com.valdanix.zhsw.gsfw.dto.response.watermeter;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 售水量--水费
 */
@Data
@Schema(description = "售水量--水费")
public class WaterSaleFeeDTO {
}
