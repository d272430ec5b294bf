/*
 * Wraps a list of CarPositionV2Dto under the JSON key positions, skipping unknown keys; the list
 * is null when that key is absent.
 */
package com.valdanix.cloud.rest.dto.gds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(
            ignoreUnknown = true
            )
public class PositionsDto {
    
    private List<CarPositionV2Dto> positions;

    public List<CarPositionV2Dto> getPositions() {
        return positions;
    }

    public void setPositions(List<CarPositionV2Dto> positions) {
        this.positions = positions;
    }
    
    
}
