package cn.elreza.ko.widget.image.vo;

import cn.elreza.ko.log.Logger;
import cn.elreza.ko.net.type.KOInteger;

import com.google.gson.annotations.SerializedName;

public class FestivalEffect {
	private static final Logger LOG = Logger.getLogger(FestivalEffect.class);
	/**
	 * 	is_effects	Integer
	 */
	@SerializedName("is_effects")
	public KOInteger isDisplay;
	
	/**
	 * lang_id	Integer
	 */
	@SerializedName("lang_id")
	public KOInteger langID;
	
	/** end_time	String 结束时间 */
	@SerializedName("end_time")
	public String endTime;
	
	/** start_time	String 开始时间 */
	@SerializedName("start_time")
	public String startTime;
	
	/** url	String 礼物图标地址(过场礼物图标) */
	@SerializedName("url")
	public String url;
	
	/** nick_name	社区昵称 */
	@SerializedName("nick_name")
	public String nickName;
	
	/** user_name	社区用户名 */
	@SerializedName("user_name")
	public String userName;
	
	/** user_id	社区用户ID */
	@SerializedName("user_id")
	public KOInteger userId;
	
	/** user_sessid	用户安全验证 */
	@SerializedName("user_sessid")
	public String userSessionId;
}
