/*
 * Declares the service for per-tenant parameter settings. ParameterConfigServiceImpl keeps each
 * EasyNvrConfigDto as JSON inside a ParameterConfig entity and reads it back by tenant.
 */
package com.valdanix.cloud.vis.base.service;

import com.valdanix.cloud.vfs.data.hibernate.service.PagingAndSortingService;
import com.valdanix.cloud.vis.base.domain.ParameterConfig;
import com.valdanix.cloud.vis.base.dto.config.EasyNvrConfigDto;

import java.util.List;

public interface IParameterConfigService extends PagingAndSortingService<ParameterConfig, String> {

    /**
     * 保存或修改
     *
     * @param dto
     * @return
     */
    public EasyNvrConfigDto saveOrUpdate(EasyNvrConfigDto dto);

    /**
     * 根据租户查询
     *
     * @param tenantId
     * @return
     */
    public EasyNvrConfigDto findOneToDto(String tenantId);

    /**
     * Deletes the entities with the given ids one at a time; the implementation does nothing for a
     * null or empty list.
     */
    void deletes(List<String> ids);
}
