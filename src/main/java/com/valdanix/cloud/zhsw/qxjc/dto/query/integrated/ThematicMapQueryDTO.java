package com.valdanix.cloud.zhsw.qxjc.dto.query.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.ManagementCockpitQueryDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

/**
 * <p>
 * 水务管网专题图查询dto
 * </p>
 */

@Data
@Schema(description = "水务管网专题图查询dto")
public class ThematicMapQueryDTO extends ManagementCockpitQueryDTO {


}
