/*
 * Builds race-related endpoint URLs from the server hosts held by ServerConfigsManager. The hosts
 * are read on every call, so a changed server config applies the next time a getter runs. Of the
 * string constants, only the URL_REPORT_SORECE path goes into the getters.
 */
package com.calvilio.race;

import cn.elreza.ko.net.ServerConfigsManager;

 public class RaceUrl {
	public static final String HOST_CALVILIO_USERINFO_RELEASE = "http://users.example/wc3/getbattleuserinfo.do?userids=";
	public static final String URL_GET_USERINFO_TOKEN = "http://users.example/wc3/getuserinfo.do";
	 public static final String URL_REPORT_SORECE = "/arena/race/xxl/reportGameResult.do";
	 public static final String HOST_SNS_RELEASE = "sns.example";
	 public static final String HOST_SNS_DEBUG = "testsns.example";

	 public static String getURL_GET_USERINFO_LIST() {
		 // The URL ends after userids= so that the caller can append the user IDs.
		 return openApiBase() + "getbattleuserinfo.do?userids=";
	 }

	 public  static String getURL_GET_LOGIN_USERINFO(){
		 return openApiBase() + "getuserinfo.do";
	 }

	 public  static String getURL_REPORT_SORECE(){
		// The path already starts with "/", so the host value is joined to it with no separator
		// added.
		return ServerConfigsManager.getServerConfigs().snsKoboxServer + URL_REPORT_SORECE;
	 }

	 /**
	  * The user APIs sit under the open server's API prefix; hosts come from ServerConfigsManager.
	  */
	 private static String openApiBase() {
		 // With openServer X and apiUrlPrefix P, this returns "X/P/", so the login user-info URL
		 // becomes X/P/getuserinfo.do.
		 return ServerConfigsManager.getServerConfigs().openServer + "/" + ServerConfigsManager.ServerConfig.apiUrlPrefix + "/";
	 }
 }
