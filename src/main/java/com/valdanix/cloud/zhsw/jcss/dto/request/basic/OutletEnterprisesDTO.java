/*
 * Carries one map that groups WorkshopEnterListDTO lists under string keys; Lombok generates its
 * accessors, equals and hashCode.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class OutletEnterprisesDTO implements Serializable {
    Map<String, List<WorkshopEnterListDTO>> outletEnterprisesMap;
}
