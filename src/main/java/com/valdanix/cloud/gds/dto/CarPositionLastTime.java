package com.valdanix.cloud.gds.dto;

import com.valdanix.cloud.sdk.api.dto.env.gps.CarPosition;

/**
 * 车辆最后定位点: a GDS position point, the latest one of its device.
 */
public class CarPositionLastTime extends CarPosition {
	private static final long serialVersionUID = 1L;
}
