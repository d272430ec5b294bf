/*
 * Flat data holder for one parameter entry: an id, a name, a department id and name, a type string
 * and an open map of extra fields. Each setter returns the same instance so calls can be chained,
 * e.g. new GeneralParameterList().setId("1").setName("x").
 */
package com.valdanix.cloud.pbgl.dto.tree;

import java.util.Map;

public class GeneralParameterList {

	private String id;
	
	private String name;
	
	private String deptId;
	
	private String deptName;

	private String type;

	/**
	 * Extra attributes keyed by name; the setter keeps the caller's map reference, so later
	 * changes to that map show through the getter.
	 */
	private Map<String,Object> extendedFields;

	public String getId() {
		return id;
	}

	public GeneralParameterList setId(String id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public GeneralParameterList setName(String name) {
		this.name = name;
		return this;
	}

	public String getDeptId() {
		return deptId;
	}

	public GeneralParameterList setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public String getDeptName() {
		return deptName;
	}

	public GeneralParameterList setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public String getType() {
		return type;
	}

	public GeneralParameterList setType(String type) {
		this.type = type;
		return this;
	}

	public Map<String, Object> getExtendedFields() {
		return extendedFields;
	}

	public GeneralParameterList setExtendedFields(Map<String, Object> extendedFields) {
		this.extendedFields = extendedFields;
		return this;
	}
}
