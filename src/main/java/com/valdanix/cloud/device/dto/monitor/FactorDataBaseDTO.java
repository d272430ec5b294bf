package com.valdanix.cloud.device.dto.monitor;

import com.valdanix.cloud.device.dto.mongo.FactorDataBase;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 因子数据
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FactorDataBaseDTO extends FactorDataBase {

}
