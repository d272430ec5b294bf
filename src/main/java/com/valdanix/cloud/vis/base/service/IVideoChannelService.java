/*
 * Declares the camera channel service. It queries channels as DTOs, builds the connection and
 * login details for a video platform, and narrows those details by user permission.
 * RefreshRedisServiceImpl calls getVideoInfos with a new, empty search and reads each result's
 * address, keys and device model.
 */
package com.valdanix.cloud.vis.base.service;

import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.service.PagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vfs.data.support.SearchFilters;
import com.valdanix.cloud.vis.base.domain.VideoChannel;
import com.valdanix.cloud.vis.base.dto.video.VideoChannelDto;
import com.valdanix.cloud.vis.base.dto.video.VideoChannelListDto;
import com.valdanix.cloud.vis.base.dto.video.VideoInfoDto;
import com.valdanix.cloud.vis.base.dto.video.VideoSearchDto;

import java.util.List;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

public interface IVideoChannelService extends PagingAndSortingService<VideoChannel, String> {

	/***
	 * 根据条件查询摄像头
	 */
	List<VideoChannelDto> findListToDto(List<SearchFilter> filters, Sort sort);

	/**
	 * Runs the same query as the List overload but takes a SearchFilters holder.
	 */
	List<VideoChannelDto> findListToDto(SearchFilters filters, Sort sort);

	/**
	 * Returns VideoChannelListDto rows, the same type that findPageToDto, saveOrUpdate and
	 * findOneToListDto use.
	 */
	List<VideoChannelListDto> findListToListDto(Iterable<SearchFilter> filters, Sort sort);

	/***
	 * 获取视频监控连接登录信息
	 * @param search
	 * @return
	 */
	VideoInfoDto getVideoInfo(VideoSearchDto search);

	/**
	 * Plural form of getVideoInfo; each result carries the device IP, port, app id, secret key and
	 * device model.
	 */
	List<VideoInfoDto> getVideoInfos(VideoSearchDto search);

	public DataStore<VideoChannelListDto> findPageToDto(Pageable pageable, List<SearchFilter> searchFilters);

	/***
	 * 根据ID查询镜像信息
	 */
	VideoChannelDto findOneToDto(String id);

	VideoChannelListDto saveOrUpdate(VideoChannelListDto channelListDto);

	void deletes(List<String> ids);

	VideoChannelListDto findOneToListDto(String id);

    /**
     * Narrows infos to those the given user is permitted to see.
     */
    List<VideoInfoDto> getHasPermissionVideoInfos(List<VideoInfoDto> infos, String userId);
}
