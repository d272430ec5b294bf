package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.google.common.collect.Lists;

import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

/**
 * 车辆里程统计DTO
 *
 */
@Getter
@Setter
public class CarMileageStatisticsDTO {

    /**
     * 车辆出车数
     */
    private Integer outCarNum = 0;

    /**
     * 里程
     */
    private BigDecimal mileage = BigDecimal.ZERO;

    /**
     * 里程分组统计
     */
    List<StatisticsDTO> mileageList= Lists.newArrayList();

    /**
     * 车辆数分组统计
     */
    List<StatisticsDTO> carNumList= Lists.newArrayList();


}
