/*
 * Response bean, with Lombok-generated accessors, for one facility's monitoring factor: its
 * readings at a data time, the alarm settings that apply, and child groups of the same type, so
 * groups can nest into a tree. Equality and hash also cover the fields inherited from BaseDTO
 * because of callSuper.
 */
package com.valdanix.huzhou.jcss.dto.response.facility;

import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorAlarmSdkVO;
import com.valdanix.huzhou.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @ClassName RealDataGroupDTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "数据分组dto")
public class RealDataGroupDTO extends BaseDTO {

    /**
     * Held as a String, with "0" meaning reference and "1" meaning comparison per the schema; no
     * other value is rejected here.
     */
    @Schema(description = "参考/对比 0参考 1对比")
    private String isCompare;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "数据时间")
    private String dataTime;

    @Schema(description = "预警配置")
    private List<MonitorFactorAlarmSdkVO> alarms;

    @Schema(description = "数据集合")
    private List<RealDataDTO> dataList;

    @Schema(description = "数据分组集合")
    List<RealDataGroupDTO> groupDTOList;
}
