/*
 * Declares CRUD and query operations for VideoDevice entities, with results returned as
 * VideoDeviceDto.
 */
package com.valdanix.cloud.vis.base.service;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.service.PagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vfs.data.support.SearchFilters;
import com.valdanix.cloud.vis.base.domain.VideoDevice;
import com.valdanix.cloud.vis.base.dto.video.VideoDeviceDto;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface IVideoDeviceService extends PagingAndSortingService<VideoDevice, String> {

	VideoDeviceDto findOneToDto(String id);

	/**
	 * Returns one page of devices matching the filters, wrapped in a DataStore.
	 */
	DataStore<VideoDeviceDto> findPageToDto(Pageable pageable, List<SearchFilter> searchFilters);

	VideoDeviceDto saveOrUpdate(VideoDeviceDto videoDeviceDto);

	List<VideoDeviceDto> findListToDto(List<SearchFilter> filters, Sort sort);

	/**
	 * Runs the same query as the List overload but takes a SearchFilters holder.
	 */
	List<VideoDeviceDto> findListToDto(SearchFilters filters, Sort sort);

	/**
	 * Deletes the devices with the given ids.
	 */
	void deletes(List<String> ids);
}
