/*
 * Pairs a device purpose with its device type and the alarm rules attached to it.
 */
package com.valdanix.cloud.device.vo;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class DevicePurposeVO extends AbstractBaseDTO<DevicePurposeVO> {

    @Schema(description = "设备类型ID")
    private String deviceTypeId;


    @Schema(description = "设备类型Name")
    private String deviceTypeName;

    @Schema(description = "设备用途名称")
    private String name;

    /**
     * Lombok's getter and setter pass this list through without copying, so holders share one
     * list, which may be null.
     */
    @Schema(description = "报警规则集合")
    private List<AlarmRulesVO> rules;

}
