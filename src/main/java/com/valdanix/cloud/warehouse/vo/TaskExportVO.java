/*
 * A TaskVO row with a sequence number added for export; equality ignores every inherited task
 * field.
 */
package com.valdanix.cloud.warehouse.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class TaskExportVO extends TaskVO {
    Integer seqNum;
}
