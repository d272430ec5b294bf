package com.valdanix.cloud.vis.base.dao;

import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vis.base.domain.VideoPlace;

/**
 * <p>
 * 摘    要：IVideoPlaceDao接口
 * </p>
 */
public interface IVideoPlaceDao extends HibernateRepository<VideoPlace, String> {

}
