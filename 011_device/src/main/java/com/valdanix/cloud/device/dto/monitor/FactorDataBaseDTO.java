package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.device.dto.mongo.FactorDataBase;

import lombok.Data;

/**
 * @description 因子数据
 */
@Data
public class FactorDataBaseDTO extends FactorDataBase {

}
