/*
 * Declares CRUD and query operations for VideoPlace entities, with results returned as
 * VideoPlaceDto.
 */
package com.valdanix.cloud.vis.base.service;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.service.PagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vfs.data.support.SearchFilters;
import com.valdanix.cloud.vis.base.domain.VideoPlace;
import com.valdanix.cloud.vis.base.dto.video.VideoPlaceDto;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface IVideoPlaceService extends PagingAndSortingService<VideoPlace, String> {

	/**
	 * Returns one page of places matching the filters, wrapped in a DataStore.
	 */
	DataStore<VideoPlaceDto> findPageToDto(Pageable pageable, List<SearchFilter> searchFilters);

	VideoPlaceDto saveOrUpdate(VideoPlaceDto videoPlaceDto);

	List<VideoPlaceDto> findListToDto(List<SearchFilter> filters, Sort sort);

	/**
	 * Runs the same query as the List overload but takes a SearchFilters holder.
	 */
	List<VideoPlaceDto> findListToDto(SearchFilters filters, Sort sort);

	VideoPlaceDto findOneToDto(String id);

	/**
	 * Deletes the places with the given ids.
	 */
	void deletes(List<String> ids);
}
