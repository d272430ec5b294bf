/*
 * Records an auxiliary unit linked to a main pump through facilityId: its health, run duration and
 * count, flows, pump water-level thresholds and control mode. States are coded integers stored as
 * tinyint: status 1 is normal and 2 is fault, and type 1 is local, 2 automatic and 3 remote.
 * statusName is marked exist=false and @Transient, so a readable label put on it is never saved or
 * loaded by either framework.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * Lombok builds the accessors and toString; because callSuper is true, equals and hashCode also
 * compare inherited base-model fields.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName(ShowSystemPumpGateAppendage.TABLE_NAME)
@Entity(name = ShowSystemPumpGateAppendage.TABLE_NAME)
public class ShowSystemPumpGateAppendage extends AbstractBaseDeleteModel {
    /**
     * Shared by both table annotations. Run duration is kept as varchar text rather than a number,
     * flows use double(8,2) with a maximum of 999999.99, and the start, stop, protect and
     * real-time water levels use double(6,2) with a maximum of 9999.99.
     */
    public static final String TABLE_NAME = "zhsw_show_system_pump_gate_appendage";

    /**
     * 主泵id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '主泵id'")
    private String facilityId;

    /**
     * 附属名称
     */
    @TableField(value = "name")
    @Column(columnDefinition = "varchar(50) comment '附属名称'")
    private String name;

    /**
     * 1正常 2故障
     */
    @TableField(value = "status")
    @Column(columnDefinition = "tinyint comment '状态 1正常 2故障'")
    private Integer status;

    /**
     * 状态名称
     */
    @TableField(exist = false)
    @Transient
    private String statusName;

    /**
     * 运行时长
     */
    @TableField(value = "duration")
    @Column(columnDefinition = "varchar(50) comment '运行时长'")
    private String duration;

    /**
     * 次数
     */
    @TableField(value = "run_count")
    @Column(columnDefinition = "int comment '次数'")
    private Integer runCount;

    /**
     * 瞬时流量
     */
    @TableField(value = "real_flow")
    @Column(columnDefinition = "double(8,2) comment '瞬时流量'")
    private Double realFlow;

    /**
     * 累计流量
     */
    @TableField(value = "total_flow")
    @Column(columnDefinition = "double(8,2) comment '累计流量'")
    private Double totalFlow;

    /**
     * 启泵水位
     */
    @TableField(value = "pump_start_water_level")
    @Column(columnDefinition = "double(6,2) comment '启泵水位'")
    private Double pumpStartWaterLevel;

    /**
     * 停泵水位
     */
    @TableField(value = "pump_end_water_level")
    @Column(columnDefinition = "double(6,2) comment '停泵水位'")
    private Double pumpEndWaterLevel;

    /**
     * 保护水位
     */
    @TableField(value = "pump_protect_water_level")
    @Column(columnDefinition = "double(6,2) comment '保护水位'")
    private Double pumpProtectWaterLevel;

    /**
     * 实时水位
     */
    @TableField(value = "pump_real_water_level")
    @Column(columnDefinition = "double(6,2) comment '实时水位'")
    private Double pumpRealWaterLevel;

    /**
     * 1本地控制 2自动 3远程
     */
    @TableField(value = "type")
    @Column(columnDefinition = "tinyint comment '控制方式 1本地控制 2自动 3远程'")
    private Integer type;
}
