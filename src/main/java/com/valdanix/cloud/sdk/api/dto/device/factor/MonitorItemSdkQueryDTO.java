/*
 * Holds optional filter criteria for querying monitor items; fields are wrapper types or sets, so
 * any criterion left unset stays null, and Lombok @Data generates the accessors.
 */
package com.valdanix.cloud.sdk.api.dto.device.factor;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Set;

@Data
public class MonitorItemSdkQueryDTO {

    @ApiModelProperty(value = "编号")
    private String code;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "监测类型Id")
    private String monitorTypeId;

    /**
     * As a Set, repeated ids collapse into one entry.
     */
    @ApiModelProperty(value = "数据Ids")
    private Set<String> ids;

    @ApiModelProperty(value = "监测类型code")
    private String monitorTypeCode;

    /**
     * Boolean wrapper, so null, true and false are three distinct states.
     */
    @ApiModelProperty(value = "是否显示有因子的数据")
    private Boolean showFactor;

    @ApiModelProperty(value = "因子类型-采集周期")
    private String collectFrequency;

    @ApiModelProperty(value = "设施ID集合")
    private Set<String> facilityIds;

    @ApiModelProperty(value = "设备ID集合")
    private Set<String> deviceIds;

    /**
     * Both a single tag id and a set of tag ids are carried, and likewise for tag codes below.
     */
    @ApiModelProperty(value = "标签id")
    private String tagId;

    @ApiModelProperty(value = "标签ID集合")
    private Set<String> tagIds;

    @ApiModelProperty(value = "标签编码")
    private String tagCode;

    @ApiModelProperty(value = "标签编码集合")
    private Set<String> tagCodes;

}
