/*
 * Describes one option of a single-choice field: its key, display value and default-selection
 * flag.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.ToString;

/**
 * 单选框选项
 *
 */
@Data
@ToString
public class SingleChoiceInfoDto {

    @ApiModelProperty(value = "选项key")
    private String optionKey;


    @ApiModelProperty(value = "选项value")
    private String optionValue;


    /**
     * A nullable Integer flag rather than a boolean.
     */
    @ApiModelProperty(value = "是否默认选中")
    private Integer isDefaultSelected;
}
