package com.valdanix.cloud.warehouse.dto.warehouse;

import lombok.Data;

/**
 * <p>仓库类型Query DTO。</p>
 */
@Data
public class WarehouseTypeQueryDTO {

}
