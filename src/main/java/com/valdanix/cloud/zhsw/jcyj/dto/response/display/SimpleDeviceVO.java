/*
 * Flat response object for one device and the facility it belongs to. Device fields and facility
 * fields sit side by side, with no nested objects, and Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "简单设备信息")
public class SimpleDeviceVO {

    @Schema(description = "主键")
    private String id;

    @Schema(description = "设备code")
    private String code;

    @Schema(description = "设备name")
    private String name;

    @Schema(description = "数据状态")
    private String dataStatus;

    /**
     * Display label paired with dataStatus; nothing in this class keeps the two in step, so
     * whoever fills the object sets both.
     */
    @Schema(description = "数据状态中文")
    private String dataStatusName;

    @Schema(description = "设备实时状态")
    private String realStatus;

    @Schema(description = "设备实时状态中文")
    private String realStatusName;

    @Schema(description = "实时状态图标")
    private String realStatusIcons;

    /**
     * Boxed Boolean, so it can be null when follow state was not filled in, which is distinct from
     * false.
     */
    @Schema(description = "是否已关注")
    private Boolean followed;

    @Schema(description = "设施ID")
    private String facilityId;

    @Schema(description = "设施编码")
    private String facilityCode;

    @Schema(description = "设施名称")
    private String facilityName;

    @Schema(description = "设施大类")
    private String facilityType;

    /**
     * The facility category is split into a major type and a subtype, and only the subtype carries
     * a name here.
     */
    @Schema(description = "设施小类")
    private String facilitySubType;

    @Schema(description = "设施小类名称")
    private String facilitySubTypeName;

    @Schema(description = "设施类型编码")
    private String facilityClassCode;

    @Schema(description = "设施类型名称")
    private String facilityClassName;

    @Schema(description = "设备类型ID")
    private String deviceTypeId;
}
