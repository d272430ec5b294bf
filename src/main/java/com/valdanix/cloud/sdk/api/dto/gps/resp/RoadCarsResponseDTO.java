/*
 * Holds car positions grouped under two string keys, outer then inner, with each inner entry a
 * list. The map is null until setRoadCars is called and is stored as given.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import com.valdanix.cloud.sdk.api.dto.gps.gps.CarPositionDTO;

import java.util.List;
import java.util.Map;

public class RoadCarsResponseDTO {

    /**
     * 马路车辆
     */
    private Map<String, Map<String, List<CarPositionDTO>>> roadCars;

    public Map<String, Map<String, List<CarPositionDTO>>> getRoadCars() {
        return roadCars;
    }

    public void setRoadCars(Map<String, Map<String, List<CarPositionDTO>>> roadCars) {
        this.roadCars = roadCars;
    }

}
