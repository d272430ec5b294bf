/*
 * Hibernate repository for video device entities, registered under a fixed bean name, whose
 * criteria admits only devices with beenDeleted equal to 0.
 */
package com.valdanix.cloud.vis.base.dao.impl;

import com.valdanix.cloud.vfs.data.hibernate.repository.SimpleHibernateRepository;
import com.valdanix.cloud.vis.base.dao.IVideoDeviceDao;
import com.valdanix.cloud.vis.base.domain.VideoDevice;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 摘    要：VideoDeviceDaoImpl实现
 * </p>
 */
@Repository(VideoDeviceDaoImpl.BEAN_NAME)
public class VideoDeviceDaoImpl extends SimpleHibernateRepository<VideoDevice, String> implements IVideoDeviceDao {
	public static final String BEAN_NAME = "vis_base_VideoDeviceDao";



	public DetachedCriteria getDetachedCriteria() {
		// Renaming the alias videoDevice means changing the restriction's path prefix to match, or
		// the property will not resolve.
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(getPersistentClass(), "videoDevice");
		detachedCriteria.add(Restrictions.eq("videoDevice.beenDeleted", 0));
		return detachedCriteria;

	}
}
