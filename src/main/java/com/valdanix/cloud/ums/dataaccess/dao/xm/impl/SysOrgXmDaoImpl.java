/*
 * Runs the read-only queries over the sys_org organization table through a JdbcTemplate with plain
 * SQL, mapping rows by column name onto DTOs. Each query adds its filters and their bound
 * arguments in the same order, so placeholders and values stay matched. Most queries keep only
 * rows whose beenDeleted flag is 0 or NO_DELETED. queryOrgInfo first counts the filtered rows and
 * then fetches one page using the database type. The Hibernate criteria built by
 * getDetachedCriteria applies the same not-deleted rule.
 */
package com.valdanix.cloud.ums.dataaccess.dao.xm.impl;

import com.google.common.collect.Lists;
import com.valdanix.cloud.ums.dataaccess.dao.xm.ISysOrgXmDao;
import com.valdanix.cloud.ums.dto.IdNameDto;
import com.valdanix.cloud.ums.util.utils.QueryUtil;
import com.valdanix.cloud.ums.xm.dto.SysOrgQueryDto;
import com.valdanix.cloud.ums.xm.dto.SysOrgXmDto;
import com.valdanix.cloud.ums.xm.model.SysOrgXm;
import com.valdanix.cloud.vfs.data.hibernate.repository.SimpleHibernateRepository;
import com.valdanix.cloud.vfs.data.model.BakDeleteModel;
import com.valdanix.cloud.vfs.data.util.StaticDBType;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

@Repository("sysOrgXmDao")
public class SysOrgXmDaoImpl extends SimpleHibernateRepository<SysOrgXm, String> implements ISysOrgXmDao {
	
	/**
	 * Injected JdbcTemplate that runs the SQL of every query method here.
	 */
	@Resource
	private JdbcTemplate jdbcTemplate;
	
	public DetachedCriteria getDetachedCriteria() {
		// The alias "sysOrgXm" lets callers refer to this entity's properties when they add their
		// own restrictions.
		DetachedCriteria criteria = DetachedCriteria.forClass(this.getPersistentClass(), "sysOrgXm");
        criteria.add(Restrictions.eq("beenDeleted", BakDeleteModel.NO_DELETED));
        return criteria;
	}
	
	@Override
	public List<SysOrgXmDto> listAll() {
		String sql = "select * from SYS_ORG where beenDeleted = 0 order by order_no"; 
		// An empty argument array is passed because the SQL has no placeholders.
		return jdbcTemplate.query(sql.toString(), Lists.newArrayList().toArray(), 
				BeanPropertyRowMapper.newInstance(SysOrgXmDto.class));
	}

	@Override
	public Page<SysOrgXmDto> queryOrgInfo(SysOrgQueryDto dto) throws Exception {
		if(dto == null)
		{
			return null;
		}
		
		// Each optional filter is added only when its field is non-empty, and its value goes into
		// argList right after its placeholder.
		StringBuffer sql = new StringBuffer();
		List<Object> argList = Lists.newArrayList();
		sql.append("select * from sys_org where 1=1 ");
		if(StringUtils.isNotEmpty(dto.getParentId()))
		{
			sql.append(" and pid=? ");
			argList.add(dto.getParentId());
		}
		
		if(StringUtils.isNotEmpty(dto.getCode()))
		{
			sql.append(" and org_code like ? ");
			// Code and name are matched by substring: code "01" becomes the pattern "%01%".
			argList.add("%"+dto.getCode()+"%");
		}
		
		if(StringUtils.isNotEmpty(dto.getName()))
		{
			sql.append(" and org_name like ? ");
			argList.add("%"+dto.getName()+"%");
		}

		sql.append(" and beenDeleted = 0 ");
		// The count wraps the filtered SQL before ORDER BY is appended, so the total is taken over
		// the same rows without sorting them.
		String sqlCnt = " SELECT COUNT(1) FROM ( "+sql.toString()+" ) t ";
		long totalCnt = (int)jdbcTemplate.queryForObject(sqlCnt, argList.toArray(), Integer.class);
		sql.append(" order by order_no ");
		
		// Pages are zero-based: pageNum 2 with pageSize 10 gives startRow 20 and endRow 30, which
		// QueryUtil turns into database-specific paging SQL.
		Integer startRow = dto.getPageNum() * dto.getPageSize();
		Integer endRow = (dto.getPageNum()+1) * dto.getPageSize();
		String sqlString = QueryUtil.getPagingSql(sql.toString(), startRow, endRow, StaticDBType.getDbType());
		
		@SuppressWarnings("unchecked")
		List<SysOrgXmDto> pageList = jdbcTemplate.query(sqlString, argList.toArray(), 
				BeanPropertyRowMapper.newInstance(SysOrgXmDto.class));
		
		// The total count is passed with the page content, and the pageable is null.
		return new PageImpl<SysOrgXmDto>(pageList, null, totalCnt);
	}

	@Override
	public List<SysOrgXmDto> listByType(String orgType)
			throws Exception {
		List<Object> args = Lists.newArrayList();
		
		StringBuffer sql = new StringBuffer(" select * from sys_org where beenDeleted=? ");
		args.add(BakDeleteModel.NO_DELETED);
		// A null or empty orgType adds no extend12 filter, so every non-deleted organization is
		// returned.
		if(StringUtils.isNotEmpty(orgType))
		{
			sql.append(" and extend12=? ");
			args.add(orgType);
		}
		sql.append(" ORDER BY order_no ");

		return jdbcTemplate.query(sql.toString(), args.toArray(), BeanPropertyRowMapper
				.newInstance(SysOrgXmDto.class));
	}

	/**
	 * 根据ids获取names
	 * @param ids
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<IdNameDto> getNamesByIds(List<String> ids) throws Exception {
		// Null or empty input returns null rather than an empty list.
		if(CollectionUtils.isEmpty(ids))
		{
			return null;
		}
		
		// 构造in条件 in (?,?,?)
		String str = "";
		// Builds one placeholder per id: three ids give "?,?,?".
		for(int i=0; i<ids.size(); i++)
		{
			if(i == 0)
			{
				str+="?";
			}
			else
			{
				str+=",?";
			}
		}
		 
		// org_name is aliased to name so BeanPropertyRowMapper can fill IdNameDto. No beenDeleted
		// filter is applied here.
		String sql = "select id,org_name name from sys_org where id in("+str+")"; 
		return jdbcTemplate.query(sql.toString(), ids.toArray(), 
				BeanPropertyRowMapper.newInstance(IdNameDto.class));
	}

	/**
	 * 根据names获取ids 
	 * 一个organization.name可能对应多个id,因此取修改时间最新的一条
	 * @param names
	 * @return
	 * @throws Exception
	 */
	@Override
	public List<IdNameDto> getIdsByNames(List<String> names) throws Exception {
		if(CollectionUtils.isEmpty(names))
		{
			return null;
		}
		
		// 构造in条件 in (?,?,?)
		String str = "";
		for(int i=0; i<names.size(); i++)
		{
			if(i == 0)
			{
				str+="?";
			}
			else
			{
				str+=",?";
			}
		}
		
		// sys_org表中的name会重复，取修改日期最新的数据
		String sql = "select a.id id,a.org_name name from sys_org a "
				+ "where a.org_name in("+str+") AND a.beenDeleted=0 AND not exists (select 1 from sys_org b "
				+ "where b.org_name=a.org_name AND b.beenDeleted=0 AND (b.lastChangeTime > a.lastChangeTime "
				+ "or (b.lastChangeTime = a.lastChangeTime AND b.id > a.id)))";
		// A row is kept only if no other non-deleted row with the same name has a later
		// lastChangeTime. When times are equal, the higher id wins, so each name yields at most
		// one row.
		return jdbcTemplate.query(sql.toString(), names.toArray(), 
				BeanPropertyRowMapper.newInstance(IdNameDto.class));
	}

	@Override
	public boolean isCodeExists(String code, String id) throws Exception {
		if(StringUtils.isEmpty(code))
		{
			return false;
		}
		
		List<Object> args = Lists.newArrayList();
		
		StringBuffer sql = new StringBuffer();
		sql.append(" select count(1) from sys_org a ");
		// The code is checked against the id, org_cid and org_code columns, so one argument is
		// bound three times.
		sql.append(" where a.beenDeleted=? and (a.id=? or a.org_cid=? or a.org_code=?) ");
		args.add(BakDeleteModel.NO_DELETED);
		
		args.add(code);
		args.add(code);
		args.add(code);
		
		// 对于修改，需要修改的对象本身在数据库里是可以存在的。
		if(StringUtils.isNotEmpty(id))
		{
			// When an id is given, the record being edited is left out, so it does not collide
			// with its own code.
			sql.append(" and a.id <>? ");
			args.add(id);
		}
		else
		{
			// 新增时，已删除记录的主键也不能重复
			sql.append(" or a.beenDeleted=? and a.id=? ");
			// DELETED and code fill the placeholders of the deleted-row check, in that order.
			args.add(BakDeleteModel.DELETED);
			args.add(code);
		}

		Integer count = jdbcTemplate.queryForObject(sql.toString(), args.toArray(), Integer.class);
		// Any matching row counts as a clash.
		if(count.intValue() >0)
		{
			return true;
		}

		return false;
	}

	@Override
	public boolean hasChild(String id) throws Exception {
		if(StringUtils.isEmpty(id))
		{
			return false;
		}
		
		// Counts non-deleted organizations whose pid points at the given id. Deleted children do
		// not count.
		String sql = "select count(1) from sys_org a where a.beenDeleted=? and a.pid=?";
		List<Object> args = Lists.newArrayList();
		args.add(BakDeleteModel.NO_DELETED);
		args.add(id);
		Integer count = jdbcTemplate.queryForObject(sql, args.toArray(), Integer.class);
		if(count.intValue() >0)
		{
			return true;
		}

		return false;
	}
}
