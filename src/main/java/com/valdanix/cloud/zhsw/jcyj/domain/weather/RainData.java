package com.valdanix.cloud.zhsw.jcyj.domain.weather;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.valdanix.cloud.zhsw.jcyj.domain.AbstractPatrolBaseModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.time.LocalDateTime;

/**
 * 降雨数据
 */
@TableName("zhsw_rain_data")
@Data
@Builder
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class RainData extends AbstractPatrolBaseModel {

    /**
     * 数据时间，计划为半小时一次 精确到HH:mm
     */
    @TableField("data_time")
    private LocalDateTime dataTime;

    /**
     * 当前一小时逐时
     */
    @TableField("precip")
    private String precip;


}
