/*
 * Links a monitoring point facility to its pressurising pump station, its supply plant and its
 * owning unit. The type column says which kind of link it is. MyBatis-Plus and JPA annotations map
 * the class to one table, named by a single shared constant.
 */
package com.valdanix.cloud.zhsw.putian.domain.analyse;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 拓扑关联管理
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(TopologyManagement.TABLE_NAME)
@Entity(name = TopologyManagement.TABLE_NAME)
public class TopologyManagement extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_topology_management";

    /**
     * Each id is stored as a varchar(50) string, and nothing in this class enforces a reference to
     * another table.
     */
    @TableField("point_facility_id")
    @Column(columnDefinition = "varchar(50) comment '管点基础设施id'")
    private String pointFacilityId;

    @TableField("gs_pump_station_facility_id")
    @Column(columnDefinition = "varchar(50) comment '关联加压泵站id'")
    private String gsPumpStationFacilityId;

    @TableField("supply_plant_facility_id")
    @Column(columnDefinition = "varchar(50) comment '关联供水厂id'")
    private String supplyPlantFacilityId;

    @TableField("manage_unit_id")
    @Column(columnDefinition = "varchar(50) comment '所属单位id'")
    private String manageUnitId;

    /**
     * The column comment defines 1 as a pressure-point link and 2 as a water-quality-point link.
     * The Java field is a nullable Integer that accepts any value.
     */
    @TableField("type")
    @Column(columnDefinition = "int(2) comment '1-压力点关联 2-水质点关联'")
    private Integer type;
}
