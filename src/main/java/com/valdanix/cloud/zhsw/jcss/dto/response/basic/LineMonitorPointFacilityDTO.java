/*
 * Describes a monitoring point together with its monitoring devices for API responses. Along with
 * location and road fields like those in LineMonitorPointDTO, it holds the device list and two
 * strings the schema describes as concatenated device types and names. Nothing here derives those
 * strings from the list, so whoever fills the DTO must keep them consistent.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
@Schema(description = "管网监测点DTO")
public class LineMonitorPointFacilityDTO extends BaseManageUnitResDTO {

    private String divisionName;

    /**
     * Where LineMonitorPointDTO uses pointId and pointCode, this class uses id and code. Copying
     * properties by name between the two types therefore does not match them.
     */
    @Schema(description = "管点id")
    private String id;

    @Schema(description = "管点编码")
    private String code;

    @Schema(description = "管点名称")
    private String name;

    @Schema(description = "附属物")
    private Integer appendant;

    @Schema(description = "附属物名称")
    private String appendantName;

    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "特征点")
    private Integer feature;

    @Schema(description = "特征点名称")
    private String featureName;

    /**
     * 所在道路关联
     */
    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "基础设施id")
    private String facilityId;

    /**
     * Equality compares this list element by element, so device order matters, and a null list
     * differs from an empty one.
     */
    @Schema(description="监测设备列表")
    private List<DeviceEntityVO> deviceList;

    @Schema(description = "监测设备类型拼接")
    private String deviceTypeName;

    @Schema(description = "监测设备名称拼接")
    private String deviceName;
}
