package com.valdanix.cloud.ums.ui.dto;

/**
 * 功能
 */
public class FunctionDTO {
}
