/*
 * Response payload for one monitoring site's data: the site type and name, a device count, one
 * device's code and type, and a list of factor entries. Lombok generates the accessors and
 * equality, and equality also compares the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.data;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * @ClassName : MonitorDataDTO
 * @Description: 监测数据
 */
@Data
@Schema(description = "监测数据")
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class MonitorDataDTO extends BaseDTO {

    @Schema(description = "监测站点类型名称")
    private String monitorTypeName;

    @Schema(description = "监测站点名称")
    private String monitorName;

    @Schema(description = "设备数量")
    private Integer deviceNumber;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备类型")
    private String deviceTypeName;

    @Schema(description = "设备类型id")
    private String deviceTypeId;

    /**
     * Starts null, because the no-args constructor assigns nothing to this field.
     */
    @Schema(description = "因子集合")
    private List<DataFactorDTO> dtoList;

}
