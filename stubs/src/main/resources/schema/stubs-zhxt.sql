-- zhxt stand-in (stubs/.../stubs/zhxt): the case (work order) system: reported cases and the event/component classes
CREATE TABLE IF NOT EXISTS `stub_zhxt_case` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `process_definition_key` varchar(100),
  `process_instance_id` varchar(50),
  `task_no` varchar(100),
  `case_source` varchar(100),
  `status` int COMMENT 'WorkOrderStatusEnum key: 3 to distribute ... 9 closed, 10 finished (revoked)',
  `time_color_tag` int,
  `urgency_level_id` varchar(50),
  `urgency_level` varchar(100),
  `event_and_component_manage_id` varchar(50),
  `obj_id` varchar(50) COMMENT 'the object (facility) the case is about',
  `business_id` varchar(100),
  `dispose_dept_id` varchar(50),
  `case_desc` varchar(2000),
  `address` varchar(500),
  `report_user_id` varchar(50),
  `report_time` datetime,
  `data` longtext COMMENT 'the case as reported (JSON)',
  PRIMARY KEY (`id`)
);
CREATE TABLE IF NOT EXISTS `stub_zhxt_event_component` (
  `id` varchar(50) NOT NULL,
  `tenant_id` varchar(50) NOT NULL,
  `process_definition_key` varchar(100),
  `source_type` varchar(50),
  `type` varchar(50),
  `large_class` varchar(100),
  `large_class_name` varchar(200),
  `sub_class` varchar(100),
  `sub_class_name` varchar(200),
  `parent_id` varchar(50),
  PRIMARY KEY (`id`)
);
