/*
 * Groups three views of one result: counts nested under two string keys, a list of last-position
 * records, and area records keyed by string. The three fields are independent and null until set.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import com.valdanix.cloud.sdk.api.dto.gps.gps.AdministrativeDivisionDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.GPSLastPositionDTO;

import java.util.List;
import java.util.Map;

public class PolymerizationResponseDTO {

    /**
     * Two-level map in which the outer key selects an inner map from string to integer count. A
     * missing key at either level makes get return null, not zero.
     */
    private Map<String, Map<String, Integer>>  status;

    private List<GPSLastPositionDTO> positions;

    private Map<String, AdministrativeDivisionDTO> workElementMap;

    public Map<String, Map<String, Integer>> getStatus() {
        return status;
    }

    public void setStatus(Map<String, Map<String, Integer>> status) {
        this.status = status;
    }

    public List<GPSLastPositionDTO> getPositions() {
        return positions;
    }

    public void setPositions(List<GPSLastPositionDTO> positions) {
        this.positions = positions;
    }

    public Map<String, AdministrativeDivisionDTO> getWorkElementMap() {
        return workElementMap;
    }

    public void setWorkElementMap(Map<String, AdministrativeDivisionDTO> workElementMap) {
        this.workElementMap = workElementMap;
    }
}
