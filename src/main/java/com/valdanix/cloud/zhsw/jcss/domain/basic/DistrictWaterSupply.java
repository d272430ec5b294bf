/*
 * Records a district's reported drainage volume, per the column comments, for a period given by
 * start and end times. Each row links to an administrative division id and a district id, and
 * carries the reporting user, report time, remark and an integer supply type. Volumes use
 * double(20,3) columns, so the database keeps three decimals, storing 12.3456 as 12.346.
 * MyBatis-Plus and JPA map the same table through TableField and Column. Lombok generates
 * accessors and equality that include the parent's fields.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * @Description: 区域排水量
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(DistrictWaterSupply.TABLE_NAME)
@Entity(name = DistrictWaterSupply.TABLE_NAME)
public class DistrictWaterSupply extends AbstractBaseDeleteModel {
    /**
     * TableName and Entity both read this constant, so one change renames the table for both
     * frameworks.
     */
    public static final String TABLE_NAME = "zhsw_district_water_supply";


    /**
     * 行政区划id
     */
    @TableField("division_id")
    @Column(columnDefinition = "varchar(50) comment '行政区划id'")
    private String divisionId;

    /**
     * 片区id
     */
    @TableField("district_id")
    @Column(columnDefinition = "varchar(50) comment '片区id'")
    private String districtId;

    /**
     * 总排水量
     */
    @TableField("total_water_supply")
    @Column(columnDefinition = "double(20,3) comment '总排水量'")
    private Double totalWaterSupply;

    /**
     * 日排水量
     */
    @TableField("day_water_supply")
    @Column(columnDefinition = "double(20,3) comment '日排水量'")
    private Double dayWaterSupply;
    /**
     * 开始时间
     */
    @TableField("start_time")
    @Column(columnDefinition = "datetime comment '开始时间'")
    private LocalDateTime startTime;

    /**
     * 结束时间
     */
    @TableField("end_time")
    @Column(columnDefinition = "datetime comment '结束时间'")
    private LocalDateTime endTime;

    /**
     * 上报时间
     */
    @TableField("report_time")
    @Column(columnDefinition = "datetime comment '上报时间'")
    private LocalDateTime reportTime;

    /**
     * 上报人
     */
    @TableField("report_user_id")
    @Column(columnDefinition = "varchar(50) comment '上报人'")
    private String reportUserId;

    /**
     * 备注
     */
    @TableField("remark")
    @Column(columnDefinition = "varchar(255) comment '备注'")
    private String remark;

    /**
     * 供水类型
     */
    @TableField("supply_type")
    @Column(columnDefinition = "int(2) comment '供水类型'")
    private Integer supplyType;
}
