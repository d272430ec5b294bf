/*
 * Records one gate or pump attached to a gate station, keyed by gateId, with ratings, maker
 * details, device links and a pump start priority. Unlike the sibling entities it extends no base
 * model, so it declares its own id and tenantId. Lombok's builder plus the two constructors let it
 * be built fluently or created empty by the mapping frameworks.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 闸站附属信息（闸门、泵）
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@TableName(GateAttachment.TABLE_NAME)
@Entity(name = GateAttachment.TABLE_NAME)
public class GateAttachment implements Serializable {

    /**
     * Names the MyBatis-Plus table and the JPA entity, and is also JPA's default table name.
     */
    public static final String TABLE_NAME = "zhsw_gate_attachment";

    /**
     * Pinned so that Java serialization does not derive a version from the class structure, which
     * would change whenever a field is added.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @TableId(type = IdType.ASSIGN_ID)
    @Column(length = 100)
    private String id;

    /**
     * 租户id
     */
    @TableField("tenant_id")
    @Column(columnDefinition = "varchar(50) comment '租户id'")
    private String tenantId;

    /**
     * 闸站id
     */
    @TableField("gate_id")
    @Column(columnDefinition = "varchar(50) comment '闸站id'")
    private String gateId;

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
     * 宽度
     */
    @TableField("width")
    @Column(columnDefinition = "double(16,4) comment '宽度'")
    private Double width;

    /**
     * 类型
     */
    @TableField("type")
    @Column(columnDefinition = "tinyint comment '类型'")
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
