package com.valdanix.cloud.zhsw.cjy.project.dto;

import lombok.Data;

/**
 * dto基类
 */
@Data
public class BaseDTO {
}
