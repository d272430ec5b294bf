/*
 * Maps one fee amount recorded against a cost item for a water company (branch_number_id) at a
 * given feeTime. feeValue is stored as decimal(20,2), which allows at most 18 integer digits and 2
 * fractional digits. BigDecimal keeps that value without binary floating-point rounding. Lombok
 * generates the accessors, and equality includes the inherited base-model fields.
 */
package com.valdanix.cloud.zhsw.putian.domain.cost;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.math.BigDecimal;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 成本项目费用实体类
 */
@Entity(name = CostItemFee.TABLE_NAME)
@TableName(CostItemFee.TABLE_NAME)
@Data
@EqualsAndHashCode(callSuper = true)
public class CostItemFee extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_cost_item_fee";

    /**
     * 成本项ID
     */
    @TableField(value = "item_id")
    @Column(columnDefinition="varchar(50) comment '成本项id'")
    private String itemId;

    /**
     * 水司ID
     */
    @TableField(value = "branch_number_id")
    @Column(columnDefinition="varchar(50) comment '水司id'")
    private String branchNumberId;

    /**
     * 费用时间
     */
    @TableField(value = "fee_time")
    @Column(columnDefinition="datetime comment '时间'")
    private LocalDateTime feeTime;

    /**
     * 费用金额
     */
    @TableField(value = "fee_value")
    @Column(columnDefinition="decimal(20,2) comment '费用'")
    private BigDecimal feeValue;

}
