/*
 * Extends the inherited car filter with more criteria for selecting vehicles: a comma-separated
 * class-code string, management unit ids, car ids, car codes, group codes and a video flag. Each
 * field is a nullable bean property, and nothing in this class checks or combines them.
 */
package com.valdanix.cloud.sdk.api.dto.gps.gps;

import com.valdanix.cloud.sdk.api.dto.clwx.CarFilterDTO;

import java.util.Arrays;
import java.util.List;

public class GpsCarFilterDTO extends CarFilterDTO {

    /**
     * 车辆类型集合加入过滤  （，）分隔
     */
    private String carClassesCodeIn;

    /**
     * 机构
     */
    private String[] manageUnitIds;

    /**
     * 车辆id
     */
    private List<String> carIds;

    /**
     * 车牌号
     */
    private List<String> carCodes;

    /**
     * 所属组织
     */
    private List<String> groupCodes;

    /**
     * 是否有视频
     */
    private Boolean hasVideo;

    public String getCarClassesCodeIn() {
        return carClassesCodeIn;
    }

    public void setCarClassesCodeIn(String carClassesCodeIn) {
        this.carClassesCodeIn = carClassesCodeIn;
    }


    public String[] getManageUnitIds() {
        return manageUnitIds;
    }

    /**
     * Stores the caller's array reference unchanged, and the getter returns that same array, so
     * later changes to it show through the filter.
     */
    public void setManageUnitIds(String[] manageUnitIds) {
        this.manageUnitIds = manageUnitIds;
    }

    public List<String> getCarIds() {
        return carIds;
    }

    public void setCarIds(List<String> carIds) {
        this.carIds = carIds;
    }

    public List<String> getCarCodes() {
        return carCodes;
    }

    public void setCarCodes(List<String> carCodes) {
        this.carCodes = carCodes;
    }

    public List<String> getGroupCodes() {
        return groupCodes;
    }

    public void setGroupCodes(List<String> groupCodes) {
        this.groupCodes = groupCodes;
    }

    public Boolean getHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(Boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    @Override
    public String toString() {
        // Prints only the fields declared in this class, not those inherited from CarFilterDTO.
        // Arrays.toString prints the id array's contents, or null, instead of its identity hash,
        // while the lists print through their own toString.
        return "GpsCarFilterDTO{" +
                "carClassesCodeIn='" + carClassesCodeIn + '\'' +
                ", manageUnitIds=" + Arrays.toString(manageUnitIds) +
                ", carIds=" + carIds +
                ", carCodes=" + carCodes +
                ", groupCodes=" + groupCodes +
                ", hasVideo=" + hasVideo +
                '}';
    }
}
