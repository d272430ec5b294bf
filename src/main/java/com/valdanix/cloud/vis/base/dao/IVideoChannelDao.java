/*
 * Repository contract for video channels that adds one combined place, device and channel search.
 */
package com.valdanix.cloud.vis.base.dao;

import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vis.base.domain.VideoChannel;
import com.valdanix.cloud.vis.base.dto.video.VideoInfoDto;
import com.valdanix.cloud.vis.base.dto.video.VideoSearchDto;

import java.util.List;

/**
 * <p>
 * 摘    要：IVideoChannelDao接口
 * </p>
 */
public interface IVideoChannelDao extends HibernateRepository<VideoChannel, String> {

	/**
	 * Returns one row per matching place, device and channel combination.
	 */
	List<VideoInfoDto> getVideoInfos(VideoSearchDto search);
}
