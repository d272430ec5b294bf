/*
 * Persistent link from a district to one of its features, mapped to one table for both JPA and
 * MyBatis-Plus. featureEnum decides which kind of record featureId names.
 */
package com.valdanix.cloud.zhsw.jcss.domain.basic;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.persistence.Column;
import javax.persistence.Entity;

/**
 * @Description 片区关联特征
 */
@Data
@Entity(name = "zhsw_district_feature_relation")
@TableName("zhsw_district_feature_relation")
@EqualsAndHashCode(callSuper = true)
public class DistrictFeatureRelation extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_district_feature_relation";

    /**
     * 1 and 4 are drainage and supply factor projects, 2 is a pump station and 3 is a sewage
     * plant. All of these fit in a tinyint.
     */
    @Column(columnDefinition = "tinyint comment '特征枚举 1片区排水量因子项目,2泵站,3污水厂,4片区供水量因子项目'")
    @TableField("feature_enum")
    private Integer featureEnum;

    @Column(columnDefinition = "varchar(50) comment '片区id'")
    @TableField("district_id")
    private String districtId;

    /**
     * Not tied to a single table: the record it names depends on featureEnum, so with featureEnum
     * 2 it holds a pump station id.
     */
    @Column(columnDefinition = "varchar(255) comment '特征点id 可能是泵站可能是污水厂可能是项目'")
    @TableField("feature_id")
    private String featureId;

}
