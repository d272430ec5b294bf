package com.valdanix.cloud.warehouse.dto;

import lombok.Data;

/**
 * dto基类
 */
@Data
public class BaseDTO {

}
