/*
 * Holds the filters for querying pump and gate station run-guard data, adding device, facility,
 * tenant and status fields to the inherited BaseQuery fields. Lombok generates the accessors.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.query.runguard;

import com.valdanix.cloud.zhsw.jcyj.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is true, equals and hashCode also call BaseQuery's versions, so queries that
 * differ only in inherited fields compare unequal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PumpGateRunGuardQueryDTO extends BaseQuery {

    @Schema(description = "用户id")
    private String userId;
    @Schema(description = "租户id")
    private String tenantId;
    @Schema(description = "道路id")
    private String roadId;
    @Schema(description = "编码")
    private String code;
    @Schema(description = "设备id")
    private String deviceId;
    @Schema(description = "设施id")
    private String facilityId;
    @Schema(description = "设备名称")
    private String deviceName;
    @Schema(description = "设备类型 6-泵站 7-闸站")
    private Integer type;
    @Schema(description = "1雨水 2污水 3供水")
    private Integer bigType;
    @Schema(description = "1雨水 2污水 3供水")
    private Integer facilityClassCode;
    /**
     * The subtype codes repeat across station kinds, with 1 and 2 each naming a pump subtype and a
     * gate subtype, so read them together with type.
     */
    @Schema(description = "小类 2-城区雨水泵站 1-河道泵站 1-截污闸 2-河道排涝闸")
    private String smallType;
    /**
     * Like the next two flags, 1 means yes and 2 means no, and per the schema a missing value
     * means no.
     */
    @Schema(description = "是否需要计算运行时长 1需要 2不需要 不给默认不需要")
    private Integer isGetRunTime;
    @Schema(description = "是否需要因子值 1需要 2不需要 不给默认不需要")
    private Integer isGetFactorValue;
    @Schema(description = "是否需要其他设备 1需要 2不需要 不给默认不需要")
    private Integer isHaveOtherDevice;
    @Schema(description = "关键字")
    private String keyword;
    /**
     * Status is matched as text (online, fault, offline), not as a numeric code.
     */
    @Schema(description = "状态  在线 故障 离线")
    private String status;
    @Schema(description = "水司id")
    private String companyId;
    @Schema(description = "是否是设备状态")
    private Boolean isDeviceStatus;
    @Schema(description = "管理单位ID")
    private String manageUnitId;
}
