/*
 * Holds the basic ledger information for a device when it is saved or created, built on
 * AbstractBaseDTO with this class itself as the type parameter.
 */
package com.valdanix.cloud.device.dto.entity;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设备台账-基础信息保存新增DTO")
public class DeviceEntityBasicInfoDTO extends AbstractBaseDTO<DeviceEntityBasicInfoDTO> {

    @Schema(description = "设备code")
    private String code;

    @Schema(description = "设备name")
    private String name;

    @Schema(description = "数据状态阈值")
    private Integer dataThreshold;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;

    @Schema(description = "来源")
    private String source;

    @Schema(description = "设备型号ID")
    private String modelId;

    @Schema(description = "设备用途ID")
    private String purposeId;

    @Schema(description = "图片")
    private String photoIds;

    @Schema(description = "附件")
    private String attachment;

    @Schema(description = "服务到期日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate dueDate;

    /**
     * This is a Boolean wrapper, so an absent value stays null rather than becoming false.
     */
    @Schema(description = "是否开启到期提醒")
    private Boolean expirationReminder;

    @Schema(description = "提前天数")
    private Integer remindDay;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "项目ids")
    private Set<String> projectIds;

    @Schema(description = "标签ids")
    private Set<String> tagIds;

    @Schema(description = "监测项目Ids")
    private Set<String> monitorItemIds;

    @Schema(description = "数据类型")
    private String dataType;

}
