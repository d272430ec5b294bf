/*
 * Maps one row of the pump attachment table, a pump or a gate belonging to a pump station, for
 * both MyBatis-Plus and JPA. Each field carries a MyBatis-Plus column name and a JPA column
 * definition, so the same class serves queries and schema generation. Lombok supplies the
 * accessors, and equality also compares the inherited base fields. The pump station, facility and
 * device links are plain string ids, and no joins are declared.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 泵站附属设施（泵、闸）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(PumpAttachment.TABLE_NAME)
@Entity(name = PumpAttachment.TABLE_NAME)
public class PumpAttachment extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_pump_attachment";

    /**
     * 泵站id
     */
    @TableField("pump_id")
    @Column(columnDefinition = "varchar(50) comment '泵站id'")
    private String pumpId;

    /**
     * 编码
     */
    @TableField("code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 名称
     */
    @TableField("name")
    @Column(columnDefinition = "varchar(50) comment '名称'")
    private String name;

    /**
     * 类型 1泵 2闸
     */
    @TableField("type")
    @Column(columnDefinition = "tinyint comment '类型 1泵 2闸'")
    private Integer type;

    /**
     * 额定流量
     */
    @TableField("rated_flow")
    @Column(columnDefinition = "double(16,4) comment '额定流量'")
    private Double ratedFlow;

    /**
     * 规格型号
     */
    @TableField("specification")
    @Column(columnDefinition = "varchar(50) comment '规格型号'")
    private String specification;

    /**
     * 生产厂家
     */
    @TableField("manufacturer")
    @Column(columnDefinition = "varchar(50) comment '生产厂家'")
    private String manufacturer;

    /**
     * 联系方式
     */
    @TableField("phone")
    @Column(columnDefinition = "varchar(50) comment '联系方式'")
    private String phone;

    /**
     * 基础设施id
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '基础设施id'")
    private String facilityId;

    /**
     * 物联设备id
     */
    @TableField("basic_device_id")
    @Column(columnDefinition = "varchar(50) comment '物联设备id'")
    private String basicDeviceId;

    /**
     * 开泵优先级
     */
    @TableField("start_pump_priority")
    @Column(columnDefinition = "int comment '开泵优先级'")
    private Integer startPumpPriority;

    /**
     * 是否默认开启
     */
    @TableField("default_on")
    @Column(columnDefinition = "bit(1) comment '是否默认开启'")
    private Boolean defaultOn;
}
