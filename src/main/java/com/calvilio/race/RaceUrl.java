package com.calvilio.race;

 public class RaceUrl {
	public static final String HOST_CALVILIO_USERINFO_RELEASE = "http://users.example/wc3/getbattleuserinfo.do?userids=";
	public static final String URL_GET_USERINFO_TOKEN = "http://users.example/wc3/getuserinfo.do";
	 public static final String URL_REPORT_SORECE = "/arena/race/xxl/reportGameResult.do";
	 public static final String HOST_SNS_RELEASE = "sns.example";
	 public static final String HOST_SNS_DEBUG = "testsns.example";

	 public static String getURL_GET_USERINFO_LIST() {
		 return HOST_CALVILIO_USERINFO_RELEASE;
	 }

	 public  static String getURL_GET_LOGIN_USERINFO(){
		 return URL_GET_USERINFO_TOKEN;
	 }

	 public  static String getURL_REPORT_SORECE(){
		return "http://"+HOST_SNS_RELEASE+"?"+URL_REPORT_SORECE;
	 }
 }
