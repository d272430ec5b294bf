/*
 * Response DTO that carries one facility's identity, location, ownership, live readings, alarm
 * state and attached devices out through the API. It holds no logic: callers fill it through the
 * Lombok-generated setters, and Swagger reads the schema descriptions.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.facility.RealDataDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field, so equality also
 * compares the nested lists and maps.
 */
@EqualsAndHashCode
@ToString
@Schema(description = "基础设施dto")
@Data
public class BasicFacilityDTO {
    @Schema(description = "基础设施code")
    private String code;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "基础设施名称")
    private String facilityName;

    @Schema(description = "道路名称")
    private String roadName;

    @Schema(description = "行政区划名称")
    private String divisionName;

    @Schema(description = "所属设施类型")
    private String belongFacilityType;

    @Schema(description = "所属设施id")
    private String belongFacilityId;

    @Schema(description = "所属设施名称")
    private String belongFacilityName;

    @Schema(description = "详细地址")
    private String address;

    @Schema(description = "位置信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "最新数据时间")
    private String dataTime;

    /**
     * Boxed Booleans here allow null, so an unset flag stays distinct from false.
     */
    @Schema(description = "是否在线")
    private Boolean online;

    @Schema(description = "是否有故障")
    private Boolean onFailure;

    @Schema(description = "是否在报警")
    private Boolean onWarning;

    @Schema(description = "实时监测数据")
    private List<RealDataDTO> dataList;

    /**
     * Both the active warning level and its factor are held as strings.
     */
    @Schema(description = "正在预警的预警等级和因子map")
    private Map<String, String> alarmFactorMap;

    @Schema(description = "设备集合")
    private List<DeviceEntityVO> deviceList;

    @Schema(description = "设备时长")
    private Map<String, String> times;

    /**
     * Documented codes are 1 alarm, 2 offline, 3 normal and 4 fault or blockage, but nothing here
     * enforces that range.
     */
    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private Integer status;
    /**
     * Nothing derives this from status, so the code filling the DTO must keep the two consistent.
     */
    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private String statusName;

    @Schema(description = "管理单位")
    private String manageUnitName;

    @Schema(description = "责任人")
    private String manageStaffName;

    @Schema(description = "描述")
    private String description;

    @Schema(description = "类型编码")
    private String typeCode;

    @Schema(description = "类型名称")
    private String typeName;

    /**
     * Values are untyped Objects, so readers must cast each entry themselves.
     */
    @Schema(description = "扩展数据")
    private Map<String, Object> dataJson;

    @Schema(description = "照片")
    private String photoIds;

    @Schema(description = "报警记录id")
    private String alarmRecordId;

    @Schema(description = "是否淤积")
    private Boolean siltation;
}
