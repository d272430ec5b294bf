package com.valdanix.zhsw.gsfw.dto.response.watermeter;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 用户概况
 */
@Data
@Schema(description = "用户概况")
public class UserGlobeDTO {
}
