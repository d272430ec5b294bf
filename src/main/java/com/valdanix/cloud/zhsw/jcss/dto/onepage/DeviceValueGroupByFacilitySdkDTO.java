/*
 * Groups device values under one facility name; although the list field is package-private, Lombok
 * @Data still generates a public getter and setter for it.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class DeviceValueGroupByFacilitySdkDTO {

    @Schema(description = "设施名称")
    private String name;

    @Schema(description = "设备数据")
    List<DeviceValueSdkDTO> deviceValueSdkDTOList;
}
