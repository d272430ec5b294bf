/*
 * Serializable tree node with the same fields as a flat parameter entry plus a code, a choosen
 * flag and a list of child nodes of its own type, so a hierarchy is built by nesting nodes.
 * Setters return this for chaining. Nothing here builds or walks the tree, and a node knows only
 * its children, not its parent.
 */
package com.valdanix.cloud.pbgl.dto.tree;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GeneralParameterTree implements Serializable {

	private String id;
	
	private String name;

	private String code;
	
	private String deptId;
	
	private String deptName;

	private String type;

	/**
	 * Boxed Boolean, so it may be null as well as true or false; unboxing it without a null check
	 * throws NullPointerException.
	 */
	private Boolean choosen;

	/**
	 * Java serialization of a node also needs the runtime map and its values to be serializable,
	 * or writing fails.
	 */
	private Map<String,Object> extendedFields;

	/**
	 * Child nodes; this class treats a null list and an empty list alike, so a leaf may carry
	 * either.
	 */
	private List<GeneralParameterTree> children;

	public String getId() {
		return id;
	}

	public GeneralParameterTree setId(String id) {
		this.id = id;
		return this;
	}

	public String getName() {
		return name;
	}

	public GeneralParameterTree setName(String name) {
		this.name = name;
		return this;
	}

	public String getDeptId() {
		return deptId;
	}

	public GeneralParameterTree setDeptId(String deptId) {
		this.deptId = deptId;
		return this;
	}

	public String getDeptName() {
		return deptName;
	}

	public GeneralParameterTree setDeptName(String deptName) {
		this.deptName = deptName;
		return this;
	}

	public String getType() {
		return type;
	}

	public GeneralParameterTree setType(String type) {
		this.type = type;
		return this;
	}

	public Map<String, Object> getExtendedFields() {
		return extendedFields;
	}

	public GeneralParameterTree setExtendedFields(Map<String, Object> extendedFields) {
		this.extendedFields = extendedFields;
		return this;
	}

	public List<GeneralParameterTree> getChildren() {
		return children;
	}

	/**
	 * The list is stored by reference, so adding to it afterwards changes this node's children.
	 */
	public GeneralParameterTree setChildren(List<GeneralParameterTree> children) {
		this.children = children;
		return this;
	}

	public Boolean getChoosen() {
		return choosen;
	}

	public GeneralParameterTree setChoosen(Boolean choosen) {
		this.choosen = choosen;
		return this;
	}

	public String getCode() {
		return code;
	}

	public GeneralParameterTree setCode(String code) {
		this.code = code;
		return this;
	}
}
