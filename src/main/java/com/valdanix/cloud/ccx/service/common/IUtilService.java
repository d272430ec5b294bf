package com.valdanix.cloud.ccx.service.common;

import com.valdanix.cloud.ccx.model.dto.http.UserHttpDTO;

import java.awt.geom.Point2D;
import java.util.Map;

/**
 * Helper operations for value-uniqueness checks, distance between two points, point-in-area checks
 * and user lookups. Both uniqueness checks reject an empty table or column name and a null value
 * before querying.
 */
public interface IUtilService {
	
	/**
	 * 
	 * @Description : 校验指定表指定字段值不能重复
	 * @param tableName：被校验表
	 * @param columnName：被校验字段
	 * @param columnValue：被校验的值
	 * @param id:更新用id
	 * @return
	 */
	public Boolean isColumValueExists(String tableName,String columnName,Object columnValue,Object id, String tenantId);
	
	/**
	 * 
	 * @Description : 校验指定表指定字段值不能重复(标段内)
	 * @param tableName：被校验表
	 * @param columnName：被校验字段
	 * @param columnValue：被校验的值
	 * @param id:更新用id
	 * @return
	 */
	public Boolean isColumValueExistsProject(String tableName,String columnName,Object columnValue,Object id, Long projectId);
	
	/**
     * 返回两点间的距离
     *
     * @param a
     * @param b
     * @return
     */
    double getDistance(Point2D a, Point2D b);
    
    /**
     * 
     * @Description 验证
     * @param longitudeDone
     * @param latitudeDone
     * @param scope
     * @return
     */
    boolean validate(Double longitudeDone,
			Double latitudeDone, String scope);
    
    /**
     * 
     * @Description 得到部门信息
     * @param tenantId
     * @return
     */
    Map<String,UserHttpDTO> getDeptIdNameMapByTenantId(String tenantId);
	
}
