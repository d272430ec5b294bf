/*
 * Handles video channel persistence through Hibernate and adds one hand-written SQL search across
 * the place, device and channel tables. getVideoInfos gets a statement from getSql that holds only
 * the filters the search object fills in. It gets the bound values from getParameters and maps
 * each row onto VideoInfoDto by column label. Both helpers read the same search object, so a
 * filter added to one needs its named parameter added to the other.
 */
package com.valdanix.cloud.vis.base.dao.impl;

import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.hibernate.repository.SimpleHibernateRepository;
import com.valdanix.cloud.vis.base.dao.IVideoChannelDao;
import com.valdanix.cloud.vis.base.domain.VideoChannel;
import com.valdanix.cloud.vis.base.dto.video.VideoInfoDto;
import com.valdanix.cloud.vis.base.dto.video.VideoSearchDto;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 摘    要：VideoChannelDaoImpl实现
 * </p>
 */
@Repository(VideoChannelDaoImpl.BEAN_NAME)
public class VideoChannelDaoImpl extends SimpleHibernateRepository<VideoChannel, String> implements IVideoChannelDao {
	/**
	 * Bean name given to the Repository annotation.
	 */
	public static final String BEAN_NAME = "vis_base_VideoChannelDao";
	/**
	 * Injected by Spring and used only for the raw SQL search, which bypasses Hibernate and
	 * getDetachedCriteria.
	 */
	@Autowired
	private NamedParameterJdbcTemplate namedParameterJdbcTemplate;

	public DetachedCriteria getDetachedCriteria() {
		// The alias videoChannel must match the prefix of the restriction on the next line.
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(getPersistentClass(), "videoChannel");
        detachedCriteria.add(Restrictions.eq("videoChannel.beenDeleted", 0));	    
        return detachedCriteria;
    }

	@Override
    public List<VideoInfoDto> getVideoInfos(VideoSearchDto search) {
	    // A null search yields null rather than an empty list, so callers must check the result.
	    if (null == search) {
	        return null;
        }

        String sql = getSql(search);
        MapSqlParameterSource parameters = getParameters(search);
        // BeanPropertyRowMapper fills VideoInfoDto properties by column label, which is why every
        // selected column carries a camelCase alias such as videoPlaceId.
        return namedParameterJdbcTemplate.query(sql, parameters, BeanPropertyRowMapper.newInstance(VideoInfoDto.class));
    }

    private String getSql(VideoSearchDto search) {
        StringBuilder sql = new StringBuilder();
        // Each alias names the VideoInfoDto property it fills. The channel's f_LnglatDoneJson is
        // labelled videoChannelLnglatDoneJson so it does not collide with the device's
        // lnglatDoneJson.
        sql.append("SELECT ");
        sql.append("	vp.tenantId tenantId, ");
        sql.append("	vp.id videoPlaceId, ");
        sql.append("	vp.f_code videoPlaceCode, ");
        sql.append("	vp.f_name videoPlaceName, ");
        sql.append("	vp.f_netWorkStyle netWorkStyle, ");
        sql.append("	vp.f_isLimitTime isLimitTime, ");
        sql.append("	vp.f_limitTime limitTime, ");
        sql.append("	vp.f_unit unit, ");
        sql.append("	vp.f_parent_id videoPlaceParentId, ");
        sql.append("	vp.f_business_url businessUrl, ");
        sql.append("	vd.id videoDeviceId, ");
        sql.append("	vd.f_name videoDeviceName, ");
        sql.append("	vd.deptId videoDeptId, ");
        sql.append("	vd.f_device_ip deviceIp, ");
        sql.append("	vd.f_isEasyNvr isEasyNvr, ");
        sql.append("	vd.f_device_id deviceId, ");
        sql.append("	vd.f_app_id appId, ");
        sql.append("	vd.f_device_type deviceType, ");
        sql.append("	vd.f_device_visit_url deviceVisitUrl, ");
        sql.append("	vd.f_videoType videoType, ");
        sql.append("	vd.f_LnglatDoneJson lnglatDoneJson, ");
        sql.append("	vd.f_billId billId, ");
        sql.append("	vd.f_udp_port udpPort, ");
        sql.append("	vd.f_device_num deviceNum, ");
        sql.append("	vd.f_device_user deviceUser, ");
        sql.append("	vd.f_device_password devicePassword, ");
        sql.append("	vd.f_secret_key secretKey, ");
        sql.append("	vd.f_device_code deviceCode, ");
        sql.append("	vd.f_device_port devicePort, ");
        sql.append("	vd.f_device_model deviceModel, ");
        sql.append("	vd.f_puid puid, ");
        sql.append("	vc.id videoChannelId, ");
        sql.append("	vc.f_channel_name channelName, ");
        sql.append("	vc.f_channelId channelId, ");
        sql.append("	vc.f_channel_code channelCode, ");
        sql.append("	vc.f_channel_num channelNum, ");
        sql.append("	vc.f_streamType streamType, ");
        sql.append("	vc.f_recordPosition recordPosition, ");
        sql.append("	vc.f_LnglatDoneJson videoChannelLnglatDoneJson ");
        // Places drive the result. A place with no live devices still returns one row with null
        // device and channel columns, and a device with no live channels returns one row with null
        // channel columns.
        sql.append("FROM vis_base_video_place vp ");
        // The beenDeleted check sits in the ON clause, so deleted devices drop out without
        // dropping their place.
        sql.append("LEFT JOIN vis_base_video_device vd ON vp.id = vd.f_video_place_id AND vd.beenDeleted = 0 ");
        sql.append("LEFT JOIN vis_base_video_channel vc ON vd.id = vc.f_videoDeviceId AND vc.beenDeleted = 0 ");
        // Later filters are appended only for values StringUtil reports as present. Filters on vd
        // or vc columns fail on the null columns of unmatched rows, so a videoDeviceId filter
        // removes every place that has no devices.
        sql.append("WHERE vp.beenDeleted = 0 ");

        if (!StringUtil.isNullOrEmpty(search.getTenantId())) {
            sql.append("	AND vp.tenantId = :tenantId ");
        }

        if (!StringUtil.isNullOrEmpty(search.getVideoPlaceCode())) {
            // Substring match, because getParameters wraps the value in percent signs; code A1
            // becomes %A1% and matches A10 and XA1.
            sql.append("	AND vp.f_code LIKE :videoPlaceCode ");
        }

        if (!StringUtil.isNullOrEmpty(search.getVideoDeviceId())) {
            sql.append("	AND vd.id = :videoDeviceId ");
        }

        if (!StringUtil.isNullOrEmpty(search.getVideoDeviceCode())) {
            sql.append("	AND vd.f_device_code = :videoDeviceCode ");
        }

        if (!StringUtil.isNullOrEmpty(search.getVideoName())) {
            // The one videoName value is bound at all three placeholders, so a row matches when
            // any of the three names contains the text.
            sql.append("	AND (vp.f_name LIKE :videoName OR vd.f_name LIKE :videoName OR vc.f_channel_name LIKE :videoName) ");
        }

        if (!StringUtil.isNullOrEmpty(search.getChannelCode())) {
            sql.append("	AND vc.f_channel_code = :channelCode ");
        }

        if (!StringUtil.isNullOrEmpty(search.getChannelNum())) {
            sql.append("	AND vc.f_channel_num = :channelNum ");
        }

        if (!StringUtil.isNullOrEmpty(search.getVideoType())) {
            sql.append("	AND vd.f_videoType = :videoType ");
        }

        // Sorting place, then device, then channel keeps each place's rows together, with order
        // index ahead of name at every level.
        sql.append("ORDER BY vp.f_orderIndex, vp.f_name, vd.f_orderIndex, vd.f_name, vc.f_orderIndex, vc.f_channel_name ");

        return sql.toString();
    }

    private MapSqlParameterSource getParameters(VideoSearchDto search) {
	    // Every key is added whether or not getSql used it. Unused entries are ignored, so a null
	    // code turned into the string %null% is never bound.
	    MapSqlParameterSource parameters = new MapSqlParameterSource();
        parameters.addValue("tenantId", search.getTenantId());
        parameters.addValue("videoPlaceCode", "%" + search.getVideoPlaceCode() + "%");
        parameters.addValue("videoDeviceCode",search.getVideoDeviceCode());
        parameters.addValue("videoDeviceId", search.getVideoDeviceId());
        parameters.addValue("videoName", "%" + search.getVideoName() + "%");
        parameters.addValue("channelCode", search.getChannelCode());
        parameters.addValue("channelNum", search.getChannelNum());
        parameters.addValue("videoType", search.getVideoType());
        return parameters;
    }
}
