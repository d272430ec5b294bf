/*
 * Kinds of business record that a file can be linked to, coded 1 to 10 in declaration order;
 * getKey returns the code used for storage and serialization, and getValue returns the Chinese
 * label.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 业务文件关系表
 * 业务类型
 */
public enum BusinessFileRelationTypeEnum implements IBaseEnum {
	SBTZ(1,"设备台账"),
	JCZD(2,"监测站点"),
	SJ(3,"事件"),
	XC(4,"巡查"),
	CCTV(5,"cctv报告"),
	QXXX(6,"缺陷细项"),
	QXXQ(7,"缺陷详情"),
	ZYDXEWM(8,"作业对象二维码"),
	RWPZFJ(9,"任务配置附件"),
	RWJLFJ(10,"任务记录附件");

	private final Integer type;
	private final String name;

	BusinessFileRelationTypeEnum(Integer type, String name) {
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
