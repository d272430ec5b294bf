/*
 * Holds one monitor item's code and name with a long count, total.
 */
package com.valdanix.cloud.zhsw.jcss.dto.facilityalarm;

import lombok.Data;

@Data
public class FacilityAlarmStatDTO {
    private String monitorItemCode;
    private String monitorItemName;
    private long total;
}
