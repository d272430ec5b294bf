/*
 * Holds optional filter values for looking up throw points; Lombok's @Data generates its
 * accessors, and every field starts null, so a caller sets only the criteria it needs.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class ThrowPointSearchDTO {

    @ApiModelProperty(value = "id集合")
    private Set<String> ids;

    @ApiModelProperty(value = "租户id")
    private String tenantId;

    @ApiModelProperty(value = "行政区划id")
    private Set<String> divisionIds;

    @ApiModelProperty(value = "基础设施Id")
    private String jcssId;

    /**
     * A set beside the single jcssId above, so one or many infrastructure ids can be given.
     */
    @ApiModelProperty(value = "基础设施Ids")
    private Set<String> jcssIds;

    @ApiModelProperty(value = "编号")
    private String pointCode;

    @ApiModelProperty(value = "名称")
    private String pointName;

    @ApiModelProperty(value = "类型")
    private String pointType;

    @ApiModelProperty(value = "具体地址")
    private String specificAddress;

    /**
     * Kept as a plain String, not a date type.
     */
    @ApiModelProperty(value = "同步时间")
    private String synTime;

    @ApiModelProperty(value = "是否包含删除数据")
    private Boolean containsDeleted;

    @ApiModelProperty(value = "坐标系类型")
    private String coordinateType;

}
