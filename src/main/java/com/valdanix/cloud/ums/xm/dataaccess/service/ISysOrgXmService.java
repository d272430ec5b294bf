/*
 * Declares the organisation operations: save, update, load, move under a new parent, code check,
 * delete, paged query, listing by type and two-way id/name lookup; every method except
 * getAllSysOrg declares a checked Exception.
 */
package com.valdanix.cloud.ums.xm.dataaccess.service;

import com.valdanix.cloud.ums.xm.dto.SysOrgQueryDto;
import com.valdanix.cloud.ums.xm.dto.SysOrgXmDto;

import java.util.LinkedHashMap;
import java.util.List;

import org.springframework.data.domain.Page;

public interface ISysOrgXmService {

	void saveOrg(SysOrgXmDto dominaDto) throws Exception;

	void updateOrg(SysOrgXmDto dominaDto) throws Exception;

	SysOrgXmDto loadOrg(String virtFsId) throws Exception;

	void changeParent(String id, String targetId) throws Exception;

	boolean isCodeExists(String code, String id) throws Exception;

	void deleteOrgs(List<String> virtFsIds) throws Exception;

	Page<SysOrgXmDto> queryOrgInfo(SysOrgQueryDto orgQueryDto) throws Exception;

	List<SysOrgXmDto> listByType(String type) throws Exception;

	/**
	 * The return type is LinkedHashMap, so the entries keep insertion order.
	 */
	LinkedHashMap<String, String> getNamesByIds(List<String> ids) throws Exception;

	LinkedHashMap<String, String> getIdsByNames(List<String> names) throws Exception;

	boolean hasChild(String id) throws Exception;

	/**
	 * Returns an untyped Object, so callers must cast it to whatever the implementation builds.
	 */
	Object getAllSysOrg();


}
