/*
 * Adds to the basic device view the infrastructure object the device is bound to: its id and name,
 * its type as id, code and name, and its administrative division. An open map holds extra values,
 * and equals and hashCode include inherited fields.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Map;

@EqualsAndHashCode(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DmaDeviceCommonVO extends DeviceEntityBasicInfoVO {

    @ApiModelProperty("绑定基础设施id")
    private String objectId;

    @ApiModelProperty("绑定基础设施name")
    private String objectName;

    /**
     * The type is carried as three separate strings instead of a nested object.
     */
    @ApiModelProperty("绑定基础设施类型id")
    private String jcssTypeId;

    @ApiModelProperty("绑定基础设施类型code")
    private String jcssTypeCode;

    @ApiModelProperty("绑定基础设施类型name")
    private String jcssTypeName;

    @ApiModelProperty("绑定基础设施的行政区划id")
    private String divisionId;

    @ApiModelProperty("绑定基础设施的行政区划name")
    private String divisionName;

    /**
     * Values are typed only as Object, so readers must check or cast them; the map is null until
     * set.
     */
    @ApiModelProperty("额外扩展字段")
    private Map<String, Object> extendMap;

}
