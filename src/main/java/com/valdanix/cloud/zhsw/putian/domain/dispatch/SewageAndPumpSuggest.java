package com.valdanix.cloud.zhsw.putian.domain.dispatch;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

import javax.persistence.Column;
import javax.persistence.Entity;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: 污水及水泵建议
 **/

@Data
@EqualsAndHashCode(callSuper = true)
@TableName(SewageAndPumpSuggest.TABLE_NAME)
@Entity(name = SewageAndPumpSuggest.TABLE_NAME)
public class SewageAndPumpSuggest extends AbstractBaseDeleteModel {
    /**
     * 表名
     */
    public static final String TABLE_NAME = "zhsw_sewage_and_pump_suggest";


    /**
     * 设施id
     */
    @TableField(value = "facility_id")
    @Column(columnDefinition="varchar(50) comment '设施id'")
    private String facilityId;

    /**
     * 建议时间
     */
    @TableField(value = "data_time")
    @Column(columnDefinition="datetime comment '建议时间'")
    private LocalDateTime dataTime;

    /**
     * 建议日
     */
    @TableField(value = "data_day")
    @Column(columnDefinition="date comment '建议时间日'")
    private LocalDate dataDay;

    /**
     * 高峰期开始小时
     */
    @TableField(value = "start_hour")
    @Column(columnDefinition="int(4) comment '高峰期开始小时'")
    private Integer startHour;

    /**
     * 建议json格式 字符串
     */
    @TableField(value = "suggest")
    @Column(columnDefinition="varchar(3000) comment '建议json'")
    private String suggest;
}
