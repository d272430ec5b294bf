/*
 * Declares CRUD and query operations for TerrainConfig entities, with results returned as
 * TerrainConfigDto for paged, listed and single lookups.
 */
package com.valdanix.cloud.vis.base.service;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.service.PagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vis.base.domain.TerrainConfig;
import com.valdanix.cloud.vis.base.dto.TerrainConfigDto;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface ITerrainConfigService extends PagingAndSortingService<TerrainConfig, String>{
    /**
     * 分页查询的dto数据
     * @param pageable
     * @param searchFilters
     * @return
     */
    public DataStore<TerrainConfigDto> findPageToDto(Pageable pageable, List<SearchFilter> searchFilters);

    /**
     * save or update
     * @param terrainConfigDto
     */
    public TerrainConfigDto saveOrUpdate(TerrainConfigDto terrainConfigDto);


    /**
     * Looks up one terrain config by its id and returns it as a DTO.
     */
    public TerrainConfigDto findOneToDto(String id);

	/**
	 * Returns every config matching the filters, ordered by sort, without paging.
	 */
	public List<TerrainConfigDto> findListToDto(List<SearchFilter> searchFilters, Sort sort);

    /**
     * Deletes the configs with the given ids.
     */
    void deletes(List<String> ids);
}
