package com.valdanix.cloud.oil.dto;

import java.io.Serializable;

/**
 * 车辆实时油量; no field is read by this program.
 */
public class RealOilDTO implements Serializable {
}
