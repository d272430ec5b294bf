-- qxjc tables (qxjc domain entities), created at the start when missing.
CREATE TABLE IF NOT EXISTS `zhsw_district_model` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `name` varchar(50) comment '片区名称',
  `area` double(16,2) comment '面积',
  `drainage_capacity` double(16,2) comment '排水能力',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_generalized_diagram` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(255) comment '编码(链路以-分隔)',
  `end_point` varchar(50) comment '终点编码',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_historical_rainfall` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '降雨编号',
  `start_time` datetime comment '降雨开始时间',
  `duration` int comment '历时（分钟）',
  `frequency` int(4) comment '频率（几年一遇）',
  `total_rainfall` int comment '累计雨量（mm）',
  `max_hour_rainfall` int comment '最大小时雨量（mm）',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_monitor_facility_average` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `facility_id` varchar(255) comment '设施id',
  `monitor_item_code` varchar(255) comment '监测项目因子',
  `time` varchar(255) comment '时间',
  `value` double(10,2) comment '平均值',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_rain_scene_record` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `scene_name` varchar(20) comment '场景名称',
  `scene_rule_id` varchar(20) comment '场景库规则id',
  `facility_id` varchar(50) comment '监测站点id',
  `hydrological_type` tinyint comment '水文分期 1春汛2梅汛3台汛4非汛期',
  `rainfall_time` datetime comment '降雨时间',
  `duration_time` bigint(20) comment '持续时间',
  `total_rainfall_value` decimal(10,3) comment '累计雨量',
  `max_rainfall_value` decimal(10,3) comment '最大5分钟雨量',
  `end_time` datetime comment '结束时间',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_rain_scene_rule` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '规则编号',
  `facility_id` varchar(50) comment '监测站点id',
  `total_rainfall_value` decimal(6,3) comment '累计雨量',
  `creator_id` varchar(50) comment '创建人id',
  `rainfall_interval_duration` double(10,3) comment '降雨间隔时长(小时)',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_rainfall_effect` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `historical_rainfall_id` varchar(50) comment '历史降雨记录id',
  `district_id` varchar(50) comment '影响片区id',
  `waterlog_id` varchar(50) comment '积水点id',
  `water_depth` double(11,1) comment '积水深度（cm）',
  `submerged_area` double(11,1) comment '淹没面积（㎡）',
  `influence_population` double(11,1) comment '影响人口（万人）',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_resident_count` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `water_company` varchar(50) comment '水司名称',
  `resident_count` int comment '居民数',
  `non_resident_count` int comment '非居民数',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_stormwater_model` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `name` varchar(50) comment '场景名称',
  `max_hour_rainfall` int comment '最大小时雨量（mm）',
  `duration` int comment '暴雨历时（分钟）',
  `peak_ratio` double(10,3) comment '峰值比例',
  `status` bit(1) comment '状态 0-停用1-启用',
  `start_time` datetime comment '降雨开始时间',
  `recurrence_period` int comment '重现期（年）',
  `total_rainfall` int comment '累计雨量（mm）',
  `python_task_id` varchar(50) comment 'python功能id',
  `python_data` longblob comment 'python返回文件内容',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_water_cut_off_notice` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `type` varchar(50) comment '类型',
  `start_time` datetime comment '开始时间',
  `end_time` datetime comment '结束时间',
  `diameter` varchar(50) comment '管径',
  `point` varchar(100) comment '坐标(百度)',
  `trans_point` varchar(100) comment '坐标(gps)',
  `address` varchar(255) comment '地址',
  `division_id` varchar(50) comment '行政区划id',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_command_team` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_comprehensive_overview` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `disaster_situation` int comment '本月灾情数量',
  `last_disaster_situation_rate` varchar(50) comment '上月灾情修改百分比',
  `year_flood_disaster_situation` int comment '本年汛期灾情数量',
  `last_year_flood_disaster_situation_rate` varchar(50) comment '本年汛期灾情修改百分比',
  `year_disaster_situation` int comment '本月灾情数量',
  `last_year_disaster_situation_rate` varchar(50) comment '本年灾情修改百分比',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_damaged_equipment` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '编码',
  `type` int comment '类型',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_dispatch_event` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `type` int comment '类型',
  `status` int comment '状态',
  `location` geometry,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_dispatch_resource` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `type` int comment '资源类型',
  `is_task` int comment '是否任务中',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_facility_value` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '编码',
  `type` int comment '设施类型',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_factor_history` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '设备编码',
  `device_id` varchar(50) comment '设备id',
  `monitor_time` datetime comment '监测时间',
  `excessive_factor_code` varchar(50) comment '因子',
  `monitor_value` double(6,2) comment '监测数值',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_flood_peak_prediction` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '编码',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_flood_possibility` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '编码',
  `monitor_time` datetime comment '监测时间',
  `flood_possibility` double(6,2) comment '水位',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_headquarters` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_monitor_value_history` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '编码',
  `device_id` varchar(50) comment '设备id',
  `monitor_time` datetime comment '监测时间',
  `monitor_value_water_level` double(6,2) comment '水位',
  `monitor_value_rainfall` double(6,2) comment '降雨量',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_patrol_statistics` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_pump_gate_appendage` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `facility_id` varchar(50) comment '主泵id',
  `name` varchar(50) comment '附属名称',
  `status` tinyint comment '状态 1正常 2故障',
  `duration` varchar(50) comment '运行时长',
  `run_count` int comment '次数',
  `real_flow` double(8,2) comment '瞬时流量',
  `total_flow` double(8,2) comment '累计流量',
  `pump_start_water_level` double(6,2) comment '启泵水位',
  `pump_end_water_level` double(6,2) comment '停泵水位',
  `pump_protect_water_level` double(6,2) comment '保护水位',
  `pump_real_water_level` double(6,2) comment '实时水位',
  `type` tinyint comment '控制方式 1本地控制 2自动 3远程',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_pump_gate_dispatch` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '泵站编码',
  `name` varchar(50) comment '泵站名称',
  `rainfall` double(6,2) comment '降雨量',
  `level_status` tinyint comment '液位状态  1高 2低 3正常',
  `level_change` tinyint comment '液位变化 1不变 2变化',
  `propose_order` tinyint comment '建议指令',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_pump_gate_dispatch_extend` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '泵站编码',
  `name` varchar(50) comment '泵站名称',
  `time1_order` tinyint comment '时间段1 建议指令 1打开 2关闭',
  `time2_order` tinyint comment '时间段2 建议指令 1打开 2关闭',
  `time3_order` tinyint comment '时间段3 建议指令 1打开 2关闭',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_rain_flood_model` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `type` int comment '类型',
  `location` geometry,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_rainfall_effect` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `name` varchar(50) comment '片区名称',
  `submerged_area` double(10,2) comment '淹没面积（㎡）',
  `influence_population` double(10,2) comment '影响人口（万人）',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_rainfall_prediction` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '雨量站编码',
  `monitor_time` datetime comment '监测时间',
  `rainfall_prediction` double(6,2) comment '降雨量',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_real_time_warning` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_rescue_and_reconstruction` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `equipment_alarm_processing_rate` double(6,2) not null comment '设备报警处理率',
  `settlement_rate_of_public_complaints` double(6,2) comment '群众投诉办结率',
  `facility_repair_rate` double(6,2) comment '设施修复率',
  `patrol_completion_rate` double(6,2) comment '巡检完成率',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_video` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_show_system_waterlogging_prone_point` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `code` varchar(50) comment '编码',
  `type` int comment '报警类型',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_video` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `name` varchar(100) comment '名称',
  `code` varchar(100) comment '编码',
  `facility_id` varchar(50) comment '基础设施id',
  `facility_type_code` varchar(50) comment '基础设施类型code',
  `remark` varchar(255) comment '备注',
  `location` geometry,
  PRIMARY KEY (`id`)
);
-- qxjc RainRealData (the generator skipped it)
CREATE TABLE IF NOT EXISTS `zhsw_rain_real_data` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `update_time` datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  `deleted` tinyint(1) DEFAULT 0,
  `facility_id` varchar(50) comment '基础设施id',
  `device_id` varchar(50) comment '设备id',
  `data_time` varchar(20) comment '数据时间',
  `five_minute_value` double(10,5) comment '最近5分钟累计雨量',
  `thirty_minute_value` double(10,5) comment '最近30分钟累计雨量',
  `recently_hour_value` double(10,5) comment '最近小时累计雨量',
  `three_hour_sum_value` double(10,5) comment '3小时累计雨量',
  `day_hour_sum_value` double(10,5) comment '24小时累计雨量',
  `history_max_value` double(10,5) comment '历史最大雨量',
  PRIMARY KEY (`id`)
);
-- Tables of the IntegratedMapper management statistics that no entity or file names (the revenue system's figures):
-- one row a period, with the columns the DTOs carry.
CREATE TABLE IF NOT EXISTS `zhsw_water_fee` (
  `id` varchar(50) NOT NULL,
  `time` varchar(20) comment '时间',
  `receivable_fees` varchar(50) comment '应收水费',
  `paid_in_fees` varchar(50) comment '实收水费',
  `receivable_rate` varchar(50) comment '供水回收率',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_water_sale` (
  `id` varchar(50) NOT NULL,
  `time` varchar(20) comment '时间',
  `supply_water` varchar(50) comment '供水量',
  `sale_water` varchar(50) comment '售水量',
  `produce_sale_rate` varchar(50) comment '产销差率',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_meter_read` (
  `id` varchar(50) NOT NULL,
  `time` varchar(20) comment '时间',
  `to_be_read_count` varchar(50) comment '应抄表数',
  `real_read_count` varchar(50) comment '实抄表数',
  `read_rate` varchar(50) comment '抄表率',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_business_analysis` (
  `id` varchar(50) NOT NULL,
  `create_time` datetime DEFAULT CURRENT_TIMESTAMP,
  `total_user` int comment '总用户数',
  `monthly_water_fee_recovery_rate` varchar(50) comment '当月水费回收率',
  `receivable_water_fee_current_month` varchar(50) comment '当月应收水费',
  `actual_water_fee_receive_current_month` varchar(50) comment '当月实收水费',
  `current_year_sale_volume` varchar(50) comment '当年售水量',
  `current_year_production_sale_difference` varchar(50) comment '当年产销差率',
  `last_year_sale_volume` varchar(50) comment '上年售水量',
  `last_year_production_sale_difference` varchar(50) comment '上年产销差率',
  `new_user_current_month` int comment '当月新增居民用户数',
  `new_no_user_current_month` int comment '当月新增非居民户数',
  `intelligent_water_meters` int comment '智能水表数',
  `leakage_rate_pipeline` double comment '上年管网漏损率',
  `leakage_rate_pipeline_last_year` double comment '前年管网漏损率',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_water_sale_fee` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `time` varchar(20) comment '时间',
  `sale_water` varchar(50) comment '售水量',
  `receive_water_fee` varchar(50) comment '实收水费',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_leakage_rate` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `name` varchar(50) comment '名称(时间)',
  `value` varchar(50) comment '漏损率',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `zhsw_sale_volume` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50),
  `name` varchar(50) comment '名称(时间)',
  `value` varchar(50) comment '售水量',
  PRIMARY KEY (`id`)
);
