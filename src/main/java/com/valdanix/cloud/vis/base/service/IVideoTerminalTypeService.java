/*
 * Declares CRUD and query operations for VideoTerminalType entities, with results returned as
 * VideoTerminalTypeDto.
 */
package com.valdanix.cloud.vis.base.service;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.service.PagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vis.base.domain.VideoTerminalType;
import com.valdanix.cloud.vis.base.dto.video.VideoTerminalTypeDto;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface IVideoTerminalTypeService extends PagingAndSortingService<VideoTerminalType, String> {

	/**
	 * Returns one page of terminal types matching the filters, wrapped in a DataStore.
	 */
	DataStore<VideoTerminalTypeDto> findPageToDto(Pageable pageable, List<SearchFilter> searchFilters);

	VideoTerminalTypeDto saveOrUpdate(VideoTerminalTypeDto videoTerminalTypeDto);

	VideoTerminalTypeDto findOneToDto(String id);

	/**
	 * Returns every terminal type matching the filters, ordered by sort.
	 */
	List<VideoTerminalTypeDto> findListToDto(List<SearchFilter> filters, Sort sort);

	/**
	 * Deletes the terminal types with the given ids.
	 */
	void deletes(List<String> ids);
}
