/*
 * Stores one facility's water readings for one month. MyBatis-Plus annotations and the JPA entity
 * both map it to the same table, so the two mappings must change together when a column changes.
 * Lombok supplies accessors, both constructors and a builder. Equality and hash code compare only
 * the fields declared here, not inherited ones. Inflow quality, outflow quality and the two flow
 * volumes are nullable Double values in columns declared with two decimal places.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import javax.persistence.Column;

@EqualsAndHashCode(callSuper = false)
@TableName(value = "zhsw_sewage_plant_month_data")
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@javax.persistence.Entity(name = SewagePlantMonthData.TABLE_NAME)
public class SewagePlantMonthData extends AbstractBaseDeleteModel {

    /**
     * Serves as the JPA entity name and repeats the MyBatis-Plus table name literal. If the two
     * drift apart, the frameworks address different tables.
     */
    public final static String TABLE_NAME = "zhsw_sewage_plant_month_data";

    @TableField(value = "facility_id")
    @Column(columnDefinition = "varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * The field name differs from the column, so both annotations name date_month explicitly. The
     * MyBatis-Plus side wraps it in backticks so the SQL it emits quotes the identifier.
     */
    @TableField(value = "`date_month`")
    @Column(columnDefinition = "varchar(50) comment '年月'", name = "date_month")
    private String yearMonth;

    /**
     * IGNORED makes MyBatis-Plus update-by-entity calls write this column even when the value is
     * null, so saving a partly filled object clears the stored reading. Every measurement field
     * below uses the same strategy, while facilityId and yearMonth keep the default.
     */
    @TableField(value = "quality_in_cod", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '进水cod'")
    private Double qualityInCod;

    @TableField(value = "quality_in_ph", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '进水ph'")
    private Double qualityInPh;

    @TableField(value = "quality_in_zd", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '进水浊度'")
    private Double qualityInZd;

    @TableField(value = "in_flow", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '进水量'")
    private Double inFlow;

    @TableField(value = "quality_out_cod", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '出水cod'")
    private Double qualityOutCod;

    @TableField(value = "quality_out_ph", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '出水ph'")
    private Double qualityOutPh;

    @TableField(value = "quality_out_zd", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '出水浊度'")
    private Double qualityOutZd;

    @TableField(value = "quality_out_yl", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '出水余氯'")
    private Double qualityOutYl;

    @TableField(value = "quality_out_ad", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '出水氨氮'")
    private Double qualityOutAd;

    @TableField(value = "quality_out_zl", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '出水总氯'")
    private Double qualityOutZl;

    @TableField(value = "quality_out_zdan", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '出水总氮'")
    private Double qualityOutZdan;

    @TableField(value = "out_flow", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "double(10,2) comment '出水量'")
    private Double outFlow;
}
