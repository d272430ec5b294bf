package com.valdanix.cloud.warehouse.service.consistency;

/**
 * ConsistencyType
 *
 */
public interface ConsistencyType {

}
