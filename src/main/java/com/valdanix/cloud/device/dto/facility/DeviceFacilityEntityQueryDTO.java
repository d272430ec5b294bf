/*
 * Carries filter criteria for looking up facility records, adding facility fields to the
 * permission fields inherited from DataPermissionDTO; Lombok generates accessors, and equals and
 * hashCode also compare the inherited fields.
 */
package com.valdanix.cloud.device.dto.facility;

import com.valdanix.cloud.device.dto.kanban.DataPermissionDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>Description: 设施台账-DTO </p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设施台账-DTO")
public class DeviceFacilityEntityQueryDTO extends DataPermissionDTO {

    @Parameter(description = "设施ID集合")
    private Set<String> ids;

    @Parameter(description = "设施ID")
    private String id;

    @Parameter(description = "数据类型")
    private String type;

    @Parameter(description = "小类")
    private String subType;

    @Parameter(description = "小类集合")
    private Set<String> subTypes;

    @Parameter(description = "设施编码")
    private String code;

    @Parameter(description = "设施名称")
    private String name;

    @Parameter(description = "设施编码 or 名称 模糊查询")
    private String codeName;

    /**
     * Starts as false, unlike the other filters, which stay null until set.
     */
    @Parameter(description = "是否已删除")
    private Boolean productDeleted = false;

    /**
     * As a Boolean object it can be null as well as true or false, so an unset filter stays
     * distinct from false.
     */
    @Parameter(description = "是否已绑定设备")
    private Boolean hasDevice;

    @Parameter(description = "已绑定设备类型ID集合")
    private Set<String> deviceTypeIds;

    @Parameter(description = "设施管理单位ID集合")
    private Set<String> manageUnitIds;

    @Parameter(description = "设施行政区划ID集合")
    private Set<String> divisionIds;

    @Parameter(description = "片区ID集合")
    private Set<String> districtIds;

    @Parameter(description = "分区ID集合")
    private Set<String> areaIds;

    @Parameter(description = "指标ID")
    private String indicatorId;

    /**
     * Setting false again repeats the field initializer, so productDeleted is false right after
     * construction.
     */
    public DeviceFacilityEntityQueryDTO() {
        this.productDeleted = false;
    }
}
