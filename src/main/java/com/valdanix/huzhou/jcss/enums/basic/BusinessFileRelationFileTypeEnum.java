/*
 * Kinds of file attached to a business record, coded 1 to 5 with Chinese display names; getKey
 * gives the code and getValue gives the name.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 业务文件关系表
 * 文件类型
 */
public enum BusinessFileRelationFileTypeEnum implements IBaseEnum {
	WD(1,"文档"),
	TP(2,"图片"),
	SP(3,"视频"),
	YP(4,"音频"),
	AZB(5,"安装包");

	private final Integer type;
	private final String name;

	BusinessFileRelationFileTypeEnum(Integer type, String name) {
		this.type = type;
		this.name = name;
	}

	@Override
	public String getValue() {
		return name;
	}

	@Override
	public int getKey() {
		return type;
	}


}
