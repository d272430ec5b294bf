/*
 * Carries a request to run the data set named by its code for one tenant, with a coordinate type
 * and a map of named parameter values.
 */
package com.valdanix.cloud.sdk.api.dto.sjzt;

import io.swagger.annotations.ApiModelProperty;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Map;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Data
public class DataSetExecuteDTO {

    /**
     * tenantId
     */
    @ApiModelProperty("租户ID")
    private String tenantId;

    /**
     * 编码
     */
    @ApiModelProperty("数据集编码")
    private String code;

    /**
     * 坐标系类型
     */
    @ApiModelProperty("坐标系类型")
    private String coordinateType;

    /**
     * 参数
     */
    @ApiModelProperty("数据集参数")
    private Map<String, Object> parameters;

}
