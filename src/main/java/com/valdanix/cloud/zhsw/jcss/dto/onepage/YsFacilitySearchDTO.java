/*
 * Extends the shared FacilitySearchDTO with two String filters, a sub-type code and a district ID,
 * each exposed through hand-written getters and setters.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;

/**
 * 设施搜索类:继承公共设施搜索类，新增子设施类型编码和行政区ID搜索
 */
public class YsFacilitySearchDTO extends FacilitySearchDTO {

    /**
     * Both added fields start as null until a setter assigns them.
     */
    private String subTypeCode;

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    private String districtId;

    public String getSubTypeCode() {
        return subTypeCode;
    }

    public void setSubTypeCode(String subTypeCode) {
        this.subTypeCode = subTypeCode;
    }
}
