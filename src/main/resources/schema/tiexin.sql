-- tiexin tables (tiexin domain entities), created at the start when missing.
CREATE TABLE IF NOT EXISTS `zhsw_tiexin_medicine_concentration_configuration` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `mining_area_id` varchar(50) comment '所属矿区id',
  `production_line_id` varchar(50) comment '所属水站id',
  `medicine_id` varchar(50) comment '药剂id',
  `concentration` double comment '药剂浓度',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_tiexin_medicine_consumption_management` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `date_type` int comment '日期类型 1日 2月',
  `date_str` varchar(20) comment '日期',
  `production_line_id` varchar(50) comment '所属水站id',
  `medicine_id` varchar(50) comment '药剂id',
  `usage_amount` double comment '使用量kg',
  `consumption` double comment '吨水药耗kg',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_tiexin_medicine_management` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `medicine_name` varchar(50) comment '药剂名称',
  `coefficient` double comment '换算系数',
  PRIMARY KEY (`id`)
);
