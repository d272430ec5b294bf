package com.valdanix.cloud.vis.base.dao;

import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vis.base.domain.VideoRecord;

/**
 * <p>
 * 摘    要：IVideoRecordDao接口
 * </p>
 */
public interface IVideoRecordDao extends HibernateRepository<VideoRecord, String> {

}
