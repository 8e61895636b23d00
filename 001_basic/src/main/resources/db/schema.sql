-- schema of the yingde basic service (MariaDB): one table per entity

-- Area
DROP TABLE IF EXISTS `area`;
CREATE TABLE `area` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `area_name` VARCHAR(255) NULL,
  `area_level` INT NULL,
  `parent_id` INT NULL,
  `parent_id_path` VARCHAR(255) NULL,
  `order_index` INT NULL,
  `up_down` INT NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- CctvImportRecord
DROP TABLE IF EXISTS `cctv_import_record`;
CREATE TABLE `cctv_import_record` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- Dam
DROP TABLE IF EXISTS `dam`;
CREATE TABLE `dam` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `rivers_id` INT NULL,
  `rivers_name` VARCHAR(255) NULL,
  `dam_texture` VARCHAR(255) NULL,
  `length` DOUBLE NULL,
  `width` DOUBLE NULL,
  `water_level` DOUBLE NULL,
  `address` VARCHAR(255) NULL,
  `remark` VARCHAR(255) NULL,
  `images` VARCHAR(255) NULL,
  `long_lat_identify` VARCHAR(255) NULL,
  `gis_line` GEOMETRY NULL,
  PRIMARY KEY (`id`)
);

-- DataImportRecord
DROP TABLE IF EXISTS `data_import_record`;
CREATE TABLE `data_import_record` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- Dike
DROP TABLE IF EXISTS `dike`;
CREATE TABLE `dike` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `rivers_id` INT NULL,
  `rivers_name` VARCHAR(255) NULL,
  `dike_texture` VARCHAR(255) NULL,
  `length` DOUBLE NULL,
  `width` DOUBLE NULL,
  `address` VARCHAR(255) NULL,
  `remark` VARCHAR(255) NULL,
  `images` VARCHAR(255) NULL,
  `long_lat_identify` VARCHAR(255) NULL,
  `gis_line` GEOMETRY NULL,
  PRIMARY KEY (`id`)
);

-- EngineeringCorrelationFile
DROP TABLE IF EXISTS `engineering_correlation_file`;
CREATE TABLE `engineering_correlation_file` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- EngineeringDetails
DROP TABLE IF EXISTS `engineering_details`;
CREATE TABLE `engineering_details` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- EngineeringInfo
DROP TABLE IF EXISTS `engineering_info`;
CREATE TABLE `engineering_info` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- EngineeringInfoImportRecord
DROP TABLE IF EXISTS `engineering_info_import_record`;
CREATE TABLE `engineering_info_import_record` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- Event
DROP TABLE IF EXISTS `event`;
CREATE TABLE `event` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL,
  `type` INT NULL,
  `level` INT NULL,
  `content` VARCHAR(255) NULL,
  `address` VARCHAR(255) NULL,
  `target_type` INT NULL,
  `reporter_id` INT NULL,
  `status` INT NULL,
  `time_status` INT NULL,
  `occur_time` DATETIME NULL,
  `limit_time` DATETIME NULL,
  `close_time` DATETIME NULL,
  `file_id` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- EventAttachment
DROP TABLE IF EXISTS `event_attachment`;
CREATE TABLE `event_attachment` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- EventProcess
DROP TABLE IF EXISTS `event_process`;
CREATE TABLE `event_process` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `event_id` INT NULL,
  `process_type` INT NULL,
  `next_dep_id` INT NULL,
  `remark` VARCHAR(255) NULL,
  `time_limit` DATETIME NULL,
  `order_index` INT NULL,
  `create_time` DATETIME NULL,
  `update_time` DATETIME NULL,
  `is_deleted` TINYINT(1) NOT NULL DEFAULT 0,
  `organization_id` INT NULL,
  `status` INT NULL,
  `processor_id` INT NULL,
  `consume_time` INT NULL,
  `file_id` VARCHAR(255) NULL,
  `available_types` VARCHAR(255) NULL,
  `deal_time` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- EventTarget
DROP TABLE IF EXISTS `event_target`;
CREATE TABLE `event_target` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `event_id` INT NULL,
  `target_type` INT NULL,
  `target_code` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- GisStation
DROP TABLE IF EXISTS `gis_station`;
CREATE TABLE `gis_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `type` VARCHAR(255) NULL,
  `address` VARCHAR(255) NULL,
  `is_online` TINYINT(1) NULL,
  `x` VARCHAR(255) NULL,
  `y` VARCHAR(255) NULL,
  `gis_point` GEOMETRY NULL,
  PRIMARY KEY (`id`)
);

-- GzDistrictIndexMounth
DROP TABLE IF EXISTS `gz_district_index_mounth`;
CREATE TABLE `gz_district_index_mounth` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- GzDistrictIndexYear
DROP TABLE IF EXISTS `gz_district_index_year`;
CREATE TABLE `gz_district_index_year` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- GzManholeCover
DROP TABLE IF EXISTS `gz_manhole_cover`;
CREATE TABLE `gz_manhole_cover` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `belong_point_code` VARCHAR(255) NULL,
  `x` VARCHAR(255) NULL,
  `y` VARCHAR(255) NULL,
  `location` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- GzMonitor
DROP TABLE IF EXISTS `gz_monitor`;
CREATE TABLE `gz_monitor` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `type` VARCHAR(255) NULL,
  `device_serial` VARCHAR(255) NULL,
  `device_type` VARCHAR(255) NULL,
  `ip` VARCHAR(255) NULL,
  `address` VARCHAR(255) NULL,
  `status` INT NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- GzSewageTreatmentPlantData
DROP TABLE IF EXISTS `gz_sewage_treatment_plant_data`;
CREATE TABLE `gz_sewage_treatment_plant_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- GzSewageTreatmentPlantPumpData
DROP TABLE IF EXISTS `gz_sewage_treatment_plant_pump_data`;
CREATE TABLE `gz_sewage_treatment_plant_pump_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- GzSludgePlant
DROP TABLE IF EXISTS `gz_sludge_plant`;
CREATE TABLE `gz_sludge_plant` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- GzSweageIndexYear
DROP TABLE IF EXISTS `gz_sweage_index_year`;
CREATE TABLE `gz_sweage_index_year` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- GzWeighbridgeRealData
DROP TABLE IF EXISTS `gz_weighbridge_real_data`;
CREATE TABLE `gz_weighbridge_real_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- HsCctvBranchPipe
DROP TABLE IF EXISTS `hs_cctv_branch_pipe`;
CREATE TABLE `hs_cctv_branch_pipe` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- HsCctvCorrelationFile
DROP TABLE IF EXISTS `hs_cctv_correlation_file`;
CREATE TABLE `hs_cctv_correlation_file` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- HsCctvFlaw
DROP TABLE IF EXISTS `hs_cctv_flaw`;
CREATE TABLE `hs_cctv_flaw` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `line_code` VARCHAR(255) NULL,
  `info_id` INT NULL,
  `video_id` INT NULL,
  PRIMARY KEY (`id`)
);

-- HsCctvFlawAssess
DROP TABLE IF EXISTS `hs_cctv_flaw_assess`;
CREATE TABLE `hs_cctv_flaw_assess` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- HsCctvFlawThin
DROP TABLE IF EXISTS `hs_cctv_flaw_thin`;
CREATE TABLE `hs_cctv_flaw_thin` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `flaw_id` INT NULL,
  `file_id` INT NULL,
  `thin_code` VARCHAR(255) NULL,
  `thin_level` INT NULL,
  `type` INT NULL,
  PRIMARY KEY (`id`)
);

-- HsCctvMonitorInfo
DROP TABLE IF EXISTS `hs_cctv_monitor_info`;
CREATE TABLE `hs_cctv_monitor_info` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `monitor_start_time` DATETIME NULL,
  `monitor_end_time` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- HsCctvMonitorWell
DROP TABLE IF EXISTS `hs_cctv_monitor_well`;
CREATE TABLE `hs_cctv_monitor_well` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- HsCctvReverse
DROP TABLE IF EXISTS `hs_cctv_reverse`;
CREATE TABLE `hs_cctv_reverse` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- HsCctvVideos
DROP TABLE IF EXISTS `hs_cctv_videos`;
CREATE TABLE `hs_cctv_videos` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `line_code` VARCHAR(255) NULL,
  `monitor_info_id` INT NULL,
  `file_id` INT NULL,
  `video_name` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- HsCctvYwMix
DROP TABLE IF EXISTS `hs_cctv_yw_mix`;
CREATE TABLE `hs_cctv_yw_mix` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- HsConfigure
DROP TABLE IF EXISTS `hs_configure`;
CREATE TABLE `hs_configure` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- HsDeviceAlarmCycleRecord
DROP TABLE IF EXISTS `hs_device_alarm_cycle_record`;
CREATE TABLE `hs_device_alarm_cycle_record` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `entity_id` INT NULL,
  `entity_name` VARCHAR(255) NULL,
  `entity_type` INT NULL,
  `alarm_type` INT NULL,
  `start_time` DATETIME NULL,
  `end_time` DATETIME NULL,
  `continue_time_long` BIGINT NULL,
  `continue_time_str` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- HsDistrict
DROP TABLE IF EXISTS `hs_district`;
CREATE TABLE `hs_district` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `district_name` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- HsEntityAUser
DROP TABLE IF EXISTS `hs_entity_a_user`;
CREATE TABLE `hs_entity_a_user` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `entity_code` VARCHAR(255) NULL,
  `entity_type` INT NULL,
  `user_id` INT NULL,
  PRIMARY KEY (`id`)
);

-- HsFactorAlarmCycleRecord
DROP TABLE IF EXISTS `hs_factor_alarm_cycle_record`;
CREATE TABLE `hs_factor_alarm_cycle_record` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `station_id` INT NULL,
  `station_type` INT NULL,
  `alarm_type` INT NULL,
  `end_time` DATETIME NULL,
  `start_time_long` BIGINT NULL,
  `end_time_long` BIGINT NULL,
  `continue_time_long` BIGINT NULL,
  `continue_time` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- HsFile
DROP TABLE IF EXISTS `hs_file`;
CREATE TABLE `hs_file` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `file_name` VARCHAR(255) NULL,
  `file_type` INT NULL,
  `address` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- HsHealthValue
DROP TABLE IF EXISTS `hs_health_value`;
CREATE TABLE `hs_health_value` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `line_code` VARCHAR(255) NULL,
  `health_value` DOUBLE NULL,
  `basic_value` DOUBLE NULL,
  `data_value` DOUBLE NULL,
  `gongneng_value` DOUBLE NULL,
  `jiegou_value` DOUBLE NULL,
  `shehui_value` DOUBLE NULL,
  `xun_value` DOUBLE NULL,
  `line_age_value` DOUBLE NULL,
  `line_ds_value` DOUBLE NULL,
  `line_jiekou_value` DOUBLE NULL,
  `line_texture_value` DOUBLE NULL,
  PRIMARY KEY (`id`)
);

-- HsRainStation
DROP TABLE IF EXISTS `hs_rain_station`;
CREATE TABLE `hs_rain_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL,
  `x` DOUBLE NULL,
  `y` DOUBLE NULL,
  PRIMARY KEY (`id`)
);

-- HsRoad
DROP TABLE IF EXISTS `hs_road`;
CREATE TABLE `hs_road` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `road_name` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- HsRoadALine
DROP TABLE IF EXISTS `hs_road_a_line`;
CREATE TABLE `hs_road_a_line` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `line_code` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- HsRoadAPoint
DROP TABLE IF EXISTS `hs_road_a_point`;
CREATE TABLE `hs_road_a_point` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `road_id` INT NULL,
  `point_code` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- HsWaterFlowRealData
DROP TABLE IF EXISTS `hs_water_flow_real_data`;
CREATE TABLE `hs_water_flow_real_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `station_id` INT NULL,
  `data_time` DATETIME NULL,
  `flow` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- HsWaterFlowStation
DROP TABLE IF EXISTS `hs_water_flow_station`;
CREATE TABLE `hs_water_flow_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `belong_point_code` VARCHAR(255) NULL,
  `belong_line_code` VARCHAR(255) NULL,
  `x` VARCHAR(255) NULL,
  `y` VARCHAR(255) NULL,
  `location` VARCHAR(255) NULL,
  `is_online` TINYINT(1) NULL,
  `last_data_time` DATETIME NULL,
  `last_flow` VARCHAR(255) NULL,
  `last_speed` VARCHAR(255) NULL,
  `order_field` INT NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- HsWaterLevelRealData
DROP TABLE IF EXISTS `hs_water_level_real_data`;
CREATE TABLE `hs_water_level_real_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- HsWaterLevelStation
DROP TABLE IF EXISTS `hs_water_level_station`;
CREATE TABLE `hs_water_level_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `type` INT NULL,
  `belong_point_code` VARCHAR(255) NULL,
  `is_online` TINYINT(1) NULL,
  `last_level_time` DATETIME NULL,
  `last_water_level` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- IssueItem
DROP TABLE IF EXISTS `issue_item`;
CREATE TABLE `issue_item` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `parent_id` INT NULL,
  PRIMARY KEY (`id`)
);

-- Line
DROP TABLE IF EXISTS `line`;
CREATE TABLE `line` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `road_id` INT NULL,
  `road_name` VARCHAR(255) NULL,
  `township_streets_id` INT NULL,
  `township_streets_name` VARCHAR(255) NULL,
  `line_type` INT NULL,
  `line_level` INT NULL,
  `network_type` INT NULL,
  `start_point` VARCHAR(255) NULL,
  `end_point` VARCHAR(255) NULL,
  `start_deep` DOUBLE NULL,
  `end_deep` DOUBLE NULL,
  `start_z` DOUBLE NULL,
  `end_z` DOUBLE NULL,
  `line_texture` VARCHAR(255) NULL,
  `lay_way` VARCHAR(255) NULL,
  `ds` VARCHAR(255) NULL,
  `section_size` VARCHAR(255) NULL,
  `lay_date` DATE NULL,
  `abandoned_date` DATE NULL,
  `data_source` VARCHAR(255) NULL,
  `fcs_num` VARCHAR(255) NULL,
  `acquisition_date` DATE NULL,
  `ownership_unit` VARCHAR(255) NULL,
  `cable_num` INT NULL,
  `voltage` INT NULL,
  `pressure` VARCHAR(255) NULL,
  `vent_num` INT NULL,
  `hole_used` INT NULL,
  `casing_size` VARCHAR(255) NULL,
  `direction_id` INT NULL,
  `carrier_nature` VARCHAR(255) NULL,
  `pipe_length` DOUBLE NULL,
  `full_threshold_value` VARCHAR(255) NULL,
  `last_full` VARCHAR(255) NULL,
  `type` VARCHAR(255) NULL,
  `remark` VARCHAR(255) NULL,
  `version` VARCHAR(255) NULL,
  `data_time` VARCHAR(255) NULL,
  `create_time` DATETIME NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  `gis_line` GEOMETRY NULL,
  PRIMARY KEY (`id`)
);

-- LqDistrictInfo
DROP TABLE IF EXISTS `lq_district_info`;
CREATE TABLE `lq_district_info` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `district_name` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- LqDistrictLineCount
DROP TABLE IF EXISTS `lq_district_line_count`;
CREATE TABLE `lq_district_line_count` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `district_id` INT NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- LqOutlet
DROP TABLE IF EXISTS `lq_outlet`;
CREATE TABLE `lq_outlet` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `point_id` INT NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- LqOverflowWeir
DROP TABLE IF EXISTS `lq_overflow_weir`;
CREATE TABLE `lq_overflow_weir` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `point_id` INT NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- LqPumpingStation
DROP TABLE IF EXISTS `lq_pumping_station`;
CREATE TABLE `lq_pumping_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `point_id` INT NULL,
  `x` VARCHAR(255) NULL,
  `y` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- LqPumpingStationDataHour
DROP TABLE IF EXISTS `lq_pumping_station_data_hour`;
CREATE TABLE `lq_pumping_station_data_hour` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- LqPumpingStationRealData
DROP TABLE IF EXISTS `lq_pumping_station_real_data`;
CREATE TABLE `lq_pumping_station_real_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `pump_station_id` INT NULL,
  `data_time` DATETIME NULL,
  `data_time_long` BIGINT NULL,
  `level` VARCHAR(255) NULL,
  `one_electric` DOUBLE NULL,
  `two_electric` DOUBLE NULL,
  `three_electric` DOUBLE NULL,
  PRIMARY KEY (`id`)
);

-- LqReceivingWaterBody
DROP TABLE IF EXISTS `lq_receiving_water_body`;
CREATE TABLE `lq_receiving_water_body` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `point_id` INT NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- LqSewageTreatmentPlant
DROP TABLE IF EXISTS `lq_sewage_treatment_plant`;
CREATE TABLE `lq_sewage_treatment_plant` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `belong_point_code` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- LqSluiceGate
DROP TABLE IF EXISTS `lq_sluice_gate`;
CREATE TABLE `lq_sluice_gate` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `point_id` INT NULL,
  `type` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- LqTip
DROP TABLE IF EXISTS `lq_tip`;
CREATE TABLE `lq_tip` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `tip_name` VARCHAR(255) NULL,
  `state` VARCHAR(255) NULL,
  `create_by` INT NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- LqValve
DROP TABLE IF EXISTS `lq_valve`;
CREATE TABLE `lq_valve` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `point_id` INT NULL,
  `type` VARCHAR(255) NULL,
  `category` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- ManHolePointLevelData
DROP TABLE IF EXISTS `man_hole_point_level_data`;
CREATE TABLE `man_hole_point_level_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- ManHoleSituQualityData
DROP TABLE IF EXISTS `man_hole_situ_quality_data`;
CREATE TABLE `man_hole_situ_quality_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- MappingDataImportRecord
DROP TABLE IF EXISTS `mapping_data_import_record`;
CREATE TABLE `mapping_data_import_record` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL,
  `survey_unit` VARCHAR(255) NULL,
  `source_of_data` VARCHAR(255) NULL,
  `version` VARCHAR(255) NULL,
  `data_time` VARCHAR(255) NULL,
  `total_count` INT NULL,
  `imported_count` INT NULL,
  `abnormal_count` INT NULL,
  `create_time` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- Message
DROP TABLE IF EXISTS `message`;
CREATE TABLE `message` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `message_conf_code` VARCHAR(255) NULL,
  `msg_type` INT NULL,
  `content` VARCHAR(255) NULL,
  `sender` VARCHAR(255) NULL,
  `sender_id` INT NULL,
  `send_time` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- MessageConf
DROP TABLE IF EXISTS `message_conf`;
CREATE TABLE `message_conf` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `code_name` VARCHAR(255) NULL,
  `content` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- MessageConfEvent
DROP TABLE IF EXISTS `message_conf_event`;
CREATE TABLE `message_conf_event` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- MessageConfTask
DROP TABLE IF EXISTS `message_conf_task`;
CREATE TABLE `message_conf_task` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- MessageConfWarn
DROP TABLE IF EXISTS `message_conf_warn`;
CREATE TABLE `message_conf_warn` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- MessageReceiver
DROP TABLE IF EXISTS `message_receiver`;
CREATE TABLE `message_receiver` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `message_id` INT NULL,
  `user_id` INT NULL,
  `user_name` VARCHAR(255) NULL,
  `status` INT NULL,
  PRIMARY KEY (`id`)
);

-- Net2d
DROP TABLE IF EXISTS `net2d`;
CREATE TABLE `net2d` (
  `SmID` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  PRIMARY KEY (`SmID`)
);

-- Net2dNode
DROP TABLE IF EXISTS `net2d_node`;
CREATE TABLE `net2d_node` (
  `SmID` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  PRIMARY KEY (`SmID`)
);

-- OperateLog
DROP TABLE IF EXISTS `operate_log`;
CREATE TABLE `operate_log` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `operator` VARCHAR(255) NULL,
  `operator_type` INT NULL,
  `operate_time` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- Point
DROP TABLE IF EXISTS `point`;
CREATE TABLE `point` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `map_code` VARCHAR(255) NULL,
  `network_type` INT NULL,
  `type` VARCHAR(255) NULL,
  `x` DOUBLE NULL,
  `y` DOUBLE NULL,
  `z` DOUBLE NULL,
  `feature` VARCHAR(255) NULL,
  `appendant` VARCHAR(255) NULL,
  `well_scale` VARCHAR(255) NULL,
  `well_texture` VARCHAR(255) NULL,
  `well_deep` VARCHAR(255) NULL,
  `road_id` INT NULL,
  `road_name` VARCHAR(255) NULL,
  `township_streets_id` INT NULL,
  `township_streets_name` VARCHAR(255) NULL,
  `detect_date` DATETIME NULL,
  `version` VARCHAR(255) NULL,
  `data_time` VARCHAR(255) NULL,
  `data_source` VARCHAR(255) NULL,
  `sewage_treatment_id` INT NULL,
  `create_time` DATETIME NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  `gis_point` GEOMETRY NULL,
  PRIMARY KEY (`id`)
);

-- PowerStation
DROP TABLE IF EXISTS `power_station`;
CREATE TABLE `power_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `township_streets_id` INT NULL,
  `township_streets_name` VARCHAR(255) NULL,
  `address` VARCHAR(255) NULL,
  `lon` DOUBLE NULL,
  `lat` DOUBLE NULL,
  `gis_point` GEOMETRY NULL,
  PRIMARY KEY (`id`)
);

-- PumpStation
DROP TABLE IF EXISTS `pump_station`;
CREATE TABLE `pump_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- RainRealDataDay
DROP TABLE IF EXISTS `rain_real_data_day`;
CREATE TABLE `rain_real_data_day` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- RainRealDataHour
DROP TABLE IF EXISTS `rain_real_data_hour`;
CREATE TABLE `rain_real_data_hour` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- RealRainData
DROP TABLE IF EXISTS `real_rain_data`;
CREATE TABLE `real_rain_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `l_time` DATETIME NULL,
  `rain1h` VARCHAR(32) NULL,
  `rain12h` VARCHAR(32) NULL,
  `rain24h` VARCHAR(32) NULL,
  `rain6h` VARCHAR(32) NULL,
  `temperature` VARCHAR(32) NULL,
  `temp_diff` VARCHAR(32) NULL,
  `humidity` VARCHAR(32) NULL,
  `pressure` VARCHAR(32) NULL,
  `wind_direction` VARCHAR(32) NULL,
  `wind_speed` VARCHAR(32) NULL,
  PRIMARY KEY (`id`)
);

-- Reservoir
DROP TABLE IF EXISTS `reservoir`;
CREATE TABLE `reservoir` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `control_level` INT NULL,
  `storage` DOUBLE NULL,
  `drainage_area` DOUBLE NULL,
  `address` VARCHAR(255) NULL,
  `remark` VARCHAR(255) NULL,
  `images` VARCHAR(255) NULL,
  `lon` DOUBLE NULL,
  `lat` DOUBLE NULL,
  PRIMARY KEY (`id`)
);

-- Rivers
DROP TABLE IF EXISTS `rivers`;
CREATE TABLE `rivers` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `start_point` VARCHAR(255) NULL,
  `end_point` VARCHAR(255) NULL,
  `level` INT NULL,
  `length` DOUBLE NULL,
  PRIMARY KEY (`id`)
);

-- Road
DROP TABLE IF EXISTS `road`;
CREATE TABLE `road` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `road_name` VARCHAR(255) NULL,
  `area_id` INT NULL,
  `update_time` DATETIME NULL,
  `is_deleted` TINYINT(1) NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- SewagePlant
DROP TABLE IF EXISTS `sewage_plant`;
CREATE TABLE `sewage_plant` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- Sluice
DROP TABLE IF EXISTS `sluice`;
CREATE TABLE `sluice` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `rivers_id` INT NULL,
  `rivers_name` VARCHAR(255) NULL,
  `address` VARCHAR(255) NULL,
  `lon` DOUBLE NULL,
  `lat` DOUBLE NULL,
  `gis_point` GEOMETRY NULL,
  PRIMARY KEY (`id`)
);

-- SysDictionary
DROP TABLE IF EXISTS `sys_dictionary`;
CREATE TABLE `sys_dictionary` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `order_index` INT NULL,
  PRIMARY KEY (`id`)
);

-- SysOrganization
DROP TABLE IF EXISTS `sys_organization`;
CREATE TABLE `sys_organization` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL,
  `parent_id` INT NULL,
  `type` INT NULL,
  `status` INT NULL,
  PRIMARY KEY (`id`)
);

-- SysResource
DROP TABLE IF EXISTS `sys_resource`;
CREATE TABLE `sys_resource` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL,
  `parent_id` INT NULL,
  `type` INT NULL,
  PRIMARY KEY (`id`)
);

-- SysRole
DROP TABLE IF EXISTS `sys_role`;
CREATE TABLE `sys_role` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL,
  `parent_id` INT NULL,
  `role_group_id` INT NULL,
  PRIMARY KEY (`id`)
);

-- SysRoleGroup
DROP TABLE IF EXISTS `sys_role_group`;
CREATE TABLE `sys_role_group` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- SysRoleResource
DROP TABLE IF EXISTS `sys_role_resource`;
CREATE TABLE `sys_role_resource` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `role_id` INT NULL,
  `resource_id` INT NULL,
  `permission` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- SysUser
DROP TABLE IF EXISTS `sys_user`;
CREATE TABLE `sys_user` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `username` VARCHAR(255) NULL,
  `password` VARCHAR(255) NULL,
  `real_name` VARCHAR(255) NULL,
  `sex` INT NULL,
  `contact` VARCHAR(255) NULL,
  `duty` VARCHAR(255) NULL,
  `organization_id` INT NULL,
  `unit_id` INT NULL,
  `status` INT NULL,
  `order_index` INT NULL,
  PRIMARY KEY (`id`)
);

-- SysUserRole
DROP TABLE IF EXISTS `sys_user_role`;
CREATE TABLE `sys_user_role` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `user_id` INT NULL,
  `role_id` INT NULL,
  PRIMARY KEY (`id`)
);

-- Task
DROP TABLE IF EXISTS `task`;
CREATE TABLE `task` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `name` VARCHAR(255) NULL,
  `status` INT NULL,
  `issue_item_id` INT NULL,
  `effective_time_end` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- TaskExecuteRecord
DROP TABLE IF EXISTS `task_execute_record`;
CREATE TABLE `task_execute_record` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `task_id` INT NULL,
  `type` INT NULL,
  `target_id` INT NULL,
  `executor_id` INT NULL,
  `status` INT NULL,
  `start_time` DATETIME NULL,
  `end_time` DATETIME NULL,
  `duration` INT NULL,
  `distance` DOUBLE NULL,
  `track` VARCHAR(255) NULL,
  `last_position` VARCHAR(255) NULL,
  `address` VARCHAR(255) NULL,
  `execute_result` VARCHAR(255) NULL,
  `file_id` VARCHAR(255) NULL,
  `auto_close` INT NULL,
  `update_time` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- TaskExecuteRecordIssue
DROP TABLE IF EXISTS `task_execute_record_issue`;
CREATE TABLE `task_execute_record_issue` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `task_execute_record_id` INT NULL,
  `issue_item_id` INT NULL,
  PRIMARY KEY (`id`)
);

-- TaskExecuteRecordTarget
DROP TABLE IF EXISTS `task_execute_record_target`;
CREATE TABLE `task_execute_record_target` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- TaskExecutor
DROP TABLE IF EXISTS `task_executor`;
CREATE TABLE `task_executor` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `task_id` INT NULL,
  `user_id` INT NULL,
  `user_name` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- TaskTarget
DROP TABLE IF EXISTS `task_target`;
CREATE TABLE `task_target` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `task_id` INT NULL,
  `target_id` INT NULL,
  `target_name` VARCHAR(255) NULL,
  `target_type` INT NULL,
  PRIMARY KEY (`id`)
);

-- WaterFlowQualityStation
DROP TABLE IF EXISTS `water_flow_quality_station`;
CREATE TABLE `water_flow_quality_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `belong_point_code` VARCHAR(255) NULL,
  `belong_line_code` VARCHAR(255) NULL,
  `is_online` TINYINT(1) NULL,
  `last_data_time` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- WaterFlowQualityStationRealData
DROP TABLE IF EXISTS `water_flow_quality_station_real_data`;
CREATE TABLE `water_flow_quality_station_real_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `station_id` INT NULL,
  `data_time` DATETIME NULL,
  `flow` VARCHAR(255) NULL,
  `speed` VARCHAR(255) NULL,
  `water_level` VARCHAR(255) NULL,
  `cod` VARCHAR(255) NULL,
  `turbidity` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- WaterPointLevelStation
DROP TABLE IF EXISTS `water_point_level_station`;
CREATE TABLE `water_point_level_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `belong_point_code` VARCHAR(255) NULL,
  `is_online` TINYINT(1) NULL,
  `last_level_time` DATETIME NULL,
  `order_field` INT NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- WaterPointLevelStationRealData
DROP TABLE IF EXISTS `water_point_level_station_real_data`;
CREATE TABLE `water_point_level_station_real_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- WaterQualityRealDataAllFactory
DROP TABLE IF EXISTS `water_quality_real_data_all_factory`;
CREATE TABLE `water_quality_real_data_all_factory` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- WaterQualityRealDataDay
DROP TABLE IF EXISTS `water_quality_real_data_day`;
CREATE TABLE `water_quality_real_data_day` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- WaterQualityRealDataHour
DROP TABLE IF EXISTS `water_quality_real_data_hour`;
CREATE TABLE `water_quality_real_data_hour` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- WaterQualityStation
DROP TABLE IF EXISTS `water_quality_station`;
CREATE TABLE `water_quality_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `is_online` TINYINT(1) NULL,
  `last_data_time` DATETIME NULL,
  `last_conductivity` VARCHAR(255) NULL,
  `is_deleted` INT NOT NULL DEFAULT 0,
  PRIMARY KEY (`id`)
);

-- WaterSituQualityStation
DROP TABLE IF EXISTS `water_situ_quality_station`;
CREATE TABLE `water_situ_quality_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `is_online` TINYINT(1) NULL,
  `last_data_time` DATETIME NULL,
  PRIMARY KEY (`id`)
);

-- WaterlogMonitoringRealData
DROP TABLE IF EXISTS `waterlog_monitoring_real_data`;
CREATE TABLE `waterlog_monitoring_real_data` (
  `id` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`id`)
);

-- WaterlogMonitoringStation
DROP TABLE IF EXISTS `waterlog_monitoring_station`;
CREATE TABLE `waterlog_monitoring_station` (
  `id` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `name` VARCHAR(255) NULL,
  `belong_point_code` VARCHAR(255) NULL,
  PRIMARY KEY (`id`)
);

-- WyLine2d
DROP TABLE IF EXISTS `wy_line2d`;
CREATE TABLE `wy_line2d` (
  `SmID` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `has_flow_device` TINYINT(1) NULL,
  PRIMARY KEY (`SmID`)
);

-- WyLine3d
DROP TABLE IF EXISTS `wy_line3d`;
CREATE TABLE `wy_line3d` (
  `SmID` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `net_type` VARCHAR(255) NULL,
  PRIMARY KEY (`SmID`)
);

-- WyPoint2d
DROP TABLE IF EXISTS `wy_point2d`;
CREATE TABLE `wy_point2d` (
  `SmID` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`SmID`)
);

-- WyPoint2dNew
DROP TABLE IF EXISTS `wy_point2d_new`;
CREATE TABLE `wy_point2d_new` (
  `SmID` INT NOT NULL AUTO_INCREMENT,
  PRIMARY KEY (`SmID`)
);

-- WyPoint3d
DROP TABLE IF EXISTS `wy_point3d`;
CREATE TABLE `wy_point3d` (
  `SmID` INT NOT NULL AUTO_INCREMENT,
  `code` VARCHAR(255) NULL,
  `point_type` VARCHAR(255) NULL,
  PRIMARY KEY (`SmID`)
);

