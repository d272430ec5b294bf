package com.valdanix.cloud.zhsw.putian.domain.dispatch;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 调度配置实体
 **/
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(SupplyDispatchConfig.TABLE_NAME)
@Entity(name = SupplyDispatchConfig.TABLE_NAME)
public class SupplyDispatchConfig extends AbstractBaseDeleteModel {
    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_supply_dispatch_config";

    /**
     * 设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition="varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * 排序号
     */
    @TableField(value = "order_index")
    @Column(columnDefinition="int(11) comment '排序号'")
    private Integer orderIndex;

    /**
     * 日常建议负荷
     */
    @TableField(value = "daily_recommend_load")
    @Column(columnDefinition="double(8,2) comment '日常建议负荷'")
    private Double dailyRecommendLoad;

    /**
     * 用户id
     */
    @TableField(value = "user_id")
    @Column(columnDefinition="varchar(50) comment '用户id'")
    private String userId;


}
