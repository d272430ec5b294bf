/*
 * Serializable holder of a single map from string keys to lists of WorkshopEnterListDTO.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class OutletEnterprisesDTO implements Serializable {
    Map<String, List<WorkshopEnterListDTO>> outletEnterprisesMap;
}
