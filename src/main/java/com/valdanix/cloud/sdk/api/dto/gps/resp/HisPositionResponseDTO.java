/*
 * Pairs two lists for one history result: position points and track entries. The setters keep the
 * given list references, so later changes to a list passed in show through the getters, and each
 * list is null until it is set.
 */
package com.valdanix.cloud.sdk.api.dto.gps.resp;

import com.valdanix.cloud.sdk.api.dto.gps.gps.GPSLastPositionDTO;
import com.valdanix.cloud.sdk.api.dto.gps.gps.TrackBaseDTO;

import java.util.List;

public class HisPositionResponseDTO {

    // 轨迹点数据
    private List<GPSLastPositionDTO> positions;

    // 轨迹线
    private List<TrackBaseDTO> tracks;

    public List<GPSLastPositionDTO> getPositions() {
        return positions;
    }

    public void setPositions(List<GPSLastPositionDTO> positions) {
        this.positions = positions;
    }

    public List<TrackBaseDTO> getTracks() {
        return tracks;
    }

    public void setTracks(List<TrackBaseDTO> tracks) {
        this.tracks = tracks;
    }
}
