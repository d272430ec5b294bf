CREATE TABLE IF NOT EXISTS common_export_log (id varchar(50) PRIMARY KEY, tenant_id varchar(50), user_id varchar(50),
  unique_key varchar(100), file_name varchar(255), file_type varchar(20), start_time datetime, end_time datetime,
  finish bit, been_download bit, KEY idx_common_export_log_1 (tenant_id, user_id, unique_key));
CREATE TABLE IF NOT EXISTS common_geometry_info (id varchar(50) PRIMARY KEY, tenant_id varchar(50), object_type varchar(50),
  object_id varchar(50), object_attr varchar(50), coordinate_type varchar(50), geo_location geometry,
  UNIQUE KEY idx_common_geometry_info_1 (tenant_id, object_type, object_id, object_attr, coordinate_type));
CREATE TABLE IF NOT EXISTS zhsw_material_detail (id varchar(50) PRIMARY KEY, tenant_id varchar(50), material_type_id varchar(32),
  warehouse_id varchar(32), detail_remark varchar(100), stock_num int, update_date_time datetime, material_specs varchar(40),
  create_time datetime DEFAULT CURRENT_TIMESTAMP, KEY idx_zhsw_material_detail_1 (tenant_id, warehouse_id));
CREATE TABLE IF NOT EXISTS zhsw_material_operate_record (id varchar(50) PRIMARY KEY, tenant_id varchar(50), operate_status varchar(20),
  before_stock_num int, after_stock_num int, material_detail_id varchar(32), operate_remark varchar(100), update_date date,
  operate_user_id varchar(32), operate_time datetime, KEY idx_zhsw_material_operate_record_1 (tenant_id, material_detail_id));
CREATE TABLE IF NOT EXISTS zhsw_material_type (id varchar(50) PRIMARY KEY, tenant_id varchar(50), material_code varchar(20),
  material_name varchar(20), order_index int, material_specs varchar(40), stock_alarm_num int);
CREATE TABLE IF NOT EXISTS zhsw_warehouse_manager (id varchar(50) PRIMARY KEY, tenant_id varchar(50), warehouse_name varchar(20),
  warehouse_code varchar(20), warehouse_type_id varchar(32), duty_user_name varchar(10), phone varchar(11),
  manager_unit_name varchar(20), geometry geometry, address varchar(100), warehouse_desc varchar(200), remark varchar(200));
CREATE TABLE IF NOT EXISTS zhsw_warehouse_type (id varchar(50) PRIMARY KEY, tenant_id varchar(50), type_code varchar(30),
  type_name varchar(50), type_photo longtext, order_index int);
ALTER TABLE zhsw_material_detail ADD COLUMN IF NOT EXISTS update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  ADD COLUMN IF NOT EXISTS deleted tinyint(1) DEFAULT 0;
ALTER TABLE zhsw_material_operate_record ADD COLUMN IF NOT EXISTS create_time datetime DEFAULT CURRENT_TIMESTAMP,
  ADD COLUMN IF NOT EXISTS update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, ADD COLUMN IF NOT EXISTS deleted tinyint(1) DEFAULT 0;
ALTER TABLE zhsw_material_type ADD COLUMN IF NOT EXISTS create_time datetime DEFAULT CURRENT_TIMESTAMP,
  ADD COLUMN IF NOT EXISTS update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, ADD COLUMN IF NOT EXISTS deleted tinyint(1) DEFAULT 0;
ALTER TABLE zhsw_warehouse_manager ADD COLUMN IF NOT EXISTS create_time datetime DEFAULT CURRENT_TIMESTAMP,
  ADD COLUMN IF NOT EXISTS update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, ADD COLUMN IF NOT EXISTS deleted tinyint(1) DEFAULT 0;
ALTER TABLE zhsw_warehouse_type ADD COLUMN IF NOT EXISTS create_time datetime DEFAULT CURRENT_TIMESTAMP,
  ADD COLUMN IF NOT EXISTS update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, ADD COLUMN IF NOT EXISTS deleted tinyint(1) DEFAULT 0;
CREATE TABLE IF NOT EXISTS consistency_log (id varchar(50) PRIMARY KEY, tenant_id varchar(50), type varchar(50), biz_id varchar(50),
  outer_id varchar(50), status int, reason varchar(200), create_time datetime, update_time datetime,
  KEY idx_consistency_log_1 (tenant_id, type, status));
CREATE TABLE IF NOT EXISTS zhsw_patrol_business_type (id varchar(50) PRIMARY KEY, tenant_id varchar(50), name varchar(100),
  code varchar(50), patrol_code varchar(50), create_time datetime DEFAULT CURRENT_TIMESTAMP,
  update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, KEY idx_zhsw_patrol_business_type_1 (tenant_id, code));
CREATE TABLE IF NOT EXISTS zhsw_patrol_workforce_shift (id varchar(50) PRIMARY KEY, tenant_id varchar(50), name varchar(100),
  start_time varchar(5), end_time varchar(5), business_type_id varchar(50), remark varchar(255),
  create_time datetime DEFAULT CURRENT_TIMESTAMP, update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  KEY idx_zhsw_patrol_workforce_shift_1 (tenant_id, business_type_id));
CREATE TABLE IF NOT EXISTS zhsw_patrol_workforce_schedule (id varchar(50) PRIMARY KEY, tenant_id varchar(50), shift_id varchar(50),
  team_id varchar(50), user_id_list varchar(2000), time date, business_type_id varchar(50),
  create_time datetime DEFAULT CURRENT_TIMESTAMP, update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  KEY idx_zhsw_patrol_workforce_schedule_1 (tenant_id, time), KEY idx_zhsw_patrol_workforce_schedule_2 (shift_id),
  KEY idx_zhsw_patrol_workforce_schedule_3 (team_id));
CREATE TABLE IF NOT EXISTS zhsw_line (id varchar(50) PRIMARY KEY, tenant_id varchar(50), division_id varchar(50), manage_unit_id varchar(50),
  district_id varchar(50), code varchar(100), start_point varchar(100), end_point varchar(100), network_type int, line_length double,
  start_z double, end_z double, section_form int, ds double, start_deep double, end_deep double, flow_direction int, line_texture int,
  line_texture_name varchar(50), pressure_type int, roughness double, road_name varchar(100), is_inverted_siphon tinyint(1), lay_way int,
  ownership_unit varchar(100), location geometry, build_time varchar(20), remark varchar(255), address varchar(255), facility_id varchar(50),
  info_time date, line_age int, is_backbone tinyint(1), status int, version double, level int, road_id varchar(50), update_type int,
  contact_line_id varchar(50), has_bind_device tinyint(1), create_time datetime DEFAULT CURRENT_TIMESTAMP,
  update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, deleted tinyint(1) DEFAULT 0,
  KEY idx_zhsw_line_1 (tenant_id, facility_id));
CREATE TABLE IF NOT EXISTS zhsw_patrol_task_config (id varchar(50) PRIMARY KEY, tenant_id varchar(50), create_time datetime, update_time datetime,
  name varchar(100), code varchar(50), type int, state int, config_state int, rate int, count int, start_time datetime, end_time datetime,
  trigger_time datetime, open_time datetime, report_time datetime, send_time datetime, last_record_id varchar(50),
  last_trend_record_id varchar(50), is_compensate tinyint(1), is_copy int, create_by varchar(50), business_type_id varchar(50),
  user_id varchar(50), patrol_type int, maintenance_type int, KEY idx_zhsw_patrol_task_config_1 (tenant_id));
CREATE TABLE IF NOT EXISTS zhsw_pump_device_alarm_statistic (id varchar(50) PRIMARY KEY, tenant_id varchar(50), device_id varchar(50),
  facility_id varchar(50), factor_alarm_duration bigint, failure_alarm_duration bigint, offline_alarm_duration bigint,
  last_execute_time datetime, create_time datetime DEFAULT CURRENT_TIMESTAMP,
  update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, deleted tinyint(1) DEFAULT 0,
  KEY idx_zhsw_pump_device_alarm_statistic_1 (tenant_id, device_id));
CREATE TABLE IF NOT EXISTS zhsw_map_label (id varchar(50) PRIMARY KEY, tenant_id varchar(50), user_id varchar(50), name varchar(50),
  remark varchar(255), location geometry, create_time datetime DEFAULT CURRENT_TIMESTAMP,
  update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, deleted tinyint(1) DEFAULT 0,
  KEY idx_zhsw_map_label_1 (tenant_id, user_id));
CREATE TABLE IF NOT EXISTS zhsw_company_config (id varchar(50) PRIMARY KEY, tenant_id varchar(50), parent_id varchar(50),
  code varchar(50), name varchar(50), type varchar(50), category varchar(50), order_index int,
  create_time datetime DEFAULT CURRENT_TIMESTAMP, update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  deleted tinyint(1) DEFAULT 0, KEY idx_zhsw_company_config_1 (tenant_id));
CREATE TABLE IF NOT EXISTS zhsw_rain_pattern_config (id varchar(50) PRIMARY KEY, tenant_id varchar(50), parameter_a double(10,3),
  parameter_b double(10,3), parameter_c double(10,3), parameter_n double(10,3), create_time datetime DEFAULT CURRENT_TIMESTAMP,
  update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, deleted tinyint(1) DEFAULT 0,
  KEY idx_zhsw_rain_pattern_config_1 (tenant_id));
CREATE TABLE IF NOT EXISTS zhsw_rain_pattern_config_relation (id varchar(50) PRIMARY KEY, tenant_id varchar(50), config_id varchar(50),
  max_hour_rainfall_start int, max_hour_rainfall_end int, recurrence_period int, create_time datetime DEFAULT CURRENT_TIMESTAMP,
  update_time datetime DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP, deleted tinyint(1) DEFAULT 0,
  KEY idx_zhsw_rain_pattern_config_relation_1 (config_id));
