package com.valdanix.zhsw.gsfw.dto.response.watermeter;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 来电用户水费明细
 */
@Data
@Schema(description = "来电用户水费明细")
public class IncomingFeeDetailDTO {
}
