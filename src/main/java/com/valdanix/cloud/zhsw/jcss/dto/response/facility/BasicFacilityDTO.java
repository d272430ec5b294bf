/*
 * Carries one facility's view for display: location and address, the facility it belongs to, its
 * latest monitoring data, its devices, and its online, fault, alarm and siltation flags with a
 * status code and name.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Schema(description = "基础设施dto")
@Data
public class BasicFacilityDTO {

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

    /**
     * A String, so the time format is set by whoever fills it.
     */
    @Schema(description = "最新数据时间")
    private String dataTime;

    /**
     * Boxed like the other flags here, so it can be null as well as true or false, and unboxing a
     * null throws NullPointerException.
     */
    @Schema(description = "是否在线")
    private Boolean online;

    @Schema(description = "是否有故障")
    private Boolean onFailure;

    @Schema(description = "是否在报警")
    private Boolean onWarning;

    @Schema(description = "实时监测数据")
    private List<RealDataDTO> dataList;

    @Schema(description = "正在预警的预警等级和因子map")
    private Map<String, String> alarmFactorMap;

    @Schema(description = "设备集合")
    private List<DeviceEntityVO> deviceList;

    /**
     * Codes follow the schema text: 1 alarm, 2 offline, 3 normal, 4 fault or blockage. Nothing
     * here checks the range, and the boxed Integer may be null.
     */
    @Schema(description = "1-报警 2离线 3正常 4 故障/堵塞")
    private Integer status;

    @Schema(description = "是否淤积")
    private Boolean siltation;

    @Schema(description = "告警记录id")
    private String alarmRecordId;

    /**
     * Set apart from status; nothing here derives it, though FacilityStatusEnum.getValueByKey maps
     * the same 1 to 4 codes to a name.
     */
    @Schema(description = "状态名称")
    private String statusName;
}
