/*
 * Records that a pump station is linked to another object, identified by bindId and bindName, and
 * in which direction: bindType 0 means downstream and 1 means upstream. Like the other entities,
 * it is mapped for both MyBatis-Plus and JPA, and Lombok generates the getters, setters and
 * toString.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 泵站绑定关系
 */
@Getter
@Setter
@ToString
@TableName(PumpStationBind.TABLE_NAME)
@Entity(name = PumpStationBind.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class PumpStationBind extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME =  "zhsw_pump_station_Bind";

    /**
     * 泵站id
     */
    @TableField(value = "pump_station_id")
    @Column(columnDefinition="varchar(50) comment '泵站id'")
    private String pumpStationId;
    /**
     * 绑定的id
     */
    @TableField(value = "bind_id")
    @Column(columnDefinition="varchar(50) comment '绑定的id'")
    private String bindId;
    /**
     * 绑定的name
     */
    @TableField(value = "bind_name")
    @Column(columnDefinition="varchar(50) comment '绑定的name'")
    private String bindName;
    /**
     * 绑定类型 0：下游 1：上游
     */
    @TableField(value = "bind_type")
    @Column(columnDefinition="varchar(50) comment '绑定类型 0：下游 1：上游'")
    private Integer bindType;
}
