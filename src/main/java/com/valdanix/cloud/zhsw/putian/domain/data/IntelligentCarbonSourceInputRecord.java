package com.valdanix.cloud.zhsw.putian.domain.data;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 智能投加模型数据存储
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(IntelligentCarbonSourceInputRecord.TABLE_NAME)
@Entity(name = IntelligentCarbonSourceInputRecord.TABLE_NAME)
public class IntelligentCarbonSourceInputRecord extends AbstractBaseDeleteModel {
    /** 表名 */
    public static final String TABLE_NAME = "zhsw_intelligent_carbon_source_input_record";


    /** 水厂id*/
    @TableField("plant_id")
    @Column(columnDefinition = "varchar(50) comment '水厂id'")
    private String plantId;
    /** 水厂名称*/
    @TableField("plant_name")
    @Column(columnDefinition = "varchar(50) comment '水厂名称'")
    private String plantName;
    /** 进水瞬时流量*/
    @TableField("in_water_now")
    @Column(columnDefinition = "double(10,2) comment '进水瞬时流量'")
    private Double inWaterNow;
    /** 进水cod*/
    @TableField("in_cod")
    @Column(columnDefinition = "double(10,2) comment '进水cod'")
    private Double inCod;
    /** 进水tn*/
    @TableField("in_tn")
    @Column(columnDefinition = "double(10,2) comment '进水tn'")
    private Double inTn;
    /** 出水瞬时流量*/
    @TableField("out_water_now")
    @Column(columnDefinition = "double(10,2) comment '出水瞬时流量'")
    private Double outWaterNow;
    /** 内回流泵流量*/
    @TableField("internal_reflux_pump_flow")
    @Column(columnDefinition = "double(10,2) comment '内回流泵流量'")
    private Double internalRefluxPumpFlow;
    /** 内回流比*/
    @TableField("internal_reflux_ratio")
    @Column(columnDefinition = "double(10,2) comment '内回流比'")
    private Double internalRefluxRatio;
    /** 外回流泵流量*/
    @TableField("external_reflux_pump_flow")
    @Column(columnDefinition = "double(10,2) comment '外回流泵流量'")
    private Double externalRefluxPumpFlow;
    /** 外回流比*/
    @TableField("external_reflux_ratio")
    @Column(columnDefinition = "double(10,2) comment '外回流比'")
    private Double externalRefluxRatio;
    /** 理论TN去除率*/
    @TableField("theoretical_tn_remove_rate")
    @Column(columnDefinition = "double(10,2) comment '理论TN去除率'")
    private Double theoreticalTnRemoveRate;
    /** 预估TN去除率*/
    @TableField("estimated_tn_remove_rate")
    @Column(columnDefinition = "double(10,2) comment '预估TN去除率'")
    private Double estimatedTnRemoveRate;
    /** 预估出水TN1*/
    @TableField("estimated_out_tn1")
    @Column(columnDefinition = "double(10,2) comment '预估出水TN1'")
    private Double estimatedOutTn1;
    /** 缺氧区碳氮比*/
    @TableField("carbon_nitrogen_ratio_in_anoxic_zone")
    @Column(columnDefinition = "double(10,2) comment '缺氧区碳氮比'")
    private Double carbonNitrogenRatioInAnoxicZone;
    /** 反硝化池进水总氮*/
    @TableField("denitrifying_deep_bed_in_tn")
    @Column(columnDefinition = "double(10,2) comment '反硝化池进水总氮'")
    private Double denitrifyingDeepBedInTn;
    /** 反硝化深床滤池碳氮比*/
    @TableField("carbon_nitrogen_ratio_in_denitrification_deep_bed_filter")
    @Column(columnDefinition = "double(10,2) comment '反硝化深床滤池碳氮比'")
    private Double carbonNitrogenRatioInDenitrificationDeepBedFilter;
    /** 乙酸钠密度*/
    @TableField("sodium_acetate_density")
    @Column(columnDefinition = "double(10,2) comment '乙酸钠密度'")
    private Double sodiumAcetateDensity;
    /** BOD与乙酸钠转换系数*/
    @TableField("bod_sodium_acetate_conversion_coefficient")
    @Column(columnDefinition = "double(10,2) comment 'BOD与乙酸钠转换系数'")
    private Double bodSodiumAcetateConversionCoefficient;
    /** 反硝化深床乙酸钠（液位30%）需要量*/
    @TableField("denitrifying_deep_bed_sodium_acetate_requirements")
    @Column(columnDefinition = "double(10,2) comment '反硝化深床乙酸钠（液位30%）需要量'")
    private Double denitrifyingDeepBedSodiumAcetateRequirements;
    /** 预估出水TN2*/
    @TableField("estimated_out_tn2")
    @Column(columnDefinition = "double(10,2) comment '预估出水TN2'")
    private Double estimatedOutTn2;
    /** 缺氧区建议乙酸钠投加量*/
    @TableField("sodium_acetate_dosage_recommended_in_anoxic_zone")
    @Column(columnDefinition = "double(10,2) comment '缺氧区建议乙酸钠投加量'")
    private Double sodiumAcetateDosageRecommendedInAnoxicZone;
    /** 加药液位*/
    @TableField("dosing_level")
    @Column(columnDefinition = "double(10,2) comment '加药液位'")
    private Double dosingLevel;
    /** 缺氧区BOD需要量*/
    @TableField("bod_requirement_in_anoxic_zone")
    @Column(columnDefinition = "double(10,2) comment '缺氧区BOD需要量'")
    private Double bodRequirementInAnoxicZone;
    /** 缺氧区前端乙酸钠（液位30%）需要量*/
    @TableField("sodium_acetate_requirement_front_end_of_anoxic_zone")
    @Column(columnDefinition = "double(10,2) comment '缺氧区前端乙酸钠（液位30%）需要量'")
    private Double sodiumAcetateRequirementFrontEndOfAnoxicZone;
    /** 反硝化池建议乙酸钠投加量*/
    @TableField("recommended_dosage_of_sodium_acetate_for_denitrification_tank")
    @Column(columnDefinition = "double(10,2) comment '反硝化池建议乙酸钠投加量'")
    private Double recommendedDosageOfSodiumAcetateForDenitrificationTank;
    /** 数据时间*/
    @TableField("data_time")
    @Column(columnDefinition = "datetime comment '数据时间'")
    private LocalDateTime dataTime;
}
