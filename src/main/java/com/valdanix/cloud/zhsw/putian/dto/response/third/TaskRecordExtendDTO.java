/*
 * Adds to a task page record the device it concerns and that device's managing unit, each as an id
 * string paired with a display name.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.third;

import com.valdanix.zhsw.xcgl.dto.response.patrol.task.TaskPageDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper=false)
@ToString
public class TaskRecordExtendDTO extends TaskPageDTO {

    @Schema(description = "设备id")
    private String deviceId;

    @Schema(description = "设备编号")
    private String deviceCode;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备类型id")
    private String deviceTypeId;
    
    @Schema(description = "设备类型名称")
    private String deviceTypeName;

    @Schema(description = "所属单位")
    private String manageUnitId;

    @Schema(description = "所属单位名称")
    private String manageUnitName;
}
