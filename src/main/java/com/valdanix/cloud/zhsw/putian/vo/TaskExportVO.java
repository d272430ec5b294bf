/*
 * Extends TaskVO with a sequence number for export; generated equals and hashCode compare only
 * seqNum.
 */
package com.valdanix.cloud.zhsw.putian.vo;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 任务导出VO，带序号
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TaskExportVO extends TaskVO {

	Integer seqNum;

}
