/*
 * Monitoring station response that adds only a name to BaseDTO; Lombok's equality also compares
 * the inherited BaseDTO fields, because callSuper is true.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "监测站点")
public class MonitorStationDTO extends BaseDTO {

    @Schema(description = "名称")
    private String name;
}
