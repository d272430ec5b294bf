package com.valdanix.cloud.vis.base.dao;

import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vis.base.domain.VideoDevice;

/**
 * <p>
 * 摘    要：IVideoDeviceDao接口
 * </p>
 */
public interface IVideoDeviceDao extends HibernateRepository<VideoDevice, String> {

}
