/*
 * Describes one row of a paged listing of pump and gate station control permissions: the facility
 * and device it belongs to, the device's current and local or remote state, whether remote control
 * is supported, and the staff allowed to operate it, with accessors generated by Lombok's @Data.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "泵闸站权限配置分页")
public class BzzPremissionPageDTO {

    @Schema(description = "所属设施类型")
    private Integer facilityType;

    @Schema(description = "所属设施id")
    private String facilityId;

    @Schema(description = "所属设施名称")
    private String facilityName;

    @Schema(description = "设备名称")
    private String deviceName;

    @Schema(description = "设备类型")
    private String deviceTypeName;

    @Schema(description = "设备编码")
    private String deviceCode;

    @Schema(description = "设备id")
    private String deviceId;

    /**
     * The same digit means different things by device kind: for a gate 0 to 5 cover stopped, open,
     * closed, opening, closing and fault, while for a pump 0 to 2 cover stopped, running and
     * fault.
     */
    @Schema(description = "状态  闸 0:中间位/停止 1:开到位 2:关到位 3：开过程 4：关过程 5故障   泵状态列表 0:停止 1:运行 2故障报警")
    private String state;

    @Schema(description = "状态  闸 0:中间位/停止 1:开到位 2:关到位 3：开过程 4：关过程 5故障   泵状态列表 0:停止 1:运行 2故障报警")
    private String stateName;
    @Schema(description = "就地状态 1远程 0非远程")
    private String jdStatus;

    @Schema(description = "是否支持远控")
    private Boolean supportedControl;

    /**
     * Kept as a single String despite the plural name, while users holds the staff details as a
     * list.
     */
    @Schema(description = "人员id")
    private String dispatcherStaffIds;

    @Schema(description = "远控方式")
    private String controlModes;

    @Schema(description = "远控人员")
    private List<UserStaffDetailDTO> users;
}
