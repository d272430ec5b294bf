/*
 * Holds a device ledger entry's basic information for viewing: most reference fields appear as an
 * ID and a display name side by side, with nested gateway details and lists of dictionary entries
 * for projects, tags and monitoring items.
 */
package com.valdanix.cloud.device.dto.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.device.dto.common.DictDataDTO;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDate;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode, and callSuper makes equality
 * also compare the fields inherited from AbstractBaseDTO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备台账-基础信息查看VO")
public class DeviceEntityBasicInfoVO extends AbstractBaseDTO<DeviceEntityBasicInfoVO> {

    @Schema(description = "设备code")
    private String code ;

    @Schema(description = "设备name")
    private String name ;

    @Schema(description = "数据状态阈值")
    private Integer dataThreshold ;

    @Schema(description = "设备类型ID")
    private String deviceTypeId ;

    @Schema(description = "设备类型吗，e")
    private String deviceTypeName ;

    @Schema(description = "来源")
    private String source ;

    @Schema(description = "来源")
    private String sourceName ;

    @Schema(description = "设备型号ID")
    private String modelId ;

    @Schema(description = "设备型号Name")
    private String modelName ;

    @Schema(description = "设备用途ID")
    private String purposeId ;

    @Schema(description = "设备用途Name")
    private String purposeName ;

    @Schema(description = "设备厂家id")
    private String factoryId ;

    @Schema(description = "设备厂家name")
    private String factoryName ;

    @Schema(description = "图片")
    private String photoIds ;

    @Schema(description = "附件")
    private String attachment ;

    @Schema(description = "服务到期日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate dueDate;

    @Schema(description = "是否开启到期提醒")
    private Boolean expirationReminder ;

    /**
     * Days ahead of dueDate, read together with expirationReminder.
     */
    @Schema(description = "提前天数")
    private Integer remindDay ;

    @Schema(description = "描述")
    private String description ;

    @Schema(description = "网关ID")
    private String gatewayId ;

    /**
     * Carries the gateway's details alongside the plain gatewayId above.
     */
    @Schema(description = "网关信息")
    private DeviceGatewayVO deviceGateway ;

    /**
     * Despite the description, each entry is a whole DictDataDTO rather than a bare ID, and the
     * same holds for tags and monitorItems below.
     */
    @Schema(description = "项目ids")
    private List<DictDataDTO> projects ;

    @Schema(description = "标签ids")
    private List<DictDataDTO> tags ;

    @Schema(description = "监测项目s")
    private List<DictDataDTO> monitorItems ;

    @Schema(description = "数据类型")
    private String dataType ;

    @Schema(description = "数据类型名称")
    private String dataTypeName ;

    @Schema(description = "当前绑定的设施ID")
    private String currentBindFacilityId;

}
