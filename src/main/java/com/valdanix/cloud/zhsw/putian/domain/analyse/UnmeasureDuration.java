/*
 * Maps one unmeasured-duration record per row to a single table, through both MyBatis-Plus and JPA
 * annotations on the same fields. Each row ties a facility id and a supply-or-drainage type to a
 * timestamp and a total duration.
 */
package com.valdanix.cloud.zhsw.putian.domain.analyse;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 未计量时长
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(UnmeasureDuration.TABLE_NAME)
@Entity(name = UnmeasureDuration.TABLE_NAME)
public class UnmeasureDuration extends AbstractBaseDeleteModel {
    /**
     * Feeds both the MyBatis-Plus table name and the JPA entity name, so editing it renames both
     * mappings at once.
     */
    public static final String TABLE_NAME = "zhsw_unmeasure_duration";

    /**
     * The varchar(50) definition limits facility ids to 50 characters.
     */
    @TableField("facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * 1 means water supply and 2 means drainage.
     */
    @TableField("type")
    @Column(columnDefinition = "int(2) comment '类型 1.供水 2.排水'")
    private Integer type;

    /**
     * A datetime column keeps the time of day, not only the date.
     */
    @TableField("time")
    @Column(columnDefinition = "datetime comment '时间'")
    private LocalDateTime time;

    /**
     * The column is spelled unmesure_time_total, and the annotation must keep that spelling.
     * double(8,2) caps stored values at 999999.99.
     */
    @TableField("unmesure_time_total")
    @Column(columnDefinition = "double(8,2) comment '未计量时长'")
    private Double unmesureTimeTotal;
}
