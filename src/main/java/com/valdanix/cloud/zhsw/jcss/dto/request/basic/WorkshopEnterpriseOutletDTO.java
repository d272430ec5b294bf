/*
 * Serializable Lombok bean pairing a map of string keys to string sets with a set of facility id
 * strings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import lombok.Data;

@Data
public class WorkshopEnterpriseOutletDTO implements Serializable {

    Map<String, Set<String>> workshopEnterpriseOutletMap;
    Set<String> enterpriseOutletFacilityIdSet;
}
