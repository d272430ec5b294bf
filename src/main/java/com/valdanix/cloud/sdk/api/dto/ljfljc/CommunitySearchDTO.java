/*
 * Carries search criteria for communities as a plain mutable bean; Lombok @Data generates getters,
 * setters, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class CommunitySearchDTO {

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "行政区划")
    private String divisionIds;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    @ApiModelProperty(value = "是否建模")
    private Boolean beenModeling;
    @ApiModelProperty(value = "Id列表")
    private List<String> idList;
    @ApiModelProperty("分类主体类型Code")
    private String typeCode;
}
