/*
 * Declares query, save and delete operations for VideoRecord entities, with results returned as
 * VideoRecordDto.
 */
package com.valdanix.cloud.vis.base.service;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.service.PagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vis.base.domain.VideoRecord;
import com.valdanix.cloud.vis.base.dto.video.VideoRecordDto;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface IVideoRecordService extends PagingAndSortingService<VideoRecord, String> {

	/**
	 * Returns one page of records matching the filters, wrapped in a DataStore.
	 */
	DataStore<VideoRecordDto> findPageToDto(Pageable pageable, List<SearchFilter> searchFilters);

	/**
	 * Returns every record matching the filters, ordered by sort, without paging.
	 */
	List<VideoRecordDto> findListToDto(List<SearchFilter> filters, Sort sort);

	VideoRecordDto findOneToDto(String id);

	/***
	 * 修改或添加，通常使用修改
	 * @param videoRecordDto
	 * @return
	 */
	VideoRecordDto saveOrUpdate(VideoRecordDto videoRecordDto);

	/**
	 * Deletes the records with the given ids.
	 */
	void deletes(List<String> ids);
}
