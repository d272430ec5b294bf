/*
 * Holds the filters for a facility-type search; no field is primitive, so each one can be left
 * null.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

import java.io.Serializable;
import java.util.Collection;

@Data
public class FacilityTypeSearchDTO implements Serializable {

    private Boolean containsDeleted;
    private Collection<String> ids;
    private String code;
    private String userId;
    //是否分类小区
    Boolean housingEstate;
    private Boolean beenCollect;

    String[] columns;
}
