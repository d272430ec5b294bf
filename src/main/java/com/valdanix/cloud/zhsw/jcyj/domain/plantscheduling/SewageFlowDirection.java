/*
 * Records one sewage flow route with a name and remark. It starts at a pump station id and manhole
 * code and ends at a sewage plant id and manhole code. Each field carries a MyBatis-Plus column
 * name and a JPA column definition, and the two must be kept in step.
 */
package com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok's builder uses the all-arguments constructor, while the no-arguments one lets the
 * persistence frameworks create instances. The generated equals and hashCode compare only the six
 * fields declared here.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@TableName(SewageFlowDirection.TABLE_NAME)
@Entity(name = SewageFlowDirection.TABLE_NAME)
public class SewageFlowDirection extends AbstractBaseDeleteModel {

    /**
     * Both annotations take this value exactly as spelled, so any edit renames the mapping for
     * MyBatis-Plus and JPA at once.
     */
    public static final String TABLE_NAME = "zhsw_plant_sheduling_sewage_flow_direction";

    /**
     * 流向名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(255) comment '流向名称'")
    private String name;

    /**
     * 开始点泵站id
     */
    @TableField("start_facility_id")
    @Column(columnDefinition = "varchar(50) comment '开始点泵站id'")
    private String startFacilityId;

    /**
     * 开始点窨井编码
     */
    @TableField("start_code")
    @Column(columnDefinition = "varchar(50) comment '开始点窨井编码'")
    private String startCode;

    /**
     * 结束点污水厂id
     */
    @TableField("end_facility_id")
    @Column(columnDefinition = "varchar(50) comment '结束点污水厂id'")
    private String endFacilityId;

    /**
     * 结束点窨井编码
     */
    @TableField("end_code")
    @Column(columnDefinition = "varchar(50) comment '结束点窨井编码'")
    private String endCode;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;

}
