/*
 * Contract that turns simulated rain data into a stormwater model result string.
 */
package com.valdanix.cloud.zhsw.qxjc.ui.api;

import com.valdanix.cloud.zhsw.qxjc.dto.rain.SimulateRainData;

public interface IStormwaterModelService {
    String getStormWater(SimulateRainData simulateRainData);
}
