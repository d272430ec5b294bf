package com.valdanix.zhsw.gsfw.dto.response.watermeter;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 用水记录
 */
@Data
@Schema(description = "用水记录")
public class WaterUsageRecordDTO {
}
