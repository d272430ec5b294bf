/*
 * Response payload for one device's monitoring data: identifying fields plus a list of factor
 * entries. Lombok builds the accessors, equals and hashCode also compare the inherited BaseDTO
 * fields, and Jackson omits any null field when serializing.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.dataquery;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "监测数据")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DeviceDataDTO extends BaseDTO  {
    @Schema(description = "设备id")
    private String deviceId;
    @Schema(description = "设备编码")
    private String deviceCode;
    @Schema(description = "设备类型")
    private String deviceTypeName;
    @Schema(description = "因子集合")
    private List<DataFactorDTO> dtoList;
}
