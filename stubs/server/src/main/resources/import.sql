-- MyAccountServer replacement: the seed loaded at each start (hbm2ddl create), so every run starts
-- from known data. Passwords are MD5Helper digests of 123456.
insert into partyRoleType (ID, NAME, DESCRIPTION) values (1, '客户', '企业客户'), (2, '会计', '代理记账会计');
insert into service (ID, NAME, DESCRIPTION) values (1, '财税代理', '代理记账与报税');
insert into account (ID, SCORE, MONEY_AMOUNT, MONEY_UNITS, MONEY_CURRENCY, FREENED_AMOUNT, FREENED_UNITS, FREENED_CURRENCY, DEBT_AMOUNT, DEBT_UNITS, DEBT_CURRENCY)
 values (1, 500, 150000, '分', '¥', 20000, '分', '¥', 0, '分', '¥'),
        (2, 0, 50000, '分', '¥', 0, '分', '¥', 0, '分', '¥'),
        (3, 10, 0, '分', '¥', 0, '分', '¥', 0, '分', '¥');
insert into place (ID, ADDRESS, LONGITUDE, LATITUDE) values
 (1, '北京市海淀区中关村大街1号', 116.3162, 39.9840),
 (2, '北京市朝阳区建国路88号', 116.4700, 39.9087),
 (3, '北京市东城区王府井大街138号', 116.4103, 39.9140),
 (4, '上海市浦东新区世纪大道100号', 121.5055, 31.2355);
insert into party (PARTY_ID, NAME) values (1, '张三'), (2, '李四'), (3, '北京星辰科技有限公司'), (4, '上海明月贸易有限公司'), (5, '王五');
insert into individual (PARTY_ID, GENDER) values (1, '男性'), (2, '男性'), (5, '女性');
insert into organization (PARTY_ID, REGISTER_DATE, TYPE) values (3, '2015-03-01 00:00:00', '有限责任公司'), (4, '2018-06-01 00:00:00', '股份有限公司');
insert into partyRole (PARTY_ROLE_ID, LOGIN_NAME, PASSWORD, NICKNAME, STATUS, PARTY, PARTY_ROLE_TYPE, ACCOUNT) values
 (1, '13800000001', 'E10ADC3949BA59ABBE56E057F20F883E', '张会计', '正常', 1, 2, 1),
 (2, '13900000002', 'E10ADC3949BA59ABBE56E057F20F883E', '李总', '正常', 2, 1, 2),
 (3, '13800000003', 'E10ADC3949BA59ABBE56E057F20F883E', '王会计', '正常', 5, 2, 3);
insert into accountant (PARTY_ROLE_ID, PROFESSION, LEVEL, QUALITY_SCORE, ACCEPT_TASK, REGISTER_MOBILE, PROVINCE, CITY, DISTRICT, LONGITUDE, LATITUDE, QUOTA, QUALIFICATION, QUOTA_NOW, INDIVIDUAL) values
 (1, '会计师', 2, 60, true, '13800000001', '北京市', '北京市', '海淀区', 116.3162, 39.9840, 50, 2, 2, 1),
 (3, '会计员', 2, 60, true, '13800000003', '上海市', '上海市', '浦东新区', 121.5000, 31.2300, 50, 2, 0, 5);
insert into customer (PARTY_ROLE_ID, REGISTER_MOBILE, INDIVIDUAL) values (2, '13900000002', 2);
insert into accountingEnterprise (PARTY_ID, LEGAL_PERSON, CONTACT_PERSON, MAIN_BUSINESS, PROVINCE, CITY, DISTRICT, LONGITUDE, LATITUDE, ENTERPRISE_TYPE, INDUSTRY, SUBSCRIBED_CAPITAL_AMOUNT, SUBSCRIBED_CAPITAL_UNITS, SUBSCRIBED_CAPITAL_CURRENCY, CUSTOMER, ACCOUNTANT, SERVICE_PLACE) values
 (3, '李四', '李四', '软件开发', '北京市', '北京市', '东城区', 116.4103, 39.9140, '私营', '互联网及软件', 100000000, '分', '¥', 2, 1, 3),
 (4, '李四', '赵六', '商品贸易', '上海市', '上海市', '浦东新区', 121.5055, 31.2355, '私营', '批发零售', 50000000, '分', '¥', 2, 1, 4);
insert into partyRolePlace (ID, PLACE_ROLE, PARTY_ROLE, PLACE) values (1, '工作地址', 1, 1), (2, '家庭地址', 1, 2);
insert into contactMedium (ID, TYPE, CONTACT_NUM, PARTY_ROLE) values (1, '电子邮件', 'zhang@example.com', 1);
insert into partyIdentification (ID) values (1);
insert into individualIdentification (ID, INDIVIDUAL_IDENT_TYPE, INDIVIDUAL_IDENT_NUM, INDIVIDUAL) values (1, '身份证', '110108199001011234', 1);
insert into serviceOrder (ID, STATUS, CUSTOMER) values
 (1, '已经支付', 2),
 (2, '已经支付', 2);
insert into serviceOrderItem (ID, NAME, STATUS, NUM_OF_CYCLE, START_NUM_OF_CYCLE, SERVICE_ORDER, SERVICE, ACCOUNTANT, ACC_ENTERPRISE, VALID_FOR_START_DATE_TIME, VALID_FOR_END_DATE_TIME) values
 (1, '财税代理', '正常服务', 202611, 202610, 1, 1, 1, 3, '2026-10-01 00:00:00', '2027-09-30 23:59:59'),
 (2, '财税代理', '正常服务', 202611, 202610, 2, 1, 1, 4, '2026-10-15 00:00:00', '2027-10-14 23:59:59');
insert into workOrder (ID, STATUS, ACC_ENTERPRISE, ACCEPTER, NUM_OF_CYCLE, SERVICE_ORDER_ITEM) values
 (1, '已派发', 3, 1, 202611, 1),
 (2, '已结算', 3, 1, 202610, 1),
 (3, '已完成', 4, 1, 202611, 2),
 (4, '已审核', 4, 1, 202611, 2);
insert into workOrderItem (ID, NAME, STATUS, WORK_ORDER, ACC_ENTERPRISE, VALID_FOR_START_DATE_TIME, VALID_FOR_END_DATE_TIME, COMPLETE_DATE) values
 (1, '整理票据', '完成', 1, 3, '2026-11-01 09:00:00', '2026-11-10 18:00:00', '2026-11-08 17:00:00'),
 (2, '记账', '待做', 1, 3, '2026-11-01 09:00:00', '2026-11-20 18:00:00', null),
 (3, '报税', '待做', 1, 3, '2026-11-01 09:00:00', '2026-11-30 18:00:00', null),
 (4, '记账', '完成', 2, 3, '2026-10-01 09:00:00', '2026-10-20 18:00:00', '2026-10-18 17:00:00'),
 (5, '记账', '完成', 3, 4, '2026-11-01 09:00:00', '2026-11-20 18:00:00', '2026-11-19 17:00:00'),
 (6, '报税', '完成', 4, 4, '2026-11-01 09:00:00', '2026-11-30 18:00:00', '2026-11-25 17:00:00');
insert into receipt (ID, NUM_OF_CYCLE, FILE, STATUS, COMMIT_DATE, ACC_ENTERPRISE) values
 (1, 202610, 'upload/enter-3/202610/receipt-1.png', '已做帐', '2026-10-05 10:00:00', 3),
 (2, 202611, 'upload/enter-3/202611/receipt-1.png', '未做账', '2026-11-05 10:00:00', 3),
 (3, 202611, 'upload/enter-3/202611/receipt-2.png', '未做账', '2026-11-06 10:00:00', 3);
insert into settleBill (ID, NUM_OF_CYCLE, ITEM_TYPE, STATUS, CHARGE_AMOUNT, CHARGE_UNITS, CHARGE_CURRENCY, CREATE_DATE, PARTY_ROLE) values
 (1, 202610, '记账服务费', '已支付', 20000, '分', '¥', '2026-10-15 10:00:00', 1),
 (2, 202610, '报税服务费', '已支付', 10000, '分', '¥', '2026-10-16 10:00:00', 1),
 (3, 202611, '记账服务费', '未支付', 20000, '分', '¥', '2026-11-15 10:00:00', 1);
insert into accountLog (ID, DIGEST, COMMENT, BANK, BANK_ACCOUNT_NAME, BANK_ACCOUNT_NO, TRADE_DATE, CREATE_DATE, AMOUNT_AMOUNT, AMOUNT_UNITS, AMOUNT_CURRENCY, SERVICE_ORDER, ACCOUNT) values
 (1, '服务费', '10月记账服务费', null, null, null, '2026-10-20 10:00:00', '2026-10-20 10:00:00', 20000, '分', '¥', 1, 1),
 (2, '提现', '提现到银行卡', '中国银行', '张三', '6216600000000001', '2026-11-05 10:00:00', '2026-11-05 10:00:00', 10000, '分', '¥', 1, 1);
insert into businessInteraction (ID, DESCRIPTION, INTERACTION_DATE) values
 (1, '通知', '2026-11-01 09:00:00'), (2, '通知', '2026-11-10 09:00:00'),
 (3, '公告', '2026-10-01 09:00:00'), (4, '公告', '2026-11-01 09:00:00'), (5, '公告', '2026-11-20 09:00:00'),
 (6, '任务', '2026-11-20 09:00:00'), (7, '任务', '2026-11-21 09:00:00'), (8, '任务', '2026-10-01 09:00:00');
insert into notification (ID, TITLE, CONTENT, ISSUE_DATE) values
 (1, '新任务提醒', '您有新的记账任务，请及时承接。', '2026-11-01 09:00:00'),
 (2, '票据已上传', '北京星辰科技有限公司已上传本月票据。', '2026-11-10 09:00:00');
insert into notification_targets (NOTIFICATION, PARTY_ROLE) values (1, 1), (2, 1);
insert into announcement (ID, TITLE, CONTENT, TYPE, ANN_STATUS, ISSUE_DATE) values
 (3, '国庆节放假通知', '10月1日至7日放假，期间暂停审核。', '平台公告', '已发', '2026-10-01 09:00:00'),
 (4, '个税申报提醒', '请于本月15日前完成个税申报。', '财务公告', '已发', '2026-11-01 09:00:00'),
 (5, '系统升级预告', '草稿，尚未发布。', '平台公告', '拟稿', '2026-11-20 09:00:00');
insert into request (ID, REQUEST_TYPE) values (6, '任务'), (7, '任务'), (8, '任务');
insert into accountingTask (ID, INDUSTRY, QUANTITY, OTHER, NUM_OF_ISSUE, STATUS, ISSUE_DATE, REQUEST_BY, FOR_ENTERPRISE, ACCEPTER, REQUEST_SERVICE) values
 (6, '软件开发', 30, '每月30张票据', 202612, '已发布', '2026-11-20 09:00:00', 2, 3, null, 1),
 (7, '商品贸易', 50, '每月50张票据', 202612, '已发布', '2026-11-21 09:00:00', 2, 4, null, 1),
 (8, '软件开发', 20, '每月20张票据', 202610, '已承接', '2026-10-01 09:00:00', 2, 3, 1, 1);
insert into accountingTask_candidates (TASK, ACCOUNTANT) values (6, 1), (7, 1), (8, 1);
insert into knowledge (ID, NAME, KEYWORD, URL, PRAISE, CREATE_DATE) values
 (1, '小规模纳税人增值税申报', '增值税', 'http://127.0.0.1:8080/MyAccountServer/accounting/about.jsp', 12, '2026-09-01 09:00:00'),
 (2, '个人所得税专项附加扣除', '个税', 'http://127.0.0.1:8080/MyAccountServer/accounting/about.jsp', 8, '2026-10-01 09:00:00'),
 (3, '记账凭证的填制方法', '凭证', 'http://127.0.0.1:8080/MyAccountServer/accounting/about.jsp', 5, '2026-11-01 09:00:00');
insert into scoreProduct (ID, NAME, QUANTITY, PICTURE, SCORE, URL, CREATE_DATE, VALID_FOR_START_DATE_TIME, VALID_FOR_END_DATE_TIME) values
 (1, '计算器', 100, 'upload/product/1.png', 200, 'http://127.0.0.1:8080/MyAccountServer/accounting/about.jsp', '2026-09-01 09:00:00', '2026-09-01 00:00:00', '2027-08-31 23:59:59'),
 (2, '会计实务', 50, 'upload/product/2.png', 300, 'http://127.0.0.1:8080/MyAccountServer/accounting/about.jsp', '2026-09-01 09:00:00', '2026-09-01 00:00:00', '2027-12-31 23:59:59');
insert into systemParameter (ID, NAME, VALUE, COMMENT) values
 (1, 'Accounting.apk.version', '10', '会计端最新版本号'),
 (2, 'Accounting.apk.url', 'http://www.downloads.example/app/Accounting.apk', '会计端下载地址'),
 (3, 'Accounting.apk.support', '1', '会计端最低支持版本'),
 (4, 'Enterprise.apk.version', '5', '企业端最新版本号'),
 (5, 'Enterprise.apk.url', 'http://www.downloads.example/app/Enterprise.apk', '企业端下载地址'),
 (6, 'Enterprise.apk.support', '1', '企业端最低支持版本');
