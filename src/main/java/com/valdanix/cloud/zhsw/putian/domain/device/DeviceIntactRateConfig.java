/*
 * Persistable record linking one device to a repair work order, with a flag for whether that
 * record counts in statistics, mapped to one table by both JPA and MyBatis-Plus annotations.
 */
package com.valdanix.cloud.zhsw.putian.domain.device;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@Entity(name = DeviceIntactRateConfig.TABLE_NAME)
@TableName(value = DeviceIntactRateConfig.TABLE_NAME)
@EqualsAndHashCode(callSuper = true)
public class DeviceIntactRateConfig extends AbstractBaseDeleteModel {

    public static final String TABLE_NAME = "zhsw_device_intact_rate_config";

    /**
     * The explicit TableField name fixes the MyBatis-Plus column as case_info_id rather than
     * leaving it to name conversion.
     */
    @TableField(value = "case_info_id")
    @Column(columnDefinition = "varchar(50) comment '维修工单id'")
    private String caseInfoId;
    @TableField(value = "device_id")
    @Column(columnDefinition = "varchar(50) comment '设备id'")
    private String deviceId;
    /**
     * Boolean wrapper, so the flag can be null when unset, apart from true or false.
     */
    @TableField(value = "is_calculate")
    @Column(columnDefinition = "bit(1) comment '是否记录统计'")
    private Boolean isCalculate;
}
