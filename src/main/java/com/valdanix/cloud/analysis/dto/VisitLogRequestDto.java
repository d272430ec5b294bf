package com.valdanix.cloud.analysis.dto;

import java.io.Serializable;

/**
 * 用户访问日志保存请求; no field is read by this program.
 */
public class VisitLogRequestDto implements Serializable {
}
