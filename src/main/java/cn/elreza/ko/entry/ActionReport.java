/*
 * Holds one action report mapped by Gson: a game, a task and a user task, an action number and
 * three loosely defined extra values. Each field keeps its initial value when its key is missing,
 * because the class has a no-argument constructor.
 */
package cn.elreza.ko.entry;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ActionReport implements Serializable {

    /**
     * 游戏ID
     */
    @SerializedName("gameid")
    public String gameId = "0";

    /**
     * 唯一ID
     */
    @SerializedName("onlyid")
    private String onlyId = "0";

	/**
	 * 任务id
	 */
	@SerializedName("taskid")
	private String taskId = "0";
	/**
	 * 用户任务id
	 */
	@SerializedName("user_taskid")
	private String userTaskId = "0";

    /**
     * Free-form extra text. Unlike the other fields, it starts as an empty string rather than "0".
     */
    @SerializedName("otherinfo")
    private String otherInfo = "";

    /**
     * 操作编号
     */
    @SerializedName("actionid")
    public String actionId = "0";

    /**
     * 不确定性信息1
     */
    @SerializedName("otherid")
    public String otherId = "0";

    /**
     * 不确定性信息2
     */
    @SerializedName("otherid2")
    public String otherId2 = "0";

    /**
     * 不确定性信息3
     */
    @SerializedName("oterh_string")
    public String otherString = "0";

}
