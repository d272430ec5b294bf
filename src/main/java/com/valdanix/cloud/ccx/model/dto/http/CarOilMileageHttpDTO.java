package com.valdanix.cloud.ccx.model.dto.http;

/**
 * 车辆油耗里程点
 */
public class CarOilMileageHttpDTO {
}
