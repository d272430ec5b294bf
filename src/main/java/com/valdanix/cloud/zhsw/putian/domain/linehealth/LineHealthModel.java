/*
 * Defines a scoring module that belongs to a line-health category through categoryId and carries
 * its score, weight, display order and description. Like the category record, it is mapped to one
 * table by both MyBatis-Plus and JPA, and Lombok supplies the accessors, constructors and builder.
 */
package com.valdanix.cloud.zhsw.putian.domain.linehealth;

import com.baomidou.mybatisplus.annotation.FieldStrategy;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.io.Serial;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@TableName(value = LineHealthModel.TABLE_NAME)
@Entity(name=LineHealthModel.TABLE_NAME)
public class LineHealthModel extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_line_health_model";

    /**
     * With the IGNORED update strategy, MyBatis-Plus updates built from this entity always write
     * categoryId, even when it is null, so a null value clears the column instead of being
     * skipped. Code and name behave the same way, while the fields below follow the configured
     * default strategy.
     */
    @TableField(value = "category_id", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(50) not null comment '类型id'")
    private String categoryId;

    @TableField(value = "code", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(50) not null comment '评分模块编码'")
    private String code;

    @TableField(value = "name", updateStrategy = FieldStrategy.IGNORED)
    @Column(columnDefinition = "varchar(50) comment '评分模块名称'")
    private String name;

    @TableField(value = "score")
    @Column(columnDefinition = "double(10,4) comment '总分'")
    private Double score;

    @TableField(value = "weight")
    @Column(columnDefinition = "double(10,4) comment '权重'")
    private Double weight;

    @TableField(value = "order_index")
    @Column(columnDefinition = "int comment '排序'")
    private Integer orderIndex;

    @TableField(value = "memo")
    @Column(columnDefinition = "varchar(200) comment '描述'")
    private String memo;

    @TableField(exist = false)
    @Serial
    private static final long serialVersionUID = 1L;

}
