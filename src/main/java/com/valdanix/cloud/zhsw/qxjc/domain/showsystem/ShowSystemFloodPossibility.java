/*
 * Stores a flood-likelihood value for a coded point at a given monitoring time, mapped to one
 * table through both MyBatis-Plus and JPA annotations. The geometry and text time fields are
 * marked both exist=false and @Transient, so neither framework reads or writes them; they only
 * travel with the object in memory. Lombok generates the accessors, and equality also covers the
 * inherited base-model state.
 */
package com.valdanix.cloud.zhsw.qxjc.domain.showsystem;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Transient;

/**
 * @Description 内涝可能性
 */
@TableName(ShowSystemFloodPossibility.TABLE_NAME)
@Entity(name = ShowSystemFloodPossibility.TABLE_NAME)
@Data
@ToString
@EqualsAndHashCode(callSuper = true)
public class ShowSystemFloodPossibility extends AbstractBaseDeleteModel {
    public static final String TABLE_NAME = "zhsw_show_system_flood_possibility";

    /**
     * 编码
     */
    @TableField(value = "code")
    @Column(columnDefinition = "varchar(50) comment '编码'")
    private String code;

    /**
     * 监测时间
     */
    @TableField(value = "monitor_time")
    @Column(columnDefinition = "datetime comment '监测时间'")
    private LocalDateTime monitorTime;

    /**
     * 可能性
     */
    @TableField(value = "flood_possibility")
    @Column(columnDefinition = "double(6,2) comment '水位'")
    private Double floodPossibility;

    /**
     * 空间信息
     */
    @TableField(exist = false)
    @Transient
    private GeometryInfoDTO geometryInfo;

    /**
     * 时间
     */
    @TableField(exist = false)
    @Transient
    private String time;
}
