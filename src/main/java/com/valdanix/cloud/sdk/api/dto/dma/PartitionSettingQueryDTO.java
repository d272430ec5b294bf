/*
 * Serializable holder of filter values for querying partition settings. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString from the fields, and each field stays null until
 * set.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Collection;

@Data
public class PartitionSettingQueryDTO implements Serializable {

    @ApiModelProperty("ids")
    private Collection<String> ids;

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    @ApiModelProperty("分区级别")
    private Integer level;

    @ApiModelProperty("管理单位id")
    private String manageUnitId;

    @ApiModelProperty("父id")
    private String parentId;

    @ApiModelProperty("水务公司id-关联基础设施water_company水务公司")
    private String companyId;

    @ApiModelProperty("水务公司ids")
    private Collection<String> companyIds;

    @ApiModelProperty("父ids")
    private Collection<String> parentIds;

    @ApiModelProperty("管理单位ids")
    private Collection<String> manageUnitIds;

    @ApiModelProperty("关键字查询-匹配分区编码/名称")
    private String keyWord;

    /**
     * Boxed Boolean rather than boolean, so this flag can be null as well as true or false.
     */
    @ApiModelProperty("是否需要漏损率、设备数据更新时间")
    private Boolean needDeviceData;

    @ApiModelProperty("因子类型-采集周期")
    private String collectFrequency;
}
