/*
 * Adds a sequence number to everything the task view carries.
 */
package com.valdanix.cloud.zhsw.jcss.vo;

import lombok.Data;

@Data
public class TaskExportVO extends TaskVO{
    /**
     * 序号
     */
    Integer seqNum;
}
