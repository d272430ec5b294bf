/*
 * Describes one band of a pump's curve: a flow range, the efficiency range that flow yields, and a
 * code naming that efficiency band. Many rows can point at one pump through its pump id. The
 * composite index on the pump id and the deleted flag serves queries for a pump's rows that are
 * not deleted.
 */
package com.valdanix.cloud.zhsw.putian.domain.dispatch;

import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * equals and hashCode take the fields declared here, not the inherited ones such as id.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Entity(name = WaterPumpCurve.TABLE_NAME)
@Table(indexes = {@Index(name = "idx_water_pump_id", columnList = "waterPumpId,deleted")})
@TableName(WaterPumpCurve.TABLE_NAME)
public class WaterPumpCurve extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_water_pump_curve";

    @Column(columnDefinition="varchar(50) comment '水泵id'")
    @Schema(description = "水泵id")
    private String waterPumpId;

    @Column(columnDefinition="varchar(50) comment '设备id'")
    @Schema(description = "设备id")
    private String deviceId;

    // The minimum and maximum together bound this band's flow. The efficiency pair below gives the
    // range for that same band.
    @Column(columnDefinition="double comment '流量最小'")
    @Schema(description = "流量最小")
    private Double flowRateMin;

    @Column(columnDefinition="double comment '流量最大'")
    @Schema(description = "流量最大")
    private Double flowRateMax;

    @Column(columnDefinition="double comment '对应效率最小'")
    @Schema(description = "对应效率最小")
    private Double efficiencyMin;

    @Column(columnDefinition="double comment '对应效率最大'")
    @Schema(description = "对应效率最大")
    private Double efficiencyMax;

    @Column(columnDefinition="varchar(50) comment '运行能效区间编号 枚举:WaterPumpCurveEfficiencyRangeEnum'")
    @Schema(description = "运行能效区间编号 枚举:WaterPumpCurveEfficiencyRangeEnum")
    private String efficiencyRangeCode;

    private Integer orderIndex;

}
