/*
 * Groups unrelated helpers. Uniqueness checks count matching rows through the validate mapper, by
 * tenant or by project. A great-circle distance is computed from two points given in degrees. A
 * point-in-polygon test parses its polygon from a JSON scope string, and a lookup maps a tenant's
 * users by user id. The methods share no state beyond the two injected services.
 */
package com.valdanix.cloud.ccx.service.common.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.business.dao.mapper.ValueValidateMapper;
import com.valdanix.cloud.ccx.model.criteria.ValueValidateCriteria;
import com.valdanix.cloud.ccx.model.dto.http.UserHttpDTO;
import com.valdanix.cloud.ccx.service.common.IUtilService;
import com.valdanix.cloud.ccx.service.http.IUserHttpService;
import com.valdanix.cloud.ccx.util.GeoUtil;
import com.valdanix.cloud.ccx.util.JsonMapper;

import java.awt.geom.Point2D;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service("utilService")
public class UtilServiceImpl implements IUtilService {
	
	/**
	 * 地球半径，单位：米
	 */
	private static final double EARTH_RADIUS = 6371393d;
	
	@Resource
	ValueValidateMapper valueValidateMapper;
	@Resource
	IUserHttpService userHttpService;
	
	/*
	 * (non-Javadoc)
	 * 
	 * @Title: isColumValueExists
	 * @Description : (校验指定表指定字段值不能重复(标段外))
	 * @param tableName
	 * @param columnName
	 * @param columnValue
	 * @param id
	 * @return
	 */
	@Override
	public Boolean isColumValueExists(String tableName, String columnName,
			Object columnValue, Object id, String tenantId) {
		// A blank table or column name or a null value fails with IllegalArgumentException before
		// any query; id and tenantId are not checked and are only copied into the criteria.
		Assert.isTrue(StringUtils.isNotEmpty(tableName)
				&& StringUtils.isNotEmpty(columnName) && columnValue != null,
				"校验字段唯一时传入的参数非法！"); // 判断传入的参数
		ValueValidateCriteria criteria = new ValueValidateCriteria();
		criteria.setTableName(tableName);
		criteria.setColumnName(columnName);
		criteria.setId(id);
		criteria.setColumnValue(columnValue);
		criteria.setTenantId(tenantId);
		Integer count = valueValidateMapper.countByCriteria(criteria);
		// The result is true for any positive count and false for zero.
		if (count > 0) {
			return true;
		}
		return false;
	}

	@Override
	public Boolean isColumValueExistsProject(String tableName, String columnName,
			Object columnValue, Object id, Long projectId) {
		Assert.isTrue(StringUtils.isNotEmpty(tableName)
				&& StringUtils.isNotEmpty(columnName) && columnValue != null,
				"校验字段唯一时传入的参数非法！"); // 判断传入的参数
		ValueValidateCriteria criteria = new ValueValidateCriteria();
		criteria.setTableName(tableName);
		criteria.setColumnName(columnName);
		criteria.setId(id);
		criteria.setColumnValue(columnValue);
		// projectId is turned into text with toString, so a null projectId throws
		// NullPointerException here instead of failing the assertion above.
		criteria.setProjectId(projectId.toString());
		Integer count = valueValidateMapper.countByCriteriaProject(criteria);
		if (count > 0) {
			return true;
		}
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @Title: getDistance
	 * @Description : (返回两点间的距离)
	 * @param a
	 * @param b
	 * @return
	 * @see com.valdanix.cloud.ccx.service.common.IUtilService#getDistance(java.awt.geom.Point2D,
	 * java.awt.geom.Point2D)
	 */
	@Override
	public double getDistance(Point2D a, Point2D b) {
		// X is read as longitude and Y as latitude, both in degrees; the spherical law of cosines
		// below gives the central angle between the two points.
		double radiansAX = Math.toRadians(a.getX()); // A经弧度
		double radiansAY = Math.toRadians(a.getY()); // A纬弧度
		double radiansBX = Math.toRadians(b.getX()); // B经弧度
		double radiansBY = Math.toRadians(b.getY()); // B纬弧度

		// 公式中“cosβ1cosβ2cos（α1-α2）+sinβ1sinβ2”的部分，得到∠AOB的cos值
		double cos = Math.cos(radiansAY) * Math.cos(radiansBY)
				* Math.cos(radiansAX - radiansBX) + Math.sin(radiansAY)
				* Math.sin(radiansBY);
		double acos = Math.acos(cos); // 反余弦值
		// The result scales with EARTH_RADIUS and is in metres. Two equator points one degree of
		// longitude apart give acos of about 0.01745, so about 111201.8.
		return EARTH_RADIUS * acos; // 最终结果
	}

	@Override
	public boolean validate(Double longitudeDone, Double latitudeDone, String scope) {
		// The scope must be a JSON array whose first object holds a "lngLats" string of "lng,lat"
		// pairs separated by semicolons, for example "120.1,30.2;120.3,30.4", which yields two
		// vertices.
		List<Double> latList = Lists.newArrayList();
		List<Double> lngList = Lists.newArrayList();
		JsonMapper jm = new JsonMapper();
        JavaType javaType = jm.contructCollectionType(List.class, Map.class);
		List<Map<String, Object>> infoList = jm.fromJson(scope, javaType);
		// An empty array throws IndexOutOfBoundsException here; only the first object is read and
		// any later ones are ignored.
		Map<String, Object> map = infoList.get(0);
		String coordType = (String) map.get("coordType");
		String lngLats = (String) map.get("lngLats");
		String[] arr = lngLats.split(";");
		for (String str1 : arr) {
			String[] str2 = str1.split(",");
			// A piece that does not split into exactly two parts is skipped, so both lists grow
			// together and stay index-aligned.
			if (str2.length == 2) {
				lngList.add(Double.parseDouble(str2[0]));
				latList.add(Double.parseDouble(str2[1]));
			}
		}
		// Vertex i is (lngList[i], latList[i]); the point is passed as longitude then latitude to
		// match.
		return GeoUtil.isPointInPolygon(longitudeDone, latitudeDone, lngList, latList);
	}

	@Override
	public Map<String, UserHttpDTO> getDeptIdNameMapByTenantId(String tenantId) {
		Map<String,UserHttpDTO> map = Maps.newHashMap();
		// Users are fetched with a null condition. The map is keyed by user id, so a later entry
		// with the same id replaces an earlier one, and a null or empty list gives an empty map.
		List<UserHttpDTO> dtos = userHttpService.getUserByCondition(tenantId, null);
		if (CollectionUtils.isNotEmpty(dtos)) {
			for (UserHttpDTO dto : dtos) {
				map.put(dto.getUserId(), dto);
			}
		}
		return map;
	}
	
}
