package com.valdanix.cloud.ums.dataaccess.dao.xm;

import com.valdanix.cloud.ums.dto.IdNameDto;
import com.valdanix.cloud.ums.xm.dto.SysOrgQueryDto;
import com.valdanix.cloud.ums.xm.dto.SysOrgXmDto;
import com.valdanix.cloud.ums.xm.model.SysOrgXm;
import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;

import java.util.List;

import org.springframework.data.domain.Page;

/**
 * Read queries over the sys_org table. Except getNamesByIds, every query skips soft-deleted rows.
 * The id and name lookups return null, not an empty list, when given no input. isCodeExists checks
 * code against id, org_cid and org_code alike.
 */
public interface ISysOrgXmDao extends HibernateRepository<SysOrgXm, String> {
	
	/**
	 * 获取所有部门
	 * @return
	 */
	public List<SysOrgXmDto> listAll();
	
	/**
	 * 分页查询部门 
	 * @param dto 为查询条件 
	 * @return
	 * @throws Exception
	 */
	public Page<SysOrgXmDto> queryOrgInfo(SysOrgQueryDto dto) throws Exception;

	/**
	 * 按类别查询部门
	 * @param orgType 对应extend12，为空时查询所有未删除的部门
	 * @return
	 * @throws Exception
	 */
	public List<SysOrgXmDto> listByType(String orgType) throws Exception;

	/**
	 * 根据ids获取names
	 * @param ids
	 * @return
	 * @throws Exception
	 */
	public List<IdNameDto> getNamesByIds(List<String> ids) throws Exception;
	
	/**
	 * 根据names获取ids 
	 * 一个organization.name可能对应多个id,因此取修改时间最新的一条
	 * @param names
	 * @return
	 * @throws Exception
	 */
	public List<IdNameDto> getIdsByNames(List<String> names) throws Exception;
	
	/**
	 * orgCode是否存在
	 * @param code 为orgCode
	 * @param id   为修改的id，新增id可传null或为""
	 * @return
	 * @throws Exception
	 */
	public boolean isCodeExists(String code, String id) throws Exception;
	
	/**
	 * 是否存在子机构
	 * @param id
	 * @return
	 * @throws Exception
	 */
	public boolean hasChild(String id) throws Exception;

	
}
