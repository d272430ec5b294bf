/*
 * Key-monitoring setting that names one monitored factor by id; because callSuper is false, equals
 * and hashCode compare only monitorFactorId and ignore the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 重点监测配置
 **/
@EqualsAndHashCode(callSuper = false)
@Data
@Schema(description = "重点监测配置")
public class KeyMonitorConfigDTO extends BaseDTO {

    @Schema(description = "监测因子id")
    private String monitorFactorId;
}
