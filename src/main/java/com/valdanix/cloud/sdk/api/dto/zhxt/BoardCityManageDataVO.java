/*
 * Holds two dashboard counts as Integer, so an unset count stays null rather than zero.
 */
package com.valdanix.cloud.sdk.api.dto.zhxt;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * @ClassName BoardCityManageDataVO
 **/

@Data
public class BoardCityManageDataVO {

    @ApiModelProperty(value = "单元网格数量")
    private Integer gridCount;

    @ApiModelProperty(value = "部件总数")
    private Integer componentCount;
}
