package com.valdanix.cloud.ums.ui.dto;

/**
 * 行政区划
 */
public class DivisionDTO {
}
