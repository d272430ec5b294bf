/*
 * Builds id/name option lists from SQL. The criteria is looked up by class name in
 * CommonControllerInitializer's map, then a select of the id and name fields is built with fixed
 * and parameterised conditions and an optional sort. The query runs through JdbcTemplate and the
 * rows are mapped to IdNameDTO. An unknown class name gives an empty list, and any failure is
 * logged and gives an empty list with counts of zero.
 */
package com.valdanix.cloud.ccx.service.common;

import com.google.common.collect.Lists;
import com.valdanix.cloud.ccx.model.criteria.IdNameListCriteria;
import com.valdanix.cloud.ccx.model.dto.IdNameDTO;
import com.valdanix.cloud.ccx.model.dto.ListDTO;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class IdNameListServiceImpl implements IIdNameListService {
	private static Logger log=LoggerFactory.getLogger(IdNameListServiceImpl.class);
	/**
	 * Group 1 is a single-quoted literal with '' escapes, and group 2 is a bare {n}. The index has
	 * at most nine digits, so parseInt cannot overflow.
	 */
	private static final Pattern VAR_TOKEN = Pattern.compile("'((?:[^']|'')*)'|\\{(0|[1-9]\\d{0,8})\\}");
	private static final Pattern PLACEHOLDER = Pattern.compile("\\{(0|[1-9]\\d{0,8})\\}");
	/**
	 * Optional bean, so it may be null. The resulting exception is caught in getList and gives an
	 * empty list.
	 */
	@Autowired(required = false)
	JdbcTemplate jdbcTemplate;

	@Override
	public ListDTO<IdNameDTO> getList(String className,String... params) {
		ListDTO<IdNameDTO> dto = new ListDTO<>();
		List<IdNameDTO> rows;
		try {
			rows = getListFromDb(className, params);
		} catch (Throwable e) {
			log.error(e.getMessage(),e);
			rows = Lists.newArrayList();
		}
		dto.setRows(rows);
		// Total and sn both hold the row count, since there is no paging.
		dto.setTotal(rows.size());
		dto.setSn(rows.size());
		return dto;
	}

	private List<IdNameDTO> getListFromDb(String className, String... params) {
		List<IdNameDTO> results = Lists.newArrayList();
		IdNameListCriteria criteria = CommonControllerInitializer.getIdNameMap().get(className);
		if (criteria != null) {
			StringBuilder sql = new StringBuilder();
			List<Object> args = Lists.newArrayList();
			sql.append("select ");
			sql.append(criteria.getIdField());
			// The aliases are the keys read back below. A null id or name value throws, and the
			// catch in getList then empties the whole list.
			sql.append(" as 'id', ");
			sql.append(criteria.getNameField());
			sql.append(" as 'name' from ");
			sql.append(criteria.getTable());
			// The always-true condition lets every optional clause start with " and ".
			sql.append(" where 1=1");
			if(StringUtil.isNotEmpty(criteria.getWhere())){
				sql.append(" and ");
				sql.append(criteria.getWhere());
			}
			//适应自定义SQL中多个语句如果需要多次变动参数的参数顺序问题
			if(StringUtil.isNotEmpty(criteria.getVarWhere())){
				// Args are added in textual order, so a placeholder reused or out of order still
				// lines up with its "?".
				String varWhere = bindVarWhere(criteria.getVarWhere(), params, args);
				sql.append(" and ");
				sql.append(varWhere);
			}
			if(!StringUtil.isEmpty(criteria.getSort())){
				sql.append(" order by ");
				sql.append(criteria.getSort());
				sql.append(" ");
				sql.append(criteria.getOrder());
			}
			List<Map<String, Object>> rows = args.isEmpty() ? jdbcTemplate.queryForList(sql.toString())
					: jdbcTemplate.queryForList(sql.toString(), args.toArray());
			for (Map<String, Object> obj : rows) {
				IdNameDTO dto = new IdNameDTO();
				dto.setId(obj.get("id").toString());
				dto.setName(obj.get("name").toString());
				results.add(dto);
			}
		}
		return results;
	}

	/**
	 * Example: "d = {1} and n like '%{0}%'" with params ["ab","7"] gives "d = ? and n like ?" and
	 * args ["7","%ab%"]. Indexes beyond params stay as literal text. A quoted literal with no
	 * bindable placeholder is left unchanged, quotes included.
	 */
	private String bindVarWhere(String varWhere, String[] params, List<Object> args) {
		Matcher m = VAR_TOKEN.matcher(varWhere);
		StringBuffer out = new StringBuffer();
		while (m.find()) {
			String replacement = m.group();
			if (m.group(2) != null) {
				int index = Integer.parseInt(m.group(2));
				if (index < params.length) {
					args.add(params[index]);
					replacement = "?";
				}
			} else {
				// The '' escapes are undone because the value is sent as a bind argument, not as a
				// literal.
				Matcher p = PLACEHOLDER.matcher(m.group(1).replace("''", "'"));
				StringBuffer value = new StringBuffer();
				boolean bound = false;
				while (p.find()) {
					int index = Integer.parseInt(p.group(1));
					bound |= index < params.length;
					p.appendReplacement(value, Matcher.quoteReplacement(index < params.length ? params[index] : p.group()));
				}
				p.appendTail(value);
				if (bound) {
					args.add(value.toString());
					replacement = "?";
				}
			}
			// Quoted so any "$" or "\" in a value is copied as text, not read as a group
			// reference.
			m.appendReplacement(out, Matcher.quoteReplacement(replacement));
		}
		m.appendTail(out);
		return out.toString();
	}

	@Override
	public List<String> getStrList(){
		return CommonControllerInitializer.getIdNameStrList();
	}

}
