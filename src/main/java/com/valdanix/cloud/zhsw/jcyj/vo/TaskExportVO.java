/*
 * Task data plus a sequence number; equality compares only seqNum, ignoring inherited task fields.
 */
package com.valdanix.cloud.zhsw.jcyj.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class TaskExportVO extends TaskVO {

    Integer seqNum;
}
