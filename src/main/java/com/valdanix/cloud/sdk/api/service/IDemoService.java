/*
 * Returns the DemoShiftsTimeDTO shift list for one tenant id.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.demo.DemoShiftsTimeDTO;

import java.util.List;

/**
 * @Description demo模块服务
 **/
public interface IDemoService {
    List<DemoShiftsTimeDTO> getShiftsList(String tenantId);
}
