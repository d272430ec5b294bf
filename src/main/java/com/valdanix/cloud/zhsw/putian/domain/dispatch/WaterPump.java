/*
 * Maps one pump device to a table row for both MyBatis-Plus and JPA, inheriting the id and
 * soft-delete fields from the base model. Each row stores the pump's own id, code and name next to
 * the id, code and name of the facility it belongs to, plus its nameplate ratings.
 */
package com.valdanix.cloud.zhsw.putian.domain.dispatch;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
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
 * Equality and hash code use only members marked for inclusion, and no member in this class
 * carries that mark. The table also indexes the device id column for lookups by device.
 */
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@Entity(name = WaterPump.TABLE_NAME)
@Table(indexes = {@Index(name = "idx_device_id", columnList = "deviceId")})
@TableName(WaterPump.TABLE_NAME)
public class WaterPump extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_water_pump";

    @Column(columnDefinition="varchar(50) comment '水泵设备id'")
    @Schema(description = "水泵设备id")
    private String deviceId;

    @Column(columnDefinition="varchar(50) comment '水泵设备编号'")
    @Schema(description = "水泵设备编号")
    private String deviceCode;

    @Column(columnDefinition="varchar(50) comment '水泵设备名称'")
    @Schema(description = "水泵设备名称")
    private String deviceName;

    @Column(columnDefinition="varchar(50) comment '所属设施id'")
    @Schema(description = "所属设施id")
    private String facilityId;

    @Column(columnDefinition="varchar(50) comment '所属设施编号'")
    @Schema(description = "所属设施编号")
    private String facilityCode;

    @Column(columnDefinition="varchar(50) comment '所属设施名称'")
    @Schema(description = "所属设施名称")
    private String facilityName;

    // The IGNORED update strategy makes an update by entity write this column even when the field
    // is null, so a null here clears the stored value. The five rating fields below behave the
    // same way.
    @Column(columnDefinition="double comment '额定流量'")
    @Schema(description = "额定流量")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Double ratedFlow;

    @Column(columnDefinition="double comment '扬程（m)'")
    @Schema(description = "扬程（m)")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Double lift;

    @Column(columnDefinition="double comment '额定功率（kw)'")
    @Schema(description = "额定功率（kw)")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Double ratedPower;

    @Column(columnDefinition="double comment '频率（Hz)'")
    @Schema(description = "频率（Hz)")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Double frequency;

    @Column(columnDefinition="double comment '最大转速（r/min)'")
    @Schema(description = "最大转速（r/min)")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Double maxRotationalSpeed;

    @Column(columnDefinition="double comment '最佳效率（%）'")
    @Schema(description = "最佳效率（%）")
    @TableField(updateStrategy = FieldStrategy.IGNORED)
    private Double bestEfficiency;

    // Has no column definition, so its SQL type falls to the JPA default for Integer.
    private Integer orderIndex;

}
