/*
 * Holds the filter criteria for a facility and device tree query as a Lombok data class. The
 * criteria are ID sets for unit and region, a keyword, type and tag sets, monitor criteria,
 * display flags, a sort key and a root type. Only sortType and rootType have defaults.
 */
package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.device.enums.monitor.DataSortTypeEnum;

import io.swagger.v3.oas.annotations.Parameter;

import java.util.Set;

import lombok.Data;

@Data
public class SsTreeQueryDTO {
    @Parameter(description = "管理单位")
    private Set<String> manageUnitIds;
    @Parameter(description = "行政区划ID集合")
    private Set<String> divisionIds;
    @Parameter(description = "片区ID集合")
    private Set<String> districtIds;
    @Parameter(description = "分区ID集合")
    private Set<String> areaIds;
    @Parameter(description = "关键字查询-泵房编码/名称模糊查询")
    private String keyWord;
    @Parameter(description = "设施类型")
    private Set<String> subType;
    @Parameter(description = "是否展示设备")
    private Boolean showDeviceFlag;
    @Parameter(description = "是否展示只有设备的设施")
    private Boolean onlyDeviceFacilityFlag;
    @Parameter(description = "需要隐藏设施的类型")
    private Set<String> hideFacilitySubTypeCodes;
    @Parameter(description = "设备类型")
    private Set<String> devType;
    @Parameter(description = "标签ids")
    private Set<String> tagIds;
    @Parameter(description = "监测类型编码集合")
    private Set<String> monitorTypeCodes;
    @Parameter(description = "监测项目ID集合")
    private Set<String> monitorItemIds;
    @Parameter(description = "监测项目编码集合")
    private Set<String> monitorItemCodes;
    @Parameter(description = "排序方式-DataSortTypeEnum-默认创建时间降序")
    private String sortType = DataSortTypeEnum.CREAT_TIME_DESC.getKey();
    @Parameter(description = "根节点类型")
    private String rootType = ROOT_TYPE_SUB_TYPE;
    @Parameter(description = "用户ID")
    private String userId;

    /**
     * These are the two rootType values defined here.
     */
    public static final String ROOT_TYPE_SUB_TYPE = "subType";
    public static final String ROOT_TYPE_DEVICE_TYPE = "deviceType";
}
